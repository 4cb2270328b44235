/*
 * Forwards a click to one of three instance methods on the held ViewProductSearch, each receiving
 * the clicked view. The id passed in picks the method: 0 calls toggleAlterSearch, 1 calls
 * notifyViewAll, and any other id calls confirmEditSearch.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

public final class ViewProductSearchClickListener implements View.OnClickListener {
    public final int id;
    public final ViewProductSearch productSearch;

    public ViewProductSearchClickListener(ViewProductSearch productSearch, int id) {
        this.id = id;
        this.productSearch = productSearch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.productSearch.toggleAlterSearch(view);
                return;
            case 1:
                this.productSearch.notifyViewAll(view);
                return;
            default:
                this.productSearch.confirmEditSearch(view);
                return;
        }
    }
}
