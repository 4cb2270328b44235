/*
 * Stateless listener that forwards a general completion callback to
 * RegistrationFragment$7.onActionCompleted and accepts Google Maps camera events without acting on
 * them.
 */
package com.ixtatro.shoppercore.ui.fragment;

public final class MapCallbackListener implements com.ixtatro.shoppercore.interfaces.GeneralCallback, com.google.android.gms.maps.GoogleMap.OnCameraChangeListener, com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public void actionCompleted() {
        RegistrationFragment$7.onActionCompleted();
    }

    /**
     * Camera changes and move starts have empty bodies, whatever the reason code, so registering
     * this listener has no effect on the camera here.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnCameraChangeListener
    public void onCameraChange(com.google.android.gms.maps.model.CameraPosition cameraPosition) {
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
    public void onCameraMoveStarted(int i) {
    }
}
