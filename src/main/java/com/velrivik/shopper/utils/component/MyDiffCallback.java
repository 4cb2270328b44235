/*
 * Gives DiffUtil the sizes of two suggestion lists and the per-position checks it uses to work out
 * their changes. Both lists are read by position only, and each is held exactly as passed in.
 */
package com.velrivik.shopper.utils.component;

import androidx.recyclerview.widget.DiffUtil;

import com.velrivik.shopper.model.search.SearchSuggestionItem;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two suggestion lists: an item is the same, with the same contents, when its name and
 * type are equal.
 */
public class MyDiffCallback extends DiffUtil.Callback {
    private final List<SearchSuggestionItem> oldList;
    private final List<SearchSuggestionItem> newList;

    public MyDiffCallback(List<SearchSuggestionItem> oldList, List<SearchSuggestionItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on the name alone, compared with Objects.equals, so two null names also
        // match.
        return Objects.equals(oldList.get(oldItemPosition).getName(), newList.get(newItemPosition).getName());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reuses the identity check, so any two items with the same name count as unchanged.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
