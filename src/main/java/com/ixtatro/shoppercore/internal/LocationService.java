/*
 * Runs as a started service that gets a fused location fix and stores it through LocationHelper.
 * onStartCommand connects a GoogleApiClient when Google Play services is available, and
 * onConnected then registers this service for fused updates on the main looper. Each fix is
 * written to LocationHelper and reverse-geocoded. Once geocoding succeeds while a non-zero
 * latitude is held, updates are removed and the service stops. A failed connection also removes
 * updates and stops the service.
 */
package com.ixtatro.shoppercore.internal;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.util.List;
import java.util.Locale;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Static so other code can see that at least one fix has been stored in LocationHelper; it is
     * set but never cleared here.
     */
    public static boolean isLocationSet = false;
    private static final String TAG = "LocationService";
    /**
     * Stops a second client from being built when onStartCommand runs again while the service is
     * alive; it is only ever set to true.
     */
    private boolean currentlyProcessingLocation = false;
    private GoogleApiClient googleApiClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        LocationRequest.Builder builder;

        builder = new LocationRequest.Builder(100L);
        builder.setIntervalMillis(100);
        builder.setMinUpdateIntervalMillis(100);
        builder.setMaxUpdateDelayMillis(2000);
        builder.setPriority(Priority.PRIORITY_LOW_POWER);

        // Updates are requested only when fine or coarse permission is granted; with neither, no
        // request is made and the service keeps running without fixes.
        if (ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)

            LocationServices.getFusedLocationProviderClient(getApplicationContext()).requestLocationUpdates(builder.build(), this, getMainLooper());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        stopLocationUpdates();
        stopSelf();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {

        if (location != null) {

            // Share the location with LocationHelper.

            LocationHelper.setLatitude(location.getLatitude());
            LocationHelper.setLongitude(location.getLongitude());
            // The flag is raised before geocoding, so it stays true even if the lookup below
            // throws.
            isLocationSet = true;

            try {

                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(this, Locale.getDefault());

                // Reads the coordinates back through the LocationHelper getters, which return the
                // values just set unless a coordinate is exactly 0, when they fall back to the
                // user's default location.
                addresses = geocoder.getFromLocation(
                        LocationHelper.getLatitude(), LocationHelper.getLongitude(), 1);

                // A null or empty result throws here; the catch below swallows it, so updates
                // continue and the service stays running.
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String counry = addresses.get(0).getAdminArea();
                String counryname = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                String countrycode = addresses.get(0).getCountryCode();

                // Stops only once a non-zero latitude is held; stopService on this class leads to
                // onDestroy, which removes updates again.
                if (LocationHelper.getLatitude() != 0) {

                    stopLocationUpdates();

                    stopService(new Intent(getApplicationContext(), LocationService.class));
                }

            } catch (Exception e) {
            }
        }
    }

    private void startTracking() {

        // Without Play services no client is built, so onConnected never runs and no fix arrives.
        int statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (statusCode == ConnectionResult.SUCCESS) {

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addApiIfAvailable(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            if (!googleApiClient.isConnected() || !googleApiClient.isConnecting()) {
                googleApiClient.connect();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (!currentlyProcessingLocation) {
            currentlyProcessingLocation = true;
            startTracking();
        }
        // START_NOT_STICKY means that if the system kills the service, it is not recreated until
        // it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        super.onDestroy();
    }

    public void stopLocationUpdates() {

        // Removal goes through the fused client with this same listener, matching the request made
        // in onConnected; the API client is then disconnected if it is connected.
        LocationServices.getFusedLocationProviderClient(getApplicationContext()).removeLocationUpdates(this);

        if (googleApiClient != null && googleApiClient.isConnected()) {

            googleApiClient.disconnect();
        }
    }
}
