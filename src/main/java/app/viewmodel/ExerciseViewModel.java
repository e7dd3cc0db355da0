package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ApiResult;
import app.data.ContentRepository;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import java.util.List;

/**
 * Serves a chapter's stored exercises and the state of their fetch from the content server.
 */
public class ExerciseViewModel extends AndroidViewModel {
    public final ContentRepository repository;
    public final d.a.a.c.b_2 disposables = new d.a.a.c.b_2();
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
        disposables.c(repository.exerciseDao.deleteExercises(currentClass, chapterName)
                .e(d.a.a.g.a_2.c)
                .b(d.a.a.e.b.a_2.b));
    }

    /**
     * Follows the stored exercises of the chapter; each change of the table sends the list again.
     */
    public void fetchChapters(String currentClass, String chapterName) {
        disposables.c(repository.exerciseDao.getExercises(currentClass, chapterName)
                .e(d.a.a.g.a_2.c)
                .a(d.a.a.a.a.b_2.a())
                .b(list -> chaptersLiveData.setValue((List<Exercise>) list), d.a.a.e.b.a_2.d_4, d.a.a.e.b.a_2.b));
    }

    public MutableLiveData<List<Exercise>> getChaptersLiveData() {
        return chaptersLiveData;
    }

    public void saveExercises(List<Exercise> list) {
        disposables.c(repository.exerciseDao.insertExercises(list)
                .e(d.a.a.g.a_2.c)
                .b(d.a.a.e.b.a_2.b));
    }

    @Override
    protected void onCleared() {
        disposables.d();
    }
}
