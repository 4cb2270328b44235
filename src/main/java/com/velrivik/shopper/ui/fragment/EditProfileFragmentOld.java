/*
 * Edits the signed-in user's name, email and phone together with a delivery address held as the
 * first record returned by DatabaseManager.getLocationForEdit(). onViewCreated reads the
 * isFromAddAddress argument and binds the views, and onResume fills the form from that record and
 * from AppPreferences. Text edits toggle each field's clear icon. A changed full phone number
 * starts a 500 ms debounced server check, and the update button stays unclickable until that check
 * answers. Pressing update validates the form and may open OtpActivity with request 101, whose OK
 * result calls updateAddressInfo again. The form is then saved to the record and sent through
 * updateProfile and then updateLocationInfo, and updateUserInfo closes the screen. onPause writes
 * the form back into the record, and address_type_id (0, 1 or 2) picks the highlighted tab and
 * whether the building field holds a building name or a house number.
 */
package com.velrivik.shopper.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.OtpActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.MaterialDialogYesNo;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.LocationCallBack;
import com.ixtatro.shoppercore.internal.LocationService;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.ui.adapter.GooglePlacesAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.webcalls.ExistingUserVerificationResponse;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

@Deprecated
public class EditProfileFragmentOld  extends BaseFragment implements View.OnClickListener, LocationCallBack, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, TextWatcher {

    /**
     * Request code handed to startResolutionForResult. That call starts the resolution on the host
     * activity, and this fragment's onActivityResult has no case for this code.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    GooglePlacesAdapter googlePlacesAdapter;
    /**
     * Request code for the location permission prompt in onConnected, matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    RecyclerView rvLocations;
    TextView tvPhoneNo, tvEmail, tvName, txtMsg01;
    RelativeLayout rlLocationView, rlUpdate, rlOfficeTab, rlApartmentTab, rlHomeTab, rlApartment, rlFloor;
    public ScrollView viewNotCover;
    ImageView imgCancel, ivHomeTab, imgCancelBuilding, imgCancelStreet, imgCancelLocation, imgCancelFloor, imgCancelApartment, imgCancelDirections, ivOfficeTab, ivApartmentTab, imgLocation;
    private EditText etLocation, etBuilding, etFloor, etApartmentNo, etStreet, etOptional;
    private EditText edEmailAddress;
    TextView txtOptionalCounter;
    AutoCompleteTextView etSearchBuilding;
    private LinearLayout llSearchLocations;
    Bundle bundle;
    private TextView txtOptionalDetails, txtStreet, txtApartmentNo, txtFloor, txtBuilding, txtTitle02, txtApartmentTab, txtHomeTab, txtOfficeTab, btnUpdate;
    View viewDividerFloor, viewDividerApartment;
    EditText etName, etEmail, etPhoneNo;
    Button btnSend;
    LinearLayout llUserName, llUserEmail, llUserPhone;
    /**
     * Answer of the most recent server check for the typed phone number. It is set in
     * checkPhoneNoExistence, where a failed call counts as false, and read by
     * isPhoneNumberValidated.
     */
    private boolean isNumberExists;
    /**
     * Number most recently sent to OtpActivity. A verification counts only while the phone field
     * still equals it, and configViews prefers it over the saved phone when refilling an empty
     * field.
     */
    private String newlyEnteredNumber = "";
    /**
     * Selected address type: 0 and 2 show the floor and apartment rows, while 1 hides them and
     * stores the building field as a house number instead of a building name.
     */
    int address_type_id = 0;
    /**
     * Id read from an uncovered coverage response ("location_without_shop_id").
     * sendRequestToProvideServiceInArea sends it with the email, and it stays empty until such a
     * response arrives.
     */
    String shopID = "";

    /**
     * When true, checkValidations checks only the address fields and skips the name, email and
     * phone checks and the OTP step.
     */
    Boolean requestForNewAddress = false;

    /**
     * Debounce timer for the phone existence check. It is replaced on each qualifying edit because
     * a cancelled java.util.Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private final static int SEARCH_DELAY_MILLIS = 500;
    /**
     * Set only by an OK result from OtpActivity. It is cleared when a new OTP round starts or the
     * OTP screen returns anything else.
     */
    private boolean isNumberVerified = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Resize mode makes the window shrink when the keyboard opens, so the lower address fields
        // stay reachable by scrolling.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
        bundle = this.getArguments();
        // The get() check tells a missing key apart from a stored false. Without the key,
        // requestForNewAddress keeps its default of false.
        if (bundle!=null && bundle.get("isFromAddAddress")!=null) {
            requestForNewAddress = getArguments().getBoolean("isFromAddAddress");
        }
        initializeViews(view);
    }


    /**
     * Looks up every widget by id, sends taps on the tabs, clear icons, send button, update button
     * and location banner to onClick, and sets typefaces through fontActivity. It registers this
     * fragment as the TextWatcher of eight inputs, and afterTextChanged tells them apart by their
     * Editable.
     */
    private void initializeViews(View view) {
        if(view!=null) {
            etLocation = (EditText) view.findViewById(R.id.etLocation);
            etBuilding = (EditText) view.findViewById(R.id.etCardNumberLayout);
            etFloor = (EditText) view.findViewById(R.id.etLastName);
            etApartmentNo = (EditText) view.findViewById(R.id.etCardNumber);
            etStreet = (EditText) view.findViewById(R.id.etSecurityLayout);

            etOptional = (EditText) view.findViewById(R.id.etProductTag);
            edEmailAddress = (EditText) view.findViewById(R.id.editOrder);

            etPhoneNo = (EditText) view.findViewById(R.id.etSearchRecipe);
            etEmail = (EditText) view.findViewById(R.id.etExpiryYearLayout);
            etName = (EditText) view.findViewById(R.id.etFirstName);

            llUserName = (LinearLayout) view.findViewById(R.id.logo1);
            llUserEmail = (LinearLayout) view.findViewById(R.id.logo);
            llUserPhone = (LinearLayout) view.findViewById(R.id.logo_iv_login_fragment);

            llSearchLocations = (LinearLayout) view.findViewById(R.id.llSearchLocations);

            rvLocations = (RecyclerView) view.findViewById(R.id.save_non_transition_alpha);

            imgCancel = (ImageView) view.findViewById(R.id.imgEdit);
            imgCancelLocation = (ImageView) view.findViewById(R.id.imgProduct2);
            imgCancelBuilding = (ImageView) view.findViewById(R.id.imgLocation);
            imgCancelFloor = (ImageView) view.findViewById(R.id.imgProduct);
            imgCancelApartment = (ImageView) view.findViewById(R.id.imgIcon);
            imgCancelStreet = (ImageView) view.findViewById(R.id.imgProfilePic);
            imgCancelDirections = (ImageView) view.findViewById(R.id.imgLogo);
            txtOptionalCounter = (TextView) view.findViewById(R.id.userViewHolder);

            etSearchBuilding = (AutoCompleteTextView) view.findViewById(R.id.etStoreName);
            tvPhoneNo = (TextView) view.findViewById(R.id.tvSearcTitle);
            tvEmail = (TextView) view.findViewById(R.id.tvLast4);
            tvName = (TextView) view.findViewById(R.id.tvName);

            txtMsg01 = (TextView) view.findViewById(R.id.upvote_button);
            viewDividerFloor = (View) view.findViewById(R.id.zs_avatar_view_image_view);
            viewDividerApartment = (View) view.findViewById(R.id.zero_corner_chip);

            btnSend = (Button) view.findViewById(R.id.btnSend);

            rlLocationView = (RelativeLayout) view.findViewById(R.id.rvEmojiList);
            imgLocation = (ImageView) view.findViewById(R.id.imgSub2);
            rlUpdate = (RelativeLayout) view.findViewById(R.id.list_item_file_holder);
            rlApartmentTab = (RelativeLayout) view.findViewById(R.id.rvCarColors);
            rlHomeTab = (RelativeLayout) view.findViewById(R.id.rvCollectors);
            rlOfficeTab = (RelativeLayout) view.findViewById(R.id.rlOfficeTab);
            rlFloor = (RelativeLayout) view.findViewById(R.id.rvChannels);
            rlApartment = (RelativeLayout) view.findViewById(R.id.rvBrandsProducts);
            viewNotCover = (ScrollView) view.findViewById(R.id.zui_action_option_name);
            ivApartmentTab = (ImageView) view.findViewById(R.id.ivCar);
            ivHomeTab = (ImageView) view.findViewById(R.id.ivLeaveIcon);
            ivOfficeTab = (ImageView) view.findViewById(R.id.ivProductImage);
            txtOptionalDetails = (TextView) view.findViewById(R.id.vertical);
            txtStreet = (TextView) view.findViewById(R.id.viewDivider);
            txtApartmentNo = (TextView) view.findViewById(R.id.txtTotalAmountTitle);
            txtFloor = (TextView) view.findViewById(R.id.txtRed);
            txtBuilding = (TextView) view.findViewById(R.id.txt_agent_name);
            txtApartmentTab = (TextView) view.findViewById(R.id.txtTotalItems);
            txtHomeTab = (TextView) view.findViewById(R.id.unlabeled);
            txtOfficeTab = (TextView) view.findViewById(R.id.useLogo);
            btnUpdate = (TextView) view.findViewById(R.id.btnUpdate);
            txtTitle02 = (TextView) view.findViewById(R.id.viewDividerRight);

            // All of these share onClick, which dispatches on the view id. For example, rlUpdate's
            // id list_item_file_holder leads to updateAddressInfo.
            rlLocationView.setOnClickListener(this);
            rlUpdate.setOnClickListener(this);
            rlApartmentTab.setOnClickListener(this);
            rlHomeTab.setOnClickListener(this);
            rlOfficeTab.setOnClickListener(this);
            btnSend.setOnClickListener(this);
            imgCancel.setOnClickListener(this);
            imgCancelLocation.setOnClickListener(this);

            imgCancelBuilding.setOnClickListener(this);
            imgCancelFloor.setOnClickListener(this);
            imgCancelApartment.setOnClickListener(this);
            imgCancelStreet.setOnClickListener(this);
            imgCancelDirections.setOnClickListener(this);

            // Each widget gets its typeface from the fontActivity helper, one call per widget.
            fontActivity.getFontGothamBook(getActivity(), etSearchBuilding);
            fontActivity.getFontGothamBook(getActivity(), edEmailAddress);
            fontActivity.getFontGothamLight(getActivity(), etLocation);
            fontActivity.getFontGothamMedium(getActivity(), etBuilding);
            fontActivity.getFontGothamMedium(getActivity(), etFloor);
            fontActivity.getFontGothamMedium(getActivity(), etApartmentNo);
            fontActivity.getFontGothamMedium(getActivity(), etStreet);
            fontActivity.getFontGothamMedium(getActivity(), etOptional);
            fontActivity.getFontGothamMedium(getActivity(), etName);
            fontActivity.getFontGothamMedium(getActivity(), etEmail);
            fontActivity.getFontGothamMedium(getActivity(), etPhoneNo);
            fontActivity.getFontGothamMedium(getActivity(), btnSend);
            fontActivity.getFontGothamMedium(getActivity(), txtMsg01);
            fontActivity.getFontGothamBook(getActivity(), txtTitle02);
            fontActivity.getFontGothamBook(getActivity(), tvName);
            fontActivity.getFontGothamBook(getActivity(), tvEmail);
            fontActivity.getFontGothamBook(getActivity(), tvPhoneNo);
            fontActivity.getFontGothamBook(getActivity(), txtOptionalDetails);
            fontActivity.getFontGothamBook(getActivity(), txtStreet);
            fontActivity.getFontGothamBook(getActivity(), txtApartmentNo);
            fontActivity.getFontGothamBook(getActivity(), txtOptionalCounter);
            fontActivity.getFontGothamBook(getActivity(), txtFloor);
            fontActivity.getFontGothamBook(getActivity(), txtBuilding);
            fontActivity.getFontGothamMedium(getActivity(), txtApartmentTab);
            fontActivity.getFontGothamMedium(getActivity(), txtHomeTab);
            fontActivity.getFontGothamMedium(getActivity(), txtOfficeTab);
            fontActivity.getFontGothamMedium(getActivity(), btnUpdate);

        }
        // A zero drop-down height leaves no room for the built-in suggestion popup. Typing here
        // only toggles llSearchLocations and the clear icon in afterTextChanged.
        etSearchBuilding.setDropDownHeight(0);
        // etName and etEmail are not registered, so edits to them trigger nothing until update is
        // pressed.
        etSearchBuilding.addTextChangedListener(this);
        etLocation.addTextChangedListener(this);
        etBuilding.addTextChangedListener(this);
        etFloor.addTextChangedListener(this);
        etApartmentNo.addTextChangedListener(this);
        etStreet.addTextChangedListener(this);
        etOptional.addTextChangedListener(this);
        etPhoneNo.addTextChangedListener(this);

        rvLocations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hides the keyboard on any touch of the list. Returning false leaves the touch
        // unconsumed, so scrolling and item taps still work.
        rvLocations.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppUtils.getInstance().hideKeyboard(getActivity());
                return false;
            }
        });
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by TextWatcher
     * and left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Finds the source field by comparing the Editable reference with each field's
     * getEditableText(). Most fields show their clear icon while non-empty and hide it when empty.
     * The length == 0 branches catch every remaining case, since a length can't be negative.
     * setText calls made by this class also land here, so loading a record updates the icons too.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Search field: its results panel and clear icon appear together and hide together.
        if(s == etSearchBuilding.getEditableText()){

            if(s.length() > 0){
                llSearchLocations.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                llSearchLocations.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);
            }
        }else if(s == etLocation.getEditableText()){

            if(s.length() > 0){
                imgCancelLocation.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelLocation.setVisibility(View.GONE);
            }
        }else if(s == etBuilding.getEditableText()){

            if(s.length() > 0){
                // Puts the cursor at the end after every non-empty change, including text loaded
                // by configViews or changeAddressTypeUI.
                etBuilding.setSelection(etBuilding.length());
                imgCancelBuilding.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelBuilding.setVisibility(View.GONE);
            }

        }else if(s == etFloor.getEditableText()){

            if(s.length() > 0){
                imgCancelFloor.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelFloor.setVisibility(View.GONE);
            }

        }else if(s == etApartmentNo.getEditableText()){

            if(s.length() > 0){
                imgCancelApartment.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelApartment.setVisibility(View.GONE);
            }

        }else if(s == etStreet.getEditableText()){

            if(s.length() > 0){
                imgCancelStreet.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelStreet.setVisibility(View.GONE);
            }

        }else if(s == etOptional.getEditableText()){

            // Shows the live length against 100. For example, 12 characters read "12/100". The
            // code here only displays the count and does not cut the text.
            txtOptionalCounter.setText(String.valueOf(etOptional.getText().toString().length()) + "/100");

            if(s.length() > 0){
                imgCancelDirections.setVisibility(View.VISIBLE);
            }else if(s.length() == 0){
                imgCancelDirections.setVisibility(View.GONE);
            }

        } else if (s == etPhoneNo.getEditableText()) {

            // Runs the check only for a number that differs from the saved phone and passes
            // validation.fullNumber. Typing back the saved number schedules nothing and does not
            // cancel a task that is already pending.
            if (!TextUtils.equals(AppPreferences.getPhone(), etPhoneNo.getText().toString()) && validation.fullNumber(etPhoneNo)) {
                // The update button stays unclickable until checkPhoneNoExistence gets an answer,
                // so isNumberExists can't be read for an unchecked number by tapping.
                setUpdateEnable(false);
                // Cancelling drops any pending check before the new one is scheduled. For example,
                // digits typed 200 ms apart send one request, 500 ms after the last digit.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // The task runs on the Timer's thread. The fragment may have been detached
                        // by then, and the activity is needed for runOnUiThread.
                        if (getActivity() == null) {
                            return;
                        }

                        // View changes and the request setup go back to the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setUpdateEnable(false);
                                // Reads the field when the task fires rather than when it was
                                // scheduled, so it checks the latest text.
                                checkPhoneNoExistence(etPhoneNo.getText().toString());


                            }
                        });

                    }
                }, SEARCH_DELAY_MILLIS);
            }

        }
    }

    /**
     * Toggles both clickability and background of rlUpdate. While it is unclickable, onClick never
     * receives list_item_file_holder, so updateAddressInfo can't start from the button.
     */
    private void setUpdateEnable(boolean isUpdateEnable){
        rlUpdate.setClickable(isUpdateEnable);
        rlUpdate.setBackground(getActivity().getResources().getDrawable(isUpdateEnable ? R.drawable.messenger_button_white_bg_round : R.drawable.drawer_live_chat));

    }

    /**
     * Asks the server whether the number already belongs to an account. Both callbacks re-enable
     * the update button. A failure is treated as "not taken", so isPhoneNumberValidated would then
     * go on to OTP.
     */
    private void checkPhoneNoExistence(String phone) {

        RestClientManager restClientManager = RestClientManager.Companion.getInstance(getContext());
        restClientManager.isUserExistByNumber(phone, new MyCallback<ExistingUserVerificationResponse>() {
            @Override
            public void onSuccess(ExistingUserVerificationResponse response) {

                // A response that arrives after the fragment has left leaves isNumberExists
                // unchanged and touches no views.
                if (getActivity() == null) {
                    return;
                }

                isNumberExists = response.isNumberExisted();
                setUpdateEnable(true);
            }

            @Override
            public void onFail(ElErrorModel error) {
                // Logged before the detach check, so failures are recorded even when the screen is
                // gone.
                LogUtil.info("Registration Fragment", error.getFormattedErrorMsg());

                if (getActivity() == null) {
                    return;
                }

                isNumberExists = false;
                setUpdateEnable(true);
            }
        });
    }

    /**
     * Handles a coverage response given as JSON text. The progress dialog is dismissed first so it
     * closes even if parsing throws. Any exception, such as a missing key, is swallowed and leaves
     * the form unchanged. A status other than "success" does nothing further.
     */
    public void responseRetailerCoverage(String response, String building, String street, String apartment, String completeLocation, double latittude, double langittude, String locationName, String placeID ) {
        try {
            serviceHelper.dismiss();

            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("status").matches("success")) {

                JSONObject objData = jsonObject.getJSONObject("data");
                // By parameter position, completeLocation becomes the record's address name,
                // apartment its apartment number, building its building name and placeID its place
                // id. The record is written before the branch on coverage.
                modifiedLocationData(latittude, langittude, placeID,  completeLocation, apartment, building, street, objData.getBoolean("is_covered"));
                // Covered area: hides the not-covered panel and fills the address fields.
                if (objData.getBoolean("is_covered")) {
                    if (viewNotCover.getVisibility() == View.VISIBLE) {
                        viewNotCover.setVisibility(View.GONE);
                    }
                    String location;
                    // matches() needs the whole string to match, and only the first test trims.
                    // For three listed region names the field shows completeLocation, a space,
                    // then the name; for example "Tower A" and "Dubai" give "Tower A Dubai". Any
                    // other locationName is shown alone.
                    if (locationName.trim().matches("Dubai - United Arab Emirates") || locationName.matches("Dubai") || locationName.matches("United Arab Emirates")){
                        location = completeLocation + " " + locationName;
                    }else{
                        location = locationName;
                    }
                    etLocation.setText(location);
                    etBuilding.setText(building);
                    etStreet.setText(street);
                    etApartmentNo.setText(apartment);
                } else {
                    // Not covered: a signed-in user's stored email is put into the request field,
                    // while a signed-out session has its stored email cleared.
                    if(AppPreferences.isLogin()){
                        edEmailAddress.setText(AppPreferences.getUserEmail());
                    }else{
                        AppPreferences.putUserEmail("");
                    }
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    viewNotCover.setVisibility(View.VISIBLE);
                    // Kept for sendRequestToProvideServiceInArea, which sends it with the email.
                    shopID = objData.getString("location_without_shop_id");

                    // Clearing the search field also hides the search panel and its clear icon
                    // through afterTextChanged.
                    clearEditText(etSearchBuilding);
                }
            }

        } catch (Exception exception) {
            // Unparseable coverage responses are ignored.
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_forgot_new_design;
    }

    /**
     * On API 23 and later, asks for both location permissions only when neither is granted. If
     * either is already held, nothing happens.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null &&
                ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failure with a resolution starts that resolution on the host activity, so its result
     * reaches the activity. Without a resolution, only the error code is logged.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.info("", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    /**
     * Location picked by the user. By position, the seven-argument modifiedLocationData stores
     * completeAddress as the location name and address as the address name. The fields are then
     * filled, and each setText updates its clear icon. Finally the top entry of the activity's
     * back stack is popped.
     */
    @Override
    public void onHandleLocation(double lat, double lng, String address, String completeAddress, String street, String building, String apartment) {
        modifiedLocationData(lat, lng, completeAddress, address, apartment, building, street);
        etLocation.setText(completeAddress);
        etBuilding.setText(building);
        etStreet.setText(street);
        etApartmentNo.setText(apartment);

        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * This shorter callback is ignored.
     */
    @Override
    public void onHandleLocation(double latittude, double langitude, String complteAddress) {

    }

    /**
     * A grant of the first permission needs no further action; the inner re-check returns early
     * only if both location permissions are still missing. A denial, or an empty result as when
     * the prompt is interrupted, shows a one-button CustomDialog, but only if the dialog has a
     * window.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                } else {

                    final CustomDialog errorDialog = new CustomDialog(getActivity());
                    if (errorDialog.getWindow() != null) {
                        errorDialog.singleBtn(getString(R.string.discounted_price), getString(R.string.places_try_again), getString(R.string.btn_place_order));
                        errorDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        errorDialog.show();
                    }

                }
                break;
        }
    }

    /**
     * Dispatches on view id. Clear icons empty their field, which hides the icon through
     * afterTextChanged. The three tab ids set address_type_id to 0 (apartment tab), 1 (home tab)
     * or 2 (office tab), store it on the record and redraw. The banner id opens the location
     * dialog, and the update id runs updateAddressInfo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgEdit:
                clearEditText(etSearchBuilding);
                llSearchLocations.setVisibility(View.GONE);
                break;
            case R.id.imgProfilePic:
                clearEditText(etStreet);
                break;

            case R.id.imgLocation:
                clearEditText(etBuilding);
                break;

            case R.id.imgProduct:
                clearEditText(etFloor);
                break;

            case R.id.imgIcon:
                clearEditText(etApartmentNo);
                break;

            case R.id.imgLogo:
                clearEditText(etOptional);
                break;

            case R.id.imgProduct2:
                clearEditText(etLocation);
                break;

            // Sends the email and shopID for an area with no coverage.
            case R.id.btnSend:
                sendRequestToProvideServiceInArea();

                break;

            case R.id.rvCarColors:
                address_type_id = 0;
                // The type is stored only when it differs from the record. changeAddressTypeUI
                // then refills etBuilding from the record field for the new type; for example,
                // switching to 1 shows the stored house number.
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;

            case R.id.rvCollectors:
                address_type_id = 1;
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;


            case R.id.rvEmojiList:
                showDialogLocationServices();
                break;

            case R.id.rlOfficeTab:
                address_type_id = 2;
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;

            case R.id.list_item_file_holder:
                updateAddressInfo();
                break;


            default:
                break;
        }
    }

    /**
     * Request 101 comes from isPhoneNumberValidated. On OK, the number counts as verified and the
     * save is retried. That retry passes the phone check because newlyEnteredNumber still equals
     * the field. Any other result forces a new OTP round on the next save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    AppUtils.hideKeyboard(getActivity());
                    isNumberVerified = true;
                    updateAddressInfo();

                } else {
                    isNumberVerified = false;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Setting empty text fires afterTextChanged, which hides the matching clear icon.
     */
    private static void clearEditText(EditText edt_text) {
        edt_text.setText("");
    }

    /**
     * Runs only when the email field is non-empty and valid. The progress dialog is closed in both
     * callbacks, and each shows a toast with its own string.
     */
    private void sendRequestToProvideServiceInArea() {
        if (validation.hasName(edEmailAddress) && validation.isValidEmail(edEmailAddress)) {
            serviceHelper.showDialog(getActivity());

            RestClientManager restClientManager = RestClientManager.Companion.getInstance(getContext());
            restClientManager.locationWithoutShop(edEmailAddress.getText().toString(), shopID, new MyCallback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse generalResponse) {
                    serviceHelper.dismiss();
                    Toast.makeText(getActivity(), AppUtils.getStringValue(R.string.btn_save_changes), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(ElErrorModel error) {
                    serviceHelper.dismiss();
                    Toast.makeText(getActivity(), AppUtils.getStringValue(R.string.featured_products), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Accepting calls openSettings. Denying restyles the location banner with a maroon background,
     * white text, a message and a different icon, while the banner itself stays visible.
     */
    private void showDialogLocationServices() {

        MaterialDialogYesNo birthDayDialog = new MaterialDialogYesNo(getActivity(), new DialogCallYesNo() {
            @Override
            public void dialogAccept() {
                openSettings();
            }

            @Override
            public void dialogDeny() {
                final int color1 = ContextCompat.getColor(getContext(), R.color.maroon);
                final int color2 = ContextCompat.getColor(getContext(), R.color.white);

                rlLocationView.setBackgroundColor(color1);
                txtMsg01.setText(getString(R.string.enter_location_first));
                txtMsg01.setTextColor(color2);
                imgLocation.setImageResource(R.drawable.com_facebook_button_background);
            }
        }, getString(R.string.dialog_title_last_minute_order), getString(R.string.enter_phone_number), false);

        birthDayDialog.show();
    }

    /**
     * Saves the profile and address only when checkValidations passes, and that check may start
     * OTP and return false instead. A signed-out session gets the network error helper. A missing
     * edit record gets the generic error toast.
     */
    private void updateAddressInfo() {
        if (checkValidations()) {

            if (AppPreferences.isLogin()) {

                // Takes the first edit record. Without one there is nothing to save.
                if (DatabaseManager.getLocationForEdit() == null || DatabaseManager.getLocationForEdit().isEmpty()) {
                    functionHelper.showErrorToast();
                    return;
                }

                // Preferences take the new name, email and phone before either server call, so
                // they keep these values even if a call then fails.
                AppPreferences.putPhone(etPhoneNo.getText().toString());
                AppPreferences.putUserName(etName.getText().toString());
                AppPreferences.putUserEmail(etEmail.getText().toString());

                // The first edit record is changed in place, converted through DatabaseManager,
                // and then sent as the location update.
                EditUserAddress editUserAddress = DatabaseManager.getLocationForEdit().get(0);
                String addressName = editUserAddress.getAddressName();
                // A record with no address name falls back to the location text. For example, an
                // empty name with "Tower A" typed gives the address name "Tower A".
                if ((addressName == null) || (addressName.isEmpty())) {
                    addressName = etLocation.getText().toString();
                }

                String houseNumber = "";
                String buildingName = "";
                String locationAddress = etLocation.getText().toString();
                String street = etStreet.getText().toString();
                String apartmentNumber = etApartmentNo.getText().toString();
                String floor = etFloor.getText().toString();
                String additionalDirection = etOptional.getText().toString();
                // The building field fills exactly one of the two slots. For example, type 1 with
                // "Villa 12" gives houseNumber "Villa 12" and buildingName "", and the other types
                // do the reverse.
                if (address_type_id == 1){
                    houseNumber = etBuilding.getText().toString ();
                }else{
                    buildingName = etBuilding.getText().toString ();
                }
                editUserAddress.setAddressName(addressName);
                editUserAddress.setStreet(street);
                editUserAddress.setBuildingName(buildingName);
                editUserAddress.setApartmentNumber(apartmentNumber);
                editUserAddress.setLocationAddress(locationAddress);
                // Default and covered are set to true here whatever the last coverage response
                // said.
                editUserAddress.setDefaultAddress(true);
                editUserAddress.setCovered(true);
                editUserAddress.setAdditionalDirection(additionalDirection);
                editUserAddress.setFloor(floor);
                editUserAddress.setHouseNumber(houseNumber);
                editUserAddress.setAddressTypeId(address_type_id);
                DatabaseManager.convertEditLocationToRealDB(editUserAddress);


                String username = etName.getText().toString();
                String phone = etPhoneNo.getText().toString();
                String email = etEmail.getText().toString();

                serviceHelper.showDialog(getContext());

                RestClientManager restClientManager = RestClientManager.Companion.getInstance(getContext());
                // The two calls are chained: updateLocationInfo starts only after updateProfile
                // succeeds. Each end path dismisses the progress dialog, and only full success
                // reaches updateUserInfo.
                restClientManager.updateProfile(email, username, phone, new MyCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        EventLoggerFactory.INSTANCE.updateProfile(userInfo, false);

                        RestClientManager restClientManager = RestClientManager.Companion.getInstance(getContext());
                        restClientManager.updateLocationInfo(editUserAddress, new MyCallback<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                serviceHelper.dismiss();

                                updateUserInfo(userInfo);
                            }

                            @Override
                            public void onFail(ElErrorModel error) {
                                serviceHelper.dismiss();

                                functionHelper.showShortToast(error.getFormattedErrorMsg());
                            }
                        });
                    }

                    @Override
                    public void onFail(ElErrorModel error) {
                        serviceHelper.dismiss();

                        functionHelper.showShortToast(error.getFormattedErrorMsg());
                    }
                });
            } else {

                functionHelper.showNetworkError();
            }
        }
    }



    /**
     * Runs after both server updates succeed. It stores the form in preferences and the edit
     * record, converts it, then closes this screen. The building field goes into house number for
     * type 1 and into building name otherwise.
     */
    private void updateUserInfo(UserInfo userInfo) {
        // street holds the location text and goes into the record's location address. Both values
        // are read from the views as they are now.
        String street = etLocation.getText().toString();
        String location_name = etBuilding.getText().toString();
        String user_name = etName.getText().toString();
        String user_email = etEmail.getText().toString();
        String phone = etPhoneNo.getText().toString();

        AppPreferences.putUserName(user_name);
        AppPreferences.putUserEmail(user_email);
        AppPreferences.putPhone(phone);

        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);

            locationForEdit.setLocationAddress(street);
            locationForEdit.setHouseNumber(address_type_id == 1 ? etBuilding.getText().toString() : "");

            locationForEdit.setAdditionalDirection(etOptional.getText().toString());

            locationForEdit.setStreet(etStreet.getText().toString());
            locationForEdit.setApartmentNumber(etApartmentNo.getText().toString());
            locationForEdit.setFloor(etFloor.getText().toString());
            locationForEdit.setBuildingName(address_type_id == 1 ? "" : etBuilding.getText().toString());

            DatabaseManager.updateLocationForEdit(locationForEdit);
        }

        // This no-argument conversion is separate from the one-argument call in updateAddressInfo,
        // which took the record object.
        DatabaseManager.convertEditLocationToRealDB();

        MyApplication.getInstance().trackDeliveryLocationAction("Edit");

        // Storage and tracking run even if the fragment has detached. Only the navigation and the
        // toast need the activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().popBackStack();
        Toast.makeText(getActivity(), getString(R.string.min_60), Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on every resume, including the return from OtpActivity. The location banner shows only
     * while location is off. Two bus events set the home header text and the three left-icon
     * visibilities. LocationService is started, and the form is refilled from the first edit
     * record when one exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        rlLocationView.setVisibility(functionHelper.isLocationEnabled() ? View.GONE : View.VISIBLE);


        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.yourOrderScheduledForSpecificDay), false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));

        getActivity().startService(new Intent(getActivity(), LocationService.class));

        // onPause saved the form into this record through updateData, so the refill brings back
        // what was typed before leaving.
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);
            configViews(locationForEdit);
        }
    }

    private void configViews(EditUserAddress locationForEdit) {
        // The type is read first because the building branch below and changeAddressTypeUI both
        // depend on it.
        address_type_id = locationForEdit.getAddressTypeId();
        etLocation.setText(locationForEdit.getLocationAddress());

        if(address_type_id == 1){
            etBuilding.setText(locationForEdit.getHouseNumber());
        }else{
            etBuilding.setText(locationForEdit.getBuildingName());
        }

        etStreet.setText(locationForEdit.getStreet());
        etApartmentNo.setText(locationForEdit.getApartmentNumber());
        etFloor.setText(locationForEdit.getFloor());
        etOptional.setText(locationForEdit.getAdditionalDirection());
        // Name and email are filled from preferences only while empty, so text typed earlier in
        // this visit is kept.
        if (etName.getText().length() == 0) etName.setText(AppPreferences.getUserName());
        if (etEmail.getText().length() == 0) etEmail.setText(AppPreferences.getUserEmail());

        // onResume refills the address fields from the stored record; name, email and phone only
        // while empty, so unsaved edits survive. Preferring newlyEnteredNumber keeps a number still
        // awaiting OTP from being replaced by the saved one. setText here fires afterTextChanged,
        // which can schedule the existence check again.
        if (etPhoneNo.getText().length() == 0) {
            if (TextUtils.isEmpty(newlyEnteredNumber)) {
                etPhoneNo.setText(AppPreferences.getPhone());
            } else {
                etPhoneNo.setText(newlyEnteredNumber);
            }
        }

        // Redraws the tabs and rows for the loaded type and sets etBuilding again from the same
        // record field.
        changeAddressTypeUI();

    }

    /**
     * Cancelling the timer stops a pending phone check from firing after destroy. The window then
     * gets a fixed soft input mode instead of the resize mode set in onViewCreated, and the
     * keyboard is hidden.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        getActivity().getWindow().setSoftInputMode(55);
        AppUtils.getInstance().hideKeyboard(getActivity());
    }

    /**
     * The form is saved into the edit record on every pause, including when OtpActivity opens,
     * before the superclass pause runs.
     */
    @Override
    public void onPause() {
        updateData();
        super.onPause();
    }

    /**
     * Types 0 and 2 require location, building, floor, apartment and street. Any other type, 1
     * included, skips floor and apartment, matching the hidden rows. Checks stop at the first that
     * fails. In profile mode, name, a valid email and a full phone number come first, then the
     * address, then isPhoneNumberValidated. Anything else returns false.
     */
    private boolean checkValidations() {

        if(requestForNewAddress){
            if (address_type_id == 0 || address_type_id == 2) {
                if(validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding, address_type_id) && validation.hasFloor(etFloor) && validation.hasApartment(etApartmentNo, address_type_id) && validation.hasStreet(etStreet)){
                    return true;
                }
            } else {
                if(validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding, address_type_id) && validation.hasStreet(etStreet)){
                    return true;
                }
            }
        }else {
            if(validation.hasName(etName) && validation.hasName(etEmail) && validation.isValidEmail(etEmail) && validation.hasName(etPhoneNo) && validation.fullNumber(etPhoneNo)){

                if (address_type_id == 0 || address_type_id == 2) {
                    if(validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding, address_type_id) && validation.hasFloor(etFloor) && validation.hasApartment(etApartmentNo, address_type_id) && validation.hasStreet(etStreet)){
                        return isPhoneNumberValidated();
                    }
                } else {
                    if(validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding, address_type_id) && validation.hasStreet(etStreet)){
                        return isPhoneNumberValidated();
                    }
                }

            }
        }

        return false;
    }

    /**
     * Returns true when the field equals the saved phone, or after a verified OTP for exactly this
     * number. A changed number the server reported as taken shows a dialog and returns false.
     * Otherwise the number is remembered and OtpActivity starts with request 101, also returning
     * false. For example, saved "111" and typed "222" go to OTP; after an OK result, "222" returns
     * true.
     */
    private boolean isPhoneNumberValidated() {

        boolean isNumberExist = TextUtils.equals(AppPreferences.getPhone(), etPhoneNo.getText().toString());
        boolean isNumberModifiedButVrified = isNumberVerified && TextUtils.equals(newlyEnteredNumber, etPhoneNo.getText().toString());

        if (!isNumberExist) {
            if (isNumberExists) {
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_sorry, R.string.msg_accept_payment_terms);
                return false;
            } else {
                if (!isNumberModifiedButVrified) {
                    isNumberVerified = false;
                    newlyEnteredNumber = etPhoneNo.getText().toString();
                    Intent intent = new Intent(getActivity(), OtpActivity.class);
                    intent.putExtra("number", newlyEnteredNumber);
                    startActivityForResult(intent, 101);
                    return false;
                }
            }
        }

        return true;

    }

    /**
     * Writes the type to the first edit record only when the record exists and its stored type
     * differs.
     */
    private void updateLocationAddressTypeId() {
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            final EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);
            int addressTypeIdSaved = locationForEdit.getAddressTypeId();
            if (addressTypeIdSaved != address_type_id) {
                locationForEdit.setAddressTypeId(address_type_id);
                DatabaseManager.updateLocationForEdit(locationForEdit);
            }
        }
    }


    /**
     * Used for coverage responses. Like the other two overloads, it changes only the first edit
     * record and does nothing when the list is null or empty. It also stores latitude, longitude,
     * coverage and place id.
     */
    private void modifiedLocationData(double latitude, double longitude, String placeId, String addressName, String apartmentNumber, String apartmentDetails, String street, boolean isCovered) {
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);
            locationForEdit.setAddressName(addressName);
            locationForEdit.setStreet(street);
            locationForEdit.setBuildingName(apartmentDetails);
            locationForEdit.setApartmentNumber(apartmentNumber);
            locationForEdit.setLatitude(latitude);
            locationForEdit.setLongitude(longitude);
            locationForEdit.setCovered(isCovered);
            locationForEdit.setPlaceID(placeId);

            DatabaseManager.updateLocationForEdit(locationForEdit);
        }
    }

    /**
     * Used by updateData, which passes location, type, building name, house number, floor,
     * apartment, street and directions in that order. So flat becomes the building name, house_no
     * the house number, apartmentDetails the street and location_desc the additional directions.
     */
    private void modifiedLocationData(String complelocationddress, int address_type_idData, String flat, String house_no, String floor_no, String apartmentNumber, String apartmentDetails, String location_desc) {
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);
            locationForEdit.setStreet(apartmentDetails);
            locationForEdit.setBuildingName(flat);
            locationForEdit.setApartmentNumber(apartmentNumber);
            locationForEdit.setLocationAddress(complelocationddress);
            locationForEdit.setAddressTypeId(address_type_idData);
            locationForEdit.setAdditionalDirection(location_desc);
            locationForEdit.setFloor(floor_no);
            locationForEdit.setHouseNumber(house_no);

            DatabaseManager.updateLocationForEdit(locationForEdit);
        }
    }


    /**
     * Used by onHandleLocation. It also stores the location name and coordinates, but leaves
     * coverage, place id and type unchanged.
     */
    private void modifiedLocationData(double latitude, double longitude, String locationName, String addressName, String flatName, String buildingName, String streetName) {
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            EditUserAddress locationForEdit = DatabaseManager.getLocationForEdit().get(0);
            locationForEdit.setAddressName(addressName);
            locationForEdit.setStreet(streetName);
            locationForEdit.setBuildingName(buildingName);
            locationForEdit.setApartmentNumber(flatName);
            locationForEdit.setLocationName(locationName);
            locationForEdit.setLatitude(latitude);
            locationForEdit.setLongitude(longitude);

            DatabaseManager.updateLocationForEdit(locationForEdit);
        }
    }

    /**
     * Uses the same building split as updateAddressInfo, so the record keeps whichever of house
     * number or building name matches the current type.
     */
    private void updateData() {
        String houseNumber = "";
        String buildingName = "";

        if (address_type_id == 1){
            houseNumber = etBuilding.getText().toString ();
        }else{
            buildingName = etBuilding.getText().toString ();
        }
        modifiedLocationData(etLocation.getText().toString(), address_type_id, buildingName, houseNumber, etFloor.getText().toString(), etApartmentNo.getText().toString(), etStreet.getText().toString(), etOptional.getText().toString());
    }

    /**
     * Resets all three tabs to the unselected look, then highlights the one for address_type_id.
     * Types 0 and 2 show floor and apartment rows; type 1 hides them. The building field is then
     * reloaded from the stored record when the edit-location list holds an entry.
     */
    private void changeAddressTypeUI() {
        // color1 colours the text of unselected tabs and color2 the selected one.
        final int color1 = ContextCompat.getColor(getContext(), R.color.colorTextGreen);
        final int color2 = ContextCompat.getColor(getContext(), R.color.colorGreen_disable);

        rlApartmentTab.setBackgroundResource(R.drawable.drawer_free_groceries_selected);
        ivApartmentTab.setImageResource(R.drawable.address_house_grey);
        txtApartmentTab.setTextColor(color1);

        rlHomeTab.setBackgroundResource(R.drawable.drawer_free_groceries_selected);
        ivHomeTab.setImageResource(R.drawable.address_house_grey);
        txtHomeTab.setTextColor(color1);

        rlOfficeTab.setBackgroundResource(R.drawable.drawer_free_groceries_selected);
        ivOfficeTab.setImageResource(R.drawable.address_office_grey);
        txtOfficeTab.setTextColor(color1);

        final List<EditUserAddress> locationList = DatabaseManager.getLocationForEdit();
        // A type outside 0–2 leaves every tab unselected and the floor and apartment rows as they
        // were.
        switch (address_type_id) {

            case 0:
                rlApartmentTab.setBackgroundResource(R.drawable.frame_1);
                ivApartmentTab.setImageResource(R.drawable.address_apartment_green);
                txtApartmentTab.setTextColor(color2);



                // Types 0 and 2 use different string resources for the apartment label.
                showFloorApart(getResources().getString(R.string.warning_wallet));
                if (locationList != null && !locationList.isEmpty()) etBuilding.setText(locationList.get(0).getBuildingName());
                break;

            case 1:
                rlHomeTab.setBackgroundResource(R.drawable.frame_1);
                ivHomeTab.setImageResource(R.drawable.address_house_green);
                txtHomeTab.setTextColor(color2);

                hideFloorApart();
                if (locationList != null && !locationList.isEmpty()) etBuilding.setText(locationList.get(0).getHouseNumber());
                break;

            case 2:
                rlOfficeTab.setBackgroundResource(R.drawable.frame_1);
                ivOfficeTab.setImageResource(R.drawable.address_office_green);
                txtOfficeTab.setTextColor(color2);

                showFloorApart(getResources().getString(R.string.welcom_location_required));
                if (locationList != null && !locationList.isEmpty()) etBuilding.setText(locationList.get(0).getBuildingName());
                break;
        }
    }

    /**
     * Hides the floor and apartment inputs, their dividers and labels, and relabels the building
     * field for type 1.
     */
    private void hideFloorApart() {
        viewDividerFloor.setVisibility(View.GONE);
        viewDividerApartment.setVisibility(View.GONE);
        rlApartment.setVisibility(View.GONE);
        rlFloor.setVisibility(View.GONE);
        txtApartmentNo.setVisibility(View.GONE);
        txtFloor.setVisibility(View.GONE);

        txtBuilding.setText(getString(R.string.title_new_location_found));
    }

    /**
     * Shows the floor and apartment rows, sets the apartment label from the argument, and sets the
     * building label used by types 0 and 2.
     */
    private void showFloorApart(String apartmentTitle) {
        viewDividerFloor.setVisibility(View.VISIBLE);
        viewDividerApartment.setVisibility(View.VISIBLE);
        rlApartment.setVisibility(View.VISIBLE);
        rlFloor.setVisibility(View.VISIBLE);
        txtApartmentNo.setVisibility(View.VISIBLE);
        txtFloor.setVisibility(View.VISIBLE);
        txtApartmentNo.setText(apartmentTitle);

        txtBuilding.setText(getString(R.string.title_my_addresses));
    }
}
