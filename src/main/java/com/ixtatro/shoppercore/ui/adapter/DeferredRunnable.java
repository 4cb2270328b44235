/*
 * Runnable that, when run, calls one of four static handlers on the stored target. The mode
 * decides both which handler runs and which type the target is cast to. A target of the wrong type
 * throws ClassCastException at run time, not at construction.
 */
package com.ixtatro.shoppercore.ui.adapter;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        int mode = this.mode;
        // Mode 3 and any value outside 0 to 2 reach the CreditCardViewHolder refresh.
        switch (mode) {
            case 0:
                ProductAdapter$MyViewHolder$2.enableAddButton((ProductAdapter$MyViewHolder$2) obj);
                return;
            case 1:
                ProductAdapterSubstitutions$MyViewHolder$2.enableAddButton((ProductAdapterSubstitutions$MyViewHolder$2) obj);
                return;
            case 2:
                FeedbackPagerAdapter.PagerRatingItemFragment.onRatingDelayElapsed((FeedbackPagerAdapter.PagerRatingItemFragment) obj);
                return;
            default:
                PaymentMethodsAdapter.CreditCardViewHolder.refreshSelection((PaymentMethodsAdapter.CreditCardViewHolder) obj);
                return;
        }
    }
}
