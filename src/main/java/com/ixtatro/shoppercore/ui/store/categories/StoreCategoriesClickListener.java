/*
 * Sends clicks on the store categories view to onExpandClicked when kind is 0 and to
 * onCollapseClicked for any other kind.
 */
package com.ixtatro.shoppercore.ui.store.categories;

import android.view.View;

public final class StoreCategoriesClickListener implements View.OnClickListener {

    public final StoreCategoriesView categoriesView;
    public final int kind;

    public StoreCategoriesClickListener(StoreCategoriesView categoriesView, int kind) {
        this.kind = kind;
        this.categoriesView = categoriesView;
    }

    @Override
    public void onClick(View view) {
        // The default branch catches every non-zero kind, so any code other than 0, not just 1,
        // becomes a collapse click.
        switch (kind){
            case 0:
                StoreCategoriesView.onExpandClicked(this.categoriesView, view);
                break;
             default:
                 StoreCategoriesView.onCollapseClicked(this.categoriesView, view);
                 break;
        }

    }
}
