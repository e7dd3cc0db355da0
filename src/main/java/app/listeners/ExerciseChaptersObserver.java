package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.adapter.ExerciseAdapter;
import app.data.ApiResult;
import app.viewmodel.ExerciseViewModel;
import app.viewmodel.ExercisesErrorConsumer;
import app.viewmodel.ExercisesLoadedConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Shows a non-empty exercise list straight away. An empty one starts a remote load.
 */
public final class ExerciseChaptersObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseChaptersObserver(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        ExerciseActivity exerciseActivity = this.activity;
        List list = (List) obj;
        str = ExerciseActivity.TAG;
        Objects.requireNonNull(exerciseActivity);
        if (list.size() != 0) {
            // Each non-empty emission builds a new adapter that replaces any earlier one.
            exerciseActivity.exerciseAdapter = new ExerciseAdapter(list, exerciseActivity, exerciseActivity);
            exerciseActivity.exerciseAdapter.nativeAd = exerciseActivity.rewardedAd;
            RecyclerView recyclerView = (RecyclerView) exerciseActivity.findViewById(R.id.fb_recycle);
            recyclerView.setHasFixedSize(true);
            // Orientation 1 is vertical, and the order is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(exerciseActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(exerciseActivity.exerciseAdapter);
            return;
        }
        // nothing cached: load the exercises remotely and observe the request state
        ExerciseViewModel viewModel = exerciseActivity.exerciseViewModel;
        String str2 = exerciseActivity.currentClass;
        String str3 = exerciseActivity.chapterName;
        // The result holder is created only once and seeded with code 1 before any request runs.
        if (viewModel.exercises == null) {
            viewModel.exercises = new MutableLiveData<>();
            viewModel.exercises.setValue(new ApiResult<>(1, null, null));
        }
        // Each empty emission starts another request. Results reach the view model through the two
        // consumers, and the subscription is kept in its disposables.
        viewModel.disposables.add(viewModel.repository.service.getExercises(str2, str3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExercisesLoadedConsumer(viewModel), new ExercisesErrorConsumer(viewModel), Functions.EMPTY_ACTION));
        // The state observer is tied to the activity's lifecycle.
        viewModel.exercises.observe(exerciseActivity, new ExerciseStateObserver(exerciseActivity));
    }
}
