/*
 * Lets the user enter or edit one delivery address (apartment, house or office, plus an optional
 * tag) and, when opened from the profile screen, their name, email and phone. The arguments carry
 * the address, a default-address flag and the simple class name of the calling screen, and that
 * name decides the button text, the header title, whether the basic-info block shows and where a
 * finished form goes. onResume fills the fields from the argument address, and onPause copies them
 * back into it and stores it in SessionManager. On submit the form is validated for its address
 * type, then stored as a new address, or sent through a profile update (after an OTP check if the
 * phone number changed), or sent straight to the address update call. While the profile phone is
 * edited, a debounced server check for an existing number keeps the submit button disabled until
 * it answers.
 */
package com.velrivik.shopper.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.OtpActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.TagClickListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.adapter.AddressTagsAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PushwooshManager;
import com.ixtatro.shoppercore.webcalls.AddressTag;
import com.ixtatro.shoppercore.webcalls.AddressTagsResponse;
import com.velrivik.shopper.webcalls.ExistingUserVerificationResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles clicks on the three address-type boxes and on the submit button through onClick.
 */
public class SetupDeliveryAddressFragmentNew extends BaseFragment implements View.OnClickListener {


    /**
     * The last three fields live in the basic-info block, shown only for the profile flow; the
     * others describe the address. etApartmentNo and etOfficeNo both feed the address's apartment
     * number, and addressTypeId chooses which one.
     */
    private EditText etHouse,
            etBuilding,
            etStreet,
            etOfficeNo,
            etApartmentNo,
            etOptional,
            etFloor,
            etPhoneNo,
            etName,

    etUserName,
    etUserEmail,
    etUserPhoneNo;

    /**
     * Set true only when OtpActivity returns RESULT_OK for request 101, and set false on cancel or
     * a failed profile update. isPhoneNumberValidated trusts it only while newlyEnteredNumber
     * still equals the phone field.
     */
    private boolean isNumberVerified = false;
    private TextView btnProceedCheckout;
    private TextView tvLocation, tvAddress;
    private LinearLayout llApartment, llHouse, llOffice,llBasicInfo;
    private TextView tvAdditionalLength,tvTagsTitle;
    private UserAddress userAddress;
    /**
     * Replaced rather than reused on each qualifying keystroke, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer timer=new Timer();
    private static final int SEARCH_DELAY_MILLIS = 500;
    private boolean isNoTagAvailable = false;
    /**
     * Index into tags. It starts at 0 (the first tag), then changes through adapter clicks or
     * through matching the address's existing tag id.
     */
    private int selectedTagPosition = 0;
    /**
     * Filled by getAddressTags and cleared when the response is empty or fails. updateData only
     * sets a tag while this list is non-empty.
     */
    private ArrayList<AddressTag> tags = new ArrayList<>();
    private RecyclerView rvTags;
    /**
     * Changed only by changeAddressTypeUI. It picks the visible fields, the validation chain, and
     * whether the office or the apartment field supplies the apartment number.
     */
    private int addressTypeId = 0;
    private boolean isFromProfile=false;
    /**
     * Answer of the latest existence check for the profile phone; a failed check leaves it false.
     */
    private boolean isNumberExists;
    /**
     * Number last sent to OtpActivity. setUserInfo shows it instead of the stored phone, so the
     * edited number is still there when the screen resumes after the OTP screen.
     */
    private String newlyEnteredNumber ="";
    private Home home;
    private TextWatcher userPhoneWatcher;


    /**
     * comingFrom is later compared with the simple class names of FragmentMyLocation,
     * ProfileFragment, ChooseLocationFragment and CartFragment using String.matches. Those names
     * are plain letters, so the regex acts as an exact comparison: "CartFragment" matches only
     * itself. Several places call matches on it and onResume reads fields of the address directly,
     * so both must be non-null.
     */
    public static SetupDeliveryAddressFragmentNew newInstance(String comingFrom,UserAddress address,boolean isDefault){
        SetupDeliveryAddressFragmentNew setupDeliveryAddressFragmentNew=new SetupDeliveryAddressFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userAddress",address);
        bundle.putBoolean("isDefault",isDefault);
        bundle.putString("comingFrom",comingFrom);
        setupDeliveryAddressFragmentNew.setArguments(bundle);
        return setupDeliveryAddressFragmentNew;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Gives userAddress a non-null placeholder before init starts the tag request, whose
        // callback reads userAddress.getAddressTag(). ADJUST_RESIZE shrinks the window when the
        // keyboard opens, so lower fields can still be scrolled to.
        try {
            userAddress = new UserAddress();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }catch (Exception e){
            e.printStackTrace();
        }
        // init runs after super so the layout from getFragmentLayout is already inflated for its
        // findViewById calls.
        super.onViewCreated(view, savedInstanceState);
        init(view);

        isOrderToDelivery = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session address read here is replaced by the argument address on the next line, so
        // the fields are always filled from the address passed to newInstance.
        userAddress = SessionManager.getInstance().getAddress();
        userAddress = (UserAddress) getArguments().getSerializable("userAddress");
        tvLocation.setText(userAddress.getLocationAddress());
        // Runs before the apartment/office choice below because it sets addressTypeId, which that
        // choice reads.
        changeAddressTypeUI(userAddress.getAddressTypeId());
        etHouse.setText(userAddress.getHouseNumber());
        etBuilding.setText(userAddress.getBuildingName());
        etFloor.setText(userAddress.getFloor());
        etStreet.setText(userAddress.getStreet());
        // An address without its own phone or name falls back to the values stored for the
        // account.
        if(TextUtils.isEmpty(userAddress.getPhoneNumber())){
            etPhoneNo.setText(AppPreferences.getPhone());
        }else{
            etPhoneNo.setText(userAddress.getPhoneNumber());
        }
        if (TextUtils.isEmpty(userAddress.getShopperName())){
            etName.setText(AppPreferences.getUserName());
        }else{
            etName.setText(userAddress.getShopperName());
        }
        etOptional.setText(userAddress.getAdditionalDirection());
        // Office addresses (type 2) keep their number in the office field; the other types use the
        // apartment field. updateData follows the same split.
        if(addressTypeId ==2)
            etOfficeNo.setText(userAddress.getApartmentNumber());
        else etApartmentNo.setText(userAddress.getApartmentNumber());

        // The watcher is attached after the text is filled in, so prefilling the phone does not
        // start an existence check.
        if (isFromProfile){
            setUserInfo();
        }


        // Header text and left-icon visibility go out as events on the app event bus for the host
        // screen to apply.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.delivery_details),false));
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.delivery_details),false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE,View.VISIBLE,View.GONE));
        // Title choice: a sign-up session gets sign_up_tv; otherwise a caller of
        // FragmentMyLocation gets the add-address title and every other caller gets the
        // edit-address title.
        Header.Builder headerBuilder = new Header.Builder().visibility(true).back(true)
                .title(true, getString(SessionManager.getInstance().isSignUp() ? R.string.sign_up_tv : getArguments().getString("comingFrom").matches(FragmentMyLocation.class.getSimpleName()) ? R.string.title_add_address :R.string.title_edit_address));
        BusProvider.getInstance().getEventBus().post(headerBuilder.build());

        // Navigation icons stay visible only when the screen was opened from ProfileFragment.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName()) ? View.VISIBLE :View.GONE));
        // With an empty back stack there is nothing to return to, so the back arrow on the Home
        // host is hidden. The cast assumes the host is Home.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount()==0){
            ((Home)getActivity()).findViewById(R.id.ivBack).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the basic-info fields and reattaches the phone watcher. The old watcher is removed
     * first because this runs on every resume; without that, each resume would add another
     * listener and start another check per keystroke.
     */
    private void setUserInfo(){
        if (TextUtils.isEmpty(newlyEnteredNumber)){
            etUserPhoneNo.setText(AppPreferences.getPhone());
        }else {
            etUserPhoneNo.setText(newlyEnteredNumber);
        }
        etUserName.setText(AppPreferences.getUserName());
        etUserEmail.setText(AppPreferences.getUserEmail());
        if (userPhoneWatcher != null) {
            etUserPhoneNo.removeTextChangedListener(userPhoneWatcher);
        }
        userPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a number that differs from the stored phone and passes fullNumber starts a
                // check. The button is disabled at once, so a submit cannot read an isNumberExists
                // that belongs to an older number.
                if (!TextUtils.equals(AppPreferences.getPhone(),etUserPhoneNo.getText().toString())
                        && validation.fullNumber(etUserPhoneNo))
                {
                    setUpdateEnable(false);
                    // Debounce: each qualifying keystroke cancels the pending check and schedules
                    // a new one. For example, digits typed 200 ms apart keep cancelling each
                    // other, so only one request goes out, 500 ms after the last digit.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the timer's own thread, so the view work
                                    // is posted to the UI thread. It is skipped once the fragment
                                    // no longer has an activity.
                                    if (getActivity()!=null){
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setUpdateEnable(false);
                                                // Reads the field when the timer fires, not when it
                                                // was scheduled, so the request carries the latest
                                                // text.
                                                checkPhoneNoExistence(etUserPhoneNo.getText().toString());
                                            }
                                        });
                                    }
                                }
                            },
                            SEARCH_DELAY_MILLIS
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etUserPhoneNo.addTextChangedListener(userPhoneWatcher);
    }

    /**
     * Its result feeds isPhoneNumberValidated. Both callbacks enable the button again, and a
     * failed call counts as "number not registered".
     */
    private void checkPhoneNoExistence(String phoneNo) {
        RestClientManager apiService = RestClientManager.Companion.getInstance(getContext());
        apiService.isUserExistByNumber(phoneNo, new MyCallback<ExistingUserVerificationResponse>() {
            @Override
            public void onSuccess(@Nullable ExistingUserVerificationResponse model) {
                // The response may arrive after the fragment is detached; in that case it is
                // ignored.
                if (getActivity() == null) return;
                isNumberExists = model.isNumberExisted();
                setUpdateEnable(true);
            }

            @Override
            public void onFail(@Nullable ElErrorModel model) {
                LogUtil.info("Registration Fragment",model.getFormattedErrorMsg());
                isNumberExists = false;
                setUpdateEnable(true);
            }
        });
    }

    /**
     * Only the profile flow checks this block; every other caller passes. Checks run in order
     * (name, email present, email format), and the first failure puts an error on its own field.
     */
    private boolean isBasicFormValidated(){
        if (!getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName())) return true;
        if (etUserName.getText().length()==0){
            etUserName.setError(getString(R.string.name_required));
            return false;
        }
        if (etUserEmail.getText().length()==0){
            etUserEmail.setError(getString(R.string.error_msg_enter_email));
            return false;
        } else if (!validation.isValidEmail(etUserEmail)) {
            etUserEmail.setError(getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    /**
     * Profile flow only. Example: stored phone A, field B, B not registered and not yet verified.
     * B is saved as newlyEnteredNumber, OtpActivity opens with request 101, and false stops the
     * submit; onActivityResult continues the flow. If B was verified and the field still reads B,
     * it passes. If the field is changed to C after verification, a new OTP is required. A field
     * equal to A needs no check at all.
     */
    private boolean isPhoneNumberValidated(){
        if (!getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName())) return true;
            if (etUserPhoneNo.getText().length()==0){
                etUserPhoneNo.setError(getString(R.string.enter_phone_number));
                return false;
            }else {
                boolean isSameAsLiveNumber = TextUtils.equals(AppPreferences.getPhone(),etUserPhoneNo.getText().toString());
                boolean isNumberVerified_ = isNumberVerified && TextUtils.equals(newlyEnteredNumber,etUserPhoneNo.getText().toString());
                if (!isSameAsLiveNumber){
                    if (isNumberExists) {
                        AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error,
                                R.string.message_update_number_exist);
                        return false;
                    }else if (!isNumberVerified_){
                        isNumberVerified=false;
                        newlyEnteredNumber=etUserPhoneNo.getText().toString();
                        Intent otpScreen=new Intent(getActivity(),OtpActivity.class);
                        otpScreen.putExtra("number",newlyEnteredNumber);
                        startActivityForResult(otpScreen,101);
                        return false;
                    }
                }
            }

        return true;
    }

    /**
     * Sets both clickable and enabled, so the button neither reacts to taps nor looks active.
     */
    private void setUpdateEnable(boolean enable){
        btnProceedCheckout.setClickable(enable);
        btnProceedCheckout.setEnabled(enable);
    }

    /**
     * On success this goes straight to updateProfile instead of repeating checkValidations. The
     * session address that is sent later was written by onPause when OtpActivity covered this
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101){
            if (resultCode == Activity.RESULT_OK){
                AppUtils.hideKeyboard(getActivity());
                isNumberVerified = true;
                updateProfile();
            }else {
                isNumberVerified = false;
            }
        }
    }

    /**
     * A user with no stored name takes the name from the address name field and keeps the stored
     * email and phone. Anyone else takes all three from the basic-info fields. On success the
     * values are stored locally and copied into the returned UserInfo for event logging. A
     * FragmentMyLocation caller then gets the address handed back as a new address; every other
     * caller goes on to updateAddress.
     */
    private void updateProfile(){

        String name;
        String email;
        String phone;
        if (TextUtils.isEmpty(AppPreferences.getUserName())){
            name = etName.getText().toString();
            email = AppPreferences.getUserEmail();
            phone = AppPreferences.getPhone();
        }else {
            name = etUserName.getText().toString();
            email = etUserEmail.getText().toString();
            phone = etUserPhoneNo.getText().toString();
        }

        serviceHelper.showDialog(getContext());

        RestClientManager apiService = RestClientManager.Companion.getInstance(getContext());
        apiService.updateProfile(email, name, phone,new MyCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo userInfo) {
                AppPreferences.putUserName(name);
                AppPreferences.putUserEmail(email);
                AppPreferences.putPhone(phone);
                AppUtils.initSendBird();

                userInfo.setName(name);
                userInfo.setEmail(email);
                userInfo.setPhone_number(phone);

                EventLoggerFactory.INSTANCE.updateProfile(userInfo, false);
                if (getArguments().getString("comingFrom").matches(FragmentMyLocation.class.getSimpleName())){
                    serviceHelper.dismiss();
                    SessionManager.getInstance().setNewAddressToAdd(userAddress);
                    getActivity().onBackPressed();
                }else
                    updateAddress();
            }

            @Override
            public void onFail(@Nullable ElErrorModel errorModel) {
                // After a failure, the next submit with a changed number needs a fresh OTP.
                isNumberVerified = false;
                serviceHelper.dismiss();
                functionHelper.showShortToast(errorModel.getFormattedErrorMsg());
            }
        });
    }


    /**
     * Saves the current field values into SessionManager every time the screen is paused,
     * including when OtpActivity opens on top of it.
     */
    @Override
    public void onPause() {
        updateData();
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Binds the views, sets the flow-specific labels, starts the tag request and registers the
     * listeners. It does nothing if the view is null.
     */
    private void init(View v) {

        if(v!=null){
            tvLocation = (TextView) v.findViewById(R.id.tvLocation);

            llApartment = (LinearLayout) v.findViewById(R.id.llApartment);
            llHouse = (LinearLayout) v.findViewById(R.id.llHouse);
            llOffice = (LinearLayout) v.findViewById(R.id.llOffice);
            llBasicInfo = (LinearLayout)v.findViewById(R.id.llBasicInfo);
            // isFromProfile later decides in onResume whether setUserInfo runs.
            if (getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName())) {
                isFromProfile=true;
                llBasicInfo.setVisibility(View.VISIBLE);
            }


            btnProceedCheckout = v.findViewById(R.id.btnProceedCheckout);
            tvAddress = v.findViewById(R.id.tvAddress);
            // Edit flows get the save label, and the heading's literal "Add" becomes "Edit"; for
            // example "Add Address" becomes "Edit Address".
            if (getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName()) ||
                    getArguments().getString("comingFrom").matches(ChooseLocationFragment.class.getSimpleName())
                    ||getArguments().getString("comingFrom").matches(CartFragment.class.getSimpleName())) {
                btnProceedCheckout.setText(R.string.btn_save_changes);
                tvAddress.setText(tvAddress.getText().toString().replace("Add", "Edit"));
            }else {
                // New-address flows show "next" during sign-up and the add-address label
                // otherwise.
                btnProceedCheckout.setText(SessionManager.getInstance().isSignUp() ? R.string.next : R.string.add_new_address);
            }

            tvTagsTitle = v.findViewById(R.id.tvTagsTitle);
            rvTags = v.findViewById(R.id.rvTags);
            rvTags.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));


            // Runs asynchronously, and its callback either fills rvTags or hides the tag section.
            getAddressTags();

            etBuilding =  v.findViewById(R.id.etBuilding);
            etFloor =  v.findViewById(R.id.etFloor);
            etApartmentNo =  v.findViewById(R.id.etApartmentNo);
            tvAdditionalLength = v.findViewById(R.id.tvAdditionalLength);

            etUserName = v.findViewById(R.id.etUserName);
            etUserEmail = v.findViewById(R.id.etUserEmail);
            etUserPhoneNo = v.findViewById(R.id.etUserPhoneNo);

            etName = v.findViewById(R.id.etName);
            etPhoneNo = v.findViewById(R.id.etPhoneNo);
            etStreet =  v.findViewById(R.id.etStreet);
            etHouse =  v.findViewById(R.id.etHouse);
            etOfficeNo =  v.findViewById(R.id.etOfficeNo);
            etOptional =  v.findViewById(R.id.etAdditionalDirections);

            // Keeps the counter equal to the current length of the additional-directions text.
            etOptional.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvAdditionalLength.setText(etOptional.length()+"");

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            llApartment.setOnClickListener(this);
            llHouse.setOnClickListener(this);
            llOffice.setOnClickListener(this);

            btnProceedCheckout.setOnClickListener(this);

        }
    }

    /**
     * Tag clicks update selectedTagPosition. When the address already has a tag, its position is
     * looked up by id and overrides the current one before it is passed to the adapter.
     */
    private void setTagsAdapter(ArrayList<AddressTag> tags) {
        AddressTagsAdapter addressTagsAdapter = new AddressTagsAdapter(getActivity(), tags, new TagClickListener() {
            @Override
            public void onTagClicked(int position) {
                selectedTagPosition = position;
            }
        });
        if(userAddress.getAddressTag()!=null){
            selectedTagPosition = getTagPosition(userAddress.getAddressTag(),tags);
        }
        addressTagsAdapter.setSelectedPosition(selectedTagPosition);
        rvTags.setAdapter(addressTagsAdapter);
    }

    /**
     * Linear search by id that returns the first match, or 0 when none matches. Example: tag ids
     * [3, 7, 9] and user tag 7 give 1; user tag 5 gives 0, so the first tag is shown as selected.
     */
    private int getTagPosition(AddressTag userTag,ArrayList<AddressTag> tags){
        int position = 0;
        AddressTag tag;
        for(int i =0;i<tags.size();i++){
            tag = tags.get(i);
            if(userTag.getId() == tag.getId()){
                position= i;
                break;
            }

        }
        return position;
    }

    /**
     * The order matters: basic info, then phone (which can open OtpActivity and return false),
     * then the address fields, then the address name and phone. Apartment checks building, street
     * and apartment number; house checks etHouse through hasBuilding and street; any other type
     * takes the office chain of building, street, floor and office number.
     */
    private boolean checkValidations() {

        if (addressTypeId ==0) {
            if (isBasicFormValidated() && isPhoneNumberValidated()){
                if (validation.hasBuilding(etBuilding,addressTypeId)){
                    if (validation.hasStreet(etStreet)){
                        if(validation.hasApartment(etApartmentNo,addressTypeId)){
                            if (isAddressNameAndNumberValidated()){
                                return true;
                            }
                        }
                    }
                }
            }
        } else  if (addressTypeId ==1) {
            if (isBasicFormValidated() && isPhoneNumberValidated()){
                if (validation.hasBuilding(etHouse,addressTypeId)){
                    if (validation.hasStreet(etStreet)){
                        if(isAddressNameAndNumberValidated()){
                            return true;
                        }
                    }
                }
            }
        }else {
            if (isBasicFormValidated() && isPhoneNumberValidated()){
                if (validation.hasBuilding(etBuilding,addressTypeId)){
                    if (validation.hasStreet(etStreet)){
                        if(validation.hasFloor(etFloor)){
                            if(validation.hasApartment(etOfficeNo,addressTypeId)){
                                if(isAddressNameAndNumberValidated()){
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;

    }

    /**
     * The name and phone must be non-empty. The format check by
     * PhoneNumberUtils.isGlobalPhoneNumber runs only when the phone is longer than 7 characters.
     * For example, "12345" passes without any format check, while a 9-character entry must pass
     * it.
     */
    private boolean isAddressNameAndNumberValidated(){
        if (TextUtils.isEmpty(etName.getText().toString())){
            etName.setError(getString(R.string.name_required));
            return false;
        } else if (TextUtils.isEmpty(etPhoneNo.getText().toString())){
            etPhoneNo.setError(getString(R.string.enter_phone_number_hint));
            return false;
        } else if (etPhoneNo.getText().toString().length() > 7){
            if( !PhoneNumberUtils.isGlobalPhoneNumber(etPhoneNo.getText().toString())){
                etPhoneNo.setError(getString(R.string.valid_phone));
                return false;
            }
            else {
                return true;
            }
        }
        return true;
    }

    /**
     * Copies every field whatever the type, so hidden fields keep their text in the address. The
     * apartment number comes from the office field for type 2. The result is stored in
     * SessionManager, where updateAddress and processAddressUpdate read it.
     */
    private void updateData(){
        userAddress.setHouseNumber(etHouse.getText().toString());
        userAddress.setBuildingName(etBuilding.getText().toString());
        userAddress.setStreet(etStreet.getText().toString());
        EditText apartment = etApartmentNo;
        if(addressTypeId==2)  apartment = etOfficeNo;

        userAddress.setApartmentNumber(apartment.getText().toString());
        userAddress.setAddressTypeId(addressTypeId);
        userAddress.setAdditionalDirection(etOptional.getText().toString());
        userAddress.setFloor(etFloor.getText().toString());
        userAddress.setPhoneNumber(etPhoneNo.getText().toString());
        userAddress.setShopperName(etName.getText().toString());
        if(!tags.isEmpty()){
            // selectedTagPosition is 0 or a position from the current list, so with a non-empty
            // list the index is valid.
            userAddress.setAddressTag(tags.get(selectedTagPosition));
            userAddress.setTagId(tags.get(selectedTagPosition).getId());
        }

        SessionManager.getInstance().setAddress(userAddress);
    }

    private void updateAddress() {
        serviceHelper.showDialog(getActivity());

        // Reads the session copy, so updateData or onPause must have stored the current fields
        // first.
        userAddress = SessionManager.getInstance().getAddress();
        // A Gson round trip copies the address into EditUserAddress: fields whose JSON names match
        // carry over, and the rest keep their defaults.
        EditUserAddress editUserAddress=new Gson().fromJson(new Gson().toJson(userAddress),EditUserAddress.class);
        editUserAddress.setDefaultAddress(getArguments().getBoolean("isDefault"));
        RestClientManager apiService = RestClientManager.Companion.getInstance(getContext());

        apiService.updateLocationInfo( editUserAddress,new MyCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo userInfo) {
                serviceHelper.dismiss();
                // After a successful address update the sign-up state ends, so later title and
                // button choices use the non-sign-up text.
                SessionManager.getInstance().setSignUp(false);
                processAddressUpdate();
            }

            @Override
            public void onFail(@Nullable ElErrorModel errorModel) {
                serviceHelper.dismiss();
                functionHelper.showShortToast(errorModel.getFormattedErrorMsg());
            }
        });
    }

    /**
     * Records the change in preferences, the local database and the push profile, and logs an
     * "Edit" tracking action. A cart caller stays on screen and passes 29 with an empty string to
     * Home.onHandle; every other caller goes back.
     */
    private void processAddressUpdate(){

        AppPreferences.putIsCameFromAddress(true);

        DatabaseManager.updateUserAddress(SessionManager.getInstance().getAddress());

        PushwooshManager.updateUserUserArea(userAddress.getLocationAddress(),userAddress.getBuildingName());

        MyApplication.getInstance().trackDeliveryLocationAction("Edit");
        if(getActivity()!=null){
            if(!getArguments().getString("comingFrom").matches(CartFragment.class.getSimpleName()))
                getActivity().onBackPressed();
            else
                ((Home)getActivity()).onHandle(29,"");
        }
    }

    // Address types: 0 = apartment, 1 = house, 2 = office
    private void changeAddressTypeUI(int addressType) {
        // addressTypeId is set first, so updateData and checkValidations follow the type even when
        // no case below matches. The chosen box gets the green-bordered background and a green
        // icon and label; the other two get the plain background, a black icon and the font
        // colour.
        addressTypeId = addressType;
        int black1 = ContextCompat.getColor(getContext(), R.color.colorTextGray);
        int green = ContextCompat.getColor(getContext(), R.color.colorGreen);
        UserAddress userAddress= SessionManager.getInstance().getAddress();
        switch (addressType) {
            case 0:
                llApartment.setBackground(getActivity().getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
                llHouse.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                llOffice.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                ImageView ivAppartment = (ImageView) llApartment.findViewById(R.id.ivAppartment);
                ivAppartment.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), PorterDuff.Mode.SRC_IN);
                TextView tvAppartment=(TextView) llApartment.findViewById(R.id.tvAppartment);
                tvAppartment.setTextColor(getResources().getColor(R.color.app_green));
                ImageView ivHouse = (ImageView) llHouse.findViewById(R.id.ivHouse);
                ivHouse.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvHouse=(TextView) llHouse.findViewById(R.id.tvHouse);
                tvHouse.setTextColor(getResources().getColor(R.color.font_color));
                ImageView ivOffice = (ImageView) llOffice.findViewById(R.id.ivOffice);
                ivOffice.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvOffice=(TextView) llOffice.findViewById(R.id.tvOffice);
                tvOffice.setTextColor(getResources().getColor(R.color.font_color));
                break;

            case 1:
                llHouse.setBackground(getActivity().getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
                llApartment.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                llOffice.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                ImageView ivHouse1 = (ImageView) llHouse.findViewById(R.id.ivHouse);
                ivHouse1.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), PorterDuff.Mode.SRC_IN);
                TextView tvHouse1=(TextView) llHouse.findViewById(R.id.tvHouse);
                tvHouse1.setTextColor(getResources().getColor(R.color.app_green));
                ImageView ivAppartment1 = (ImageView) llApartment.findViewById(R.id.ivAppartment);
                ivAppartment1.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvAppartment1=(TextView) llApartment.findViewById(R.id.tvAppartment);
                tvAppartment1.setTextColor(getResources().getColor(R.color.font_color));
                ImageView ivOffice2 = (ImageView) llOffice.findViewById(R.id.ivOffice);
                ivOffice2.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvOffice2=(TextView) llOffice.findViewById(R.id.tvOffice);
                tvOffice2.setTextColor(getResources().getColor(R.color.font_color));
                break;

            case 2:
                llOffice.setBackground(getActivity().getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
                llHouse.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                llApartment.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
                ImageView ivOffice1 = (ImageView) llOffice.findViewById(R.id.ivOffice);
                ivOffice1.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), PorterDuff.Mode.SRC_IN);
                TextView tvOffice1=(TextView) llOffice.findViewById(R.id.tvOffice);
                tvOffice1.setTextColor(getResources().getColor(R.color.app_green));
                ImageView ivHouse2 = (ImageView) llHouse.findViewById(R.id.ivHouse);
                ivHouse2.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvHouse2=(TextView) llHouse.findViewById(R.id.tvHouse);
                tvHouse2.setTextColor(getResources().getColor(R.color.font_color));
                ImageView ivAppartment2 = (ImageView) llApartment.findViewById(R.id.ivAppartment);
                ivAppartment2.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                TextView tvAppartment2=(TextView) llApartment.findViewById(R.id.tvAppartment);
                tvAppartment2.setTextColor(getResources().getColor(R.color.font_color));
                break;

        }

        // Visible fields per type: apartment shows building and apartment number, house shows the
        // house field only, and office shows building, floor and office number. A type outside
        // 0..2 hides all five, leaving only the street field.
        boolean showAppartment = addressType == 0;
        boolean showHouse = addressType == 1;
        boolean showOffice = addressType == 2;
        boolean showBuilding = showAppartment || showOffice;

        setVisibility(etHouse, showHouse);

        setVisibility(etBuilding, showBuilding);
        setVisibility(etFloor, showOffice);
        setVisibility(etOfficeNo, showOffice);
        setVisibility(etApartmentNo, showAppartment);
        etStreet.append("");
    }

    /**
     * false maps to GONE rather than INVISIBLE, so hidden fields take up no layout space.
     */
    private void setVisibility(View elem, boolean visibility) {
        int value = visibility ? View.VISIBLE : View.GONE;
        elem.setVisibility(value);
    }

    /**
     * Tints every non-null compound drawable green while the view is selected and removes the tint
     * otherwise.
     */
    private void setTextViewDrawableColor(TextView tv) {
        for (Drawable drawable : tv.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(tv.isSelected() ? new PorterDuffColorFilter(getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN) : null);
            }
        }
    }


    /**
     * Routing after validation and updateData: a FragmentMyLocation caller without a stored name
     * goes through updateProfile, and with a name the address is handed back as new with no
     * network call. Any other caller without a stored name, or the profile caller, goes through
     * updateProfile and then updateAddress. All others go to updateAddress only.
     */
    private void proceedToCheckout() {

        AppUtils.hideKeyboard(getActivity());
        if (checkValidations()) {
            updateData();

            if (getArguments().getString("comingFrom").matches(FragmentMyLocation.class.getSimpleName())){
                if (TextUtils.isEmpty(AppPreferences.getUserName())){
                    updateProfile();
                }else {
                    SessionManager.getInstance().setNewAddressToAdd(userAddress);
                    getActivity().onBackPressed();
                }
            }else if (TextUtils.isEmpty(AppPreferences.getUserName()) || getArguments().getString("comingFrom").matches(ProfileFragment.class.getSimpleName())){
                updateProfile();
            }else {
                updateAddress();
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Each type box passes its type code to changeAddressTypeUI, and the button starts the
        // submit flow.
        switch (v.getId()) {


            case R.id.btnProceedCheckout:
                proceedToCheckout();
                break;

            case R.id.llApartment:
                changeAddressTypeUI(0);
                break;

            case R.id.llHouse:
                changeAddressTypeUI(1);
                break;

            case R.id.llOffice:
                changeAddressTypeUI(2);

                break;

        }
    }




    /**
     * Shows a progress dialog while the tags load. An empty list or a failed call hides the tag
     * section; otherwise the list contents are replaced and a new adapter is built.
     */
    private void getAddressTags() {


        serviceHelper.showDialog(getActivity());

        RestClientManager apiService = RestClientManager.Companion.getInstance(getActivity());

        apiService.getAddressTags(new MyCallback<AddressTagsResponse>() {
            @Override
            public void onSuccess(@Nullable AddressTagsResponse addressTagsResponse) {
                serviceHelper.dismiss();

                if (addressTagsResponse.getAddressTags().isEmpty()){
                    setEmptyTagsView();
                }else {
                    tags.clear();
                    tags.addAll(addressTagsResponse.getAddressTags());
                    setTagsAdapter(tags);
                }


            }

            @Override
            public void onFail(@Nullable ElErrorModel errorModel) {
                serviceHelper.dismiss();
                setEmptyTagsView();
            }
        });

    }

    /**
     * Clearing tags here keeps updateData from giving the address a tag when none are offered.
     */
    private void setEmptyTagsView(){
        tags.clear();
        isNoTagAvailable = true;
        tvTagsTitle.setVisibility(View.GONE);
        rvTags.setVisibility(View.GONE);
    }

    /**
     * Layout that init binds its views from.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.delivery_details;
    }
}
