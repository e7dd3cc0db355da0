package app.viewmodel;

import app.data.ApiResult;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts a failed fetch of the exercises as an error (code 2) with its message.
 */
public final class ExercisesErrorConsumer implements Consumer {
    public final ExerciseViewModel viewModel;

    public ExercisesErrorConsumer(ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.exercises.setValue(new ApiResult<>(2, null, ((Throwable) obj).getMessage()));
    }
}
