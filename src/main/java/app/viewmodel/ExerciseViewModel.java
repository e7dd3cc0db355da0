package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ApiResult;
import app.data.ContentRepository;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Serves a chapter's stored exercises and the state of their fetch from the content server.
 */
public class ExerciseViewModel extends AndroidViewModel {
    public final ContentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created by the first observer that needs a fetch from the server.
     */
    public MutableLiveData<ApiResult<List<ExerciseModel>>> exercises;
    public final MutableLiveData<List<Exercise>> chaptersLiveData = new MutableLiveData<>();

    public ExerciseViewModel(Application application) {
        super(application);
        repository = new ContentRepository(application);
    }

    /**
     * Clears the stored exercises of the chapter, so they are fetched again.
     */
    public void resetStatus(String currentClass, String chapterName) {
        disposables.add(repository.exerciseDao.deleteExercises(currentClass, chapterName)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION));
    }

    /**
     * Follows the stored exercises of the chapter; each change of the table sends the list again.
     */
    public void fetchChapters(String currentClass, String chapterName) {
        disposables.add(repository.exerciseDao.getExercises(currentClass, chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> chaptersLiveData.setValue((List<Exercise>) list), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }

    public MutableLiveData<List<Exercise>> getChaptersLiveData() {
        return chaptersLiveData;
    }

    public void saveExercises(List<Exercise> list) {
        disposables.add(repository.exerciseDao.insertExercises(list)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
