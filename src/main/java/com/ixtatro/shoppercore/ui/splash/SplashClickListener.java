/*
 * Routes splash-screen clicks by kind, each handler receiving the stored activity and the clicked
 * view. Kind 0 goes to finishOnClick, kind 1 to onRetryClick, and any other value to
 * onResumeDialogOk.
 */
package com.ixtatro.shoppercore.ui.splash;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final int kind;

    public SplashClickListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls a handler on the separate observer class rather than on SplashActivity
        // itself.
        switch (kind){
            case 0:
                SplashActivity$setObservers$4.finishOnClick(activity, view);
                break;
            case 1:
                SplashActivity.onRetryClick(activity, view);
                break;
            default:
                SplashActivity.onResumeDialogOk(activity, view);
                break;
        }
    }
}
