/*
 * Lets the user create an address from the device's current position. A tap on the detect button
 * checks that the GPS provider is on and the location permission is granted, shows a progress
 * dialog, gets coordinates from LocationProvider and reverse-geocodes them into a UserAddress.
 * That address is posted to the server. On success the stored addresses are cleared, the returned
 * address is saved as the default on a worker thread, and the app restarts into Home. If the user
 * refused permission before, or geocoding yields no address line, control goes to
 * FragmentMyLocation with the coordinates from this fragment's arguments instead.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.EgFragmentDetectLocationBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.internal.LocationProvider
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import java.io.IOException
import java.util.Locale

class FragmentDetectLocation : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; setListeners and onClick read it, so no view access may happen
     * before onCreateView runs.
     */
    private lateinit var binding: EgFragmentDetectLocationBinding

    ///////////////////////////////////////////////////////////////////////////
    // fragment life cycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through getViewBinding without the container, so the returned root is attached
        // by the fragment framework and not here.
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // White status bar with dark icons while this screen is alive; onDestroy puts the app
        // colour back.
        requireActivity().window.statusBarColor = Color.WHITE
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The colour is read through a fresh theme from resources.newTheme(), not the activity's
        // current theme.
        requireActivity().window.statusBarColor = resources.getColor(R.color.app_green, resources.newTheme())
        super.onDestroy()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////
    private fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.btnDetectLocation.setOnClickListener(this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // onClick
    ///////////////////////////////////////////////////////////////////////////
    override fun onClick(v: View?) {
        // Compares by identity against the two bound views, so clicks from any other view are
        // ignored.
        if (v === binding.ivBack) {
            requireActivity().onBackPressed()
        } else if (v === binding.btnDetectLocation) {

            detectLocation()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // detectLocation
    ///////////////////////////////////////////////////////////////////////////
    private fun detectLocation() {
        // The cast is nullable so that a missing service takes the same path as a disabled GPS
        // provider: the settings alert.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (PermissionUtils.isPermissionGranted(1, activity)) {
                // The dialog shown here stays up through the asynchronous location request;
                // createNewAddress's callbacks or the map fallback in getAddressFromLatLng later
                // dismiss it.
                serviceHelper.showDialogForcely(requireContext())
                LocationProvider.getLocation(requireContext()) { latLng -> getAddressFromLatLng(latLng.lat, latLng.lng) }
            } else {
                //check for permission rationale
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    gotoMapFragment()
                } else PermissionUtils.askForPermission(3, activity)
            }
        } else {
            showGPSDisabledAlertToUser()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // getAddressFromLatLng
    ///////////////////////////////////////////////////////////////////////////
    private fun getAddressFromLatLng(latitude: Double, longitude: Double) {
        // The location callback can arrive after the fragment is detached; in that case the result
        // is dropped here.
        val context = context ?: return
        val geocoder = Geocoder(context)
        var addresses: List<Address>? = null
        try {
            // Asks for at most one result. An IOException leaves addresses null, so the
            // placeholder below is used.
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
        } catch (ignored: IOException) {
        }
        val addressModel: Address
        // The placeholder has one address line, so locAddress becomes "Unnamed location" and an
        // address is still posted with the coordinates, while street, building and city stay null.
        addressModel = if (addresses != null && addresses.isNotEmpty()) {
            addresses[0]
        } else {
            Address(Locale.getDefault()).apply {
                setAddressLine(0, "Unnamed location")
            }
        }
        var locAddress = ""
        var addressTitle = ""
        // An index of -1 means the address has no lines. locAddress then stays empty and the final
        // branch opens the map instead of creating an address.
        if (addressModel.maxAddressLineIndex != -1) {
            locAddress = addressModel.getAddressLine(0)
            // For example, "12 King Road, Springfield - United Arab Emirates" becomes "12 King
            // Road, Springfield " and keeps its trailing space.
            addressTitle = locAddress.replace("- United Arab Emirates".toRegex(), "")
        }
        val premises = addressModel.premises
        val thoroughfare = addressModel.thoroughfare
        val subThoroughfare = addressModel.subThoroughfare
        val subLocality = addressModel.subLocality
        val locality = addressModel.locality
        // Falls back to the administrative area when locality is null or empty.
        val city = if (TextUtils.isEmpty(locality)) addressModel.adminArea else locality
        val notEmptyStr = " - "
        // Parts are joined with " - " after the premises. With no premises, subThoroughfare "12",
        // thoroughfare "King Road" and locality "Springfield", the result is " - 12 - King Road -
        // Springfield", with a leading separator.
        var addressSummary = if (AppUtils.isNotEmpty(premises)) premises!! else ""
        if (AppUtils.isNotEmpty(subThoroughfare)) addressSummary =
            "$addressSummary$notEmptyStr$subThoroughfare"
        if (AppUtils.isNotEmpty(thoroughfare)) addressSummary = "$addressSummary$notEmptyStr$thoroughfare"
        if (AppUtils.isNotEmpty(subLocality)) addressSummary = "$addressSummary$notEmptyStr$subLocality"
        if (AppUtils.isNotEmpty(locality)) addressSummary = "$addressSummary$notEmptyStr$locality"
        // The results of these transformations are not used
        addressSummary.trim { it <= ' ' }.replace("Street", "St")
        val strippedAddress = locAddress.replace(" - United Arab Emirates", "")
        if (strippedAddress.contains("-")) strippedAddress.replaceFirst("-".toRegex(), "")

        // Only a non-empty first address line leads to a server address; otherwise the dialog is
        // closed and the manual map picker opens.
        if (locAddress.length > 0) {
            val userLocation = UserAddress()
            // The new id is one above the highest stored id (a maximum of 7 gives "8"). It goes
            // into the smiles id field or the plain id field depending on the initializer flag.
            if (ShopperInitializer.initializeShopper().isSmiles) {
                userLocation.setSmilesAddressId((DatabaseManager.getMaxAddressId() + 1).toString())
            } else {
                userLocation.setId((DatabaseManager.getMaxAddressId() + 1).toString())
            }
            userLocation.setAddressName(addressTitle)
            userLocation.setStreet(thoroughfare)
            userLocation.setBuildingName(premises)
            userLocation.setApartmentNumber(subThoroughfare)
            userLocation.setCity(city)
            userLocation.setLocationAddress(locAddress)
            userLocation.setLatitude(latitude)
            userLocation.setLongitude(longitude)
            // Every detected address is sent as default and covered, with type 0, blank optional
            // text fields and the phone number from preferences.
            userLocation.setDefaultAddress(true)
            userLocation.setCovered(true)
            userLocation.setAddressTypeId(0)
            userLocation.setAdditionalDirection("")
            userLocation.setFloor("")
            userLocation.setHouseNumber("")
            userLocation.setPhoneNumber(AppPreferences.getPhone())
            userLocation.setNickName("")
            createNewAddress(userLocation)
        } else {
            serviceHelper.dismiss()

            gotoMapFragment()
        }
    }

    /**
     * Passes the lat and lng this fragment was created with, not the detected position, together
     * with a fixed comingFrom tag.
     */
    private fun gotoMapFragment() {
        replaceFragment(
            FragmentMyLocation.getInstance(
                "FragmentDetectLocation",
                getLatitude(), getLongitude()
            )
        )
    }

    /**
     * Runs on a new plain thread: the default location is changed first, then the address is
     * saved, and the callback runs afterwards on that same thread, not the main thread.
     */
    fun saveUserAddressToDB(userAddress: UserAddress, callBack: GeneralCallback) {
        Thread {
            DatabaseManager.changeDefaultLocation(userAddress)
            DatabaseManager.saveUserAddress(userAddress)
            callBack.actionCompleted()
        }.start()
    }

    ///////////////////////////////////////////////////////////////////////////
    // show settings dialog
    ///////////////////////////////////////////////////////////////////////////
    private fun showGPSDisabledAlertToUser() {
        // The positive action closes the dialog and opens the system location settings; the user
        // then has to tap detect again.
        val customDialog = CustomDialog(requireContext())
        customDialog.twoBtnWithClickAction(
            "Enable GPS in Settings",
            "GPS is disabled in your device. Please enable it in settings",
            requireContext().resources.getString(R.string.eg_settings),
            0,
            getString(R.string.eg_btn_cancel),
            0
        ) {
            val onGPS = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            customDialog.dismiss()
            startActivity(onGPS)
        }
        customDialog.show()
    }

    ///////////////////////////////////////////////////////////////////////////
    // create new address with pinned location
    ///////////////////////////////////////////////////////////////////////////
    private fun createNewAddress(userLocation: UserAddress) {
        // Both callbacks below dismiss this dialog.
        serviceHelper.showDialog(requireContext())
        RestClientManager.getInstance(requireContext()).createNewAddress(
            userLocation,
            object : MyCallback<UserAddressResponse>() {
                override fun onSuccess(response: UserAddressResponse) {
                    // The saved address replaces the stored ones only once the server has it.
                    DatabaseManager.clearAddresses()
                    saveUserAddressToDB(
                        response.data,
                        GeneralCallback {
                            // The sign-up flag is cleared and the app restarts into Home only
                            // while an activity is attached; if it has gone, the address is saved
                            // but no restart happens.
                            SessionManager.getInstance().setSignUp(false)
                            serviceHelper.dismiss()
                            val hostActivity = activity
                            if (hostActivity != null) AppUtils.restartApp(hostActivity, Intent(hostActivity, Home::class.java))
                        }
                    )
                }

                override fun onFail(error: ElErrorModel) {
                    // The server's error description is shown in an OK dialog only while the
                    // fragment is attached.
                    if (activity != null) {
                        serviceHelper.dismiss()
                        AppUtils.showOkDialog(
                            requireActivity(),
                            R.string.eg_error_dialog_title,
                            error.description
                        )
                    }
                }
            })
    }

    private fun getComingFrom(): String {
        // The !! throws if the key is absent; getInstance always puts it.
        return requireArguments().getString("comingFrom")!!
    }

    private fun getLatitude(): Double {
        // getDouble returns 0.0 when the key is missing, so an instance created without
        // getInstance opens the map at 0,0.
        return requireArguments().getDouble("lat")
    }

    private fun getLongitude(): Double {
        return requireArguments().getDouble("lng")
    }

    private fun getViewBinding(): EgFragmentDetectLocationBinding {
        return EgFragmentDetectLocationBinding.inflate(layoutInflater)
    }

    /**
     * Names the same layout that getViewBinding inflates.
     */
    override fun getFragmentLayout(): Int =
        R.layout.eg_fragment_detect_location

    companion object {
        ///////////////////////////////////////////////////////////////////////////
        // return class instance
        ///////////////////////////////////////////////////////////////////////////
        fun getInstance(comingFrom: String, latitude: Double, longitude: Double): FragmentDetectLocation {
            // These keys must match the ones read by getComingFrom, getLatitude and getLongitude.
            // Storing them as arguments keeps them when the fragment is recreated.
            val args = Bundle()
            args.putString("comingFrom", comingFrom)
            args.putDouble("lat", latitude)
            args.putDouble("lng", longitude)
            val fragmentDetectLocation = FragmentDetectLocation()
            fragmentDetectLocation.arguments = args
            return fragmentDetectLocation
        }
    }
}
