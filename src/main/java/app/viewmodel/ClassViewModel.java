package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.ContentRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds the repository and the subscriptions of the home screen's chapter cache refresh.
 */
public class ClassViewModel extends AndroidViewModel {
    public final ContentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ClassViewModel(Application application) {
        super(application);
        repository = new ContentRepository(application);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
