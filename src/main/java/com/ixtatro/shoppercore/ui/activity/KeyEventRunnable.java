/*
 * Runs one of two deferred UI actions on a KeyEvent.Callback target, chosen by the type given at
 * construction.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventRunnable implements Runnable {
    public final int type;
    public final KeyEvent.Callback target;

    public KeyEventRunnable(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void run() {
        // For type 0 the target must be a View; for any other type it must be a LoadingActivity,
        // or the cast throws.
        switch (this.type) {
            case 0:
                AlternateProductActivity.hideSnackBar((View) this.target);
                break;
            default:
                LoadingActivity.runFinishLoading((LoadingActivity) this.target);
                break;
        }
    }
}
