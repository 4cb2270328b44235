/*
 * Routes a click on a LinearLayout-based view to one of three static handlers, chosen by the code
 * fixed at construction. Kinds 0 and 1 go to SearchHistoryView, and any other kind goes to
 * LoadMoreProgressView.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutClickListener implements View.OnClickListener {

    public final LinearLayout layout;
    public final int kind;

    public LinearLayoutClickListener(LinearLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The layout is cast to the concrete view type only when a click arrives, so a kind paired
        // with the wrong layout throws ClassCastException on click.
        switch (kind) {
            case 0:
                SearchHistoryView.rebindClearButton((SearchHistoryView) layout, view);
                break;
            case 1:
                SearchHistoryView.showClearConfirmDialog((SearchHistoryView) layout, view);
                break;
            default:
                LoadMoreProgressView.handleLoadMoreClick((LoadMoreProgressView) layout, view);
                break;
        }
    }
}
