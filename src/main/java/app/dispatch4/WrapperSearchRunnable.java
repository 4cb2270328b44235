/*
 * Runnable that carries a WrapperSearchActivity and a kind code. On run it passes the activity to
 * either the logResponse or the logError handler of the setRetailers retailer-click object.
 */
package app.dispatch4;

import com.velrivik.shopper.WrapperSearchActivity;
import com.velrivik.shopper.WrapperSearchActivity$setRetailers$1$retailerClicked$1;

public final class WrapperSearchRunnable implements Runnable {
    public final int kind;
    public final WrapperSearchActivity activity;

    public WrapperSearchRunnable(WrapperSearchActivity wrapperSearchActivity, int kind) {
        this.kind = kind;
        this.activity = wrapperSearchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        WrapperSearchActivity wrapperSearchActivity = this.activity;
        switch (kind) {
            case 0:
                WrapperSearchActivity$setRetailers$1$retailerClicked$1.logResponse$lambda$0(wrapperSearchActivity);
                return;
            // Only 0 picks logResponse. Every other value, including 1 or a negative, runs
            // logError.
            default:
                WrapperSearchActivity$setRetailers$1$retailerClicked$1.logError$lambda$1(wrapperSearchActivity);
                return;
        }
    }
}
