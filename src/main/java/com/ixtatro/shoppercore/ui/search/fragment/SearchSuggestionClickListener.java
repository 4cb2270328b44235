/*
 * Forwards a click, with the stored fragment, to one of two static SearchSuggestionFragment
 * handlers. Kind 0 calls onClearSearchClick and any other kind calls onSearchIconClick.
 */
package com.ixtatro.shoppercore.ui.search.fragment;

import android.view.View;

public final class SearchSuggestionClickListener implements View.OnClickListener {

    public final SearchSuggestionFragment fragment;
    public final int kind;

    public SearchSuggestionClickListener(SearchSuggestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 has its own branch, so every other value, negatives included, takes the
        // search-icon path.
        switch (kind) {
            case 0:
                SearchSuggestionFragment.onClearSearchClick(this.fragment, view);
                break;
            default:
                SearchSuggestionFragment.onSearchIconClick(this.fragment, view);
                break;
        }
    }
}
