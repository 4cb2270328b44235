/*
 * Stateless touch listener whose return value, from onSearchFieldTouch, tells Android whether the
 * touch was consumed.
 */
package com.ixtatro.shoppercore.ui.search.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class SearchSuggestionTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return SearchSuggestionFragment.onSearchFieldTouch(view, event);
    }
}
