/*
 * Checks whether the GPS provider is on and, if it is not, asks Play Services whether the device's
 * location settings can meet a high-accuracy request. When they cannot but the user can fix them,
 * it shows the system resolution dialog. The settings request is built once in init and reused by
 * every turnGPSOn call. The listener only ever receives true: either GPS was already on, or the
 * settings check passed. A failed check is handled on the activity, and the dialog's outcome goes
 * to the activity's result callback, not to the listener.
 */
package com.ixtatro.shoppercore.internal

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class GpsUtils(private val context: Context) {
    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Assigned once in init, so every settings check in turnGPSOn tests the same request.
     */
    private val mLocationSettingsRequest: LocationSettingsRequest

    init {
        val locationRequest = LocationRequest.create()
        // The settings check is judged against high accuracy at 1000 ms intervals.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = (1000).toLong()
        locationRequest.fastestInterval = (1000).toLong()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        mLocationSettingsRequest = builder.build()

        builder.setAlwaysShow(true)
    }

    /**
     * The listener may be null; the check and any dialog still run, but nothing is reported.
     */
    fun turnGPSOn(onGpsListener: OnGpsListener?) {
        val isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGPSEnable) {
            onGpsListener?.gpsStatus(true)
        } else {
            // A successful check reports true here even though the GPS provider itself was off.
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(context as Activity
                ) { onGpsListener?.gpsStatus(true) }
                .addOnFailureListener(context as Activity) { e ->
                    when ((e as ApiException).statusCode) {
                        // The dialog's result returns to the activity's onActivityResult under
                        // request code 4, so that activity must handle that code.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Shows the system dialog asking the user to enable location
                            e.status.startResolutionForResult(context as Activity, 4)
                        } catch (sie: IntentSender.SendIntentException) {
                        }

                        // Any status code other than these two is ignored without feedback.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(
                            context,
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
        }
    }


    interface OnGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    companion object {
        private const val TAG = "GpsUtils"
    }
}
