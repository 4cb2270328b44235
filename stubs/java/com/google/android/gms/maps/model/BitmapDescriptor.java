// Stand-in for Google Maps (play-services-maps: a renderer that needs Google Play services on the device): only the members this project calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's image. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
