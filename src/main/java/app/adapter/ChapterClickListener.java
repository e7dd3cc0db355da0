/*
 * Opens the exercise screen for the tapped chapter and passes it two extras: the chapter's name
 * and the current class id read from the host activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import java.util.Objects;

public final class ChapterClickListener implements View.OnClickListener {

    public final ChapterAdapter owner;

    /**
     * To use in the click event.
     */
    public final Chapter chapter;

    public ChapterClickListener(ChapterAdapter owner, Chapter chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a MainActivity. Any other listener type fails this cast
        // with ClassCastException, so the click only works while MainActivity hosts the chapter
        // list.
        MainActivity activity = (MainActivity) owner.listener;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ExerciseActivity.class);
        intent.putExtra("chapterName", chapter.getChapterName());
        intent.putExtra("currentClass", activity.currentClassId);
        activity.startActivity(intent);
    }
}
