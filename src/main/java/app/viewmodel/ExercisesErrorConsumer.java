package app.viewmodel;

import app.data.ApiResult;

/**
 * Posts a failed fetch of the exercises as an error (code 2) with its message.
 */
public final class ExercisesErrorConsumer implements d.a.a.d.b_2 {
    public final ExerciseViewModel viewModel;

    public ExercisesErrorConsumer(ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        viewModel.exercises.setValue(new ApiResult<>(2, null, ((Throwable) obj).getMessage()));
    }
}
