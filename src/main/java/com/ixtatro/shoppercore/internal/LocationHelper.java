package com.ixtatro.shoppercore.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.google.maps.model.LatLng;

import java.util.List;

/**
 * Provides the current location through callbacks.<br><br>
 * This is a singleton class
 */
public class LocationHelper {
    private static final LocationHelper ourInstance = new LocationHelper();    // The singleton instance of this class
    public static final double  DUBAI_LAT   =   24.4539;
    public static final double  DUBAI_LONG   =   54.3773;
    /**
     * 0 means "not set". The getters treat 0 as missing, so a real coordinate of exactly 0 is also
     * replaced by the stored default.
     */
    private static double latitude = 0;
    private static double longitude = 0;

    /**
     * This is OnCurrentLocation Interface. This interface is used to get current location
     */

    public interface OnCurrentLocation {

        void onCurrentLatLng(LatLng currentLatLng);
    }

    /**
     * callback will get called when latlong will come from onLocationChangelistener.
     */
    public static void getCurrentLatLong(Context context, final OnCurrentLocation callBack) {

        // One mutable LatLng is filled in and passed by every path. Callers get (0,0) when
        // permission is missing.
        final LatLng latLng = new LatLng(0,0);

        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Without ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, the callback fires at once with (0,0)
        // and no update is requested.
        boolean fineGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fineGranted && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            callBack.onCurrentLatLng(latLng);
            return;
        }

        // With fine permission, the GPS cached fix is tried first. Other providers are tried only when it is null.
        Location location = fineGranted ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;

        if (location == null) {

            // Passing true lists only enabled providers.
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;

            // Use the first provider that has a last known location
            for (String provider : providers) {

                Location l = locationManager.getLastKnownLocation(provider);

                if (l != null) {
                    bestLocation = l;
                    break;
                }
            }
            if (bestLocation != null) {
                latLng.lat =  bestLocation.getLatitude();
                latLng.lng = bestLocation.getLongitude();

                callBack.onCurrentLatLng(latLng);
                return;
            }

            // No cached fix anywhere, so one fresh update is requested, preferring network
            // (coarse) over GPS (fine). If neither is enabled, the callback is never called.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);

                // With a null looper, the callback runs on the calling thread, so that thread
                // needs a Looper.
                locationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        latLng.lat =  location.getLatitude();
                        latLng.lng = location.getLongitude();

                        callBack.onCurrentLatLng(latLng);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }

                }, null);

            } else if (fineGranted && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);

                locationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        latLng.lat =  location.getLatitude();
                        latLng.lng = location.getLongitude();

                        callBack.onCurrentLatLng(latLng);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                }, null);
            }

        } else {

            latLng.lat =  location.getLatitude();
            latLng.lng = location.getLongitude();

            callBack.onCurrentLatLng(latLng);
        }
    }

    /**
     * Falls back to the user's default location when no latitude is set.
     * @return current latitude.
     */

    public static double getLatitude() {
       // The fallback is cached in the field. Later changes to the default location are not seen
       // until setLatitude sets it back to 0.
       if(latitude == 0 && DatabaseManager.getUserDefaultLocation() != null)
           latitude = DatabaseManager.getUserDefaultLocation().getLatitude();
        return latitude;
    }


    /**
     * Falls back to the user's default location when no longitude is set.
     * @return current longitude.
     */
    public static double getLongitude() {
        // Same rule as getLatitude. Each coordinate falls back on its own, so one can come from
        // the default and the other not.
        if(longitude == 0 && DatabaseManager.getUserDefaultLocation() != null)
            longitude = DatabaseManager.getUserDefaultLocation().getLongitude();
        return longitude;
    }

    /**
     * @param latitude current latitude.
     */
    public static void setLatitude(double latitude) {
        LocationHelper.latitude = latitude;
    }

    /**
     * @param longitude current longitude.
     */
    public static void setLongitude(double longitude) {
        LocationHelper.longitude = longitude;
    }

}
