// Stand-in for Huawei HMS Location (not on Maven Central): only the members this project calls.
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a request with the platform's last known location (GPS, then network), posted on the
 * given looper. Without one, nothing is delivered.
 */
public class FusedLocationProviderClient {
    private final Context context;
    private final List<LocationCallback> active = new ArrayList<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * The request's settings are ignored, and at most one cached location is posted, once. The
     * real client keeps sending fresh fixes at the request's interval until removeLocationUpdates.
     */
    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            if (manager != null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return Task.forFailure(e);
        }
        active.add(callback);
        if (location != null) {
            List<Location> locations = new ArrayList<>();
            locations.add(location);
            LocationResult result = new LocationResult(locations);
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
                if (active.contains(callback)) callback.onLocationResult(result);
            });
        }
        return Task.forResult(null);
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null && manager != null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return Task.forResult(location);
        } catch (SecurityException e) {
            return Task.forFailure(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        // Removing a callback here only stops a post that has not yet run.
        active.remove(callback);
        return Task.forResult(null);
    }
}
