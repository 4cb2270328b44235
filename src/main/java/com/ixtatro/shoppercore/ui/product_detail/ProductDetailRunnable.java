/*
 * Wraps one of two static routines on a ProductDetailSheetFragment as a Runnable, selected by the
 * integer set at construction.
 */
package com.ixtatro.shoppercore.ui.product_detail;

public final class ProductDetailRunnable implements Runnable {
    public final int classId;
    public final ProductDetailSheetFragment productDetailSheetFragment;

    public ProductDetailRunnable(ProductDetailSheetFragment productDetailSheetFragment, int i) {
        this.classId = i;
        this.productDetailSheetFragment = productDetailSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        ProductDetailSheetFragment productDetailSheetFragment = this.productDetailSheetFragment;
        // 0 calls hideTintSnackBar$lambda$19, and every other value calls hideSnackBar$lambda$23.
        // Both receive the same stored fragment.
        switch (i) {
            case 0:
                ProductDetailSheetFragment.hideTintSnackBar$lambda$19(productDetailSheetFragment);
                return;
            default:
                ProductDetailSheetFragment.hideSnackBar$lambda$23(productDetailSheetFragment);
                return;
        }
    }
}
