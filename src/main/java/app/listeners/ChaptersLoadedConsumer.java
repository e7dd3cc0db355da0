package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

/**
 * Handles a chapter list for subjectId. A non-empty list is shown, and an empty one starts a
 * repository fetch.
 */
public final class ChaptersLoadedConsumer implements Consumer {



    public final MainActivity activity;

    public final String subjectId;

    public ChaptersLoadedConsumer(MainActivity mainActivity, String string) {
        this.activity = mainActivity;
        this.subjectId = string;
    }

    @Override
    public final void accept(Object o) {
        MainActivity mainActivity = this.activity;

        String string = this.subjectId;

        List list = (List) o;

        Objects.requireNonNull(mainActivity);
        // With an empty list, the progress bar is left as it is while the fetch runs.
        if (list.size() != 0) {
            mainActivity.adapter.setChapters(list);
            mainActivity.progressBar.setVisibility(8);
            mainActivity.errorText.setVisibility(8);
            return;
        }
        // The subscription joins the activity's disposables, and failures go to
        // ChapterLoadErrorHandler.
        mainActivity.disposables.add(
                mainActivity.repository.getChapters(string).subscribe(chapters ->
                        mainActivity.onChaptersUpdated(string, chapters),
                        new ChapterLoadErrorHandler(mainActivity), Functions.EMPTY_ACTION));
    }

}
