/*
 * Forwards a click and its view to a static handler on the owner, casting the untyped owner to the
 * type the selector expects.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import android.view.View;

// OnClickListener for CategoriesBottomDialog (0) and StorePageCategoriesView (other values)
public final class SwitchingClickListener implements View.OnClickListener {
    public final int switching_field;
    /**
     * Held as Object, so if its type does not match the selector, the cast in onClick throws
     * ClassCastException.
     */
    public final Object owner;

    public SwitchingClickListener(Object obj,int i) {
        this.switching_field = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field){
            case 0:
                CategoriesBottomDialog.onCloseClicked((CategoriesBottomDialog) this.owner, view);
                break;
            default:
                StorePageCategoriesView.onViewAllClicked((StorePageCategoriesView) this.owner, view);
        }

    }
}
