/*
 * Observer for the locally stored exercise list of ExerciseActivity. A non-empty list builds an
 * ExerciseAdapter and wires it into the recycler view; an empty one starts a remote load through
 * the view model and hands its request state to ExerciseStateObserver.
 */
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

public final class ExerciseChaptersObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseChaptersObserver(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Objects.requireNonNull(activity);
        if (list.size() != 0) {
            // The adapter is rebuilt on each non-empty emission and takes whatever native ad the
            // activity holds now, which may still be null; ExerciseNativeAdLoadedListener fills it
            // in later.
            activity.exerciseAdapter = new ExerciseAdapter(list, activity, activity);
            activity.exerciseAdapter.nativeAd = activity.nativeAd;
            RecyclerView recyclerView = activity.findViewById(R.id.fb_recycle);
            // Tells the recycler view that its own size does not depend on the adapter's contents.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(activity.exerciseAdapter);
            return;
        }
        // nothing cached: load the exercises remotely and observe the request state
        ExerciseViewModel viewModel = activity.exerciseViewModel;
        // The LiveData is created lazily and seeded with an ApiResult of code 1 and no data or
        // message, so the observer attached below receives that value first.
        if (viewModel.exercises == null) {
            viewModel.exercises = new MutableLiveData<>();
            viewModel.exercises.setValue(new ApiResult<>(1, null, null));
        }
        // The request is fetched on the io scheduler and delivered on the main thread; success and
        // error go to the two view model consumers, and the subscription is held in the view
        // model's disposables.
        viewModel.disposables.add(viewModel.repository.service.getExercises(activity.currentClass, activity.chapterName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExercisesLoadedConsumer(viewModel), new ExercisesErrorConsumer(viewModel), Functions.EMPTY_ACTION));
        // Using the activity as lifecycle owner ties delivery of state changes to the activity's
        // lifecycle.
        viewModel.exercises.observe(activity, new ExerciseStateObserver(activity));
    }
}
