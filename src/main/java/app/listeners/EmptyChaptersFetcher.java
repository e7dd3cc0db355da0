/*
 * Receives the chapters already stored for one class and, only when there are none, asks the
 * activity's repository for them. The fetched chapters go to activity.onChaptersFetched with the
 * same class id. The subscription is added to activity.disposables so it can be disposed along
 * with the activity's other subscriptions.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public final class EmptyChaptersFetcher implements Consumer {
    public final MainActivity activity;
    public final String classId;

    public EmptyChaptersFetcher(MainActivity activity, String classId) {
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public void accept(Object o) {
        List storedChapters = (List) o;
        // Chapters for this class are fetched only when the list is empty. A non-empty list does
        // nothing here.
        if (storedChapters.size() == 0) {
            // Fetch errors go to ErrorIgnorer.IGNORE_ERROR, so a failed request leaves the stored
            // list empty without crashing.
            activity.disposables.add(activity.repository
                    .getChapters(classId)
                    .subscribe(
                            chapters -> activity.onChaptersFetched(classId, chapters),
                            ErrorIgnorer.IGNORE_ERROR,
                            Functions.EMPTY_ACTION
                    )
            );
        }
    }
}
