/*
 * Lets a logged-in user edit their name, email and phone together with one delivery address, which
 * is held as entry 0 of DatabaseManager.getLocationForEdit(). One TextWatcher serves every field.
 * It toggles clear icons, and for phone edits it waits 500 ms after the last change before asking
 * the server whether the number already exists, keeping the update button unclickable meanwhile.
 * Saving runs checkValidations, which may first send the user through the OTP screen (request
 * 101), then chains updateProfile, updateLocationInfo and updateUserInfo, which pops the back
 * stack. onPause writes the fields into the edit record and onResume/configViews reads them back,
 * so typed address values survive leaving the screen. The address-type tabs 0, 1 and 2 decide
 * whether the building field is stored as buildingName or houseNumber and whether the floor and
 * apartment rows are shown.
 */
package com.velrivik.shopper.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.OtpActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.HomeHeaderText
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.dialogs.MaterialDialogYesNo
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.DialogCallYesNo
import com.velrivik.shopper.interfaces.LocationCallBack
import com.ixtatro.shoppercore.internal.LocationService
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.userInfo.UserInfo
import com.velrivik.shopper.model.userLocations.EditUserAddress
import com.velrivik.shopper.ui.adapter.GooglePlacesAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.webcalls.ExistingUserVerificationResponse
import com.velrivik.shopper.webcalls.GeneralResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

/**
 * Acts as its own click listener, text watcher, location callback and location-client callback.
 * Every handler branches on which view or field raised the event, so new fields must be registered
 * in initializeViews and given a branch in onClick or afterTextChanged.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener,
    TextWatcher,
    LocationCallBack,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Becomes true only through onActivityResult with request 101 and RESULT_OK.
     * isPhoneNumberValidated clears it before launching a new OTP, and
     * UpdateProfileCallback.onFail also clears it, so a failed update forces a fresh verification.
     */
    internal var isNumberVerified = false

    // update profile fields
    private var edEmailAddress: EditText? = null
    var etName: EditText? = null
    var etEmail: EditText? = null
    private var etLocation: EditText? = null
    private var etBuilding: EditText? = null
    private var etStreet: EditText? = null
    private var etApartmentNo: EditText? = null
    private var etFloor: EditText? = null
    private var etOptional: EditText? = null
    /**
     * Edits that differ from AppPreferences.getPhone() and pass validation.fullNumber start the
     * delayed existence check in afterTextChanged.
     */
    var etPhoneNo: EditText? = null

    // update profile layouts
    private var llSearchLocations: LinearLayout? = null
    /**
     * Banner shown by onResume while location is off; tapping it opens the location-settings
     * dialog.
     */
    private var rlLocationView: RelativeLayout? = null
    /**
     * The clickable update control, whose id is layoutUpdate. setUpdateEnable toggles its
     * clickability and background, and onClick routes it to updateAddressInfo.
     */
    var rlUpdate: RelativeLayout? = null
    var llUserName: LinearLayout? = null
    var llUserEmail: LinearLayout? = null
    var llUserPhone: LinearLayout? = null
    private var rlApartmentTab: RelativeLayout? = null
    private var rlHomeTab: RelativeLayout? = null
    private var rlOfficeTab: RelativeLayout? = null
    private var rlFloor: RelativeLayout? = null
    private var rlApartment: RelativeLayout? = null

    // update profile text views
    var tvName: TextView? = null
    var tvEmail: TextView? = null
    /**
     * Only styled in initializeViews; it has no click listener, and clicks on the update control
     * go through rlUpdate.
     */
    private var btnUpdate: TextView? = null
    private var txtOptionalDetails: TextView? = null
    private var txtStreet: TextView? = null
    private var txtApartmentNo: TextView? = null
    private var txtFloor: TextView? = null
    private var txtBuilding: TextView? = null
    private var txtHomeTab: TextView? = null
    private var txtApartmentTab: TextView? = null
    private var txtOfficeTab: TextView? = null
    /**
     * Shows the length of the directions text as "n/100", refreshed on each change of etOptional.
     */
    var txtOptionalCounter: TextView? = null
    private var txtTitle02: TextView? = null
    var tvPhoneNo: TextView? = null
    private var txtMsg01: TextView? = null
    var btnSend: Button? = null
    var imgCancel: ImageView? = null
    var imgCancelLocation: ImageView? = null
    var imgCancelBuilding: ImageView? = null
    var imgCancelFloor: ImageView? = null
    var imgCancelApartment: ImageView? = null
    var imgCancelStreet: ImageView? = null
    var imgCancelDirections: ImageView? = null
    var imgLocation: ImageView? = null
    var rvLocations: RecyclerView? = null
    var ivHomeTab: ImageView? = null
    var ivOfficeTab: ImageView? = null
    var ivApartmentTab: ImageView? = null
    /**
     * Panel made visible when the coverage response reports is_covered false, and hidden again
     * when a later response reports coverage.
     */
    var viewNotCover: ScrollView? = null
    /**
     * Its own dropdown height is set to 0; its text only drives the visibility of
     * llSearchLocations and imgCancel.
     */
    var etSearchBuilding: AutoCompleteTextView? = null
    private var viewDividerFloor: View? = null
    private var viewDividerApartment: View? = null

    private var bundle: Bundle? = null
    var googlePlacesAdapter: GooglePlacesAdapter? = null
    /**
     * Result of the most recent checkPhoneNoExistence call; a failed call leaves it false.
     * isPhoneNumberValidated blocks saving while it is true and the phone differs from the stored
     * one.
     */
    private var isNumberExists = false
    /**
     * The number last sent to OtpActivity. Verification counts only while the phone field still
     * equals it, and configViews uses it to refill an empty phone field instead of the stored
     * phone.
     */
    private var newlyEnteredNumber = ""
    /**
     * Set by the tabs: 0 apartment, 1 home, 2 office. Value 1 stores the building field as
     * houseNumber and hides the floor and apartment rows; 0 and 2 store it as buildingName.
     */
    var address_type_id = 0
    /**
     * Filled from location_without_shop_id in a not-covered response and sent with the service
     * request; it stays empty until such a response arrives.
     */
    var shopID = ""
    /**
     * True only when the arguments carry isFromAddAddress=true. In that case checkValidations
     * checks only address fields and never starts OTP verification.
     */
    var requestForNewAddress = false
    /**
     * Replaced on every qualifying phone edit, because a java.util.Timer cannot schedule new tasks
     * after cancel(); onDestroy cancels the current one.
     */
    private var timer = Timer()

    override fun getFragmentLayout(): Int {
        return R.layout.frag_edit_profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adjust-resize is applied before the layout is bound, so the keyboard resizes the form
        // instead of covering the lower fields.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        bundle = arguments
        // The key is checked for presence first, so a bundle without it keeps the default false
        // instead of reading getBoolean's fallback.
        if (bundle != null && bundle!!.get("isFromAddAddress") != null) {
            requestForNewAddress = bundle!!.getBoolean("isFromAddAddress")
        }
        initializeViews(view)

    }

    /**
     * Binds every view, registers this fragment as click listener and text watcher, and applies
     * fonts. The null check covers only binding and fonts; the listener calls after it use safe
     * calls, so with a null view they do nothing.
     */
    private fun initializeViews(view: View?) {
        if (view != null) {
            etLocation = view.findViewById(R.id.etLocation)
            etBuilding = view.findViewById(R.id.etBuilding)
            etFloor = view.findViewById(R.id.etFloor)
            etApartmentNo = view.findViewById(R.id.etApartmentNo)
            etStreet = view.findViewById(R.id.etStreet)
            etOptional = view.findViewById(R.id.etOptional)
            edEmailAddress = view.findViewById(R.id.edEmailAddress)
            etPhoneNo = view.findViewById(R.id.etPhoneNo)
            etEmail = view.findViewById(R.id.etEmail)
            etName = view.findViewById(R.id.etName)
            llUserName = view.findViewById(R.id.llUserName)
            llUserEmail = view.findViewById(R.id.llUserEmail)
            llUserPhone = view.findViewById(R.id.llUserPhone)
            llSearchLocations = view.findViewById(R.id.llSearchLocations)
            rvLocations = view.findViewById(R.id.rvLocations)
            imgCancel = view.findViewById(R.id.imgCancel)
            imgCancelLocation = view.findViewById(R.id.imgCancelLocation)
            imgCancelBuilding = view.findViewById(R.id.imgCancelBuilding)
            imgCancelFloor = view.findViewById(R.id.imgCancelFloor)
            imgCancelApartment = view.findViewById(R.id.imgCancelApartment)
            imgCancelStreet = view.findViewById(R.id.imgCancelStreet)
            imgCancelDirections = view.findViewById(R.id.imgCancelDirections)
            txtOptionalCounter = view.findViewById(R.id.txtOptionalCounter)
            etSearchBuilding = view.findViewById(R.id.etSearchBuilding)
            tvPhoneNo = view.findViewById(R.id.tvPhoneNo)
            tvEmail = view.findViewById(R.id.tvEmail)
            tvName = view.findViewById(com.sendbird.ixtatro.R.id.tvName)
            txtMsg01 = view.findViewById(R.id.txtMsg01)
            viewDividerFloor = view.findViewById(R.id.viewDividerFloor)
            viewDividerApartment = view.findViewById(R.id.viewDividerApartment)
            btnSend = view.findViewById(R.id.btnSend)
            rlLocationView = view.findViewById(R.id.rlLocationView)
            imgLocation = view.findViewById(R.id.imgLocation)
            rlUpdate = view.findViewById(R.id.layoutUpdate)
            rlApartmentTab = view.findViewById(R.id.rlApartmentTab)
            rlHomeTab = view.findViewById(R.id.rlHomeTab)
            rlOfficeTab = view.findViewById(R.id.rlOfficeTab)
            rlFloor = view.findViewById(R.id.rlFloor)
            rlApartment = view.findViewById(R.id.rlApartment)
            viewNotCover = view.findViewById(R.id.viewNotCover)
            ivApartmentTab = view.findViewById(R.id.ivApartmentTab)
            ivHomeTab = view.findViewById(R.id.ivHomeTab)
            ivOfficeTab = view.findViewById(R.id.ivOfficeTab)
            txtOptionalDetails = view.findViewById(R.id.txtOptionalDetails)
            txtStreet = view.findViewById(R.id.txtStreet)
            txtApartmentNo = view.findViewById(R.id.txtApartmentNo)
            txtFloor = view.findViewById(R.id.txtFloor)
            txtBuilding = view.findViewById(R.id.txtBuilding)
            txtApartmentTab = view.findViewById(R.id.txtApartmentTab)
            txtHomeTab = view.findViewById(R.id.txtHomeTab)
            txtOfficeTab = view.findViewById(R.id.txtOfficeTab)
            btnUpdate = view.findViewById(R.id.btnUpdate)
            txtTitle02 = view.findViewById(R.id.txtTitle02)
            rlLocationView?.setOnClickListener(this)
            rlUpdate?.setOnClickListener(this)
            rlApartmentTab?.setOnClickListener(this)
            rlHomeTab?.setOnClickListener(this)
            rlOfficeTab?.setOnClickListener(this)
            btnSend?.setOnClickListener(this)
            imgCancel?.setOnClickListener(this)
            imgCancelLocation?.setOnClickListener(this)
            imgCancelBuilding?.setOnClickListener(this)
            imgCancelFloor?.setOnClickListener(this)
            imgCancelApartment?.setOnClickListener(this)
            imgCancelStreet?.setOnClickListener(this)
            imgCancelDirections?.setOnClickListener(this)

            fontActivity.getFontGothamBook(activity, etSearchBuilding)
            fontActivity.getFontGothamBook(activity, edEmailAddress)
            fontActivity.getFontGothamLight(activity, etLocation)
            fontActivity.getFontGothamMedium(activity, etBuilding)
            fontActivity.getFontGothamMedium(activity, etFloor)
            fontActivity.getFontGothamMedium(activity, etApartmentNo)
            fontActivity.getFontGothamMedium(activity, etStreet)
            fontActivity.getFontGothamMedium(activity, etOptional)
            fontActivity.getFontGothamMedium(activity, etName)
            fontActivity.getFontGothamMedium(activity, etEmail)
            fontActivity.getFontGothamMedium(activity, etPhoneNo)
            fontActivity.getFontGothamMedium(activity, btnSend)
            fontActivity.getFontGothamMedium(activity, txtMsg01)
            fontActivity.getFontGothamBook(activity, txtTitle02)
            fontActivity.getFontGothamBook(activity, tvName)
            fontActivity.getFontGothamBook(activity, tvEmail)
            fontActivity.getFontGothamBook(activity, tvPhoneNo)
            fontActivity.getFontGothamBook(activity, txtOptionalDetails)
            fontActivity.getFontGothamBook(activity, txtStreet)
            fontActivity.getFontGothamBook(activity, txtApartmentNo)
            fontActivity.getFontGothamBook(activity, txtOptionalCounter)
            fontActivity.getFontGothamBook(activity, txtFloor)
            fontActivity.getFontGothamBook(activity, txtBuilding)
            fontActivity.getFontGothamMedium(activity, txtApartmentTab)
            fontActivity.getFontGothamMedium(activity, txtHomeTab)
            fontActivity.getFontGothamMedium(activity, txtOfficeTab)
            fontActivity.getFontGothamMedium(activity, btnUpdate)
        }
        // A dropdown height of 0 keeps the AutoCompleteTextView's own popup from taking space;
        // results are shown through llSearchLocations and rvLocations.
        etSearchBuilding?.setDropDownHeight(0)
        etSearchBuilding?.addTextChangedListener(this)
        etLocation?.addTextChangedListener(this)
        etBuilding?.addTextChangedListener(this)
        etFloor?.addTextChangedListener(this)
        etApartmentNo?.addTextChangedListener(this)
        etStreet?.addTextChangedListener(this)
        etOptional?.addTextChangedListener(this)
        etPhoneNo?.addTextChangedListener(this)
        rvLocations?.layoutManager = LinearLayoutManager(activity)
        // Touching the results list hides the keyboard. Returning false leaves the event
        // unconsumed, so the RecyclerView still scrolls and handles item taps.
        rvLocations?.setOnTouchListener { v, event ->
            AppUtils.getInstance()
            AppUtils.hideKeyboard(activity)
            false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Each EditText keeps returning the same Editable, so an identity comparison with editableText
     * tells which field changed. Every address branch shows that field's clear icon when it has
     * text and hides it when it is empty.
     */
    override fun afterTextChanged(s: Editable) {
        if (s === etSearchBuilding?.editableText) {
            if (s.length > 0) {
                llSearchLocations?.visibility = View.VISIBLE
                imgCancel?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                llSearchLocations?.visibility = View.GONE
                imgCancel?.visibility = View.GONE
            }
        } else if (s === etLocation?.editableText) {
            if (s.isNotEmpty()) {
                imgCancelLocation?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelLocation?.visibility = View.GONE
            }
        } else if (s === etBuilding?.editableText) {
            if (s.isNotEmpty()) {
                // Moves the cursor to the end, because programmatic setText from configViews,
                // changeAddressTypeUI or the coverage response would otherwise leave it at the
                // start.
                etBuilding?.setSelection(etBuilding?.length()!!)
                imgCancelBuilding?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelBuilding?.visibility = View.GONE
            }
        } else if (s === etFloor?.editableText) {
            if (s.isNotEmpty()) {
                imgCancelFloor?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelFloor?.visibility = View.GONE
            }
        } else if (s === etApartmentNo?.editableText) {
            if (s.isNotEmpty()) {
                imgCancelApartment?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelApartment?.visibility = View.GONE
            }
        } else if (s === etStreet?.editableText) {
            if (s.isNotEmpty()) {
                imgCancelStreet?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelStreet?.visibility = View.GONE
            }
        } else if (s === etOptional?.editableText) {
            // Counts the characters of the directions field; for example, 37 characters show
            // "37/100".
            txtOptionalCounter?.text = "${etOptional?.text.toString().length}/100"
            if (s.isNotEmpty()) {
                imgCancelDirections?.visibility = View.VISIBLE
            } else if (s.isEmpty()) {
                imgCancelDirections?.visibility = View.GONE
            }
        } else if (s === etPhoneNo?.editableText) {
            // Debounce: each qualifying keystroke disables the update control, cancels the pending
            // check and schedules a new one. Only after 500 ms without another qualifying edit
            // does the check run, with the field's text read when it fires. Typing a number back
            // to the stored phone schedules nothing.
            if (!TextUtils.equals(AppPreferences.getPhone(), etPhoneNo?.text.toString())) {
                if (validation.fullNumber(etPhoneNo)) {
                    setUpdateEnable(false)
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the timer's own thread, so it checks that the
                            // fragment is still attached and moves the view work onto the UI
                            // thread.
                            if (activity != null) {
                                activity!!.runOnUiThread {
                                    setUpdateEnable(false)
                                    checkPhoneNoExistence(etPhoneNo?.text.toString())
                                }
                            }
                        }
                    }, SEARCH_DELAY_MILLIS.toLong())
                }
            }
        }
    }

    /**
     * Requires views to be bound and the fragment attached, because rlUpdate and activity are
     * force-unwrapped. Only clickability and the drawable change; the view's enabled state is left
     * alone.
     */
    internal fun setUpdateEnable(updateEnable: Boolean) {
        rlUpdate!!.isClickable = updateEnable
        rlUpdate!!.background =
            activity!!.resources.getDrawable(if (updateEnable) R.drawable.login_btn_bg else R.drawable.disable_btn)
    }

    /**
     * The update control stays unclickable from the debounce until one of these callbacks runs.
     * Both callbacks make it clickable again, so a failed lookup still lets the user save, with
     * isNumberExists false.
     */
    internal fun checkPhoneNoExistence(phoneNumber: String?) {
        val restClientManager = RestClientManager.getInstance(context)
        restClientManager!!.isUserExistByNumber(
            phoneNumber!!, object : MyCallback<ExistingUserVerificationResponse>() {
                override fun onSuccess(response: ExistingUserVerificationResponse) {
                    if (activity == null) {
                        return
                    }
                    // Returning without touching the views when detached keeps the callback from
                    // reaching a fragment whose activity is gone.
                    isNumberExists = response.isNumberExisted()
                    setUpdateEnable(true)
                }

                override fun onFail(error: ElErrorModel) {
                    LogUtil.info("Registration Fragment", error.getFormattedErrorMsg())
                    // isNumberExists is reset before the attachment check, so the flag is
                    // consistent even when the fragment is detached.
                    isNumberExists = false
                    if (activity == null) {
                        return
                    }
                    setUpdateEnable(true)
                }
            })
    }

    /**
     * Setting "" fires afterTextChanged, which hides the matching clear icon, or for the search
     * field hides the results panel.
     */
    private fun clearEditText(editText: EditText?) {
        editText!!.setText("")
    }

    /**
     * Takes the raw JSON coverage response for a chosen place and records the coordinates, place
     * id and is_covered in the edit record. A covered place fills the address fields; an uncovered
     * one opens the not-covered panel with a request form. Any exception thrown while parsing or
     * updating views ends the method without further action.
     */
    fun responseRetailerCoverage(
        response: String,
        buildingName: String,
        streetName: String,
        flatName: String,
        address: String,
        latitude: Double,
        longitude: Double,
        locationName: String,
        placeID: String
    ) {
        try {
            // Dismissed first, so the loading dialog closes even when the response cannot be
            // parsed.
            serviceHelper.dismiss()
            val mResponseObj = JSONObject(response)
            val status = mResponseObj.getString("status")
            // The pattern has no special characters, so this is true only when status is exactly
            // "success"; any other status changes nothing.
            if (status.matches("success".toRegex())) {
                val dataObject = mResponseObj.getJSONObject("data")
                // Runs before the branch, so is_covered is written to the edit record for both
                // covered and uncovered places.
                modifiedLocationData(
                    latitude,
                    longitude,
                    placeID,
                    address,
                    flatName,
                    buildingName,
                    streetName,
                    dataObject.getBoolean("is_covered")
                )
                if (dataObject.getBoolean("is_covered")) {
                    if (viewNotCover!!.visibility == View.VISIBLE) viewNotCover!!.visibility =
                        View.GONE
                    //update fragment
                    var loccationName = locationName
                    // A bare city or country name is prefixed with the address. For example,
                    // locationName "Dubai" and address "Marina Walk" become "Marina Walk Dubai".
                    // Only the first comparison trims the name.
                    if (loccationName.trim { it <= ' ' }.matches("Dubai - United Arab Emirates".toRegex())
                        || loccationName.matches("Dubai".toRegex())
                        || loccationName.matches("United Arab Emirates".toRegex())
                    ) {
                        loccationName = "$address $locationName"
                    }
                    etLocation!!.setText(loccationName)
                    etBuilding!!.setText(buildingName)
                    etStreet!!.setText(streetName)
                    etApartmentNo!!.setText(flatName)
                } else {
                    // Logged-in users get their stored email prefilled in the request form;
                    // otherwise the stored email is set to "".
                    if (AppPreferences.isLogin()) {
                        val email = AppPreferences.getUserEmail()
                        edEmailAddress!!.setText(email)
                    } else {
                        AppPreferences.putUserEmail("")
                    }
                    activity!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    viewNotCover!!.visibility = View.VISIBLE
                    shopID = dataObject.getString("location_without_shop_id")
                    // Clearing the search text also hides the results panel through
                    // afterTextChanged.
                    clearEditText(etSearchBuilding)
                }
            }
        } catch (e: Exception) {
        }
    }



    /**
     * On API 23 and later, once the location client connects, both location permissions are
     * requested together if neither is held yet. The answer arrives in onRequestPermissionsResult
     * with PERMISSION_REQUEST_CODE.
     */
    override fun onConnected(connectionHint: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null && ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {}
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (connectionResult.hasResolution()) {
            // The resolution activity uses request code 9000; onActivityResult in this fragment
            // acts only on 101.
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(
                    requireActivity(),
                    CONNECTION_FAILURE_RESOLUTION_REQUEST
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else {
            LogUtil.info(
                "",
                "Location services connection failed with code " + connectionResult.errorCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is inspected; it belongs to ACCESS_FINE_LOCATION, the first
        // permission requested. An empty array, meaning the request was cancelled, is treated like
        // a denial and shows the warning dialog.
        if (requestCode == PERMISSION_REQUEST_CODE) {

            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
            } else {

                val materialDialog =
                    CustomDialog(activity)
                // The warning is configured and shown only when the dialog has a window.
                if (materialDialog.window != null) {
                    materialDialog.singleBtn(
                        getString(R.string.dialog_title_warning),
                        getString(R.string.permission_denied),
                        getString(R.string.btn_ok)
                    )
                    materialDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    materialDialog.show()
                }
            }
        }
    }

    /**
     * Cancel icons clear their field. The tabs set address_type_id, write it to the edit record
     * and redraw, so the tab choice survives even without saving.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCancel -> {
                clearEditText(etSearchBuilding)
                llSearchLocations?.visibility = View.GONE
            }
            R.id.imgCancelLocation -> clearEditText(etLocation)
            R.id.imgCancelBuilding -> clearEditText(etBuilding)
            R.id.imgCancelFloor -> clearEditText(etFloor)
            R.id.imgCancelApartment -> clearEditText(etApartmentNo)
            R.id.imgCancelStreet -> clearEditText(etStreet)
            R.id.imgCancelDirections -> clearEditText(etOptional)
            R.id.btnSend -> sendRequestToProvideServiceInArea()
            R.id.rlLocationView -> showDialogLocationServices()
            R.id.rlApartmentTab -> {
                // The id is persisted before redrawing; changeAddressTypeUI then refills the
                // building field from the record's buildingName (types 0 and 2) or houseNumber
                // (type 1), replacing whatever was typed.
                address_type_id = 0
                updateLocationAddressTypeId()
                changeAddressTypeUI()
            }
            R.id.rlHomeTab -> {
                address_type_id = 1
                updateLocationAddressTypeId()
                changeAddressTypeUI()
            }
            R.id.rlOfficeTab -> {
                address_type_id = 2
                updateLocationAddressTypeId()
                changeAddressTypeUI()
            }
            R.id.layoutUpdate -> updateAddressInfo()
            else -> {
            }
        }
    }

    /**
     * Request 101 is the OTP screen started by isPhoneNumberValidated. RESULT_OK marks the number
     * verified and retries the save, which now passes because newlyEnteredNumber equals the field.
     * Any other result clears the flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> if (resultCode == Activity.RESULT_OK) {
                AppUtils.hideKeyboard(activity)
                isNumberVerified = true
                updateAddressInfo()
            } else {
                isNumberVerified = false
            }
        }
    }

    /**
     * Runs only when the panel's email is non-empty and valid. It sends the email with shopID and
     * toasts the outcome, dismissing the loading dialog in both callbacks.
     */
    private fun sendRequestToProvideServiceInArea() {
        if (validation.hasName(edEmailAddress) && validation.isValidEmail(edEmailAddress)) {
            serviceHelper.showDialog(activity)
            val restClientManager =
                RestClientManager.getInstance(context)

            restClientManager!!.locationWithoutShop(
                edEmailAddress!!.text.toString(),
                shopID,
                object : MyCallback<GeneralResponse>() {
                    override fun onSuccess(generalResponse: GeneralResponse) {
                        serviceHelper.dismiss()
                        Toast.makeText(
                            activity,
                            AppUtils.getStringValue(R.string.btn_request_send),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                        Toast.makeText(
                            activity,
                            AppUtils.getStringValue(R.string.error_something_went_wrong),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        }
    }

    /**
     * Accepting opens the system location settings, and onResume hides the banner once location is
     * enabled. Declining turns the banner maroon with an alternative message and icon.
     */
    private fun showDialogLocationServices() {
        val materialDialogYesNo = MaterialDialogYesNo(
            activity,
            object : DialogCallYesNo {
                override fun dialogAccept() {
                    AppUtils.openSettings()
                }

                override fun dialogDeny() {
                    val maroon = ContextCompat.getColor(context!!, R.color.maroon)
                    val white = ContextCompat.getColor(context!!, R.color.white)
                    rlLocationView!!.setBackgroundColor(maroon)
                    txtMsg01!!.text = getString(R.string.enable_location_services_2)
                    txtMsg01!!.setTextColor(white)
                    imgLocation!!.setImageResource(R.drawable.choose_location_gps_no)
                }
            },
            getString(R.string.dialog_title_alert),
            getString(R.string.enable_location_services_3),
            false
        )
        materialDialogYesNo.show()
    }

    /**
     * Save path: validation, then local storage, then two chained server calls. Name, email and
     * phone go into preferences, and the edit record is written to the local database, before any
     * request is made, so a later server failure leaves those local changes in place. When not
     * logged in, the network-error toast is shown and nothing is saved.
     */
    private fun updateAddressInfo() {
        if (checkValidations()) {
            if (AppPreferences.isLogin()) {
                // Without an edit record there is nothing to save.
                if (DatabaseManager.getLocationForEdit().isNullOrEmpty()) {
                    functionHelper.showErrorToast()
                    return
                }
                AppPreferences.putPhone(etPhoneNo!!.text.toString())
                AppPreferences.putUserName(etName!!.text.toString())
                AppPreferences.putUserEmail(etEmail!!.text.toString())
                val userAddress =
                    DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
                // An existing address name is kept; only an empty or null one is replaced by the
                // location text.
                val addressName = userAddress.addressName
                userAddress.addressName =
                    if (addressName.isNullOrEmpty()) etLocation!!.text.toString() else addressName
                val locationAddress = etLocation!!.text.toString()
                val streetName = etStreet!!.text.toString()
                val apartmentNumber = etApartmentNo!!.text.toString()
                val flatNumber = etFloor!!.text.toString()
                val additionalInfo = etOptional!!.text.toString()
                var buildingName = ""
                var houseNumber = ""
                // The single building field is split by type. For example, type 1 with "Villa 7"
                // stores houseNumber "Villa 7" and buildingName "", while types 0 and 2 store the
                // reverse.
                if (address_type_id == 1) {
                    houseNumber = etBuilding!!.text.toString()
                } else{
                    buildingName = etBuilding!!.text.toString()
                }

                userAddress.street = streetName
                userAddress.buildingName = buildingName
                userAddress.apartmentNumber = apartmentNumber
                userAddress.locationAddress = locationAddress
                // A saved address is always marked default and covered, whatever the record held
                // before.
                userAddress.setDefaultAddress(true)
                userAddress.setCovered(true)
                userAddress.additionalDirection = additionalInfo
                userAddress.floor = flatNumber
                userAddress.houseNumber = houseNumber
                userAddress.addressTypeId = address_type_id
                // The local database copy is written here, before the profile request returns.
                DatabaseManager.convertEditLocationToRealDB(userAddress)
                val name = etName!!.text.toString()
                val phone = etPhoneNo!!.text.toString()
                val email = etEmail!!.text.toString()

                serviceHelper.showDialog(context)
                val restClientManager =
                    RestClientManager.getInstance(context)

                // updateLocationInfo is sent only after updateProfile succeeds, using the
                // userAddress captured above. Each failure path dismisses the loading dialog and
                // toasts the server message, and success of both ends in updateUserInfo.
                restClientManager!!.updateProfile(
                    email,
                    name,
                    phone,
                    object : MyCallback<UserInfo>() {
                        override fun onSuccess(userData: UserInfo) {

                            EventLoggerFactory.updateProfile(userData, false)
                            val restClientManager =
                                RestClientManager.getInstance(context)
                            restClientManager!!.updateLocationInfo(
                                userAddress,
                                object : MyCallback<UserInfo>() {
                                    override fun onSuccess(userData: UserInfo) {
                                        serviceHelper.dismiss()
                                        updateUserInfo(userData)
                                    }

                                    override fun onFail(error: ElErrorModel) {
                                        serviceHelper.dismiss()
                                        functionHelper.showShortToast(error.getFormattedErrorMsg())
                                    }
                                })

                        }

                        override fun onFail(error: ElErrorModel) {
                            serviceHelper.dismiss()
                            functionHelper.showShortToast(error.getFormattedErrorMsg())
                        }
                    })
            } else {
                functionHelper.showNetworkError()
            }
        }
    }

    /**
     * Runs after both requests succeed. It stores the fields in preferences again, passes the
     * location text on, copies the fields into the edit record, converts it to the real database,
     * records an "Edit" action and then closes the screen with a toast.
     */
    private fun updateUserInfo(userData: UserInfo) {
        val locationAddress = etLocation!!.text.toString()
        val otherDetails = etBuilding!!.text.toString()
        val name = etName!!.text.toString()
        val email = etEmail!!.text.toString()
        val phone = etPhoneNo!!.text.toString()
        AppPreferences.putUserName(name)
        AppPreferences.putUserEmail(email)
        AppPreferences.putPhone(phone)
        PushwooshManager.updateUserInfo(locationAddress)
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            editUserAddress.locationAddress = locationAddress
            // The type decides which of houseNumber and buildingName receives the building text;
            // the other is stored as "".
            editUserAddress.houseNumber = if (address_type_id == 1) etBuilding!!.text.toString() else ""
            editUserAddress.additionalDirection = etOptional!!.text.toString()
            editUserAddress.street = etStreet!!.text.toString()
            editUserAddress.apartmentNumber = etApartmentNo!!.text.toString()
            editUserAddress.floor = etFloor!!.text.toString()
            editUserAddress.buildingName = if (address_type_id == 1) "" else etBuilding!!.text.toString()
            DatabaseManager.updateLocationForEdit(editUserAddress)
        }
        DatabaseManager.convertEditLocationToRealDB()

        MyApplication.getInstance().trackDeliveryLocationAction("Edit")
        // The local writes above happen even if the fragment has been detached; only the
        // navigation and the toast need an activity.
        if (activity == null) {
            return
        }
        val fragmentManager = activity!!.supportFragmentManager
        fragmentManager.popBackStack()
        Toast.makeText(activity,getString(R.string.message_profile_updated),Toast.LENGTH_LONG).show()
    }

    /**
     * Sets the location banner, posts the header text and left-icon state on the event bus, starts
     * LocationService, and reloads the form from the edit record that onPause last wrote.
     */
    override fun onResume() {
        super.onResume()
        rlLocationView!!.visibility = if (functionHelper.isLocationEnabled) View.GONE else View.VISIBLE
        BusProvider.getInstance().eventBus.post(
            HomeHeaderText(
                getString(R.string.update_address),
                false
            )
        )
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE))
        activity!!.startService(Intent(activity, LocationService::class.java))
        // show address
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            // Nothing is loaded when the edit record is null or empty, so the fields keep whatever
            // they hold.
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            configViews(editUserAddress)
        }
    }

    /**
     * The address fields always take the record's values. Name, email and phone are filled only
     * when empty, so text typed in them survives a pause and resume. An empty phone field prefers
     * newlyEnteredNumber over the stored phone.
     */
    private fun configViews(userAddress: EditUserAddress) {
        address_type_id = userAddress.addressTypeId
        etLocation!!.setText(userAddress.locationAddress)
        if (address_type_id == 1) {
            etBuilding!!.setText(userAddress.houseNumber)
        } else{
            etBuilding!!.setText(userAddress.buildingName)
        }
        etStreet!!.setText(userAddress.street)
        etApartmentNo!!.setText(userAddress.apartmentNumber)
        etFloor!!.setText(userAddress.floor)
        etOptional!!.setText(userAddress.additionalDirection)
        if (etName!!.text.isEmpty()) etName!!.setText(AppPreferences.getUserName())
        if (etEmail!!.text.isEmpty()) etEmail!!.setText(AppPreferences.getUserEmail())
        if (etPhoneNo!!.text.isEmpty()) {
            if (TextUtils.isEmpty(newlyEnteredNumber)) {
                etPhoneNo!!.setText(AppPreferences.getPhone())
            } else {
                etPhoneNo!!.setText(newlyEnteredNumber)
            }
        }
        // Called last because it may replace etBuilding again from the record according to the
        // type just read.
        changeAddressTypeUI()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops a pending phone check from firing after the fragment is gone.
        timer.cancel()
        activity!!.window?.setSoftInputMode(55)
        AppUtils.getInstance()
        AppUtils.hideKeyboard(activity)
    }

    override fun onPause() {
        // Writes the current fields into the edit record before the fragment pauses; onResume and
        // configViews read them back.
        updateData()
        super.onPause()
    }

    /**
     * Checks short-circuit left to right, so the first failing check ends validation. Types 0 and
     * 2 also require floor and apartment; type 1, and any other id, requires only location,
     * building and street. When not adding a new address, name, email and phone must pass first,
     * and only then may isPhoneNumberValidated start OTP.
     */
    private fun checkValidations(): Boolean {
        if(requestForNewAddress){
            if (address_type_id == 0 || address_type_id == 2) {
                return if (validation.hasLocation(etLocation)
                    && validation.hasBuilding(
                        etBuilding,
                        address_type_id
                    )
                    && validation.hasFloor(etFloor)
                    && validation.hasApartment(
                        etApartmentNo,
                        address_type_id
                    )
                    && validation.hasStreet(etStreet)
                ) {
                    true
                } else {
                    false
                }
            } else {
                return if (validation.hasLocation(etLocation)
                    && validation.hasBuilding(
                        etBuilding,
                        address_type_id
                    )
                    && validation.hasStreet(etStreet)
                ) {
                    true
                } else {
                    false
                }
            }
        } else {
            if (validation.hasName(etName) && validation.hasName(etEmail) && validation.isValidEmail(etEmail) &&
                validation.hasName(etPhoneNo) && validation.fullNumber(etPhoneNo)
            ) {
                if (address_type_id == 0 || address_type_id == 2) {
                    return if (validation.hasLocation(etLocation)
                        && validation.hasBuilding(
                            etBuilding,
                            address_type_id
                        )
                        && validation.hasFloor(etFloor)
                        && validation.hasApartment(
                            etApartmentNo,
                            address_type_id
                        )
                        && validation.hasStreet(etStreet)
                    ) {
                        isPhoneNumberValidated()
                    } else {
                        false
                    }
                } else {
                    return if (validation.hasLocation(etLocation)
                        && validation.hasBuilding(
                            etBuilding,
                            address_type_id
                        )
                        && validation.hasStreet(etStreet)
                    ) {
                        isPhoneNumberValidated()
                    }
                    else false
                }
            }
            // Reached when any of the name, email or phone checks fails.
            return false
        }

    }

    /**
     * Returns true when the field equals the stored phone. For a different number it shows an
     * error if the number already exists, or starts OTP unless this exact number was verified.
     * Example: stored 0501 and field 0502 launch OTP; after RESULT_OK a retry returns true, but
     * changing the field to 0503 launches OTP again.
     */
    private fun isPhoneNumberValidated(): Boolean {
        val isPhoneSame = TextUtils.equals(AppPreferences.getPhone(), etPhoneNo?.text.toString())
        val isVerificationConfirmed =
            isNumberVerified && TextUtils.equals(newlyEnteredNumber, etPhoneNo?.text.toString())

        if (!isPhoneSame) {
            if (isNumberExists) {
                AppUtils.showOkDialog(
                    activity,
                    R.string.dialog_title_error,
                    R.string.message_update_number_exist
                )
                return false
            }
            if (!isVerificationConfirmed) {
                isNumberVerified = false
                // Remembered before launching OTP, so a later success is tied to this number and
                // configViews can refill the field with it.
                newlyEnteredNumber = etPhoneNo?.text.toString()
                val intent = Intent(activity, OtpActivity::class.java)
                intent.putExtra("number", newlyEnteredNumber)
                startActivityForResult(intent, 101)
                return false
            }
        }
        return true

    }

    /**
     * The three-argument variant is a no-op here; only the variant with address parts updates the
     * form.
     */
    override fun onHandleLocation(
        latitude: Double, longitude: Double,
        address: String
    ) {
    }

    /**
     * Writes the coordinates, location name and address parts into the edit record, fills the
     * matching fields, then pops the top back-stack entry.
     */
    override fun onHandleLocation(
        latitude: Double, longitude: Double,
        addressName: String, locationName: String, street: String,
        building: String, flat: String
    ) {
        modifiedLocationData(
            latitude,
            longitude,
            locationName,
            addressName,
            flat,
            building,
            street
        )
        etLocation!!.setText(locationName)
        etBuilding!!.setText(building)
        etStreet!!.setText(street)
        etApartmentNo!!.setText(flat)
        val fragmentManager = activity!!.supportFragmentManager
        fragmentManager.popBackStack()
    }

    /**
     * Writes the record only when the id actually changed, and does nothing when no edit record
     * exists.
     */
    private fun updateLocationAddressTypeId() {
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            if (editUserAddress.addressTypeId != address_type_id) {
                editUserAddress.addressTypeId = address_type_id
                DatabaseManager.updateLocationForEdit(editUserAddress)
            }
        }
    }

    /**
     * Overloads are told apart by their parameter types. This one, with a trailing Boolean, comes
     * from coverage responses and also stores the place id and covered flag, but not the location
     * name. Like the others, it is a no-op without an edit record.
     */
    private fun modifiedLocationData(
        latitude: Double,
        longitude: Double,
        placeID: String,
        addressName: String,
        flatName: String,
        buildingName: String,
        streetName: String,
        isCovered: Boolean
    ) {
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            editUserAddress.addressName = addressName
            editUserAddress.street = streetName
            editUserAddress.buildingName = buildingName
            editUserAddress.apartmentNumber = flatName
            editUserAddress.setLatitude(latitude)
            editUserAddress.setLongitude(longitude)
            editUserAddress.setCovered(isCovered)
            editUserAddress.setPlaceID(placeID)
            DatabaseManager.updateLocationForEdit(editUserAddress)
        }
    }

    /**
     * Used by updateData. It writes every text field and the type id, but leaves coordinates,
     * address name and covered flag untouched.
     */
    private fun modifiedLocationData(
        locationAddress: String,
        addressTypeId: Int,
        buildingName: String,
        houseNumber: String,
        floorName: String,
        apartmentNumber: String,
        streetName: String,
        additionalDirection: String
    ) {
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            editUserAddress.street = streetName
            editUserAddress.buildingName = buildingName
            editUserAddress.apartmentNumber = apartmentNumber
            editUserAddress.locationAddress = locationAddress
            editUserAddress.addressTypeId = addressTypeId
            editUserAddress.additionalDirection = additionalDirection
            editUserAddress.floor = floorName
            editUserAddress.houseNumber = houseNumber
            DatabaseManager.updateLocationForEdit(editUserAddress)
        }
    }

    /**
     * Used by the location callback. It stores the location name and coordinates but no place id
     * or covered flag.
     */
    private fun modifiedLocationData(
        latitude: Double,
        longitude: Double,
        locationName: String,
        addressName: String,
        flatName: String,
        buildingName: String,
        streetName: String
    ) {
        if(DatabaseManager.getLocationForEdit()!=null && DatabaseManager.getLocationForEdit().size>0) {
            val editUserAddress: EditUserAddress =
                DatabaseManager.getLocationForEdit().get(0) as EditUserAddress
            editUserAddress.addressName = addressName
            editUserAddress.street = streetName
            editUserAddress.buildingName = buildingName
            editUserAddress.apartmentNumber = flatName
            editUserAddress.setLocationName(locationName)
            editUserAddress.setLatitude(latitude)
            editUserAddress.setLongitude(longitude)
            DatabaseManager.updateLocationForEdit(editUserAddress)

        }
    }

    /**
     * Splits the building field by type the same way as updateAddressInfo before persisting.
     * Pausing on type 1 therefore clears the record's buildingName, and pausing on type 0 or 2
     * clears its houseNumber.
     */
    private fun updateData() {
        var buildingName = ""
        var houseNumber = ""
        if (address_type_id == 1) {
            houseNumber = etBuilding!!.text.toString()
        } else{
            buildingName = etBuilding!!.text.toString()
        }
        modifiedLocationData(
            etLocation!!.text.toString(),
            address_type_id,
            buildingName,
            houseNumber,
            etFloor!!.text.toString(),
            etApartmentNo!!.text.toString(),
            etStreet!!.text.toString(),
            etOptional!!.text.toString()
        )
    }

    /**
     * All tabs are reset to grey, then the selected one is highlighted. The building field is
     * reloaded from entry 0 of getLocationForEdit() when there is one. An id outside 0..2 leaves
     * every tab grey and the building field unchanged.
     */
    private fun changeAddressTypeUI() {
        val colorGray = ContextCompat.getColor(context!!, R.color.colorTextGray)
        val colorGreen = ContextCompat.getColor(context!!, R.color.colorGreen)

        rlApartmentTab!!.setBackgroundResource(R.drawable.disable_border_address)
        ivApartmentTab!!.setImageResource(R.drawable.address_house_grey)
        txtApartmentTab!!.setTextColor(colorGray)
        rlHomeTab!!.setBackgroundResource(R.drawable.disable_border_address)
        ivHomeTab!!.setImageResource(R.drawable.address_house_grey)
        txtHomeTab!!.setTextColor(colorGray)
        rlOfficeTab!!.setBackgroundResource(R.drawable.disable_border_address)
        ivOfficeTab!!.setImageResource(R.drawable.address_office_grey)
        txtOfficeTab!!.setTextColor(colorGray)

        // Fetched once for all three branches, before the selected tab is highlighted.
        val editUserAddress =
            DatabaseManager.getLocationForEdit()
        when (address_type_id) {
            0 -> {
                rlApartmentTab!!.setBackgroundResource(R.drawable.enable_border_address)
                ivApartmentTab!!.setImageResource(R.drawable.address_apartment_green)
                txtApartmentTab!!.setTextColor(colorGreen)
                // Apartment and office differ only in the label of the number field and their
                // highlight resources.
                showFloorApart(resources.getString(R.string.txt_apartment_no))
                if (!editUserAddress.isNullOrEmpty()) etBuilding!!.setText(editUserAddress[0].buildingName)
            }
            1 -> {
                rlHomeTab!!.setBackgroundResource(R.drawable.enable_border_address)
                ivHomeTab!!.setImageResource(R.drawable.address_house_green)
                txtHomeTab!!.setTextColor(colorGreen)
                hideFloorApart()
                if (!editUserAddress.isNullOrEmpty()) etBuilding!!.setText(editUserAddress[0].houseNumber)
            }
            2 -> {
                rlOfficeTab!!.setBackgroundResource(R.drawable.enable_border_address)
                ivOfficeTab!!.setImageResource(R.drawable.address_office_green)
                txtOfficeTab!!.setTextColor(colorGreen)
                showFloorApart(resources.getString(R.string.txt_office_no))
                if (!editUserAddress.isNullOrEmpty()) etBuilding!!.setText(editUserAddress[0].buildingName)
            }
        }
    }

    /**
     * Matches checkValidations, which skips floor and apartment for type 1; the building label is
     * renamed to the house title.
     */
    private fun hideFloorApart() {
        viewDividerFloor!!.visibility = View.GONE
        viewDividerApartment!!.visibility = View.GONE
        rlApartment!!.visibility = View.GONE
        rlFloor!!.visibility = View.GONE
        txtApartmentNo!!.visibility = View.GONE
        txtFloor!!.visibility = View.GONE
        txtBuilding!!.text = getString(R.string.text_title_house)
    }

    /**
     * Restores the rows hidden for the home type and sets the number label passed in, either
     * apartment or office.
     */
    private fun showFloorApart(apartTitle: String) {
        viewDividerFloor!!.visibility = View.VISIBLE
        viewDividerApartment!!.visibility = View.VISIBLE
        rlApartment!!.visibility = View.VISIBLE
        rlFloor!!.visibility = View.VISIBLE
        txtApartmentNo!!.visibility = View.VISIBLE
        txtFloor!!.visibility = View.VISIBLE
        txtApartmentNo!!.text = apartTitle
        txtBuilding!!.text = getString(R.string.text_title_building)
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last phone edit and the existence check.
         */
        private const val SEARCH_DELAY_MILLIS = 500
        private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000


        // location management ------------------------------------------
        private const val PERMISSION_REQUEST_CODE = 1
        /**
         * Each read builds a new fragment; no instance is cached.
         */
        val instance: EditProfileFragment
            get() = EditProfileFragment()
    }
}

/** Opens the device's location settings, from the app context in a new task. */
private fun AppUtils.openSettings() {
    val intent = android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // An application context is not an activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
    // start an activity from one.
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    com.ixtatro.shoppercore.application.ShopperCoreData.getContext().startActivity(intent)
}
