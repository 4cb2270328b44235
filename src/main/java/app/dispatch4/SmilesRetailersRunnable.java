/*
 * Runnable that runs one of three static retailer handlers against a stored
 * SmilesRetailersActivity, picked by the kind code given at construction. run takes no arguments,
 * so it can be posted to a thread or handler and still reach the activity.
 */
package app.dispatch4;

import com.velrivik.shopper.SmilesRetailersActivity;
import com.velrivik.shopper.SmilesRetailersActivity$callRetailers$1;

public final class SmilesRetailersRunnable implements Runnable {
    public final int kind;
    public final SmilesRetailersActivity activity;

    public SmilesRetailersRunnable(SmilesRetailersActivity smilesRetailersActivity, int kind) {
        this.kind = kind;
        this.activity = smilesRetailersActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        SmilesRetailersActivity smilesRetailersActivity = this.activity;
        switch (kind) {
            case 0:
                SmilesRetailersActivity.callRetailers$lambda$5(smilesRetailersActivity);
                return;
            case 1:
                SmilesRetailersActivity$callRetailers$1.onResponse$lambda$0(smilesRetailersActivity);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                SmilesRetailersActivity$callRetailers$1.onFailure$lambda$1(smilesRetailersActivity);
                return;
        }
    }
}
