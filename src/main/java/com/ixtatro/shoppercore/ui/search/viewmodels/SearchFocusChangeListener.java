/*
 * Hands a context, an edit text and a view, all captured at construction, to
 * SearchSuggestionViewModel.onFocusChanged whenever the observed view gains or loses focus.
 */
package com.ixtatro.shoppercore.ui.search.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    public final EditText editText;
    public final View view;
    public final Context context;

    public SearchFocusChangeListener(Context context, EditText editText, View view) {
        this.view = view;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void onFocusChange(View searchBar, boolean hasFocus) {
        // The view Android reports is separate from the stored view field, and both are passed on
        // with the stored values first.
        SearchSuggestionViewModel.onFocusChanged(view, editText, context, searchBar, hasFocus);
    }
}
