/*
 * Keeps an ordered list of tags and rebuilds every child row from it after each change, so the
 * rows always match the list. Adding, clearing and tapping a delete mark all change the list and
 * then redraw, and each redraw reports the new count to the update listener. Listeners are
 * optional and are read only when a tap or redraw happens, so they can be set in any order.
 */
package com.velrivik.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A column of tags, one text row each; tapping a deletable tag's mark removes it. */
public class TagView extends LinearLayout {
    /**
     * This list is the source of the rows; getTags hands out this same list, so edits made through
     * it show only after the next redraw.
     */
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener clickListener;
    private OnTagDeleteListener deleteListener;
    private OnUpdateView updateListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        drawTags();
    }

    public void removeAllTags() {
        tags.clear();
        drawTags();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        clickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }

    public void setOnUpdateViewListener(OnUpdateView listener) {
        updateListener = listener;
    }

    /**
     * Positions captured here stay valid because every list change rebuilds all rows. Example:
     * deleting b from [a, b, c] removes index 1, redraws [a, c], reports size 2, then calls the
     * delete listener with (1, b).
     */
    private void drawTags() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final Tag tag = tags.get(i);
            LinearLayout row = new LinearLayout(getContext());
            TextView text = new TextView(getContext());
            text.setText(tag.text);
            text.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onTagClick(position, tag);
            });
            row.addView(text);
            if (tag.isDeletable) {
                TextView delete = new TextView(getContext());
                delete.setText("  \u00d7");
                delete.setOnClickListener(v -> {
                    tags.remove(position);
                    drawTags();
                    if (deleteListener != null) deleteListener.onTagDeleted(position, tag);
                });
                row.addView(delete);
            }
            addView(row);
        }
        if (updateListener != null) updateListener.onUpdateView(tags.size());
    }
}
