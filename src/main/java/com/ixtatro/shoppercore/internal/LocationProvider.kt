/*
 * Fetches a single location fix. It uses the Google Play Services fused provider when Play
 * Services is available, and the Huawei HMS fused provider otherwise. getLocation wraps the
 * caller's callback so that each fix is first stored in lat and lng, which hasLocation reads. Each
 * service class starts its request from its constructor. Its listener unregisters itself on the
 * first result and then forwards it. If neither fine nor coarse location permission is granted, no
 * request is made and the callback never runs. Both clients deliver results on the main looper.
 */
package com.ixtatro.shoppercore.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

object LocationProvider {
    /**
     * Shared by all callers because this is an object; it stays 0.0 until a fix arrives through
     * getLocation.
     */
    private var lat : Double = 0.0
    private var lng : Double = 0.0
    var userLatLng:EgLatLng? = null


    /**
     * A real fix at lat 0.0 with lng 10.5 still returns false, because both coordinates must be
     * nonzero.
     */
    fun hasLocation()= lat!=0.0 && lng!=0.0
    fun Location.toEgLatLng() = EgLatLng(latitude, longitude)


    /**
     * The service instance is not stored; constructing it is what issues the request.
     */
    fun getLocation(context: Context, callBack: (EgLatLng) -> Unit) {
        val mCallback: (EgLatLng) -> Unit = { latLng ->
            lat = latLng.lat
            lng = latLng.lng
            callBack(latLng)
        }
        // Huawei is used whenever the availability result is anything but SUCCESS, and also when
        // that check throws.
        if (hasGooglePlayServices(context)) {
            GoogleLocationServices(context, mCallback)
        } else {
            HuaweiLocationServices(context, mCallback)
        }
    }

    // Requests a location update using Google Play Services.

    class GoogleLocationServices(val context: Context, callBack: (EgLatLng) -> Unit) {

        private var client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        /**
         * Updates are removed before the callback runs, so the caller is meant to get only the
         * first fix.
         */
        private var locationListener: LocationListener = LocationListener { location ->
            stopLocationUpdates()
            callBack(location.toEgLatLng())
        }

        init {
            startLocationUpdates()
        }

        private fun startLocationUpdates() {
            // Requests updates every 100 ms at balanced power. The 2000 ms max delay lets the
            // provider batch fixes for up to 2 s.
            val locationRequest = LocationRequest.Builder(100)
                .apply {
                    setIntervalMillis(100)
                    setMinUpdateIntervalMillis(100)
                    setMaxUpdateDelayMillis(2000)
                    setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                }.build()

            // Either permission is enough. Returning here fails silently, and the caller's
            // callback is never invoked.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return // Permission not granted
            }

            // Using the main looper means both the listener and the caller's callback run on the
            // UI thread.
            client.requestLocationUpdates(
                locationRequest,
                locationListener,
                Looper.getMainLooper()
            )
        }

        private fun stopLocationUpdates() {
            client.removeLocationUpdates(locationListener)
        }
    }

    class HuaweiLocationServices(val context: Context, callBack: (EgLatLng) -> Unit) {

        private val client: com.huawei.hms.location.FusedLocationProviderClient =
            com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(context)

        private val locationListener: LocationCallback = object : LocationCallback() {
            // Shows a toast with the first location's latitude, then stops updates and forwards
            // lastLocation rather than locations[0].
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                Toast.makeText(context, "LocationUpdate: (${locationResult.locations[0].latitude})", Toast.LENGTH_SHORT).show()
                stopLocationUpdates()
                callBack(locationResult.lastLocation.toEgLatLng())
            }
        }

        init {
            startLocationUpdates()
        }

        private fun startLocationUpdates() {
            val mLocationRequest = com.huawei.hms.location.LocationRequest()
            mLocationRequest.apply {
                // With numUpdates = 1 the request asks for a single fix, and the listener also
                // unregisters itself on that fix.
                interval = 60000
                priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
                numUpdates = 1
                coordinateType = 0
            }

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return // Permission not granted
            }

            // The success and failure toasts only show whether the request was registered, not
            // whether a fix arrived.
            client.requestLocationUpdates(
                mLocationRequest,
                locationListener,
                Looper.getMainLooper()
            )
                .addOnSuccessListener {
                    Toast.makeText(context, "location updates request successful!", Toast.LENGTH_SHORT).show()
                }
                .addOnFailureListener { e ->
                    Toast.makeText(context, "location updates request failed", Toast.LENGTH_SHORT).show()
                    e.message
                }
        }

        private fun stopLocationUpdates() {
            client.removeLocationUpdates(locationListener)
        }
    }

    // Function to check if Google Play Services are available.
    private fun hasGooglePlayServices(context: Context): Boolean {
        // Any exception from the availability check counts as unavailable, which routes the
        // request to HMS.
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A mutable coordinate pair; both values default to 0.0, the same value hasLocation treats as
     * having no fix.
     */
    class EgLatLng(
        var lat:Double = 0.0,
        var lng:Double = 0.0
    )
}
