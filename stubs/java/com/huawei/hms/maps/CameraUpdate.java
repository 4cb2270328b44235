// Stand-in for Huawei HMS Maps (not on Maven Central): only the members this project calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** A camera move to a given position. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
