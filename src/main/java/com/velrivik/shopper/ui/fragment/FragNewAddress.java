/*
 * Lets the user edit one delivery address. The working copy is always the first EditUserAddress
 * returned by DatabaseManager.getLocationForEdit(). onResume copies that draft into the form, and
 * a single TextWatcher writes each field back to it on every edit. onPause writes the whole form
 * back once more. The apartment/home/office tabs decide whether the building field holds a
 * building name or a house number, and whether the floor and apartment rows are shown. The update
 * control validates the form, then either hands the address to SessionManager, sends it to the
 * server, or (for guests) moves the draft into the saved locations. A coverage reply can also open
 * a panel where the user emails a request for service in an uncovered area.
 */
package com.velrivik.shopper.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.MaterialDialogYesNo;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.LocationCallBack;
import com.ixtatro.shoppercore.internal.LocationService;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userInfo.LoginModel;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.adapter.GooglePlacesAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click listener, location callback, Play services connection callback and text
 * watcher, so each of these entry points is a method below and they all share the same view fields
 * and the draft address.
 */
public class FragNewAddress extends BaseFragment implements View.OnClickListener, LocationCallBack, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,TextWatcher {


    /**
     * Request code passed to requestPermissions in onConnected and matched again in
     * onRequestPermissionsResult; the two must stay equal or the result is ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request code used when Play services is asked to resolve a failed connection in
     * onConnectionFailed.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    RecyclerView rvLocations;
    Button btnSend;
    RelativeLayout rlLocationView, rlUpdate,rlApartmentTab,rlHomeTab,rlOfficeTab,rlFloor,rlApartment;
    ImageView imgLocation,ivApartmentTab,ivHomeTab,ivOfficeTab;
    private EditText etLocation, etOptional, edEmailAddress,etBuilding,etFloor,etApartmentNo,etStreet;
    private TextView txtMsg01,txtOptionalCounter,txtApartmentTab,txtHomeTab,txtOfficeTab,txtApartmentNo,txtFloor,txtBuilding;
    private LinearLayout llSearchLocations;
    String TAG = FragNewAddress.class.getSimpleName();
    public ScrollView viewNotCover;
    AutoCompleteTextView etSearchBuilding;
    ImageView imgCancel,imgCancelLocation,imgCancelBuilding,imgCancelFloor,imgCancelApartment,imgCancelStreet,imgCancelDirections;
    GooglePlacesAdapter googlePlacesAdapter;
    /**
     * Fragment arguments captured in initializeViews; updateAddressInfo reads the isNew flag from
     * it, so arguments must be set before the update control is used.
     */
    private Bundle bundle;
    /**
     * Static, so the value is shared by every instance of this fragment. It starts empty, is set
     * from location_without_shop_id when a coverage reply says the area is not covered, and is
     * sent with the email request from sendRequestToProvideServiceInArea.
     */
    static String shopID = "";
    /**
     * Selected address type, matching the tabs: 0 apartment, 1 home, 2 office. With 1, etBuilding
     * edits the draft's house number; otherwise it edits the building name. It is reloaded from
     * the draft in configViews on every resume.
     */
    int address_type_id = 0;
    View viewDividerFloor ,viewDividerApartment;

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_new_address;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so the lower form fields
        // and the not-covered panel can scroll into view instead of being hidden. onDestroyView
        // replaces this mode when the view goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
    }

    /**
     * Binds every view, routes clicks to onClick, applies typefaces and registers this fragment as
     * the watcher on all editable fields. Apart from the arguments and the screen tag, all of this
     * requires a non-null view.
     */
    private void initializeViews(View view) {
        bundle = getArguments();
        // Tags this screen under the name NewAddress for session analytics through AppUtils.
        AppUtils.uxCamTaggingScreen("NewAddress");
        if (view != null) {
            etLocation = (EditText) view.findViewById(R.id.etLocation);
            etBuilding = (EditText) view.findViewById(R.id.etBuilding);
            etFloor = (EditText) view.findViewById(R.id.etFloor);
            etApartmentNo = (EditText) view.findViewById(R.id.etApartmentNo);
            etStreet = (EditText) view.findViewById(R.id.etStreet);
            etOptional = (EditText) view.findViewById(R.id.etOptional);
            edEmailAddress = (EditText) view.findViewById(R.id.edEmailAddress);


            rvLocations = (RecyclerView) view.findViewById(R.id.rvLocations);
            imgCancel = (ImageView) view.findViewById(R.id.imgCancel);

            imgCancelLocation = (ImageView) view.findViewById(R.id.imgCancelLocation);
            imgCancelBuilding = (ImageView) view.findViewById(R.id.imgCancelBuilding);
            imgCancelFloor = (ImageView) view.findViewById(R.id.imgCancelFloor);
            imgCancelApartment = (ImageView) view.findViewById(R.id.imgCancelApartment);
            imgCancelStreet = (ImageView) view.findViewById(R.id.imgCancelStreet);
            imgCancelDirections = (ImageView) view.findViewById(R.id.imgCancelDirections);

            etSearchBuilding = (AutoCompleteTextView) view.findViewById(R.id.etSearchBuilding);
            txtMsg01 = (TextView) view.findViewById(R.id.txtMsg01);
            txtOptionalCounter = (TextView) view.findViewById(R.id.txtOptionalCounter);

            viewDividerFloor = (View) view.findViewById(R.id.viewDividerFloor);
            viewDividerApartment = (View) view.findViewById(R.id.viewDividerApartment);


            btnSend = (Button) view.findViewById(R.id.btnSend);
            rlLocationView = (RelativeLayout) view.findViewById(R.id.rlLocationView);
            imgLocation = (ImageView) view.findViewById(R.id.imgLocation);

            rlUpdate = (RelativeLayout) view.findViewById(R.id.layoutUpdate);
            rlApartmentTab = (RelativeLayout) view.findViewById(R.id.rlApartmentTab);
            rlHomeTab = (RelativeLayout) view.findViewById(R.id.rlHomeTab);
            rlOfficeTab = (RelativeLayout) view.findViewById(R.id.rlOfficeTab);
            rlFloor = (RelativeLayout) view.findViewById(R.id.rlFloor);
            rlApartment = (RelativeLayout) view.findViewById(R.id.rlApartment);

            llSearchLocations = (LinearLayout) view.findViewById(R.id.llSearchLocations);
            viewNotCover = (ScrollView) view.findViewById(R.id.viewNotCover);

            ivApartmentTab = (ImageView) view.findViewById(R.id.ivApartmentTab);
            ivHomeTab = (ImageView) view.findViewById(R.id.ivHomeTab);
            ivOfficeTab = (ImageView) view.findViewById(R.id.ivOfficeTab);
            TextView txtOptionalDetails = (TextView) view.findViewById(R.id.txtOptionalDetails);
            TextView txtStreet  = (TextView) view.findViewById(R.id.txtStreet);
            txtApartmentNo  = (TextView) view.findViewById(R.id.txtApartmentNo);
            txtFloor  = (TextView) view.findViewById(R.id.txtFloor);
            txtBuilding  = (TextView) view.findViewById(R.id.txtBuilding);
            txtApartmentTab  = (TextView) view.findViewById(R.id.txtApartmentTab);
            txtHomeTab  = (TextView) view.findViewById(R.id.txtHomeTab);
            txtOfficeTab  = (TextView) view.findViewById(R.id.txtOfficeTab);
            TextView txtAddAddress  = (TextView) view.findViewById(R.id.txtAddAddress);
            TextView txtTitle02  = (TextView) view.findViewById(R.id.txtTitle02);

            // All of these views share the one onClick, which tells them apart by view id.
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

            // Typeface setup only; it has no effect on behaviour.
            fontActivity.getFontGothamBook(getActivity(), etSearchBuilding);
            fontActivity.getFontGothamBook(getActivity(), edEmailAddress);
            fontActivity.getFontGothamLight(getActivity(), etLocation);
            fontActivity.getFontGothamMedium(getActivity(), etBuilding);
            fontActivity.getFontGothamMedium(getActivity(), etFloor);
            fontActivity.getFontGothamMedium(getActivity(), etApartmentNo);
            fontActivity.getFontGothamMedium(getActivity(), etStreet);
            fontActivity.getFontGothamMedium(getActivity(), etOptional);
            fontActivity.getFontGothamMedium(getActivity(), btnSend);
            fontActivity.getFontGothamMedium(getActivity(), txtMsg01);
            fontActivity.getFontGothamBook(getActivity(), txtTitle02);
            fontActivity.getFontGothamBook(getActivity(), txtOptionalDetails);
            fontActivity.getFontGothamBook(getActivity(), txtStreet);
            fontActivity.getFontGothamBook(getActivity(), txtApartmentNo);
            fontActivity.getFontGothamBook(getActivity(), txtFloor);
            fontActivity.getFontGothamBook(getActivity(), txtBuilding);
            fontActivity.getFontGothamMedium(getActivity(), txtApartmentTab);
            fontActivity.getFontGothamBook(getActivity(), txtOptionalCounter);
            fontActivity.getFontGothamMedium(getActivity(), txtHomeTab);
            fontActivity.getFontGothamMedium(getActivity(), txtOfficeTab);
            fontActivity.getFontGothamMedium(getActivity(), txtAddAddress);


        }
        // A dropdown height of 0 keeps the AutoCompleteTextView's own popup from showing. Search
        // results are instead shown in llSearchLocations, which afterTextChanged reveals while the
        // search text is non-empty.
        etSearchBuilding.setDropDownHeight(0);
        // One watcher serves all seven fields; afterTextChanged tells them apart by comparing
        // Editable identity. Programmatic setText calls, such as those in configViews and
        // responseRetailerCoverage, also pass through it and write back to the draft.
        etSearchBuilding.addTextChangedListener(this);
        etLocation.addTextChangedListener(this);
        etBuilding.addTextChangedListener(this);
        etFloor.addTextChangedListener(this);
        etApartmentNo.addTextChangedListener(this);
        etStreet.addTextChangedListener(this);
        etOptional.addTextChangedListener(this);

        rvLocations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Touching the results list hides the keyboard. Returning false leaves the touch
        // unconsumed, so the list still scrolls and receives item clicks.
        rvLocations.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppUtils.getInstance().hideKeyboard(getActivity());
                return false;
            }
        });


    }



    /**
     * Finds which field changed by comparing s with each field's live Editable, then persists that
     * field to the draft and shows its clear icon only while the field has text. Moving the cursor
     * to the end keeps it after the last character when the text was set programmatically.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The search field is not persisted; it only toggles the results container and its clear
        // icon.
        if (s == etSearchBuilding.getEditableText()) {

            if(s.length()>0){
                etSearchBuilding.setSelection(etSearchBuilding.length());
                llSearchLocations.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                llSearchLocations.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);
            }

        }else if (s == etLocation.getEditableText()) {
            updateLocationLocationAddress();
            if(s.length()>0){
                etLocation.setSelection(etLocation.length());
                imgCancelLocation.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelLocation.setVisibility(View.GONE);
            }

        }else if (s == etBuilding.getEditableText()) {
            // Reads the current address_type_id, so the type must be assigned before etBuilding is
            // filled. Otherwise the text would be stored in the wrong draft field (house number
            // versus building name).
            if(address_type_id == 1){
                updateLocationHouse();
            }else {
                updateLocationBuilding();
            }

            if(s.length()>0){
                etBuilding.setSelection(etBuilding.length());
                imgCancelBuilding.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelBuilding.setVisibility(View.GONE);
            }

        }else if (s == etFloor.getEditableText()) {
            updateLocationFloor();
            if(s.length()>0){
                etFloor.setSelection(etFloor.length());
                imgCancelFloor.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelFloor.setVisibility(View.GONE);
            }

        }else if (s == etApartmentNo.getEditableText()) {
            updateLocationApartment();
            if(s.length()>0){
                etApartmentNo.setSelection(etApartmentNo.length());
                imgCancelApartment.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelApartment.setVisibility(View.GONE);
            }

        }else if (s == etStreet.getEditableText()) {
            updateLocationStreet();
            if(s.length()>0){
                etStreet.setSelection(etStreet.length());
                imgCancelStreet.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelStreet.setVisibility(View.GONE);
            }
        }else if (s == etOptional.getEditableText()) {
            updateLocationAdditional();
            // Shows the current length of the directions text over 100; for example, 12 characters
            // display as 12/100.
            txtOptionalCounter.setText(String.valueOf(etOptional.getText().toString().length())+ "/100");
            if(s.length()>0){
                etOptional.setSelection(etOptional.length());
                imgCancelDirections.setVisibility(View.VISIBLE);
            }else if (s.length()==0){
                imgCancelDirections.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the coverage check reply for a picked place. On status success it first stores the
     * coordinates, place id, names and coverage flag into the draft, whichever way coverage goes.
     * If the area is covered, it fills the form. If not, it opens the not-covered panel, prefills
     * the email and remembers the shop id for the email request. Any parse error or missing key is
     * caught and ignored, leaving the form unchanged.
     */
    public void responseRetailerCoverage(String response,String building_name,String street_Name, String FlatName, String Apartment_Name,double lat,double lng, String location_name,String place_id) {
        try {
            // The progress dialog is closed first, so it is gone even if the reply cannot be
            // parsed.
            serviceHelper.dismiss();
            JSONObject object = new JSONObject(response);
            // matches is a whole-string regular-expression match, and "success" contains no
            // special characters, so this behaves as an exact comparison.
            if (object.getString("status").matches("success")) {
                JSONObject dataObj = object.getJSONObject("data");
                modifiedLocationData(lat, lng,place_id,Apartment_Name,FlatName,building_name,street_Name,dataObj.getBoolean("is_covered"));
                if (dataObj.getBoolean("is_covered")) {
                    if (viewNotCover.getVisibility() == View.VISIBLE) {
                        viewNotCover.setVisibility(View.GONE);
                    }
                    // When the place name is only one of these broad region names, the place name
                    // is prefixed to make it specific. For example, Apartment_Name "Marina Tower"
                    // and location_name "Dubai" give "Marina Tower Dubai". Only the first
                    // comparison trims the input.
                    if(location_name.trim().matches("Dubai - United Arab Emirates") || location_name.matches("Dubai") || location_name.matches("United Arab Emirates")){
                        location_name = Apartment_Name + " " + location_name;
                    }
                    // Each setText also runs afterTextChanged, which writes the same value back to
                    // the draft.
                    etLocation.setText(location_name);
                    etBuilding.setText(building_name);
                    etStreet.setText(street_Name);
                    etApartmentNo.setText(FlatName);
                } else {
                    // A guest's stored email is cleared rather than offered as a prefill.
                    if(AppPreferences.isLogin()){
                        edEmailAddress.setText(AppPreferences.getUserEmail());
                    }else {
                        AppPreferences.putUserEmail("");
                    }
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    viewNotCover.setVisibility(View.VISIBLE);
                    // Throws if the key is absent; that exception is swallowed by the catch below
                    // after the panel is already visible.
                    shopID = dataObj.getString("location_without_shop_id");
                    etSearchBuilding.setText("");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the building field into the draft's building name, writing only when the text differs
     * from the stored value. It does nothing when there is no draft.
     */
    private void updateLocationBuilding(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getBuildingName().equals(etBuilding.getText().toString())){
                userAddress.setBuildingName(etBuilding.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }
    /**
     * Same as updateLocationBuilding, but stores the building field into the house number; it is
     * used while the home tab (type 1) is selected.
     */
    private void updateLocationHouse(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getHouseNumber().equals(etBuilding.getText().toString())){
                userAddress.setHouseNumber(etBuilding.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }

    /**
     * Stores the street field into the draft when it differs from the stored value.
     */
    private void updateLocationStreet(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getStreet().equals(etStreet.getText().toString())){
                userAddress.setStreet(etStreet.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }

    /**
     * Stores the directions field into the draft's additional direction when it differs from the
     * stored value.
     */
    private void updateLocationAdditional(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getAdditionalDirection().equals(etOptional.getText().toString())){
                userAddress.setAdditionalDirection(etOptional.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }
    /**
     * Stores the floor field into the draft when it differs from the stored value.
     */
    private void updateLocationFloor(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getFloor().equals(etFloor.getText().toString())){
                userAddress.setFloor(etFloor.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }
    /**
     * Stores the apartment field into the draft's apartment number when it differs from the stored
     * value.
     */
    private void updateLocationApartment(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getApartmentNumber().equals(etApartmentNo.getText().toString())){
                userAddress.setApartmentNumber(etApartmentNo.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }

    /**
     * Stores the location field into the draft's location address when it differs from the stored
     * value.
     */
    private void updateLocationLocationAddress(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(!userAddress.getLocationAddress().equals(etLocation.getText().toString())){
                userAddress.setLocationAddress(etLocation.getText().toString());
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }
    /**
     * Stores the selected tab's type into the draft when it differs, so reopening the screen
     * restores the same tab.
     */
    private void updateLocationAddressTypeId(){
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            if(userAddress.getAddressTypeId() != address_type_id){
                userAddress.setAddressTypeId(address_type_id);
                DatabaseManager.updateLocationForEdit(userAddress);
            }
        }
    }

    /**
     * Coverage variant: writes the picked place's coordinates, place id, names and coverage flag
     * into the draft. With no draft it does nothing.
     */
    private void modifiedLocationData(double lat, double lng,String place_id, String Apartment_Name, String FlatName, String building_name, String street_Name,boolean coveredBool) {
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            userAddress.setAddressName(Apartment_Name);
            userAddress.setStreet(street_Name);
            userAddress.setBuildingName(building_name);
            userAddress.setApartmentNumber(FlatName);
            userAddress.setLatitude(lat);
            userAddress.setLongitude(lng);
            userAddress.setCovered(coveredBool);
            userAddress.setPlaceID(place_id);
            DatabaseManager.updateLocationForEdit(userAddress);
        }
    }


    /**
     * Form variant used by updateData on pause: writes every text field and the address type into
     * the draft in a single update.
     */
    private void modifiedLocationData(String location_name,int addressTypeId, String building_name,String houseNumber,String floor,String FlatName, String street_Name,String additional) {
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            userAddress.setStreet(street_Name);
            userAddress.setBuildingName(building_name);
            userAddress.setApartmentNumber(FlatName);
            userAddress.setLocationAddress(location_name);
            userAddress.setAddressTypeId(addressTypeId);
            userAddress.setAdditionalDirection(additional);
            userAddress.setFloor(floor);
            userAddress.setHouseNumber(houseNumber);
            DatabaseManager.updateLocationForEdit(userAddress);
        }
    }

    /**
     * Location-callback variant: unlike the other two, it sets the draft's location name rather
     * than its location address, and it leaves coverage and place id untouched.
     */
    private void modifiedLocationData(double lat, double lng, String location_name,String address_name,String FlatName, String building_name, String street_Name) {
        if(DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() >0 ){
            EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
            userAddress.setAddressName(address_name);
            userAddress.setStreet(street_Name);
            userAddress.setBuildingName(building_name);
            userAddress.setApartmentNumber(FlatName);
            userAddress.setLocationName(location_name);
            userAddress.setLatitude(lat);
            userAddress.setLongitude(lng);
            DatabaseManager.updateLocationForEdit(userAddress);
        }
    }

    /**
     * On Android 6.0 and later, asks for location permission only when neither fine nor coarse
     * access is held. The answer arrives in onRequestPermissionsResult with
     * PERMISSION_REQUEST_CODE.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * If Play services offers a fix, an activity is started to let the user resolve it; otherwise
     * only the error code is logged.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);

               /*
                * Thrown if Google Play services canceled the original
                * PendingIntent
                */

            } catch (IntentSender.SendIntentException e) {
                // Log the error
                e.printStackTrace();
            }
        } else {

            LogUtil.info(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    /**
     * The short callback form is left empty; addresses are taken only from the detailed form
     * below.
     */
    @Override
    public void onHandleLocation(double lat, double lng, String address_name) {

    }

    /**
     * Saves the reported place into the draft first, then fills the form; the setText calls also
     * write back through the watcher.
     */
    @Override
    public void onHandleLocation(double lat, double lng, String address_name, String location_name, String street_Name, String building_name, String FlatName) {

        modifiedLocationData(lat, lng,location_name,address_name,FlatName, building_name, street_Name);
        etLocation.setText(location_name);
        etBuilding.setText(building_name);
        etStreet.setText(street_Name);
        etApartmentNo.setText(FlatName);

    }

    /**
     * Only the first result is examined, which corresponds to fine location in the order requested
     * in onConnected. A grant needs no further action here; an empty or denied result shows a
     * one-button warning.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // all permission granted
                    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }




                } else {

                    // permission denied: show a warning dialog
                    CustomDialog customDialog = new CustomDialog(getActivity());
                    // The dialog is configured and shown only if it has a window.
                    if (customDialog.getWindow() != null) {
                        customDialog.singleBtn(getString(R.string.dialog_title_warning), getString(R.string.permission_denied), getString(R.string.btn_ok));
                        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        customDialog.show();
                    }
                }
                break;

        }
    }

    /**
     * Tab clicks set the type, persist it, and then redraw the tabs and the building field. Clear
     * icons empty their field, and the watcher then hides the icon and saves the empty value.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSend:
                sendRequestToProvideServiceInArea();
                break;
            case R.id.rlLocationView:
                showDialogLocationServices();
                break;

            // The update control, which saves the address.
            case R.id.layoutUpdate:
                updateAddressInfo();
                break;

            case R.id.rlApartmentTab:
                address_type_id = 0;
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;

            case R.id.rlHomeTab:
                address_type_id = 1;
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;

            case R.id.rlOfficeTab:
                address_type_id = 2;
                updateLocationAddressTypeId();
                changeAddressTypeUI();
                break;

            // Besides clearing the search text, it hides the results container right away.
            case R.id.imgCancel:
                etSearchBuilding.setText("");
                llSearchLocations.setVisibility(View.GONE);
                break;

            case R.id.imgCancelApartment:
                etApartmentNo.setText("");
                break;

            case R.id.imgCancelBuilding:
                etBuilding.setText("");
                break;

            case R.id.imgCancelDirections:
                etOptional.setText("");
                break;

            case R.id.imgCancelFloor:
                etFloor.setText("");
                break;

            case R.id.imgCancelLocation:
                etLocation.setText("");
                break;

            case R.id.imgCancelStreet:
                etStreet.setText("");
                break;



            default:
                break;
        }
    }

    /**
     * Requires a non-empty, well-formed email. It then sends the email together with shopID from
     * the last uncovered coverage reply; shopID is empty if no such reply arrived. The progress
     * dialog closes on both success and failure, each with its own toast.
     */
    private void sendRequestToProvideServiceInArea() {
        if (!validation.hasName(edEmailAddress) || !validation.isValidEmail(edEmailAddress)) {
            return;
        }
        serviceHelper.showDialog(getActivity());

        RestClientManager.Companion.getInstance(getContext()).locationWithoutShop(edEmailAddress.getText().toString(), shopID,new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse data) {
                serviceHelper.dismiss();
                Toast.makeText(getActivity(), AppUtils.getStringValue(R.string.btn_request_send),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
                Toast.makeText(getActivity(), AppUtils.getStringValue(R.string.error_something_went_wrong),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Asks the user to turn on location services. Accepting calls openSettings. Declining turns
     * the location banner maroon with white text and a different icon, and changes its message.
     */
    private void showDialogLocationServices() {
        new MaterialDialogYesNo(getActivity(), new DialogCallYesNo() {
            @Override
            public void dialogAccept() {
                openSettings();
            }

            @Override
            public void dialogDeny() {
                int maroonColor = ContextCompat.getColor(getContext(), R.color.maroon);
                int whiteColor = ContextCompat.getColor(getContext(), R.color.white);
                rlLocationView.setBackgroundColor(maroonColor);
                txtMsg01.setText(getString(R.string.enable_location_services_2));
                txtMsg01.setTextColor(whiteColor);
                imgLocation.setImageResource(R.drawable.choose_location_gps_no);
            }
        }, getString(R.string.dialog_title_alert), getString(R.string.enable_location_services_3), false).show();
    }

    /**
     * Handles a reply to the area request. On status success it closes the not-covered panel,
     * confirms, and clears the search; otherwise it shows an error toast. Parse errors are
     * swallowed.
     */
    public void requestResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);

            if (object.getString("status").matches("success")) {
                viewNotCover.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.btn_request_send), Toast.LENGTH_SHORT).show();
                etSearchBuilding.setText("");

            } else {
                Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Apartment and office require location, building, floor, apartment and street; home requires
     * only location, house and street. Because && short-circuits, checking stops at the first
     * field that fails.
     */
    private boolean checkValidations() {
        if(address_type_id == 0 || address_type_id == 2){
            return validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding,address_type_id)
                    && validation.hasFloor(etFloor) && validation.hasApartment(etApartmentNo,address_type_id)  && validation.hasStreet(etStreet);
        }else {
            return validation.hasLocation(etLocation) && validation.hasBuilding(etBuilding,address_type_id)
                    &&  validation.hasStreet(etStreet);
        }
    }

    /**
     * Handles a login-style reply after saving. A null model shows an error toast. On status
     * success the draft is read to update the push-service user area, the edit is tracked, and the
     * screen closes. Any exception, including get(0) on an empty draft list, shows an error toast.
     */
    public void configAddress(LoginModel model) {
        try {
            if (model != null) {
                EditUserAddress address = DatabaseManager.getLocationForEdit().get(0);
                if (model.getStatus().equals("success")) {
                    // Without an address name, the street is used for both values. For example,
                    // name "" and street "Al Wasl Rd" send "Al Wasl Rd" twice; name "Home" and
                    // building "B1" send "Home" and "B1".
                    PushwooshManager.updateUserUserArea(address.getAddressName().isEmpty() ? address.getStreet() : address.getAddressName(), address.getAddressName().isEmpty() ? address.getStreet() : address.getBuildingName());
                    MyApplication.getInstance().trackDeliveryLocationAction("Edit");
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            } else {
                functionHelper.showErrorToast();
            }
        } catch (Exception e) {
            functionHelper.showErrorToast();
        }
    }

    /**
     * Saves the form. The steps are: network check, validation, then the draft must exist. Next
     * the form is copied onto the draft, which is marked default and covered. Logged-in users
     * either pass a new address back through SessionManager or update it on the server; guests
     * have the draft moved into saved locations. bundle must be non-null when this runs.
     */
    private void updateAddressInfo() {
        boolean isNew =  bundle.getBoolean("isNew",false);
        if (functionHelper.isNetworkAvailable()) {
            if (!checkValidations()) {
                return;
            }
            List<EditUserAddress> editList = DatabaseManager.getLocationForEdit();
            if (AppUtils.isEmpty(editList)) {
                functionHelper.showErrorToast();
                return;
            }
            EditUserAddress userAddress = editList.get(0);

            // A draft without an address name takes the location text, so the saved address always
            // has a name when the location field passed validation.
            String address_name = userAddress.getAddressName();
            if(address_name == null || address_name.isEmpty()){
                address_name = etLocation.getText().toString();
            }

            String location_name = etLocation.getText().toString();
            String street_Name = etStreet.getText().toString();
            String FlatName = etApartmentNo.getText().toString();
            String floor = etFloor.getText().toString();
            String additional = etOptional.getText().toString();
            String building_name = "";
            String houseNumber = "";
            double latitude = userAddress.getLatitude();
            double longitude = userAddress.getLongitude();
            userAddress.getId();

            // Only one of house number and building name keeps the field's text; the other is
            // stored as empty. For example, type 1 with "12" gives house "12" and building "".
            if(address_type_id ==1){
                houseNumber = etBuilding.getText().toString();
            }else {
                building_name = etBuilding.getText().toString();
            }

            userAddress.setAddressName(address_name);
            userAddress.setStreet(street_Name);
            userAddress.setBuildingName(building_name);
            userAddress.setApartmentNumber(FlatName);
            userAddress.setLocationAddress(location_name);
            userAddress.setDefaultAddress(true);
            userAddress.setCovered(true);
            userAddress.setAdditionalDirection(additional);
            userAddress.setFloor(floor);
            userAddress.setHouseNumber(houseNumber);
            userAddress.setAddressTypeId(address_type_id);



            // The JSON round trip copies the draft into a UserAddress field by field, matching on
            // serialized names. Fields without a counterpart are dropped.
            if (AppPreferences.isLogin()) {
                BaseActivity.instance.showTransparentDialog();
                UserAddress address = new Gson().fromJson(new Gson().toJson(userAddress), UserAddress.class);
                // A new address makes no network call here. It is parked in SessionManager and the
                // screen closes, so the previous screen is expected to pick it up.
                if(isNew){
                    SessionManager.getInstance().setNewAddressToAdd(address);
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    // The server gets the mutable draft, but success stores the UserAddress copy
                    // taken above.
                    RestClientManager.Companion.getInstance(getContext()).updateLocationInfo(userAddress, new MyCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data) {
                            serviceHelper.dismiss();

                            responseUpdateAddress(address);
                        }

                        @Override
                        public void onFail(ElErrorModel error) {
                            serviceHelper.dismiss();
                            // On failure the screen stays open with the edited values.
                            Toast.makeText(getActivity(), "Unable to update location", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            } else {
                // Guests save locally only, with no server call.
                DatabaseManager.convertEditLocationToRealDB(userAddress);
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } else {
            functionHelper.showNetworkError();
        }
    }

    /**
     * Runs after a successful server update: stores the address into the saved locations, records
     * an Edit action, and closes the screen.
     */
    private void responseUpdateAddress( UserAddress address) {
        DatabaseManager.convertEditLocationToRealDB(address);
        MyApplication.getInstance().trackDeliveryLocationAction("Edit");
        getActivity().getSupportFragmentManager().popBackStack();

    }



    /**
     * Replaces the ADJUST_RESIZE mode set in onViewCreated with a fixed mode and closes the
     * keyboard, so neither carries over to the next screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().setSoftInputMode(55);
        AppUtils.getInstance().hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getInstance().hideKeyboard(getActivity());
    }

    /**
     * Collects the whole form into the draft. The building field goes to the house number for type
     * 1 and to the building name otherwise, and the other field is emptied.
     */
    private void updateData() {
        String building_name = "";
        String houseNumber = "";
        if(address_type_id ==1){
            houseNumber = etBuilding.getText().toString();
        }else {
            building_name = etBuilding.getText().toString();
        }
        modifiedLocationData(etLocation.getText().toString(),address_type_id,building_name, houseNumber, etFloor.getText().toString(),etApartmentNo.getText().toString(), etStreet.getText().toString(), etOptional.getText().toString());
    }

    /**
     * Saving before super.onPause means the draft holds the current form whenever the screen
     * leaves the foreground. onResume then restores it from there.
     */
    @Override
    public void onPause() {
        updateData();
        super.onPause();
    }

    /**
     * Each resume shows the location banner only while location is off and sets the shared header
     * and left icons over the event bus. It also starts LocationService and reloads the form from
     * the draft, replacing whatever the fields held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!functionHelper.isLocationEnabled()) {
            rlLocationView.setVisibility(View.VISIBLE);
        } else {
            rlLocationView.setVisibility(View.GONE);
        }
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.update_address), false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));

        getActivity().startService(new Intent(getActivity(), LocationService.class));

        //=EDIT MODE=
        List<EditUserAddress> address = DatabaseManager.getLocationForEdit();
        if(address != null && address.size() >0 ){
            configViews(DatabaseManager.getLocationForEdit().get(0));
        }

    }

    /**
     * address_type_id is assigned before etBuilding is filled so that the watcher stores the text
     * in the matching draft field. Because the values equal the stored ones, those watcher writes
     * are skipped.
     */
    private void configViews(EditUserAddress item) {

        address_type_id = item.getAddressTypeId();
        etLocation.setText(item.getLocationAddress());
        if(address_type_id == 1){
            etBuilding.setText(item.getHouseNumber());
        }else {
            etBuilding.setText(item.getBuildingName());
        }

        etStreet.setText(item.getStreet());
        etApartmentNo.setText(item.getApartmentNumber());
        etFloor.setText(item.getFloor());
        etOptional.setText(item.getAdditionalDirection());


        // Redraws the tabs and rows and fills etBuilding again from the draft for the current
        // type.
        changeAddressTypeUI();
    }

    /**
     * Highlights the selected tab in green and the others in gray. It shows the floor and
     * apartment rows for apartment and office (labelled apartment or office number) and hides them
     * for home. It also loads etBuilding from the draft field that matches the type. A type
     * outside 0 to 2 changes nothing.
     */
    private void changeAddressTypeUI() {
        int grayColor = ContextCompat.getColor(getContext(), R.color.colorTextGray);
        int greenColor = ContextCompat.getColor(getContext(), R.color.colorGreen);
        // With no draft, item stays null and etBuilding keeps its text.
        EditUserAddress item = null;
        List<EditUserAddress> address = DatabaseManager.getLocationForEdit();
        if(!AppUtils.isEmpty(address)){
            item = address.get(0);
        }

        switch (address_type_id){

            case 0:
                rlApartmentTab.setBackgroundResource(R.drawable.enable_border_address);
                ivApartmentTab.setImageResource(R.drawable.address_apartment_green);
                txtApartmentTab.setTextColor(greenColor);
                rlHomeTab.setBackgroundResource(R.drawable.disable_border_address);
                ivHomeTab.setImageResource(R.drawable.address_house_grey);
                txtHomeTab.setTextColor(grayColor);
                rlOfficeTab.setBackgroundResource(R.drawable.disable_border_address);
                ivOfficeTab.setImageResource(R.drawable.address_office_grey);
                txtOfficeTab.setTextColor(grayColor);
                showFloorApart(getResources().getString(R.string.txt_apartment_no));
                // Switching from home to apartment reloads the building name. For example, with
                // building "Tower A" and house "12", the field changes from "12" to "Tower A".
                if(item != null){
                    etBuilding.setText( item.getBuildingName());
                }

                break;

            case 1:
                rlHomeTab.setBackgroundResource(R.drawable.enable_border_address);
                ivHomeTab.setImageResource(R.drawable.address_house_green);
                txtHomeTab.setTextColor(greenColor);
                rlOfficeTab.setBackgroundResource(R.drawable.disable_border_address);
                ivOfficeTab.setImageResource(R.drawable.address_office_grey);
                txtOfficeTab.setTextColor(grayColor);
                rlApartmentTab.setBackgroundResource(R.drawable.disable_border_address);
                ivApartmentTab.setImageResource(R.drawable.address_apartment_grey);
                txtApartmentTab.setTextColor(grayColor);
                // Hiding the rows does not clear them; floor and apartment text stays in the
                // fields and in the draft.
                hideFloorApart();
                if(item != null){
                    etBuilding.setText( item.getHouseNumber());
                }

                break;

            case 2:
                rlOfficeTab.setBackgroundResource(R.drawable.enable_border_address);
                ivOfficeTab.setImageResource(R.drawable.address_office_green);
                txtOfficeTab.setTextColor(greenColor);
                rlHomeTab.setBackgroundResource(R.drawable.disable_border_address);
                ivHomeTab.setImageResource(R.drawable.address_house_grey);
                txtHomeTab.setTextColor(grayColor);
                rlApartmentTab.setBackgroundResource(R.drawable.disable_border_address);
                ivApartmentTab.setImageResource(R.drawable.address_apartment_grey);
                txtApartmentTab.setTextColor(grayColor);
                showFloorApart(getResources().getString(R.string.txt_office_no));
                if(item != null){
                    etBuilding.setText( item.getBuildingName());
                }

                break;
        }
    }

    /**
     * Hides both rows with their dividers and labels and relabels the building field for a house.
     */
    private void hideFloorApart() {
        viewDividerFloor.setVisibility(View.GONE);
        viewDividerApartment.setVisibility(View.GONE);
        rlApartment.setVisibility(View.GONE);
        rlFloor.setVisibility(View.GONE);
        txtApartmentNo.setVisibility(View.GONE);
        txtFloor.setVisibility(View.GONE);
        txtBuilding.setText(R.string.text_title_house);

    }

    /**
     * Shows both rows and their labels, sets the apartment label to the given text (apartment or
     * office number), and relabels the building field for a building.
     */
    private void showFloorApart(String text) {
        viewDividerFloor.setVisibility(View.VISIBLE);
        viewDividerApartment.setVisibility(View.VISIBLE);
        rlApartment.setVisibility(View.VISIBLE);
        rlFloor.setVisibility(View.VISIBLE);
        txtApartmentNo.setVisibility(View.VISIBLE);
        txtFloor.setVisibility(View.VISIBLE);
        txtApartmentNo.setText(text);
        txtBuilding.setText(R.string.text_title_building);
    }


    /**
     * Not used; all handling happens after the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Not used; afterTextChanged handles every field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
