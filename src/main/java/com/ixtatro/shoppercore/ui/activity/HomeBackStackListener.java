/*
 * Relays each fragment back-stack change to Home.handleBackStackChanged for the Home instance it
 * holds.
 */
package com.ixtatro.shoppercore.ui.activity;

import androidx.fragment.app.FragmentManager;

public final class HomeBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Home home;

    public HomeBackStackListener(Home home) {
        this.home = home;
    }

    public final void onBackStackChanged() {
        Home.handleBackStackChanged(this.home);
    }
}
