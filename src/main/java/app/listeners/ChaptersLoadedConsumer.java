/*
 * Consumer for the chapter list handed to MainActivity: a non-empty list is shown at once, while
 * an empty one starts a repository fetch whose results go to onChaptersUpdated and whose errors go
 * to ChapterLoadErrorHandler.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

public final class ChaptersLoadedConsumer implements Consumer {



    public final MainActivity activity;

    /**
     * Passed both to the repository query and back to onChaptersUpdated, so the fetched chapters
     * stay tied to the same subject.
     */
    public final String subjectId;

    public ChaptersLoadedConsumer(MainActivity activity, String subjectId) {
        this.activity = activity;
        this.subjectId = subjectId;
    }

    @Override
    public final void accept(Object o) {


        List list = (List) o;

        Objects.requireNonNull(activity);
        if (list.size() != 0) {
            activity.adapter.setChapters(list);
            activity.progressBar.setVisibility(View.GONE);
            activity.errorText.setVisibility(View.GONE);
            return;
        }
        // The subscription is kept in the activity's disposables, and this branch leaves the
        // progress bar and error text untouched.
        activity.disposables.add(
                activity.repository.getChapters(subjectId).subscribe(chapters ->
                        activity.onChaptersUpdated(subjectId, chapters),
                        new ChapterLoadErrorHandler(activity), Functions.EMPTY_ACTION));
    }

}
