/*
 * Drives a combined sign-up and login screen with email, password and, in sign-up mode, a phone
 * number whose dial code comes from a country picked in a bottom sheet. The boolean loginState
 * chooses the mode, and the submit button validates input before calling either the create-user or
 * the login request through RestClientManager. In sign-up, an unverified number first opens
 * OtpActivity, and a successful result there triggers account creation. On success the session and
 * profile are stored in AppPreferences, locally saved addresses may be uploaded, the default
 * address is fetched, and navigation depends on the origin code passed to getInstance. While in
 * sign-up mode, leaving the email or phone field checks in the background whether that value is
 * already registered.
 */
package com.velrivik.shopper.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.OtpActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.WarningDialog;
import com.velrivik.shopper.dialogs.WarningDialogYesNo;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.model.Country;
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceOrderInfo;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.userInfo.LoginModel;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.RegistrationActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.ui.custom.CountrySelectionView;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.ExistingUserVerificationResponse;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RegistrationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for OtpActivity and matched in
     * onActivityResult.
     */
    public final static int REQUEST_CODE_OTP = 101;
    /**
     * FROM_ constants record which screen opened this fragment; they are stored under ARG_FROM.
     * Only FROM_REGISTRATION_ACTIVITY and FROM_MORE_FRAGMENT are compared in this class, so the
     * other values take the same branches as any other origin.
     */
    public final static int FROM_REGISTRATION_ACTIVITY = 1;
    public final static int FROM_MORE_FRAGMENT = 2;
    public final static int FROM_BASKET = 3;
    public final static int FROM_WELCOME = 4;
    private ConstraintLayout constraintMain;
    private LinearLayout layoutBottomSheet;
    private ConstraintLayout layoutLoginText;
    private CountrySelectionView countrySelectionView;
    private static final String ARG_FROM = "from";
    /**
     * Package-private so FillCredentialsLongClickListener can set the email and password fields
     * directly.
     */
    EditText etEmail, etPassword,etMobileNumber;
    TextView txtLogin,tvDialingCode;
    ImageView ivIcon;
    /**
     * False means sign-up mode, where the phone field is shown and the focus-loss existence checks
     * run; true means login mode.
     */
    private boolean loginState = false;
    private TextView btnSignup,tvForgot,tvLogin;
    /**
     * Origin code read from the arguments in onViewCreated, defaulting to
     * FROM_REGISTRATION_ACTIVITY; it stays 0 until then.
     */
    private int from = 0;
    /**
     * Set only by onActivityResult for the OTP request. While it is false, a sign-up submit opens
     * the OTP screen instead of registering.
     */
    private boolean isNumberVerified = false;
    /**
     * Incremented by sendToServer, once for each unsynced address uploaded after a registration
     * that did not come from RegistrationActivity.
     */
    int counter=0;
    /**
     * Controls the country picker sheet, which the flag icon and the dial-code label toggle.
     */
    private BottomSheetBehavior sheetBehavior;


    /**
     * On success, populateLogin stores the session and continues with address handling, and the
     * analytics profile is updated with isNew false. On failure, the button disabled in onClick is
     * re-enabled and the server error text is mapped to a dialog or a toast.
     */
    private MyCallback<LoginModel> loginCallback = new MyCallback<LoginModel>() {
        @Override
        public void onSuccess(LoginModel loginModel) {
            serviceHelper.dismiss();
            populateLogin(loginModel);
            EventLoggerFactory.INSTANCE.updateProfile(loginModel.getData().getShopper(),false);
            PushwooshManager.trackLogin();
        }

        @Override
        public void onFail(final ElErrorModel error) {
            btnSignup.setEnabled(true);
            serviceHelper.dismiss();
            // The raw error body is matched by case-sensitive substring. "Wrong credentials" shows
            // that text in a dialog, "shopper does not exist" shows the wrong_info string, and
            // anything else shows a short toast with the formatted message.
            if (error.getRaw().contains("Wrong credentials")){
                new WarningDialog(getActivity(), new GeneralCallback() {
                    @Override
                    public void actionCompleted() {

                    }
                },getString(R.string.dialog_title_error),"Wrong credentials", true).show();


            }
            else if (error.getRaw().contains("shopper does not exist")){
                new WarningDialog(getActivity(), new GeneralCallback() {
                    @Override
                    public void actionCompleted() {

                    }
                },getString(R.string.dialog_title_error),getString(R.string.wrong_info), true).show();
            }
            else {
                functionHelper.showShortToast(error.getFormattedErrorMsg());

            }
        }
    };

    /**
     * On success, responseCreateUser stores the new account and the analytics profile is flagged
     * as new. On failure, a body containing "Shopper does exist" shows the user-exists dialog,
     * while any other error shows a generic something-went-wrong toast built with code REG 102
     * instead of the server message. The button is re-enabled in both failure cases.
     */
    private MyCallback<LoginModel> registerCallback = new MyCallback<LoginModel>() {
        @Override
        public void onSuccess(LoginModel loginModel) {
            serviceHelper.dismiss();
            responseCreateUser(loginModel);
            EventLoggerFactory.INSTANCE.updateProfile(loginModel.getData().getShopper(),true);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            if (error.getRaw().contains("Shopper does exist")) {
                AppUtils.showOkDialog(getActivity(),R.string.dialog_title_error,R.string.message_user_exist);
            } else {
                functionHelper.showShortToast(new ElErrorModel("REG", "102", R.string.error_something_went_wrong).getFormattedErrorMsg());
            }
            btnSignup.setEnabled(true);
        }
    };


    /**
     * Selected country, set by showCountryInfo during init, so it is non-null after init and
     * defaults to United Arab Emirates (+971). Its dial code prefixes every phone number sent or
     * checked.
     */
    private Country mCountry;
    /**
     * Result of the last background phone lookup; checkValidations blocks a submit while it is
     * true. A failed lookup resets it to false, so lookup errors never block sign-up.
     */
    private boolean isNumberExists;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens;
        // onDestroy switches the shared activity window back to ADJUST_RESIZE.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // getArguments() must be non-null here. getInstance guarantees that, and a fragment
        // created any other way would throw at this call.
        from = getArguments().getInt(ARG_FROM, FROM_REGISTRATION_ACTIVITY);

        init(view);
    }

    /**
     * Factory that puts the origin code into the arguments bundle, which Android restores when it
     * recreates the fragment.
     */
    public static RegistrationFragment getInstance(int from) {
        RegistrationFragment f = new RegistrationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        f.setArguments(args);
        return f;

    }

    private void init(View view) {
        AppUtils.uxCamTaggingScreen("SignUp");
        layoutBottomSheet = view.findViewById(R.id.bottom_sheet);
        txtLogin = view.findViewById(R.id.textLogin);
        tvDialingCode = view.findViewById(R.id.tvDialingCode);
        ivIcon = view.findViewById(R.id.ivIcon);
        // A later lookup of R.id.tvForgot replaces this value, so the forgot-password listener is
        // attached to that view.
        tvForgot = view.findViewById(R.id.textForgot);
        etMobileNumber = view.findViewById(R.id.etMobileNumber);
        constraintMain = view.findViewById(R.id.constraintMain);
        countrySelectionView = view.findViewById(R.id.countrySelectionView);
        layoutLoginText = view.findViewById(R.id.layoutLoginText);
        etPassword = view.findViewById(R.id.editPassword);
        // Masks the password field in UXCam session recordings.
        UXCam.occludeSensitiveView(etPassword);
        etEmail = view.findViewById(R.id.editEmail);
        btnSignup = view.findViewById(R.id.btnSignup);
        tvLogin = view.findViewById(R.id.tvLogin);
        tvForgot = view.findViewById(R.id.tvForgot);


        // In sign-up mode, leaving the email field with a valid format asks the server whether the
        // email is taken; an invalid format only turns the field red.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus && !loginState) {
                    if (validation.isValidEmail(etEmail)) {
                        checkEmailExistence(etEmail.getText().toString().trim());
                    } else {
                        etEmail.setBackgroundResource(R.drawable.edit_btn_bg_error);
                    }
                }
            }
        });
        // Same pattern for the phone: the number is validated against the selected dial code, then
        // looked up as dial code plus typed digits. No error background is set here for an invalid
        // number; checkValidations sets it on submit.
        etMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && !loginState) {
                    if (validation.phnNumber(mCountry.getDialCode(), etMobileNumber)) {
                        checkPhoneNoExistence(getFullPhoneNumber());
                    }

                }
            }
        });



        AppUtils.hideKeyboardForcefully(getActivity());



        btnSignup.setOnClickListener(this);

        // The keyboard's Send action on the password field acts like tapping submit. Returning
        // true consumes every editor action, including those other than Send.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND){
                    btnSignup.performClick();

                }
                return true;
            }
        });

        // txtLogin switches to login mode and tvLogin, inside layoutLoginText, switches back to
        // sign-up. Both redraw through loginView, which reads loginState.
        txtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLoggerFactory.INSTANCE.loginClickFromRegister();
                loginState=true;
                loginView();
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginState=false;
                loginView();

            }
        });

        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLoggerFactory.INSTANCE.forgotPassword();
                startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
            }
        });

        // Only a non-empty password is checked on focus loss, so moving past an empty field shows
        // no error until submit.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus&&etPassword.length()>0){
                    if (!validation.isPassword(etPassword)){
                        etPassword.setBackgroundResource(R.drawable.edit_btn_bg_error);
                    }
                }
            }
        });
        // The sheet callback does nothing. The sheet's state changes only through the click
        // listener below and the country selection listener.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {


            }
        });
        // Any state other than expanded (hidden, collapsed, dragging) expands the sheet, and an
        // expanded sheet is hidden.
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        };
        ivIcon.setOnClickListener(clickListener);
        tvDialingCode.setOnClickListener(clickListener);
        // Passing null installs the default country before the user picks one.
        showCountryInfo(null);
        countrySelectionView.setOnSelectionListener(new CountrySelectionView.CountrySelectionListener() {
            @Override
            public void onCountrySelection(Country country) {
                // A selection hides the sheet and updates mCountry, the dial-code label and the
                // flag. An already typed number is not rechecked until the phone field loses focus
                // again.
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                showCountryInfo(country);
            }
        });
    }
    /**
     * A null country is replaced with United Arab Emirates, +971, AE. The flag is loaded into
     * ivIcon from AppUtils.getCountryFlag for the country code.
     */
    private void showCountryInfo(Country country) {

        if (country == null) {
            country = new Country();
            country.setName("United Arab Emirates");
            country.setDialCode("+971");
            country.setCode("AE");
        }

        mCountry = country;

        tvDialingCode.setText(country.getDialCode());
        ImageLoader.getInstance().load(AppUtils.getCountryFlag(country.getCode()), ivIcon);

    }

    /**
     * Login mode hides the login link, shows layoutLoginText and hides the mobile number
     * container, and sign-up mode does the reverse. The same title string id is posted as a
     * HomeHeaderText event, used as the button text, and passed to RegistrationActivity when that
     * is the host.
     */
    private void loginView() {
        int titleCode = R.string.act_title_signup;
        if (loginState) {
            titleCode = R.string.login;
            txtLogin.setVisibility(View.INVISIBLE);
            layoutLoginText.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.mobileNumberContainer).setVisibility(View.GONE);

        } else {

            txtLogin.setVisibility(View.VISIBLE);
            layoutLoginText.setVisibility(View.GONE);
            getView().findViewById(R.id.mobileNumberContainer).setVisibility(View.VISIBLE);

        }
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(titleCode),false));
        btnSignup.setText(titleCode);
        if (getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).changeTitle(titleCode);
        }

    }

    /**
     * Checks run in order and stop at the first failure, marking that field red: email format,
     * then password, then, in sign-up only, phone format, taken number and OTP status. Example:
     * with a valid email and password but an unverified number, OtpActivity opens and false is
     * returned, so onClick sends nothing and registration happens later from onActivityResult. In
     * login mode only the email and password are checked.
     */
    private boolean checkValidations() {

            if (!validation.isValidEmail(etEmail)) {
                etEmail.setBackgroundResource(R.drawable.edit_btn_bg_error);
                return false;
            }
            if (!validation.isPassword(etPassword)) {
                etPassword.setBackgroundResource(R.drawable.edit_btn_bg_error);
                return false;
            } else if (!loginState) {
                if (!validation.phnNumber(mCountry.getDialCode(), etMobileNumber)) {
                    etMobileNumber.setBackgroundResource(R.drawable.edit_btn_bg_error);
                    return false;
                }
                if (isNumberExists) {
                    etMobileNumber.setBackgroundResource(R.drawable.edit_btn_bg_error);
                    Toast.makeText(getContext(), R.string.message_number_exist, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (!isNumberVerified) {
                    Intent intent = new Intent(getActivity(), OtpActivity.class);
                    intent.putExtra("number", getFullPhoneNumber());
                    startActivityForResult(intent, REQUEST_CODE_OTP);
                    return false;
                }
                return true;
            }

            return true;
        }
        /**
         * Concatenates the dial code and the typed text as is, with no trimming; for example, +971
         * and 501234567 give +971501234567.
         */
        private String getFullPhoneNumber() {
            StringBuilder number = new StringBuilder();

            number.append(mCountry.getDialCode());
            number.append(etMobileNumber.getText().toString());

            return number.toString();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The button is disabled before the request so repeated taps cannot send duplicates;
            // only the failure callbacks re-enable it.
            case R.id.btnSignup:
                if (checkValidations()) {
                    btnSignup.setEnabled(false);
                    AppUtils.hideKeyboard(getActivity());
                    if (!loginState) {
                        createUserAPI();
                    } else {
                        loginAPI();
                    }
                }
                break;
        }
    }

    /**
     * With status "success", stores the token, name, id, email, phone and logged-in flag. If
     * locally saved addresses exist, a dialog asks whether to upload them: Yes posts each one, and
     * No clears them and then fetches the server default. With no local addresses the default is
     * fetched directly. Any other status only dismisses the progress dialog, and a null model also
     * shows an error toast.
     */
    private void populateLogin(LoginModel loginModel) {
        if (loginModel != null) {
            if (loginModel.getStatus().equals("success")) {
                MyApplication.getInstance().trackEvent();
                AppPreferences.putAuthToken(loginModel.getData().getShopper().getAuthentication_token());
                AppPreferences.putUserName(loginModel.getData().getShopper().getName());
                AppPreferences.putUserId("" + loginModel.getData().getShopper().getId());
                AppPreferences.putUserEmail(loginModel.getData().getShopper().getEmail());
                AppPreferences.putPhone(loginModel.getData().getShopper().getPhone_number());
                AppPreferences.putLogin(true);
                if (loginModel.getData().getShopper().getName() != null &&
                        loginModel.getData().getShopper().getName().length() > 0 && loginModel.getData().getShopper().getPhone_number() != null &&
                        loginModel.getData().getShopper().getPhone_number().length() > 0) {

                }
                List<UserAddress> userAddresses = DatabaseManager.getAllLocations();
                if (userAddresses != null && userAddresses.size() > 0) {

                    // The message receives the number of local addresses as a string argument, for
                    // example "3".
                    new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {
                        @Override
                        public void dialogAccept() {
                            addOfflineAddressAPI();
                        }

                        @Override
                        public void dialogDeny() {
                            DatabaseManager.clearAddresses();
                            getDefaultAddressAPI();
                        }
                    }, getString(R.string.title_new_location_found), getString(R.string.new_location_found_message, "" + userAddresses.size()), false, getString(R.string.btn_yes), getString(R.string.btn_no)).show();
                } else {
                    getDefaultAddressAPI();
                }
            } else {
                serviceHelper.dismiss();
            }
        } else {
            serviceHelper.dismiss();
            functionHelper.showErrorToast();
        }
    }
    /**
     * Only REQUEST_CODE_OTP is handled. RESULT_OK hides the keyboard and sends the create-user
     * request directly, without another pass through checkValidations. Any other result, such as
     * backing out, leaves the number unverified, so the next submit opens the OTP screen again.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OTP) {

            if (resultCode == Activity.RESULT_OK) {
                AppUtils.hideKeyboard(getActivity());
                createUserAPI();
                isNumberVerified = true;
            } else {
                isNumberVerified = false;
            }

        }

    }

    /**
     * Counts the upload in counter and sends this one address.
     */
    private void sendToServer(UserAddress userAddress) {
        counter++;
        createNewAddressAPI(userAddress);

    }
    /**
     * Sends one request per local address. Each success goes through responseNewAddress to
     * getDefaultAddressAPI, so uploading n addresses can trigger n default-address fetches.
     */
    private void addOfflineAddressAPI() {
        List<UserAddress> userAddresses = DatabaseManager.getAllLocations();
        for (UserAddress userAddress: userAddresses){
            createNewAddressAPI(userAddress);
        }

    }


    /**
     * When the server returns at least one address, the local addresses are replaced with them and
     * the default is read. From the More screen, HomePageActivity restarts in a new task.
     * Otherwise, with a complete default address and a stored phone, the show-basket flag is set
     * and the Home host pops its back stack; if not, Home handles code 46. With no addresses, the
     * local ones are cleared and Home handles code 2.
     */
    private void populateAddress(AddressResponse response) {
        if (response.getData().getUserAddresses() != null && response.getData().getUserAddresses().size() > 0) {
            DatabaseManager.saveAndClearUserAddress(response);
            UserAddress userAddress = DatabaseManager.getUserDefaultLocation();

            ArrayList<ProductModel> items = new ArrayList<>();
            for (ProductModel item : items) {
                BasketManager.addItem(item, item.getQuantity());
            }
            SessionManager.getInstance().setLastBasketUpdateTime(-1);
            // The response can arrive after the fragment has lost its activity; returning here
            // keeps the navigation below from using a null activity.
            if (getActivity() == null) {
                return;
            }
            if (from == FROM_MORE_FRAGMENT) {

                Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();

            } else {

                // Every branch after the FROM_MORE_FRAGMENT case casts the host to Home, so the
                // host must be a Home activity or the cast throws.
                if (userAddress != null && userAddress.isCompletedAddressInfo() && AppPreferences.getPhone().length()>0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromLogin", true);
                    SessionManager.getInstance().setShowBasket(true);
                    ((Home) getActivity()).popBackStackImmediate();

                } else {
                    ((Home) getActivity()).onHandle(46);
                }
            }


        } else {
            DatabaseManager.clearAddresses();
            ((Home) getActivity()).onHandle(2);
        }
    }

    /**
     * Stores the new session the same way populateLogin does. When opened from
     * RegistrationActivity, it records a signup event, clears policy acceptance and the cached
     * home view, and restarts HomePageActivity. From any other origin, it marks the policy
     * accepted, uploads unsynced addresses through sendToServer and records a different signup
     * event. No navigation happens in that case; it follows only if an upload succeeds and leads
     * through responseNewAddress to populateAddress.
     */
    private void responseCreateUser(LoginModel loginModel) {
        AppPreferences.putAuthToken(loginModel.getData().getShopper().getAuthentication_token());
        AppPreferences.putUserName(loginModel.getData().getShopper().getName());
        AppPreferences.putUserEmail(loginModel.getData().getShopper().getEmail());
        AppPreferences.putUserId("" + loginModel.getData().getShopper().getId());
        AppPreferences.putPhone(loginModel.getData().getShopper().getPhone_number());
        AppPreferences.putLogin(true);
        if (from == FROM_REGISTRATION_ACTIVITY) {
            MyApplication.getInstance().sendTracking("user_signup");
            AppPreferences.putPolicyAccept(false);
            SessionManager.getInstance().setHomeView(null);
            // fromMain is read from the host activity's intent. When it is absent or false,
            // unsynced local addresses are uploaded first, or the fragment call preference is set
            // to "first" when there are none.
            if (!getActivity().getIntent().getBooleanExtra("fromMain", false)) {
                List<UserAddress> userAddresses = DatabaseManager.getAllLocations();
                if (userAddresses != null && userAddresses.size() > 0) {
                    for (UserAddress userAddress: userAddresses){

                        if (userAddress.isSyncWithServer()==false){
                            createNewAddressAPI(userAddress);

                        }
                    }
                } else {
                    AppPreferences.setFragmentCall("first");
                }
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot
                // return to registration.
                Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();

                // These calls run after finish(), which only schedules the activity's end, so the
                // basket and saved order info are still cleared.
                BasketManager.clearItems();
                Repo repo1 = new Repo(PlaceOrderInfo.class);
                repo1.clearPlaceOrderInfo();


            } else {

                Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();



            }

        } else {

            AppPreferences.putPolicyAccept(true);
            List<UserAddress> userAddresses = DatabaseManager.getAllLocations();
            if (userAddresses != null && userAddresses.size() > 0) {
                for (UserAddress userAddress: userAddresses){

                    if (userAddress.isSyncWithServer()==false){
                        sendToServer(userAddress);

                    }
                }
            }
            MyApplication.getInstance().sendTracking("user_signup_after_find_store");
        }


    }

    /**
     * Dismisses the upload's progress dialog and refreshes the default address; populateAddress
     * then decides the navigation.
     */
    private void responseNewAddress() {

        serviceHelper.dismiss();
        getDefaultAddressAPI();
    }





    /**
     * A success response is taken to mean the email is registered and shows the user-exists
     * dialog. A failure, which may be not-found or a network error, is only logged. No field state
     * changes, so this check never blocks submission.
     */
    private void checkEmailExistence(String username) {
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).isUserExist(username, new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                // The response may arrive after the fragment has been detached
                if (getActivity() != null) {
                    AppUtils.showOkDialog(getActivity(),R.string.dialog_title_error,R.string.message_user_exist);
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                LogUtil.info("Registration Fragment",error.getFormattedErrorMsg());
            }
        });
    }
    /**
     * Unlike the email check, the result is kept in isNumberExists for checkValidations. The
     * response flag sets or clears it, and a failed call clears it.
     */
    private void checkPhoneNoExistence(String number) {
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).isUserExistByNumber(number, new MyCallback<ExistingUserVerificationResponse>() {
            @Override
            public void onSuccess(ExistingUserVerificationResponse existingUserVerificationResponse) {
                if (getActivity() == null) {
                    return;
                }
                if(existingUserVerificationResponse.isNumberExisted()) {
                    AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error, R.string.message_number_exist);
                    isNumberExists = true;
                }
                else{
                    isNumberExists = false;
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                LogUtil.info("Registration Fragment", error.getFormattedErrorMsg());
                isNumberExists = false;
            }
        });
    }

    /**
     * Sends the email and password exactly as typed, untrimmed, with loginCallback, and logs the
     * email to analytics.
     */
    private void loginAPI() {
        serviceHelper.showDialog(getActivity());
        RestClientManager restClientManager = (RestClientManager) RestClientManager.Companion.getInstance(getContext());
        restClientManager.login(etEmail.getText().toString(), etPassword.getText().toString(), loginCallback);
        EventLoggerFactory.INSTANCE.login(etEmail.getText().toString());
    }

    /**
     * Sends the email, password and full phone number with registerCallback. It is reached from
     * onClick after validation and from onActivityResult after OTP success.
     */
    private void createUserAPI() {
        serviceHelper.showDialog(getContext());
        RestClientManager restClientManager = (RestClientManager) RestClientManager.Companion.getInstance(getContext());
        restClientManager.createUser(etEmail.getText().toString(), etPassword.getText().toString(),getFullPhoneNumber(), registerCallback);
        EventLoggerFactory.INSTANCE.register(etEmail.getText().toString());

    }



    /**
     * Shows a progress dialog, fetches the shopper's default address and passes the result to
     * populateAddress; a failure shows a dialog with the wrong-username message.
     */
    private void getDefaultAddressAPI() {
        serviceHelper.showDialog(getContext());
        MyCallback<AddressResponse> addressMyCallback = new MyCallback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                serviceHelper.dismiss();
                populateAddress(addressResponse);

            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
                GeneralCallback generalCallback = new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                    }
                };
                WarningDialog warningDialog = new WarningDialog(getActivity(), generalCallback, getString(R.string.dialog_title_error), getString(R.string.message_wrong_userName), true);
                warningDialog.show();

            }
        };
        RestClientManager restClientManager = (RestClientManager) RestClientManager.Companion.getInstance(getContext());
        restClientManager.getDefaultAddress(addressMyCallback);
    }

    /**
     * Each upload shows its own progress dialog. Success continues through responseNewAddress, and
     * failure shows the formatted error in a toast.
     */
    private void createNewAddressAPI(UserAddress userAddress) {

        MyCallback<UserAddressResponse> addressMyCalblack = new MyCallback<UserAddressResponse>() {
            @Override
            public void onSuccess(UserAddressResponse userAddressResponse) {
                serviceHelper.dismiss();
                responseNewAddress();
            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
                Toast.makeText(getContext(), error.getFormattedErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        };
        serviceHelper.showDialog(getContext());
        RestClientManager restClientManager = (RestClientManager) RestClientManager.Companion.getInstance(getContext());
        restClientManager.createNewAddress(userAddress, addressMyCalblack);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is hidden on every resume, whatever the origin.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE)); // gone bottom nav
        // Outside RegistrationActivity, the fragment also tracks the screen view and uses bus
        // events to hide the header and the left and right icons.
        if(from != FROM_REGISTRATION_ACTIVITY){
            MyApplication.getInstance().trackScreenView("Registration Screen");
            BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
            BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
            Header.Builder builder = new Header.Builder().visibility(false);
            BusProvider.getInstance().getEventBus().post(builder.build());
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the ADJUST_RESIZE mode replaced in onViewCreated; getActivity() must still be
        // non-null at this point.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDetach() {
        // The keyboard is hidden before super.onDetach(), while getActivity() still returns the
        // host.
        AppUtils.hideKeyboardForcefully(getActivity());

        super.onDetach();
    }


    @Override
    protected int getFragmentLayout() {
        // This layout must contain every view id that init looks up, since findViewById results
        // are used without null checks.
        return R.layout.frag_registration_new_design;
    }
}
