/*
 * Hands a fetched exercise list to the view model's exercises live data.
 */
package app.viewmodel;

import app.data.ApiResult;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Posts the exercises fetched from the server as a success (code 3).
 */
public final class ExercisesLoadedConsumer implements Consumer {
    public final ExerciseViewModel viewModel;

    public ExercisesLoadedConsumer(ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // setValue must run on the main thread and leaves the message null; exercises must exist
        // before this runs.
        viewModel.exercises.setValue(new ApiResult<>(3, (List<ExerciseModel>) obj, null));
    }
}
