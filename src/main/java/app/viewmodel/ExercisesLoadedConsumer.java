package app.viewmodel;

import app.data.ApiResult;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import java.util.List;

/**
 * Posts the exercises fetched from the server as a success (code 3).
 */
public final class ExercisesLoadedConsumer implements d.a.a.d.b_2 {
    public final ExerciseViewModel viewModel;

    public ExercisesLoadedConsumer(ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        viewModel.exercises.setValue(new ApiResult<>(3, (List<ExerciseModel>) obj, null));
    }
}
