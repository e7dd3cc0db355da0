package app.main;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

/**
 * Told when a chapter in the grid is tapped.
 */
public interface ChapterListener {
    void ChapterClick(Chapter chapter);
}
