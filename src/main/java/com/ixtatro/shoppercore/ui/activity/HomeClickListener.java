/*
 * Dispatches clicks to Home's static handlers: type 0 goes to onPrimaryViewClick, and every other
 * value falls through to onSecondaryViewClick.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final Home home;

    public HomeClickListener(Home home, int n) {
        this.type = n;
        this.home = home;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Home.onPrimaryViewClick(this.home, view);
                break;
            default:
                Home.onSecondaryViewClick(this.home, view);
                break;
        }
    }
}
