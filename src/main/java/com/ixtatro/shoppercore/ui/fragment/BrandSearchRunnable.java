/*
 * Wraps two deferred BrandSearchFragment actions as Runnables so they can be handed to a handler
 * or view for posting. The case index picks which one runs.
 */
package com.ixtatro.shoppercore.ui.fragment;

public final class BrandSearchRunnable implements Runnable {
    /**
     * 0 runs BrandSearchFragment$onItemClick$1$1.runPosted and any other value hides the snack
     * bar.
     */
    public final int caseIndex;
    public final BrandSearchFragment fragment;

    public BrandSearchRunnable(BrandSearchFragment brandSearchFragment, int i) {
        this.caseIndex = i;
        this.fragment = brandSearchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        BrandSearchFragment brandSearchFragment = this.fragment;
        switch (i) {
            case 0:
                BrandSearchFragment$onItemClick$1$1.runPosted(brandSearchFragment);
                return;
            default:
                BrandSearchFragment.hideSnackBar(brandSearchFragment);
                return;
        }
    }
}
