/*
 * Serves Home both as a current-location listener and as an activity-result callback, forwarding
 * each event to a static Home method.
 */
package com.ixtatro.shoppercore.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixtatro.shoppercore.internal.LocationHelper;
import com.google.maps.model.LatLng;

public final class HomeLocationCallback implements LocationHelper.OnCurrentLocation, ActivityResultCallback {

    public final int type;
    public final Home home;

    public HomeLocationCallback(Home home, int type) {
        this.type = type;
        this.home = home;
    }

    @Override
    public final void onCurrentLatLng(LatLng latLng) {
        // Location updates ignore the type field and are forwarded unchanged.
        Home.onCurrentLocationReceived(this.home, latLng);
    }

    @Override
    public final void onActivityResult(Object object) {
        // Type 1 selects the other launcher's handler and all other values the default one; the
        // result object must be an ActivityResult or the cast fails.
        switch (this.type) {
            case 1 -> Home.handleOtherLauncherResult(this.home, (ActivityResult) object);
            default -> Home.handleLauncherResult(this.home, (ActivityResult) object);
        }
    }
}
