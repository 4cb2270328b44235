/*
 * Lets the user pick a delivery location on a map, turns the map centre into address text and then
 * checks store coverage before passing the address on. The map runs on Google Maps when Play
 * services report success and on Huawei Maps otherwise. A nested handler class holds each map and
 * reports every camera stop to the shared callback field. That callback stores latLng and runs the
 * Geocoder lookup, which fills the building, street, road, city and area fields. Later, the
 * confirm button calls retailerCoverage, then addNewLocation, and finally routes the result
 * according to the "comingFrom" argument. The map handler's load must deliver a map before its
 * initCamera can do anything; until then, initCamera only dismisses the progress dialog.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer.Companion.initializeShopper
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeHeaderText
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragMyLocationBinding
import com.ixtatro.shoppercore.dialogs.DeliveryHereDialog
import com.ixtatro.shoppercore.dialogs.FarLocationDialog
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.LocationApiResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.FunctionHelper
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.RetailerCoveredResponse
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.gson.Gson
import com.huawei.hms.maps.HuaweiMap
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentMyLocation : BaseFragment(), View.OnClickListener {
    /**
     * Geocoder-derived values: area is set to the country name only for the isSmiles shopper, and
     * city goes through AppUtils.getCityFromMapper. Both are copied into the UserAddress built by
     * addNewLocation.
     */
    private var area: String? = null
    private var city: String? = null
    private var shouldUpdateFields = false
    private var shouldUpdateFieldsOnClick = false
    /**
     * The locationWithoutShopId from the last coverage response that was not covered. It stays 0
     * until such a response arrives, and the request-to-deliver dialog receives it as a string.
     */
    private var locationWithoutShop = 0
    /**
     * Read from the "isCheckCoverage" argument in onViewCreated. It decides whether the coverage
     * flow skips the duplicate-location check and whether addNewLocation asks for retailer info.
     */
    private var isCheckCoverage = false
    /**
     * Set by getAddressFromLatLng to the opposite of isCurrentLocation. The Google last-location
     * path passes it as shouldGetAddress, so a position picked manually earlier makes the next
     * device-location move request an address.
     */
    var isManualAddressPopulated = false
    /**
     * Full first address line from the Geocoder, or "" when there is none. The confirm event falls
     * back to searchedAddress when this is empty.
     */
    private var deliveryAddress = ""
    private var routeRoad = ""
    private var primaryText = ""
    /**
     * The address text of the last place picked in the search screen. It is used only for the
     * confirm-location events.
     */
    private var searchedAddress = ""
    private var googleMapHandler: GoogleMapHandler? = null
    private var huaweiMapHandler: HuaweiMapHandler? = null
    private var building = ""
    private var street = ""
    private var latLng: LatLng? = null
    /**
     * Receives every camera stop from either map handler. The first report, while latLng is still
     * null, re-centres the camera on that point with a progress dialog. A report then triggers a
     * geocode when the flag is true or when the find button is disabled, as it is during
     * current-location detection or below zoom 18. Otherwise the lookup is deferred to the confirm
     * click through shouldUpdateFieldsOnClick.
     */
    private var callback: (Boolean, LatLng) -> Unit = { shouldGetAddress, latLng ->
        if (this.latLng == null) {
            val loc = Location("GPS")
            loc.latitude = latLng.latitude
            loc.longitude = latLng.longitude
            initCamera(loc, true, isCurrentLocation = true)
        }
        this.latLng = latLng

        if (shouldGetAddress || !binding.btnFindStore.isEnabled) {
            // isCurrentLocation is passed through as isFind, and getAddressFromLatLng also reads
            // the field itself. That is why the flags are cleared only after this call.
            getAddressFromLatLng(
                    LatLng(latLng.latitude, latLng.longitude),
                    isCurrentLocation
            )
            shouldUpdateFields = false
            shouldUpdateFieldsOnClick = false
            isCurrentLocation = false
        } else {
            // With no lookup, the address panel shows its previous text while the button stays
            // available. The click handler then runs the geocode for the new position.
            binding.layoutLocationAddress.visibility = View.VISIBLE
            binding.tvSearchLocationManually.visibility = View.GONE
            binding.btnRequestToDeliverHere.visibility = View.GONE
            binding.btnFindStore.visibility = View.VISIBLE
            shouldUpdateFieldsOnClick = true
        }
    }


    /**
     * Set to true by the current-location button and cleared by the callback after its next
     * geocode. While it is true, isManualAddressPopulated ends up false.
     */
    private var isCurrentLocation = false

    /**
     * Assigned in onCreateView. Each handler and each click path reads it, so none may run before
     * the view exists.
     */
    lateinit var binding: EgFragMyLocationBinding


    companion object {
        /**
         * Same as the four-argument factory with checkCoverage set to false.
         */
        @JvmStatic
        fun getInstance(comingFrom: String, latitude: Double, longitude: Double): FragmentMyLocation {
            return getInstance(comingFrom, latitude, longitude, false)
        }

        @JvmStatic
        fun getInstance(
                comingFrom: String,
                latitude: Double,
                longitude: Double,
                checkCoverage: Boolean
        ): FragmentMyLocation {
            val newFragment = FragmentMyLocation()
            val bundle = Bundle()
            // These keys are read back by onViewCreated ("isCheckCoverage"), by onResume ("lat",
            // "lng") and by addNewLocation ("comingFrom").
            bundle.putString("comingFrom", comingFrom)
            bundle.putDouble("lat", latitude)
            bundle.putDouble("lng", longitude)
            bundle.putBoolean("isCheckCoverage", checkCoverage)
            newFragment.arguments = bundle
            return newFragment
        }

        private var deliveryAddress: String = ""
        private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000
    }


    @SuppressLint("MissingPermission")
    inner class GoogleMapHandler {
        /**
         * Assigned in the getMapAsync callback of load. initCamera checks isInitialized and
         * returns early until then.
         */
        lateinit var googleMap: GoogleMap
        private var mLocationRequest: LocationRequest? = null
        private var idleListener: GoogleMap.OnCameraIdleListener? = null
        /**
         * Holds the requested address flag between initCamera and the next camera stop. The idle
         * listener overwrites it from the zoom level before calling back.
         */
        var shouldGet = false
        private val UPDATE_INTERVAL = 10000L
        private val FASTEST_INTERVAL = 2000L

        /**
         * Animates the camera over 500 ms to the location at zoom 18 with no bearing or tilt. It
         * then makes sure one idle listener is attached and dismisses the progress dialog. The
         * listener is built only once per loaded map, so it keeps the callback from the first call
         * after load.
         */
        fun initCamera(
                location: Location,
                shouldGetAddress: Boolean,
                callback: (Boolean, LatLng) -> Unit
        ) {
            // The map is not ready before getMapAsync has answered. The dialog is still dismissed
            // so that a dialog shown by the caller does not stay open.
            if (!this::googleMap.isInitialized) {
                serviceHelper.dismiss()
                return
            }
            shouldGet = shouldGetAddress
            val position = CameraPosition.builder()
                    .target(
                            LatLng(location.latitude, location.longitude)
                    )
                    .zoom(18f)
                    .bearing(0f)
                    .tilt(0f)
                    .build()
            googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                            position
                    ), 500, null
            )

            // Each camera stop updates the marker hint and the button state, then reports the
            // centre. A zoom below 18 shows the zoom hint and disables the find button; zoom 18 or
            // more shows the drag hint and enables it.
            if (idleListener == null) {
                idleListener = GoogleMap.OnCameraIdleListener {
                    val zoomLevel = googleMap.cameraPosition.zoom
                    if (binding.clMarkerMessage == null) {
                        return@OnCameraIdleListener
                    }
                    binding.clMarkerMessage.visibility = View.VISIBLE
                    // Launching on Dispatchers.Main posts this block, so the message and button
                    // state it sets normally take effect after the callback below has already run.
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.tvMarketMessage.setText(
                                if (googleMap.cameraPosition.zoom < 18f) {
                                    binding.clMarkerMessage.visibility = View.VISIBLE
                                    binding.btnFindStore?.isEnabled = false
                                    R.string.eg_label_zoom_map
                                } else {
                                    binding.clMarkerMessage?.visibility = View.VISIBLE
                                    binding.btnFindStore?.isEnabled = true
                                    R.string.eg_label_drag_map
                                }
                        )
                    }

                    // The reported flag depends only on zoom. For example, a stop at zoom 17.5
                    // reports false even when initCamera asked for an address, and a stop at 18
                    // reports true.
                    shouldGet = googleMap.cameraPosition.zoom >= 18f
                    callback(
                            shouldGet,
                            LatLng(
                                    googleMap.cameraPosition.target.latitude,
                                    googleMap.cameraPosition.target.longitude
                            )
                    )
                    // Cleared after reporting so that state from one stop does not carry over to
                    // the next.
                    shouldGet = false
                }
            }
            googleMap.setOnCameraIdleListener(idleListener)
            // Empty listeners replace any move, change or move-start listener that was set earlier
            // on this map.
            googleMap.setOnCameraMoveListener {}
            googleMap.setOnCameraChangeListener { }
            googleMap.setOnCameraMoveStartedListener { }
            serviceHelper.dismiss()
        }

        /**
         * Scales only the Y axis, from startScale to endScale, pivoting on the view's bottom edge
         * over 1000 ms.
         */
        fun scaleView(v: View, startScale: Float, endScale: Float) {
            val anim: Animation = ScaleAnimation(
                    1f, 1f,  // Start and end values for the X axis scaling
                    startScale, endScale,  // Start and end values for the Y axis scaling
                    Animation.RELATIVE_TO_SELF, 0f,  // Pivot point of X scaling
                    Animation.RELATIVE_TO_SELF, 1f
            ) // Pivot point of Y scaling
            anim.fillAfter = true // Needed to keep the result of the animation
            anim.duration = 1000
            v.startAnimation(anim)
        }

        /**
         * Shows the Google container and asks the SupportMapFragment at mapwhere for its map.
         * Gestures are enabled, and the camera jumps to latLng at zoom 18 when one is given.
         */
        fun load(latLng: LatLng?) {
            binding.flGoogleMapContainer.visibility = View.VISIBLE
            (childFragmentManager.findFragmentById(R.id.mapwhere) as SupportMapFragment).let {
                it.getMapAsync { googleMap ->
                    this@GoogleMapHandler.googleMap = googleMap
                    this@GoogleMapHandler.googleMap.uiSettings.setAllGesturesEnabled(true)
                    // A new map instance needs its own idle listener, so the next initCamera
                    // builds and attaches a fresh one.
                    idleListener = null
                    // If latLng is provided, move the map camera to that location
                    latLng?.let {
                        val position = CameraPosition.builder()
                                .target( LatLng(it.latitude, it.longitude))
                                .zoom(18f)
                                .bearing(0f)
                                .tilt(0f)
                                .build()
                        googleMap.animateCamera(
                                CameraUpdateFactory.newCameraPosition(
                                        position
                                ), 500, null
                        )
                    }
                }
            }
        }

        /**
         * Centres on the fused provider's last known location. A null result, or one with a
         * latitude of exactly 0.0, counts as no location. In that case the callback runs only when
         * permission 1 is granted. A failure or a cancellation always runs the callback.
         */
        fun moveToLastLocation(callback: () -> Unit) {
            LocationServices.getFusedLocationProviderClient(requireActivity())
                    .lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location != null && location.latitude != 0.0) {
                            // isCurrentLocation is true here, so the outer initCamera shows the
                            // progress dialog that the handler dismisses later.
                            this@FragmentMyLocation.initCamera(
                                    location, isManualAddressPopulated, true
                            )
                        } else if (PermissionUtils.isPermissionGranted(
                                        1,
                                        activity
                                )
                        ) {
                            callback.invoke()
                        }
                    }
                    .addOnFailureListener {
                        callback.invoke()
                    }
                    .addOnCanceledListener {
                        callback.invoke()
                    }
        }
    }


    /**
     * Mirrors GoogleMapHandler on Huawei Maps. Camera stops report the requested flag instead of a
     * zoom check, and camera targets are converted to the Google LatLng type before they reach the
     * callback.
     */
    inner class HuaweiMapHandler {
        private lateinit var huaweiMap: HuaweiMap
        private var idleListener: HuaweiMap.OnCameraIdleListener? = null
        private var shouldGet = false

        /**
         * Moves the camera over 500 ms to zoom 18 at the location and records shouldGetAddress for
         * the next stop. The idle listener is attached only once per loaded map.
         */
        fun initCamera(
                location: Location,
                shouldGetAddress: Boolean,
                callback: (Boolean, LatLng) -> Unit
        ) {
            if (!this::huaweiMap.isInitialized) {
                serviceHelper.dismiss()
                return
            }
            shouldGet = shouldGetAddress
            val cameraPosition = com.huawei.hms.maps.model.CameraPosition.builder()
                    .target(
                            com.huawei.hms.maps.model.LatLng(
                                    location.latitude,
                                    location.longitude
                            )
                    )
                    .zoom(18f)
                    .bearing(0f)
                    .tilt(0f)
                    .build()
            huaweiMap.animateCamera(
                    com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(
                            cameraPosition
                    ),
                    500,
                    null
            )
            if (idleListener == null) {
                idleListener = HuaweiMap.OnCameraIdleListener {
                    // Every idle event reports the shouldGet field, which the latest initCamera
                    // call sets.
                    onHuaweiCameraIdle(this, callback, shouldGet)
                }
                huaweiMap.setOnCameraIdleListener(idleListener)
            }
            serviceHelper.dismiss()
        }

        /**
         * Reads the Huawei camera target and converts it into a Google LatLng for the shared
         * callback. Clearing shouldGet afterwards means that later stops caused by user drags
         * report false until initCamera runs again.
         */
        private fun onHuaweiCameraIdle(
                me: FragmentMyLocation.HuaweiMapHandler,
                callback: (Boolean, LatLng) -> Unit,
                shouldGetAddress: Boolean
        ) {
            val latLng = LatLng(
                    me.huaweiMap.cameraPosition.target.latitude,
                    me.huaweiMap.cameraPosition.target.longitude
            )
            callback(shouldGetAddress, latLng)
            me.shouldGet = false
        }

        /**
         * Each call commits a new Huawei map fragment into the container, replacing the previous
         * one. Gestures are enabled once the map arrives.
         */
        @SuppressLint("MissingPermission")
        fun load(latLng: LatLng?) {
            binding.flHuaweiMapContainer.visibility = View.VISIBLE
            val mapFragment = com.huawei.hms.maps.SupportMapFragment()
            // The map fragment is added through the child fragment manager. getMapAsync delivers
            // the map later, and the camera then moves with a 300 ms animation.
            childFragmentManager.beginTransaction()
                    .replace(R.id.flHuaweiMapContainer, mapFragment)
                    .commit()

            mapFragment.getMapAsync { huaweiMap ->
                this@HuaweiMapHandler.huaweiMap = huaweiMap
                this@HuaweiMapHandler.huaweiMap.uiSettings.isAllGesturesEnabled = true
                if (latLng != null) {
                    val cameraPosition =
                            com.huawei.hms.maps.model.CameraPosition.builder()
                                    .target(
                                            com.huawei.hms.maps.model.LatLng(
                                                    latLng.latitude,
                                                    latLng.longitude
                                            )
                                    )
                                    .zoom(18f)
                                    .bearing(0f)
                                    .tilt(0f)
                                    .build()
                    this@HuaweiMapHandler.huaweiMap.animateCamera(
                            com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(
                                    cameraPosition
                            ),
                            300,
                            null
                    )
                }
                // Cleared so that the next initCamera attaches its listener to this new map.
                idleListener = null
            }
        }

        /**
         * Same rules as the Google version: a null location or one at latitude 0.0 falls back to
         * the callback only with permission 1, and a failure always falls back. No cancel listener
         * is registered here.
         */
        fun moveToLastLocation(callback: () -> Unit) {
            com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(requireActivity())
                    .lastLocation
                    .addOnSuccessListener { loc: Location? ->
                        if (loc != null && loc.latitude != 0.0) {
                            // Unlike the Google path, this never requests an address lookup and
                            // shows no progress dialog. A failed request falls back to the
                            // callback.
                            this@FragmentMyLocation.initCamera(loc, false)
                        } else if (PermissionUtils.isPermissionGranted(
                                        1,
                                        activity
                                )
                        ) {
                            callback.invoke()
                        }
                    }
                    .addOnFailureListener {
                        callback.invoke()
                    }
        }
    }

    /**
     * Builds a UserAddress from the latest camera target and the geocoded fields, then routes it
     * by the "comingFrom" argument. Reaching this requires a non-null latLng, which the confirm
     * click checks before starting the coverage call.
     */
    private fun addNewLocation() {
        ShopperCoreData.getInstance().sendTracking("add_location")
        val locationAddress = UserAddress()
        locationAddress.latitude = latLng!!.latitude
        locationAddress.longitude = latLng!!.longitude
        locationAddress.locationAddress = deliveryAddress
        locationAddress.addressName = primaryText
        locationAddress.street = routeRoad
        locationAddress.addressTypeId = 0
        locationAddress.buildingName = building
        // The apartment number takes the Geocoder's subThoroughfare value, and the street takes
        // the thoroughfare.
        locationAddress.apartmentNumber = street
        locationAddress.city = city
        if (initializeShopper().isSmiles) {
            locationAddress.area = area
        }
        // For the isSmiles shopper coming from ChooseLocationFragment with an order id present,
        // retailer coverage is checked before the address setup screen opens.
        if (initializeShopper().isSmiles &&
                TextUtils.equals(requireArguments().getString("comingFrom"), "ChooseLocationFragment")
                && !SharedHelpers.isOrderIdEmpty()
        ) {
            getRetailers(false, locationAddress)
        } else {
            // From ChooseLocationFragment the address opens in the setup screen, flagged as coming
            // from the map.
            if (TextUtils.equals(requireArguments().getString("comingFrom"), "ChooseLocationFragment")) {
                locationAddress.setIsFromMapFragment(true)
                replaceFragment(
                        SetupDeliveryAddressFragment.newInstance(
                                false,
                                locationAddress,
                                true,
                                false
                        )
                )
            } else if (TextUtils.equals(requireArguments().getString("comingFrom"), "SetupDeliveryAddressFragment")) {
                // From SetupDeliveryAddressFragment the address goes back through
                // SessionManager.addressToEdit. With coverage checking on, it first passes a
                // retailer check.
                if (isCheckCoverage) {
                    locationAddress.setIsFromMapFragment(true)
                    getRetailers(true, locationAddress)
                } else {
                    locationAddress.setIsFromMapFragment(true)
                    SessionManager.getInstance().addressToEdit = locationAddress
                    (activity as Home).onBackPressed()
                }
            } else if (TextUtils.equals(requireArguments().getString("comingFrom"), "PaymentMethodPicker")) {
                // From PaymentMethodPicker with coverage checking on, the retailer check decides
                // whether the setup screen opens.
                if (isCheckCoverage) {
                    getRetailers(false, locationAddress)
                } else {
                    replaceFragment(
                            SetupDeliveryAddressFragment.newInstance(
                                    false,
                                    locationAddress,
                                    true,
                                    false
                            )
                    )
                }
            } else {
                // For any other origin, the address is saved immediately as the default with an
                // empty nickname.
                locationAddress.isDefaultAddress = true
                locationAddress.nickName = ""
                createNewAddress(locationAddress)
            }
        }
    }


    /**
     * Opens the places search screen and registers a handler for the chosen place. The selection
     * runs 100 ms later on the main looper.
     */
    private fun doManualSearch() {
        val fragment = ViewPlacesFragment.instance()
        fragment.onPlaceSelected { place ->
            Handler(Looper.getMainLooper()).postDelayed({
                onPlaceSelected(place)
            }, 100)
        }
        RevampEventFactory.getInstance().createLocationSearchClick()
        replaceFragment(fragment)
    }


    /**
     * Reverse-geocodes the point with a synchronous Geocoder call on the calling thread. It resets
     * and refills the delivery, building, street, road, area and city fields, then shows the
     * address through populateAddress.
     */
    private fun getAddressFromLatLng(latLng: LatLng, isFind: Boolean) {
        val geocoder = Geocoder(requireContext())
        val addresses: List<Address>? = try {
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        } catch (ignored: IOException) {
            null
        }

        // When there is no result, or the Geocoder throws IOException, a placeholder Address whose
        // only line is "Unnamed location" is used. That keeps the text path non-empty.
        val address: Address = if (addresses.isNullOrEmpty()) {
            val mockAddress = Address(Locale.getDefault())
            mockAddress.setAddressLine(0, "Unnamed location")
            mockAddress
        } else {
            addresses[0]
        }
        // Cleared first so that a result without premises or street parts does not keep values
        // from the previous point.
        building = ""
        street = ""
        routeRoad = ""
        // A maxAddressLineIndex of -1 means the result has no lines. Then deliveryAddress becomes
        // "" and populateAddress is skipped, so the panel keeps its previous text.
        val fullFullAddress = if (address.maxAddressLineIndex != -1) {
            val addressLine: String = address.getAddressLine(0)
            // The regex has no leading space. For example, "Road 1 - Area - United Arab Emirates"
            // becomes "Road 1 - Area " with a trailing space.
            primaryText = addressLine.replace(Regex("- United Arab Emirates"), "")
            addressLine
        } else {
            ""
        }
        deliveryAddress = fullFullAddress
        address.premises?.let {
            building = it
        }
        address.thoroughfare?.let {
            routeRoad = it
        }
        address.subThoroughfare?.let {
            street = it
        }

        val subLocality = address.subLocality ?: ""
        val locality = address.locality ?: ""
        val adminArea = address.adminArea ?: ""
        val country = address.countryName ?: ""
        // Only the isSmiles shopper stores the country as area. Otherwise area keeps its earlier
        // value.
        if (initializeShopper().isSmiles) {
            area = country
        }
        // Locality is preferred, and adminArea is the fallback when locality is empty.
        val mapCity = AppUtils.getCityFromMapper(if (!TextUtils.isEmpty(locality)) locality else adminArea)
        city = mapCity
        val initialBuilding = if (AppUtils.isNotEmpty(building)) building else ""
        var locationAddress = initialBuilding

        // Build the address from building, street, road, sub-locality and locality
        if (street.isNotEmpty()) {
            locationAddress = "$locationAddress - $street"
        }
        if (routeRoad.isNotEmpty()) {
            locationAddress = "$locationAddress - $routeRoad"
        }
        if (subLocality.isNotEmpty()) {
            locationAddress = "$locationAddress - $subLocality"
        }
        if (locality.isNotEmpty()) {
            locationAddress = "$locationAddress - $locality"
        }
        locationAddress = locationAddress.trim().replace("Street", "St")
        val currentLocationAddress = fullFullAddress

        // Strip the country suffix and a leading dash
        var locationAddressPrimary = currentLocationAddress
                .replace(" - United Arab Emirates", "")
        // For example, "- Area - United Arab Emirates" first becomes "- Area" and then " Area".
        if (locationAddressPrimary.startsWith("-")) {
            locationAddressPrimary = locationAddressPrimary.replaceFirst("-".toRegex(), "")
        }
        if (currentLocationAddress.isNotEmpty()) {
            // Records whether this address came from a manual pick rather than the
            // current-location button.
            isManualAddressPopulated = !isCurrentLocation
            populateAddress(
                    currentLocationAddress,
                    locationAddressPrimary,
                    isFind,
                    latLng
            )
        }
    }

    /**
     * Asks for the selected retailer's info at the address coordinates. A returned retailer is
     * stored as a one-element tempRetailers list before the address moves on. A null retailer or a
     * failed request shows the far-location dialog.
     */
    private fun getRetailers(isFromAddressData: Boolean, userAddress: UserAddress) {
        RestClientManager.getInstance(activity!!).getSingleRetailerInfoWithLocation(
                DatabaseManager.getSelectedRetailer().retailerId,
                DatabaseManager.getSelectedRetailer().parentId,
                userAddress.latitude, userAddress.longitude,
                object : MyCallback<SingleRetailerResponse>() {
                    override fun onSuccess(res: SingleRetailerResponse) {
                        if (res.retailer != null) {
                            val retailers = ArrayList<Retailer>()
                            retailers.add(res.retailer!!)
                            SessionManager.getInstance().tempRetailers = retailers
                            // With isFromAddressData the address returns to the previous screen
                            // through addressToEdit. Otherwise the setup screen opens with the
                            // extra fifth flag set to true.
                            if (isFromAddressData) {
                                SessionManager.getInstance().addressToEdit = userAddress
                                (activity as Home).onBackPressed()
                            } else {
                                replaceFragment(
                                        SetupDeliveryAddressFragment.newInstance(
                                                false, userAddress, true, false, true
                                        )
                                )
                            }
                        } else {
                            showRetailerNotMatchDialog(userAddress)
                        }
                    }

                    override fun onFail(error: ElErrorModel) {
                        showRetailerNotMatchDialog(userAddress)
                    }
                })
    }

    /**
     * Delays by 500 ms and then forwards to whichever handler matches the current services check,
     * passing the shared callback. Only current-location requests show the progress dialog; the
     * handler dismisses it.
     */
    fun initCamera(
            location: Location,
            shouldGetAddress: Boolean = false,
            isCurrentLocation: Boolean = false
    ) {
        if (isCurrentLocation) {
            serviceHelper.showDialog(context)
        }
        // If the matching handler is null, nothing happens after the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (hasGoogleServices()) {
                googleMapHandler?.initCamera(location, shouldGetAddress, callback)
            } else {
                huaweiMapHandler?.initCamera(location, shouldGetAddress, callback)
            }
        }, 500)
    }

    /**
     * Wires the four click targets to onClick. It sets the isSmiles button label and pin, and sets
     * up the current-location action.
     */
    private fun initializeViews() {
        with(binding) {
            btnFindStore.setOnClickListener(this@FragmentMyLocation)
            btnRequestToDeliverHere.setOnClickListener(this@FragmentMyLocation)
            layoutManualAddress.setOnClickListener(this@FragmentMyLocation)
            tvChangeLocation.setOnClickListener(this@FragmentMyLocation)

            if (initializeShopper().isSmiles) {
                btnFindStore.text = getString(R.string.eg_confirm_and_proceed)
                confirmAddressMapCustomMarker.setImageDrawable(
                        requireContext().getDrawable(
                                R.drawable.eg_ic_location_pin_smiles
                        )
                )
            }
            tvCurrentLocation.setOnClickListener {
                if (PermissionUtils.isPermissionGranted(
                                1,
                                activity
                        )
                ) {
                    RevampEventFactory.getInstance().currentLocationClick()
                    // Read by the callback and by getAddressFromLatLng after the camera settles at
                    // the device position.
                    isCurrentLocation = true


                    layoutLocationAddress.visibility = View.INVISIBLE
                    tvSearchLocationManually.visibility = View.VISIBLE
                    // A disabled find button makes the callback geocode the next camera stop
                    // whatever the zoom flag says.
                    btnFindStore.isEnabled = false
                    tvSearchLocationManually.text = getString(R.string.eg_detecting_location)
                    // The loader icon goes on the start side: left for non-Arabic layouts and
                    // right for Arabic.
                    tvSearchLocationManually.setCompoundDrawablesWithIntrinsicBounds(
                            if (AppUtils.isArabic()) 0 else R.drawable.eg_ic_detect_location_loader, 0,
                            if (!AppUtils.isArabic()) 0 else R.drawable.eg_ic_detect_location_loader, 0
                    )
                    navigateToCurrentLocation()
                } else {
                    // Without permission 1 this only requests it; detection starts on a later tap.
                    PermissionUtils.askForPermission(
                            1,
                            activity
                    )
                }
            }
        }
    }

    /**
     * Centres on the device's last known location through the active handler. When that yields
     * nothing, it falls back to the IP-based location lookup.
     */
    @SuppressLint("MissingPermission")
    private fun navigateToCurrentLocation() {
        if (hasGoogleServices()) {
            googleMapHandler?.let {
                it.moveToLastLocation {
                    userCountryFromIPAddress()
                }
            }
        } else {
            huaweiMapHandler?.let {
                it.moveToLastLocation {
                    userCountryFromIPAddress()
                }
            }
        }
    }

    /**
     * Centres the map on a place chosen in search and asks for an address lookup without the
     * progress dialog. The place's address and coordinates must be non-null; a missing value
     * throws.
     */
    fun onPlaceSelected(place: Place) {
        val placeAddress: String? = place.address
        val placeAddressLatLng: LatLng? = place.latLng
        searchedAddress = placeAddress!!
        val location =
                Location("GPS")
        location.latitude =
                placeAddressLatLng!!.latitude
        location.longitude =
                placeAddressLatLng.longitude
        initCamera(
                location,
                true,
                false
        )
        EventLoggerFactory.selectLocationSearch()
    }


    /**
     * Shows the address only when the first argument is non-empty. It then displays the second
     * argument, falling back to the first when the second is empty, and enables the find button.
     * In every case it dismisses the progress dialog.
     */
    private fun populateAddress(
            locationAddressPrimary: String,
            locationAddress: String,
            isFind: Boolean,
            latLng: LatLng
    ) {
        if (locationAddressPrimary.isNotEmpty()) {
            // getAddressFromLatLng passes the full line first and the stripped line second. For
            // example, "Road 1 - United Arab Emirates" displays as "Road 1".
            val location = if (locationAddress.isNotEmpty()) locationAddress else locationAddressPrimary
            val btnFindStore = binding.btnFindStore
            btnFindStore.isEnabled = true
            binding.run {
                tvLocationError.visibility = View.GONE
                tvLocationAddress.visibility = View.VISIBLE
                tvLocationAddress.text = location
                layoutLocationAddress.visibility = View.VISIBLE
                tvSearchLocationManually.visibility = View.GONE
                btnRequestToDeliverHere.visibility = View.GONE
                btnFindStore.visibility = View.VISIBLE
            }
        }
        serviceHelper.dismiss()
    }

    /**
     * Replaces the stored default address with the new one and then restarts on the home page. The
     * address is saved even when the fragment has lost its activity; only the logging and
     * navigation are skipped.
     */
    fun responseNewAddress(userAddress: UserAddress) {
        serviceHelper.dismiss()
        DatabaseManager.removeOldAddressFromDefault()
        DatabaseManager.saveUserAddress(userAddress)
        activity ?: return
        EventLoggerFactory.selectLocation(userAddress)
        HomePageActivity.newInstance(
                requireActivity()
        ).apply {
            if (!initializeShopper().isSmiles) {
                // Outside isSmiles the home page starts as a new task with the back stack cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The order id is cleared before the home page starts.
            SessionManager.getInstance().setOrderId(null, null)
            startActivity(this)
            // The isSmiles path keeps the task and instead finishes the current activity, after
            // resetting the hide-no-store flag.
            if (initializeShopper().isSmiles) {
                SessionManager.getInstance().setShouldHideNoStoreUi(false)
                activity?.finish()
            }
        }
    }

    /**
     * Checks whether the point is covered. If it is, the flow continues to the duplicate check and
     * addNewLocation. If not, the panel switches to an error message with the request-to-deliver
     * button.
     */
    private fun retailerCoverage(latitude: Double, longitude: Double) {
        if (activity == null) {
            return
        }
        serviceHelper.showDialog(getActivity())
        RestClientManager.getInstance(requireContext()).getRetailerCoverage(
                latitude, longitude,
                object : MyCallback<RetailerCoveredResponse>() {
                    override fun onSuccess(retailerCoveredResponse: RetailerCoveredResponse) {
                        serviceHelper.dismiss()
                        if (retailerCoveredResponse.isCovered) {
                            // The duplicate check runs only when coverage checking is off. It
                            // compares coordinates for exact equality, so a point that differs by
                            // any fraction counts as new.
                            if (!isCheckCoverage) {
                                DatabaseManager.getAllLocations()?.forEach {
                                    if (latitude == it.latitude && longitude == it.longitude) {
                                        showDialogLocationExistWithLogin(it)
                                        // forEach is inline, so this return leaves onSuccess and
                                        // addNewLocation is not called.
                                        return
                                    }
                                }
                            }
                            addNewLocation()
                        } else {
                            if (activity != null) {
                                with(binding) {
                                    layoutLocationAddress.visibility = View.VISIBLE
                                    tvSearchLocationManually.visibility = View.GONE
                                    tvLocationAddress.visibility = View.GONE
                                    tvLocationError.visibility = View.VISIBLE
                                    tvLocationError.setText(R.string.eg_ixtatro_is_not_delivering_select_different_location)
                                    btnFindStore.visibility = View.GONE
                                    btnRequestToDeliverHere.visibility = View.VISIBLE
                                }
                            }
                            // Kept for the request-to-deliver dialog.
                            locationWithoutShop = retailerCoveredResponse.locationWithoutShopId
                        }
                    }

                    override fun onFail(error: ElErrorModel) {
                        AppUtils.showOkDialog(
                                activity, R.string.eg_dialog_title_error,
                                R.string.eg_error_something_went_wrong
                        )
                        serviceHelper.dismiss()
                    }
                })

    }

    /**
     * Asks whether to edit a saved location that has the same coordinates. Accepting stores it for
     * editing and opens the setup screen with the first flag set to true. Declining leaves the
     * screen unchanged.
     */
    private fun showDialogLocationExistWithLogin(userAddress: UserAddress) {
        WarningDialogYesNo(activity, object : DialogCallYesNo {
            override fun dialogAccept() {
                DatabaseManager.saveLocationForEdit(userAddress)
                replaceFragment(
                        SetupDeliveryAddressFragment.newInstance(
                                true,
                                userAddress,
                                true,
                                false
                        )
                )
            }

            override fun dialogDeny() {}

        }, getString(R.string.eg_title_location_exist),
                getString(R.string.eg_location_exist_message), false,
                getString(R.string.eg_btn_yes), getString(R.string.eg_btn_no)).show()
    }

    /**
     * Shows the far-location dialog with type 2. Choosing not to change pops the fragment stack
     * through the Home activity, while onChangeLocation adds no action here.
     */
    fun showRetailerNotMatchDialog(userAddress: UserAddress) {
        FarLocationDialog(requireActivity(), 2, object : FarLocationDialogListener {
            override fun onChangeLocation() {}
            override fun onDoNotChange() {
                (context as Home).popStackFragment()
            }
        }).showPopWin()
    }

    private fun updateAddress(userAddress: UserAddress) {
        serviceHelper.showDialog(activity)
        // The Gson round trip copies every field whose JSON name matches into an EditUserAddress.
        val editUserAddress = Gson().fromJson(Gson().toJson(userAddress), EditUserAddress::class.java)
        editUserAddress.isDefaultAddress = true
        RestClientManager.getInstance(context!!).updateLocationInfo(
                editUserAddress,
                object : MyCallback<UserAddressResponse>() {
                    override fun onSuccess(userInfo: UserAddressResponse) {
                        serviceHelper.dismiss()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })
    }

    /**
     * Looks up an approximate location from the IP address and centres the map there. This runs
     * only when no location for editing is stored, meaning the list is null or empty.
     */
    private fun userCountryFromIPAddress() {
        if (DatabaseManager.getLocationForEdit() == null || DatabaseManager.getLocationForEdit().size == 0) {
            serviceHelper.showDialog(context)
            RestClientManager.getInstance(requireActivity()).getLocation(object : Callback<LocationApiResponse> {
                override fun onResponse(call: Call<LocationApiResponse>, response: Response<LocationApiResponse>) {
                    val model: LocationApiResponse? = response.body()
                    // A missing body, or a latitude of exactly 0.0, counts as no location. Only
                    // the dialog is dismissed in that case.
                    if (model != null && model.latitude != 0.0) {
                        val location = Location("")
                        location.latitude = model.latitude
                        location.longitude = model.longitude
                        // No address lookup is requested here. Because latLng is still null, the
                        // callback's first report re-centres the camera with the lookup turned on.
                        initCamera(location)
                    }
                    serviceHelper.dismiss()
                }

                override fun onFailure(call: Call<LocationApiResponse>, t: Throwable) {
                    serviceHelper.dismiss()
                }
            })
        }
    }

    /**
     * Posts the address to the server. On success, the returned copy gets the request's city and
     * the default flag before responseNewAddress stores it. A failure dismisses the dialog and
     * shows the error text as a toast.
     */
    fun createNewAddress(userAddress: UserAddress) {

        RestClientManager.getInstance(requireContext()).createNewAddress(
                userAddress, object : MyCallback<UserAddressResponse>() {
            override fun onSuccess(response: UserAddressResponse) {
                val _userAddress = response.data
                _userAddress.city = userAddress.city
                _userAddress.isDefaultAddress = true
                responseNewAddress(_userAddress)
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                functionHelper.showShortToast(error.formattedErrorMsg)
            }
        })
    }

    /**
     * Treats a missing context as Google being available. With a context, only a SUCCESS result
     * from Play services counts.
     */
    fun Fragment.hasGoogleServices(): Boolean {
        if (context != null) {
            return GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context!!) == ConnectionResult.SUCCESS
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Registers the fragment on the event bus, which onDestroyView undoes, and reads the coverage
     * argument. It creates the helpers before choosing and loading a map handler. Only one handler
     * is created, so the other stays null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.getInstance().sendScreen("Search Location Screen")
        BusProvider.getInstance().eventBus.register(this)
        // The arguments must be present at this point, because a null value throws.
        isCheckCoverage = arguments!!.getBoolean("isCheckCoverage")
        functionHelper = FunctionHelper(activity)
        serviceHelper = ServiceHelper.getInstance()
        if (hasGoogleServices()) {
            googleMapHandler = GoogleMapHandler().apply {
                this.load(this@FragmentMyLocation.latLng)

            }
        } else {
            huaweiMapHandler = HuaweiMapHandler().apply {
                this.load(this@FragmentMyLocation.latLng)

            }
        }
        initializeViews()

    }


    /**
     * Re-centres the camera each time the fragment resumes. A "lat" argument above 0 wins;
     * otherwise it uses the last reported latLng, and with neither it goes to the device location.
     * Since the argument is checked with > 0, a latitude of zero or below counts as not given.
     */
    override fun onResume() {
        super.onResume()

        if (arguments != null && requireArguments().getDouble("lat") > 0) {
            val location = Location("")
            location.latitude = requireArguments().getDouble("lat")
            location.longitude = requireArguments().getDouble("lng")
            initCamera(location)
        } else {

            if (latLng == null) {
                navigateToCurrentLocation()
            } else {
                val location = Location("")
                location.latitude = latLng!!.latitude
                location.longitude = latLng!!.longitude
                initCamera(location)
            }
        }
        BusProvider.getInstance().eventBus.post(
                HomeHeaderText(
                        getString(R.string.eg_act_title_my_location),
                        false
                )
        )

        // The header is visible, with a back action and the delivery-location title.
        val header: Header = Header.Builder().visibility(true)
                .back(true)
                .title(true, getString(R.string.eg_set_delivery_location))
                .build()
        BusProvider.getInstance().eventBus.post(header)
        BusProvider.getInstance().eventBus.post(
                HomeNavIcons(
                        8
                )
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_frag_my_location
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without the container. The Home header's isSmiles address popup is hidden while
        // this screen is created.
        binding = EgFragMyLocationBinding.inflate(layoutInflater)
        (activity as? Home)?.headerView?.showSmilesAddressChangePopUp(false)
        return binding.root
    }

    /**
     * Unregisters the bus registration made in onViewCreated.
     */
    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Routes the clicks that initializeViews registered. Any other view is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFindStore -> {
                // The button is disabled for 2000 ms, so repeated taps do not start several
                // coverage calls.
                binding.btnFindStore?.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.btnFindStore?.isEnabled = true
                        },
                        2000
                )
                AppUtils.hideKeyboard(activity)

                if (latLng == null) {
                    functionHelper.showShortToast(getString(R.string.eg_enter_location_first))
                } else {
                    // Runs a deferred geocode so that the fields addNewLocation reads match the
                    // current camera target before the coverage call.
                    if (shouldUpdateFieldsOnClick) {
                        getAddressFromLatLng(
                                latLng!!, isCurrentLocation
                        )
                    }
                    retailerCoverage(latLng!!.latitude, latLng!!.longitude)
                    EventTracker.getInstance()
                            .confirmDeliveryLocation(if (deliveryAddress.isEmpty()) searchedAddress else deliveryAddress)
                    EventLoggerFactory.selectionLocationConfirm(
                            searchedAddress
                    )
                    RevampEventFactory.getInstance().confirmLocationClick()
                }
            }
            R.id.btnRequestToDeliverHere -> {
                AppUtils.hideKeyboard(activity)
                // Opens the request dialog with the stored id. Before any uncovered response that
                // id is "0".
                DeliveryHereDialog(
                        requireActivity(),
                        locationWithoutShop.toString(),
                        ""
                ).showPopWin()
            }
            // Both the manual-address row and the change-location link open the places search.
            R.id.layoutManualAddress, R.id.tvChangeLocation -> {
                doManualSearch()
            }
            else -> {
            }
        }
    }


}
