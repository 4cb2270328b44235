// Stand-in for Google Maps (play-services-maps: a renderer that needs Google Play services on the device): only the members this project calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move to a given position. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
