/*
 * Runnable that hands two text views, each with an int value, to a description-update routine in
 * BrandSearchFragment or ProductDetailSheetFragment, so the update can be posted to run later.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.widget.TextView;

import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;

public final class TextViewUpdateRunnable implements Runnable {
    public final int caseIndex;
    public final TextView firstView;
    public final int firstValue;
    public final TextView secondView;
    public final int secondValue;

    /**
     * Each view is paired with the value after it, and the case index comes last. For example, new
     * TextViewUpdateRunnable(a, 3, b, 5, 0) calls BrandSearchFragment.updateDescriptionLines(a, 3,
     * b, 5).
     */
    public TextViewUpdateRunnable(TextView textView, int i, TextView textView2, int i2, int i3) {
        this.caseIndex = i3;
        this.firstView = textView;
        this.firstValue = i;
        this.secondView = textView2;
        this.secondValue = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        int i2 = this.firstValue;
        TextView textView = this.firstView;
        int i3 = this.secondValue;
        TextView textView2 = this.secondView;
        switch (i) {
            case 0:
                BrandSearchFragment.updateDescriptionLines(textView, i2, textView2, i3);
                return;
            default:
                ProductDetailSheetFragment.updateDescriptionToggle(textView, i2, textView2, i3);
                return;
        }
    }
}
