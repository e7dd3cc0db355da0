/*
 * Shows a list of Chapter objects as RecyclerView rows using item_grid_view, numbering each row by
 * its position and passing row clicks to a ChapterListener. setChapters replaces the adapter's own
 * list and requests a full rebind, and onBindViewHolder then reads that list by position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import app.main.ChapterListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    /**
     * Owned by the adapter: setChapters copies the caller's elements into it, so later changes to
     * the caller's list do not change what is shown.
     */
    public final List<Chapter> chapters = new ArrayList<>();
    public final ChapterListener listener;

    public ChapterAdapter(ChapterListener chapterListener) {this.listener = chapterListener;}

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_view, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        Chapter chapter = chapters.get(position);
        // The number shown is the 1-based position, not a Chapter field, so row 0 shows "1" and
        // reordering the list renumbers the rows.
        holder.chapterNoView.setText(String.valueOf(position + 1));
        holder.chapterTitleView.setText(chapter.getChapterName());
        // The lambda captures this bind's Chapter, and a recycled holder gets a new listener on
        // its next bind that replaces the old one.
        holder.itemView.setOnClickListener(view -> {
            listener.ChapterClick(chapter);
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public void setChapters(List<Chapter> chapterList) {
        chapters.clear();
        chapters.addAll(chapterList);
        // Without this call the RecyclerView keeps showing the old rows; because no finer change
        // is reported, every visible item is rebound.
        notifyDataSetChanged();
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView chapterNoView;
        public final TextView chapterTitleView;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterNoView = itemView.findViewById(R.id.chapter_no);
            chapterTitleView = itemView.findViewById(R.id.chapter_title);
        }
    }
}
