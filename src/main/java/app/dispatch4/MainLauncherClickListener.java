/*
 * Routes view clicks to one of six static MainLauncherActivity handlers, chosen by a kind code
 * fixed at construction. One class serves several buttons. Each instance stores the activity and
 * its code, and onClick passes both the activity and the clicked view to the chosen handler.
 */
package app.dispatch4;

import android.view.View;

import com.velrivik.shopper.MainLauncherActivity;

public final class MainLauncherClickListener implements View.OnClickListener {
    /**
     * Selects the handler. Codes 0 to 4 each map to a distinct handler, and any other value, such
     * as 5 or -1, falls to retailers$lambda$2.
     */
    public final int kind;
    public final MainLauncherActivity activity;

    public MainLauncherClickListener(MainLauncherActivity mainLauncherActivity, int kind) {
        this.kind = kind;
        this.activity = mainLauncherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MainLauncherActivity mainLauncherActivity = this.activity;
        switch (kind) {
            case 0:
                MainLauncherActivity.gs$lambda$0(mainLauncherActivity, view);
                return;
            case 1:
                MainLauncherActivity.initExtras$lambda$23(mainLauncherActivity, view);
                return;
            case 2:
                MainLauncherActivity.prefetchShopper$lambda$26$lambda$24(mainLauncherActivity, view);
                return;
            case 3:
                MainLauncherActivity.esearch$lambda$3(mainLauncherActivity, view);
                return;
            case 4:
                MainLauncherActivity.prefetchShopper$lambda$27(mainLauncherActivity, view);
                return;
            default:
                MainLauncherActivity.retailers$lambda$2(mainLauncherActivity, view);
                return;
        }
    }
}
