/*
 * Runs the welcome screen and sends the user on. When the screen is created it marks the user as
 * not logged in, sets the fragment-call preference to "first" and wires three buttons. Detect
 * location and choose location both log the choose-location event, send the same tracking tag and
 * replace this screen with Home. Detect location first logs its own event and goes through a
 * permission check, and a permission result with code 1 joins that same path. Login opens
 * LoginActivity, and a result coming back either opens Home or clears the stored addresses.
 */
package com.velrivik.shopper.ui.activity

import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.velrivik.shopper.HomePageActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.dialogs.DeliveryDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.PermissionUtils
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.velrivik.shopper.webcalls.RetailerCoveredResponse
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng

class WelcomeActivity : BaseActivity() {
    override fun getLayoutResource(): Int {
        return R.layout.activity_welcom
    }
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val REQ_CODE = 100
    private var routeRoad = ""
    private var building = ""
    private var street = ""
    private var primaryText = ""
    private var currentAddress = ""
    private var deliveryAddress = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        // The screen view is tracked under the fixed name "Main Screen" on each creation, so
        // recreating the activity (for example after rotation) tracks it again.
        MyApplication.getInstance().trackScreenView("Main Screen")
        initialize()
    }

    private fun initialize() {
        // These run on every creation of this screen, so whatever later reads the login flag or
        // the fragment call sees false and "first" until something changes them.
        AppPreferences.putLogin(false)
        AppPreferences.setFragmentCall("first")
        findViewById<LinearLayout>(R.id.btnDetectLocation).setOnClickListener {
            EventLoggerFactory.detectLocationClicked()
            // Permission id 1 goes to PermissionUtils. When it is already granted the request is
            // skipped and the flow goes straight to startLocationUpdates.
            if (PermissionUtils.isPermissionGranted(1, this)) {
                startLocationUpdates()
            } else {
                PermissionUtils.askForPermission(1, this)
            }
        }

        findViewById<TextView>(R.id.btnLogin).setOnClickListener {
            // The integers 1 and 4 are passed to LoginActivity.getIntent as given. This screen is
            // not finished here, so going back from login returns to it.
            startActivity(LoginActivity.getIntent(this, 1, 4))
        }

        findViewById<Button>(R.id.btnSelectLocation).setOnClickListener {
            EventLoggerFactory.chooseLocationClicked()
            MyApplication.getInstance().sendTracking("choose_store_nearby")
            startActivity(Intent(this, Home::class.java))
            // Finishing after startActivity takes the welcome screen off the back stack, so going
            // back from Home does not return here.
            finish()
        }
    }

    private fun initialize2() {
            AppPreferences.setFragmentCall("")
            val intent = Intent(this@WelcomeActivity, Home::class.java)
            startActivity(intent)
            finish()

    }

    /**
     * requestCode is not checked, so any result delivered to this activity takes one of these two
     * branches. RESULT_OK opens Home without finishing this screen. Every other code, including a
     * cancel, clears the saved addresses through DatabaseManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, Home::class.java))
        } else {
            DatabaseManager.clearAddresses()
        }
    }

    /**
     * No location updates are started here. It logs the same event and tracking tag as the
     * choose-location button and replaces this screen with Home, so detect location, once
     * permitted, ends at the same screen as choose location.
     */
    private fun startLocationUpdates() {
        EventLoggerFactory.chooseLocationClicked()
        MyApplication.getInstance().sendTracking("choose_store_nearby")
        startActivity(Intent(this, Home::class.java))
        finish()

    }


    private fun checkCoverage(latitude: Double, longitude: Double) {
        val callback: MyCallback<RetailerCoveredResponse> =
            object : MyCallback<RetailerCoveredResponse>() {
                override fun onSuccess(t: RetailerCoveredResponse) {
                    if (t.isCovered() ) {
                        val currentAddress = AppUtils.getAddressFromLatLong(
                            this@WelcomeActivity,
                            LatLng(latitude, longitude),
                            false
                        )
                        if (currentAddress == null) {
                            val address = UserAddress()
                            address.latitude = latitude
                            address.longitude = longitude
                            address.locationName = "Current Location"
                            address.locationAddress = "Dubai"
                            address.isDefaultAddress = true
                            DatabaseManager.saveUserAddress(address)
                        } else {
                            DatabaseManager.saveUserAddress(com.google.gson.Gson().let { it.fromJson(it.toJson(currentAddress), UserAddress::class.java) })

                        }
                        intent = HomePageActivity.newInstance(this@WelcomeActivity)
                        startActivity(HomePageActivity.newInstance(this@WelcomeActivity))
                        finish()
                    } else {
                        serviceHelper.dismiss()
                        val deliveryDialog =
                            DeliveryDialog(
                                this@WelcomeActivity,
                                t.locationWithoutShopId.toString(),
                                ""
                            )
                        deliveryDialog.setOtherLocationSelection {
                            findViewById<Button>(R.id.btnSelectLocation).performClick()
                        }
                        deliveryDialog.show()
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    AppUtils.showSnackbar(this@WelcomeActivity, R.string.error_something_went_wrong)
                }
            }
        RestClientManager.getInstance(this).getRetailerCoverage(
            latitude,
            longitude,  callback
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is matched, and grantResults is not read, so both a grant and a
        // denial for that code continue to startLocationUpdates and Home.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            startLocationUpdates()
        }
    }

    private fun showLocationRequestDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
        } else {
            true
        }
    }

    /**
     * This is the code that onRequestPermissionsResult compares against. A member property may be
     * declared after the methods that use it, and it is set by the time any callback runs.
     */
    private val PERMISSION_REQUEST_CODE = 1





}
