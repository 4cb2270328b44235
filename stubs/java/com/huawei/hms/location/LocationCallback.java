// Stand-in for Huawei HMS Location (not on Maven Central): only the members this project calls.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
