/*
 * Stateless Runnable whose run calls HomePageFragment.doNothing, so one instance can be shared.
 */
package com.ixtatro.shoppercore.ui.fragment;

public final class HomePageRefreshRunnable implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        HomePageFragment.doNothing();
    }
}
