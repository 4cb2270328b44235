/*
 * Signs a shopper in by checking the email and password fields and sending them through the shared
 * REST client. On success it stores the returned shopper's token, name, id, email and phone in
 * preferences, and clears local basket, retailer and order data if the email differs from the one
 * stored before. Next it uploads each locally saved address, or fetches the default address
 * straight away, and saves the resulting addresses. Then it either returns a result to its caller,
 * or updates the basket and moves on to location choice or the home screen. The "from" argument
 * set by getInstance steers both the layout and that last step, and the inherited serviceHelper
 * dialog is opened before each request and dismissed in its callbacks.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.ErrorDialog;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceOrderInfo;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userInfo.LoginModel;
import com.velrivik.shopper.model.userInfo.ShopperData;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.activity.RegistrationActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.zendesk.ZendeskHelper;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LoginFragment extends BaseFragment
        implements View.OnClickListener,ErrorDialog.MyOnClickListener, GeneralCallback {
    private static final String TAG = "LoginFragment";

    private int from;
    private ImageView ivBack;
    private Button btnLogin;
    private EditText editUser;
    private EditText editPassword;
    private TextView tvEmailError;
    private TextView tvPasswordError;



    /**
     * Builds the fragment with the caller's code stored under "from" in its arguments;
     * onViewCreated reads it back, and the sign-up link passes these arguments on.
     */
    public static LoginFragment getInstance(int comingFrom) {

        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putInt("from", comingFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_login_new_design;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Pan mode is set on the host window before the base class sets up the view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onViewCreated(view, savedInstanceState);

        // Without the argument, from keeps its default of 0, so neither the location row nor the
        // from-3 branch in openViewAfterLogin is taken.
        if (getArguments() != null && getArguments().containsKey("from")) {
            from = getArguments().getInt("from");
        }
        init(view);

        AppUtils.uxCamTaggingScreen("Login");

        setDebugDetails();
    }

    private void init(View view) {

        if (view != null) {

            ivBack = (ImageView) view.findViewById(R.id.ivBack);

            btnLogin = (Button) view.findViewById(R.id.btnLogin);
            editUser = (EditText) view.findViewById(R.id.editUser);
            editPassword = (EditText) view.findViewById(R.id.etPasswordLogin);
            // The location-choice row is shown only when from is 4.
            view.findViewById(R.id.llChooseLocation).setVisibility(from == 4 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.chronometer).setOnClickListener(view1 -> {

                // Only a LoginActivity host can swap in the location fragment; in any other host
                // the tap does nothing.
                if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity)getActivity()).iReplaceFragment(ChooseLocationFragment.getInstanceFromLogin());
                }

            });

           AppCompatImageView visibleToggle = view.findViewById(R.id.visibleToggle);

           visibleToggle.setOnClickListener(v -> {
               // The field is masked while it uses the shared PasswordTransformationMethod
               // instance; a match switches it to plain text with the open-eye icon, and anything
               // else switches it back to masked with the crossed icon.
               if (this.editPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {

                   visibleToggle.setImageResource(R.drawable.ic_eye_open);

                   //Show Password
                   this.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
               }
               else {
                   visibleToggle.setImageResource(R.drawable.ic_eye_crossed);
                   //Hide Password
                   this.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

               }
               // Puts the cursor back at the end of the text after the switch.
               editPassword.setSelection(editPassword.getText().length());

           });


           editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
               @Override
               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                   if (actionId == EditorInfo.IME_ACTION_DONE) {
                       AppUtils.hideKeyBoard(getActivity(), editPassword);
                   }
                   // Returning false lets the default Done handling still run after the keyboard
                   // is hidden.
                   return false;
               }
           });
           tvEmailError = (TextView) view.findViewById(R.id.tvEmailError);
           tvPasswordError = (TextView) view.findViewById(R.id.tvPasswordError);

            // Masks the password field in UXCam session recordings.
            UXCam.occludeSensitiveView(editPassword);


            btnLogin.setOnClickListener(this);
            view.findViewById(R.id.tvForgot).setOnClickListener(this);
            view.findViewById(R.id.tvLogin).setOnClickListener(this);


            editUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Any focus change first clears the email error; leaving the field reruns the
                    // email checks, while entering it only applies the selected-field background.
                    showEmailError(null);
                    if (!hasFocus) {
                        isEmailValidated();
                    } else {
                        editUser.setBackground(getActivity().getResources().getDrawable(R.drawable.background_selected_field));
                    }
                }
            });



             editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The password is flagged only when focus leaves a non-empty field that fails
                    // the inherited validation check; an empty field is left to checkValidation at
                    // submit time.
                    if (!hasFocus && editPassword.length() > 0 && !validation.isPassword(editPassword)) {
                        editPassword.setBackgroundResource(R.drawable.background_wrong_input);
                        tvPasswordError.setText(R.string.error_msg_enter_password);
                        tvPasswordError.setVisibility(View.VISIBLE);
                    } else {
                        tvPasswordError.setVisibility(View.GONE);
                    }
                }
            });

        }
        // Publishes the login title to header subscribers on the event bus.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(AppUtils.getStringValue(R.string.login), false));


        // Tapping anywhere on the fragment's root view forces the keyboard closed.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardForcefully(getActivity());
            }
        });



        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void setDebugDetails() {
        getView();
    }

    /**
     * Runs at submit after isEmailValidated, so the email checks repeat here; what it adds is the
     * empty-password check, the only place an empty password is reported.
     */
    private boolean checkValidation() {

        if (editUser.getText().toString().trim().length() == 0) {
            editUser.setBackgroundResource(R.drawable.background_wrong_input);
            tvEmailError.setText(R.string.error_msg_enter_email);
            return false;
        } else if (!functionHelper.isValidEmail(editUser)) {
            editUser.setBackgroundResource(R.drawable.background_wrong_input);
            tvEmailError.setText(R.string.error_msg_enter_valid_email);
            return false;
        } else if (editPassword.getText().toString().trim().length() == 0) {
            editPassword.setBackgroundResource(R.drawable.background_wrong_input);
            tvPasswordError.setText(R.string.error_msg_enter_password);
            tvPasswordError.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true for a non-empty address that passes the helper's format check and restores the
     * normal background; otherwise it shows the matching message through showEmailError.
     */
    private boolean isEmailValidated() {
        if (editUser.getText().toString().trim().length() == 0) {
            showEmailError(getString(R.string.error_msg_enter_email));
            return false;
        } else if (!functionHelper.isValidEmail(editUser)) {
            showEmailError(getString(R.string.error_msg_enter_valid_email));
            return false;
        } else {
            editUser.setBackground(getActivity().getResources().getDrawable(R.drawable.background_order_note));
            return true;
        }
    }

    /**
     * Opens the reset screen; both the forgot-password link and the error dialog's button listener
     * use it.
     */
    @Override
    public void onButtonClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Login response handler: on success populateLogin dismisses the dialog, and on failure the
     * server's description is shown under the email field.
     */
    private MyCallback<LoginModel> loginCallback = new MyCallback<LoginModel>() {
        @Override
        public void onSuccess(LoginModel loginModel) {
            // The shopper is saved to the local database before populateLogin writes the
            // preferences and starts the address requests.
            DatabaseManager.saveUserInfo(getContext(), loginModel.getData().getShopper());
            populateLogin(loginModel);
            EventLoggerFactory.INSTANCE.updateProfile(loginModel.getData().getShopper(), false);
            PushwooshManager.trackLogin();
            ZendeskHelper.identifyUser(null);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            showEmailError(error.getDescription());
        }
    };


    public void populateLogin(@Nonnull LoginModel loginModel) {
        serviceHelper.dismiss();
        MyApplication.getInstance().trackEvent();



        ShopperData data = loginModel.getData();
        // The id is stored as text, so an id of 42 becomes "42".
        AppPreferences.putAuthToken(data.getShopper().getAuthentication_token());
        PushwooshManager.registerPushwoosh(getActivity(),false);
        AppPreferences.putUserName(data.getShopper().getName());
        AppPreferences.putUserId(data.getShopper().getId() + "");

        // Read the previously stored email before it is overwritten
        String oldEmail = AppPreferences.getUserEmail();
        // A missing stored email counts as empty, so a first login on a device always takes the
        // clearing branch below.
        oldEmail = oldEmail == null ? "" : oldEmail.trim();

        AppPreferences.putUserEmail(data.getShopper().getEmail());

        AppPreferences.putPhone(data.getShopper().getPhone_number());

        AppPreferences.putLogin(true);

        if (oldEmail.length() == 0 || !oldEmail.equals(data.getShopper().getEmail().trim())) {
            BasketManager.clearItems();
            AppPreferences.setSelectedRetailerId("0");
            new Repo(Retailer.class)
                    .clearRetailerTable();
            new Repo(PlaceOrderInfo.class).clearPlaceOrderInfo();
        }

        MyApplication.getInstance().sendTracking("user_login");

        List<UserAddress> allLocations = DatabaseManager.getAllLocations();

        // Addresses saved while signed out are uploaded first; with none, or without an attached
        // activity, the default address is fetched directly.
        if (getActivity() != null && allLocations != null && allLocations.size() > 0) {
            addOfflineAddressAPI();
        } else {
            getDefaultAddressAPI();
        }

    }

    public void addOfflineAddressAPI() {

        List<UserAddress> listUserAddress = DatabaseManager.getAllLocations();

        // Starts one create request per stored address, and each success runs responseNewAddress,
        // so two stored addresses lead to two default-address fetches.
        for (UserAddress userAddress : listUserAddress) {
            createNewAddressAPI(userAddress);

        }
    }

    /**
     * Both branches dismiss the dialog; a failure only shows a toast, and the user stays on this
     * screen.
     */
    private MyCallback<AddressResponse> defaultAddressCallback = new MyCallback<AddressResponse>() {
        @Override
        public void onSuccess(AddressResponse addressResponse) {
            serviceHelper.dismiss();
            populateAddress(addressResponse);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getContext(), error.getFormattedErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    };

    public void populateAddress(@Nonnull AddressResponse addressResponse) {
        // Nothing happens unless the status is exactly "success". With an address list present,
        // the addresses replace the local ones, the fragment-call preference is set to "first" and
        // the next screen opens; with no list, an error dialog is shown.
        if (addressResponse.getStatus().equals("success")) {
            if (addressResponse.getData().getUserAddresses() != null && addressResponse.getData().getUserAddresses().size() >= 0) {
                DatabaseManager.saveAndClearUserAddress(addressResponse);
                AppPreferences.setFragmentCall("first");

                openViewAfterLogin();
            } else {

                CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.singleBtn(getString(R.string.dialog_title_error), getString(R.string.message_wrong_userName), getString(R.string.btn_ok));
                customDialog.show();


            }

        }
    }

    private void openViewAfterLogin() {
        serviceHelper.dismiss();
        if (getActivity() == null) return;
        // A caller that passed "input_int" gets that value back as the activity result, and the
        // screen closes without the basket update.
        if (getActivity().getIntent().hasExtra("input_int")) {
            getActivity().setResult(getActivity().getIntent().getExtras().getInt("input_int"));
            getActivity().finish();
        } else {
            ArrayList list = (ArrayList) DatabaseManager.getMyBasketProducts();
            // Navigation waits until the bulk basket update calls back.
            BasketManager.bulkUpdate(list, () -> {
                // When from is 3 the basket is flagged to show; in delivery mode the flow
                // continues to location choice, and otherwise the activity closes. Any other value
                // opens the home screen in a fresh task, so back cannot return to login.
                if (from == 3) {
                    SessionManager.getInstance().setShowBasket(true);
                    if (AppPreferences.isDelivery()) {
                        replaceFragment(ChooseLocationFragment.getInstanceFromLogin());
                    } else {
                        getActivity().finish();
                    }
                } else {
                    Intent intent1 = HomePageActivity.Companion.newInstance(getActivity());
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    getActivity().finish();
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides the home navigation icons and records the screen view.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));

        MyApplication.getInstance().trackScreenView("Login Screen");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                AppUtils.hideKeyBoard(getActivity(), editPassword);
                // Without a network only the network error is shown. With one, old errors are
                // cleared and the email checks gate the password check, so the login request goes
                // out only when every check passes.
                if (functionHelper.isNetworkAvailable()) {
                    showEmailError(null);
                    tvPasswordError.setVisibility(View.GONE);

                    if (isEmailValidated() && checkValidation()) {
                        loginAPI();
                    }

                } else
                    functionHelper.showNetworkError();
                break;

            case R.id.tvForgot:
                EventLoggerFactory.INSTANCE.forgotPassword();
                onButtonClick();
                break;
            case R.id.tvLogin:
                EventLoggerFactory.INSTANCE.signUpClickFromLogin();
                // Registration is not opened on top of itself: the current activity's simple name
                // is compared with RegistrationActivity's, and any fragment arguments, such as
                // "from", travel with the intent.
                if (!(AppUtils.getCurrentActivity().getClass().getSimpleName()).
                        matches((RegistrationActivity.class.getSimpleName()))) {
                    Intent intent = new Intent(AppUtils.getCurrentActivity(), RegistrationActivity.class);
                    intent.putExtra("fromMain",true);
                    if(getArguments() != null) {
                        intent.putExtras(getArguments());

                    }
                    startActivity(intent);
                }
                break;

        }
    }


    /**
     * Each created address leads to a fresh default-address fetch through responseNewAddress; a
     * failure shows a toast and stops the chain for that address.
     */
    private MyCallback<UserAddressResponse> createAddressCallback = new MyCallback<UserAddressResponse>() {
        @Override
        public void onSuccess(UserAddressResponse response) {
            responseNewAddress();
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getContext(), error.getFormattedErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    };

    private void responseNewAddress() {
        serviceHelper.dismiss();
        getDefaultAddressAPI();
    }

    /**
     * The fields are sent as typed, without the trimming used in validation, and the login event
     * is logged once the request call returns.
     */
    private void loginAPI() {
        serviceHelper.showDialog(getContext());
        showEmailError(null);
        RestClientManager.Companion.getInstance(getContext())
                .login(editUser.getText().toString(),
                        editPassword.getText().toString(),
                        loginCallback);
        EventLoggerFactory.INSTANCE.login(editUser.getText().toString());
    }

    /**
     * Shows the dialog before the default-address request; defaultAddressCallback dismisses it in
     * both branches.
     */
    private void getDefaultAddressAPI() {
        serviceHelper.showDialog(getContext());
        RestClientManager.Companion.getInstance(getContext()).getDefaultAddress(defaultAddressCallback);

    }

    private void createNewAddressAPI(UserAddress userAddress) {
        serviceHelper.showDialog(getContext());

        RestClientManager.Companion.getInstance(getContext()).createNewAddress(userAddress, createAddressCallback);

    }

    @Override
    public void actionCompleted() {

    }

    /**
     * A null or empty message restores the email field's background and hides the error; any other
     * text marks the field as wrong and shows the message.
     */
    private void showEmailError(String error) {
        if (TextUtils.isEmpty(error)) {
            editUser.setBackgroundResource(R.drawable.background_order_note);
            tvEmailError.setVisibility(View.GONE);
        } else {
            editUser.setBackgroundResource(R.drawable.background_wrong_input);
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(error);
        }
    }
}
