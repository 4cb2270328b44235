/*
 * Deferred splash-screen action. When run, kind 0 calls runGoToHomePage with the stored activity
 * and any other kind calls runOpenHome.
 */
package com.ixtatro.shoppercore.ui.splash;

public final class SplashActionRunnable implements Runnable{

    public final SplashActivity activity;
    public final int kind;

    /**
     * Holds a strong reference to the activity for as long as the runnable itself is referenced.
     */
    public SplashActionRunnable(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                SplashActivity.runGoToHomePage(activity);
                break;
            default:
                SplashActivity.runOpenHome(activity);
                break;
        }
    }
}
