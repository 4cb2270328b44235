/*
 * Click listener for suggestion rows that captures the adapter, the suggestion model and the row's
 * view holder, then routes a click to one of two static handlers on SuggestionItemViewHolder.
 */
package com.ixtatro.shoppercore.ui.search.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestionItemAdapter adapter;
    public final SuggestionModel suggestion;
    public final SuggestionItemAdapter.SuggestionItemViewHolder holder;

    public SuggestionClickListener(SuggestionItemAdapter suggestionItemAdapter, SuggestionModel suggestionModel, SuggestionItemAdapter.SuggestionItemViewHolder suggestionItemViewHolder, int i) {
        this.kind = i;
        this.adapter = suggestionItemAdapter;
        this.suggestion = suggestionModel;
        this.holder = suggestionItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the suggestion-click handler and any other kind to the insert handler.
        // All three fields are final, so a holder rebound to another suggestion needs a new
        // listener to point at it.
        switch (this.kind) {
            case 0: {
                SuggestionItemAdapter.SuggestionItemViewHolder.onSuggestionClick(this.adapter, this.suggestion, this.holder, view);
                return;
            }
            default: {
                SuggestionItemAdapter.SuggestionItemViewHolder.onInsertSuggestionClick(this.adapter, this.suggestion, this.holder, view);
                return;
            }
        }
    }
}
