package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.ContentRepository;

/**
 * Holds the repository and the subscriptions of the home screen's chapter cache refresh.
 */
public class ClassViewModel extends AndroidViewModel {
    public final ContentRepository repository;
    public final d.a.a.c.b_2 disposables = new d.a.a.c.b_2();

    public ClassViewModel(Application application) {
        super(application);
        repository = new ContentRepository(application);
    }

    @Override
    protected void onCleared() {
        disposables.d();
    }
}
