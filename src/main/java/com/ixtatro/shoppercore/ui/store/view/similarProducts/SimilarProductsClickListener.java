/*
 * Routes a click to one of two static dismiss handlers on the bottom sheet, passing the clicked
 * view: selector 0 goes to the close-icon handler, any other value to the close-button handler.
 */
package com.ixtatro.shoppercore.ui.store.view.similarProducts;

import android.view.View;

// OnClickListener for SimilarProductsBottomSheet
public final class SimilarProductsClickListener implements View.OnClickListener {
    /**
     * Set once per listener, so each instance always takes the same branch.
     */
    public final int switching_field;
    public final SimilarProductsBottomSheet bottomSheet;

    public SimilarProductsClickListener(SimilarProductsBottomSheet bottomSheet,int i) {
        this.switching_field = i;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field){
            case 0:
                SimilarProductsBottomSheet.dismissOnCloseIcon((SimilarProductsBottomSheet) this.bottomSheet,view);
                break;
            default:
                SimilarProductsBottomSheet.dismissOnCloseButton((SimilarProductsBottomSheet) this.bottomSheet,view);
        }

    }

}
