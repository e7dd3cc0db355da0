/*
 * Feeds a two-level expandable list: group rows come from groupTitles in order, and each group's
 * child rows are the string list stored in childItems under that group's title. Child lookups go
 * by title first and then by index, so getChild, getChildView and getChildrenCount all need a
 * childItems entry for every title. Row views are inflated only when convertView is null and are
 * otherwise reused, with just their text reset.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvavik.rsaggarwalclass6mathssolution.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableChapterAdapter extends BaseExpandableListAdapter {

    public final Context context;

    public final List<String> groupTitles;

    /**
     * Keyed by title text, so two groups with equal titles share one child list.
     */
    public final HashMap<String, List<String>> childItems;

    public ExpandableChapterAdapter(Context context, List<String> groupTitles
            , HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Throws NullPointerException when the title at groupPosition has no entry in childItems.
        return this.childItems.get(this.groupTitles.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which fits hasStableIds returning false below.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition
            , boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // A non-null convertView is taken to be an expandable_list_item inflated earlier by this
        // method, so only its text is rewritten.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_list_item, null);
        }

        TextView txtListChild = convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.childItems.get(this.groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_header, null);
        }

        TextView lblListHeader = convertView
                .findViewById(R.id.lblListHeader);
        // Bold is set on every call, reused views included, so the header style does not depend on
        // which view was recycled.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, whatever its group or position.
        return true;
    }

}
