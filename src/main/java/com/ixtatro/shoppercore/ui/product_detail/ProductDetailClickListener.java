/*
 * Dispatches clicks from a ProductDetailSheetFragment's views to one of ten static onViewCreated
 * handlers, selected by the integer fixed at construction.
 */
package com.ixtatro.shoppercore.ui.product_detail;

import android.view.View;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int classId;
    public final ProductDetailSheetFragment productDetailSheetFragment;

    /**
     * i from 1 to 8 maps to handler suffix i + 9, so i = 3 calls onViewCreated$lambda$4$lambda$12.
     * i = 0 breaks the pattern and calls $lambda$0.
     */
    public ProductDetailClickListener(ProductDetailSheetFragment productDetailSheetFragment, int i) {
        this.classId = i;
        this.productDetailSheetFragment = productDetailSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ProductDetailSheetFragment productDetailSheetFragment = this.productDetailSheetFragment;
        switch (i) {
            case 0:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$0(productDetailSheetFragment, view);
                return;
            case 1:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$10(productDetailSheetFragment, view);
                return;
            case 2:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$11(productDetailSheetFragment, view);
                return;
            case 3:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$12(productDetailSheetFragment, view);
                return;
            case 4:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$13(productDetailSheetFragment, view);
                return;
            case 5:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$14(productDetailSheetFragment, view);
                return;
            case 6:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$15(productDetailSheetFragment, view);
                return;
            case 7:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$16(productDetailSheetFragment, view);
                return;
            case 8:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$17(productDetailSheetFragment, view);
                return;
            // Any value other than 0 to 8 runs $lambda$9. A new button therefore needs its own
            // case above this default rather than an unused number.
            default:
                ProductDetailSheetFragment.onViewCreated$lambda$4$lambda$9(productDetailSheetFragment, view);
                return;
        }
    }
}
