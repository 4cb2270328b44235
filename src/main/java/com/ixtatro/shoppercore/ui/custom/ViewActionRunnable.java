/*
 * Re-enables a single view when run, taking one of three routes chosen by selector. Selectors 0,
 * 2, 3 and 4 call setEnabled(true) directly. Selector 1 delegates to
 * BannerSliderViewOld.setViewEnabled, and any other value delegates to AppUtils.enableView.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

import com.ixtatro.shoppercore.utils.AppUtils;

public final class ViewActionRunnable implements Runnable {
    public final int selector;
    public final View view;

    public ViewActionRunnable(View view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.view.setEnabled(true); // what BannerSliderView's delayed re-enable does
                return;
            case 1:
                // Unlike the neighbouring cases, the exact change to the view is left to this
                // helper.
                BannerSliderViewOld.setViewEnabled(this.view);
                return;
            case 2:
                this.view.setEnabled(true); // what OrdersSliderView's delayed re-enable does
                return;
            case 3:
                this.view.setEnabled(true); // what ProductImageSliderView's delayed re-enable does
                return;
            case 4:
                this.view.setEnabled(true); // what RecipeSliderView's delayed re-enable does
                return;
            default:
                // Also reached by negative or unexpected selectors.
                AppUtils.enableView(this.view);
                return;
        }
    }
}
