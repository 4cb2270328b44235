/*
 * Wraps one of six static Home tasks as a Runnable so it can be posted or scheduled, selecting the
 * task by the type fixed at construction.
 */
package com.ixtatro.shoppercore.ui.activity;

public final class HomeRunnable implements Runnable {
    public final int type;
    public final Home home;

    public HomeRunnable(Home home, int n) {
        this.type = n;
        this.home = home;
    }

    @Override
    public final void run() {
        // Types 0 to 4 map to distinct tasks; every value outside that range runs the pending
        // task.
        switch (this.type) {
            case 0:
                Home.runScheduledTask(this.home);
                break;
            case 1:
                Home.runDelayedTask(this.home);
                break;
            case 2:
                Home.runPostedTask(this.home);
                break;
            case 3:
                Home.runDeferredTask(this.home);
                break;
            case 4:
                Home.runQueuedTask(this.home);
                break;
            default:
                Home.runPendingTask(this.home);
                break;
        }
    }
}
