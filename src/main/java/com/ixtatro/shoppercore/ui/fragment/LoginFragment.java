/*
 * Logs a shopper in and then prepares that shopper's session before leaving the screen. A tap on
 * the login button checks the network and both fields, then sends the login request. On success,
 * loginCallback saves the shopper and calls populateLogin, which stores the credentials and clears
 * data left by a different previous user. It then either uploads locally stored addresses before
 * fetching the default address, or fetches it directly. populateAddress saves the result, and
 * openViewAfterLogin syncs the basket and navigates, using the "from" argument read in
 * onViewCreated. Each request shows the progress dialog, and its callbacks dismiss it.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.annotation.SuppressLint;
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

import com.ixtatro.shoppercore.HomePageActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeNavIcons;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.dialogs.ErrorDialog;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.MixPanelEvents;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.PlaceOrderInfo.PlaceOrderInfo;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userInfo.LoginModel;
import com.ixtatro.shoppercore.model.userInfo.ShopperData;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.ui.activity.RegistrationActivity;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * A login screen fragment that also acts as the error dialog's click listener and as a
 * GeneralCallback, whose actionCompleted does nothing here.
 */
@SuppressLint("NonConstantResourceId")
public class LoginFragment extends BaseFragment implements View.OnClickListener, ErrorDialog.MyOnClickListener, GeneralCallback {

    private static final String TAG = "LoginFragment";
    private Button btnLogin;
    private EditText editPassword, editUser;
    private TextView tvPasswordError, tvEmailError;
    /**
     * Navigation mode taken from the "from" argument; 3 sends the shopper back toward the basket,
     * and any other value (0 when absent) opens the home page.
     */
    private int from;
    private ImageView ivBack;
    /**
     * Number of address-create requests still waiting for a callback; set by addOfflineAddressAPI
     * and decremented by both the success and failure paths.
     */
    private int pendingAddressUploads;
    /**
     * Becomes true once any address upload succeeds; the failure path fetches the default address
     * only when this is set.
     */
    private boolean addressUploaded;

    /**
     * The value stored under "from" is read back in onViewCreated, and the whole bundle is also
     * forwarded to RegistrationActivity when sign-up is tapped.
     */
    public static LoginFragment getInstance(int from) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_frag_login_new_design;
    }

    @Override
    public void actionCompleted() {
    }

    /**
     * Must run after the view exists, because it calls requireView; a tap on empty space anywhere
     * in the layout hides the keyboard.
     */
    private void init(View view) {
        if (view != null) {
            ivBack = (ImageView) view.findViewById(R.id.ivBack);
            btnLogin = (Button) view.findViewById(R.id.btnLogin);
            editUser = (EditText) view.findViewById(R.id.editUser);
            editPassword = (EditText) view.findViewById(R.id.etPasswordLogin);
            AppCompatImageView viewToggle = view.findViewById(R.id.visibleToggle);

            viewToggle.setOnClickListener(v -> togglePasswordVisibility(viewToggle, v));
            editPassword.setOnEditorActionListener(this::onEditorAction);

            tvEmailError = (TextView) view.findViewById(R.id.tvEmailError);
            tvPasswordError = (TextView) view.findViewById(R.id.tvPasswordError);
            btnLogin.setOnClickListener(this);
            view.findViewById(R.id.tvForgot).setOnClickListener(this);
            view.findViewById(R.id.tvLogin).setOnClickListener(this);

            editUser.setOnFocusChangeListener(this::onEmailFocusChange);
            editPassword.setOnFocusChangeListener(this::onPasswordFocusChange);
        }
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(AppUtils.getStringValue(R.string.eg_login),false));
        requireView().setOnClickListener(this::hideKeyboard);
        ivBack.setOnClickListener(this::goBack);
    }

    /**
     * Runs only after isEmailValidated has passed, because onClick joins them with &&, so in
     * practice only the empty-password branch decides the result. It stops at the first failing
     * check.
     */
    private boolean checkValidation() {

        if (editUser.getText().toString().trim().length() == 0) {
            editUser.setBackgroundResource(R.drawable.eg_background_wrong_input);
            tvEmailError.setText(R.string.eg_error_msg_enter_email);
            return false;
        } else if (!functionHelper.isValidEmail(editUser)) {
            editUser.setBackgroundResource(R.drawable.eg_background_wrong_input);
            tvEmailError.setText(R.string.eg_error_msg_enter_valid_email);
            return false;
        } else if (editPassword.getText().toString().trim().length() == 0) {
            editPassword.setBackgroundResource(R.drawable.eg_background_wrong_input);
            tvPasswordError.setText(R.string.eg_error_msg_enter_password);
            // Only the password branch makes its error visible here; email error visibility is
            // handled by showEmailError.
            tvPasswordError.setVisibility(View.VISIBLE);
            return false;
        }
        return true;

    }

    @Override
    public void onButtonClick() {
        getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvForgot:

                EventLoggerFactory.INSTANCE.forgotPassword();
                RevampEventFactory.Companion.getInstance().forgetPassword();
                onButtonClick();
                break;

            case R.id.tvLogin:
                EventLoggerFactory.INSTANCE.signUpClickFromLogin();
                // Starts sign-up only when the current activity is not already
                // RegistrationActivity, so a second copy is not stacked on top of it.
                if (!AppUtils.getCurrentActivity().getClass().getSimpleName().matches("RegistrationActivity")) {
                    Intent intent = new Intent(AppUtils.getCurrentActivity(), RegistrationActivity.class);
                    intent.putExtra("fromMain", true);
                    if (getArguments() != null)
                        intent.putExtras(getArguments());
                    startActivity(intent);
                }
                break;

            case R.id.btnLogin:
                AppUtils.hideKeyBoard(getActivity(), editPassword);
                RevampEventFactory.Companion.getInstance().singInNextClicked();
                // The network is checked before validation, so while offline only the network
                // error appears and no field messages are shown.
                if (functionHelper.isNetworkAvailable()) {
                    // Old errors are cleared first, so a field that is now valid loses its red
                    // state.
                    showEmailError(null);
                    tvPasswordError.setVisibility(View.GONE);
                    if (isEmailValidated() && checkValidation()) {
                        loginAPI();
                    }
                } else {
                    functionHelper.showNetworkError();
                }

                break;
        }
    }


    /**
     * The dialog shown by loginAPI is dismissed first; the address step shows a new one.
     */
    public void populateLogin(@Nonnull final LoginModel dataModel) {

        serviceHelper.dismiss();
        final ShopperData shopperData = dataModel.getData();
        // The previous email must be read before putUserEmail overwrites it below, or the
        // user-change check could never fire.
        String oldUserEmail = AppPreferences.getUserEmail().trim();

        AppPreferences.putAuthToken(shopperData.getShopper().getAuthentication_token());
        AppPreferences.putUserName(shopperData.getShopper().getName());
        AppPreferences.putUserId(shopperData.getShopper().getId() + "");
        AppPreferences.putUserEmail(shopperData.getShopper().getEmail());
        AppPreferences.putPhone(shopperData.getShopper().getPhone_number());
        AppPreferences.putLogin(true);
        MixPanelEvents.Companion.getInstance().setIdentity();

        if (oldUserEmail.length() == 0 || !oldUserEmail.equals(shopperData.getShopper().getEmail().trim())) {
            BasketManager.clearItems();
            AppPreferences.setSelectedRetailerId("0");
            SessionManager.getInstance().getDbRetailers().clear();
            new Repo<>(PlaceOrderInfo.class).clearPlaceOrderInfo();
        }

        ShopperCoreData.getInstance().sendTracking("user_login");

        List<UserAddress> userAddressesList = DatabaseManager.getAllLocations();
        // Stored offline addresses are uploaded first, and the default-address fetch happens after
        // those uploads finish; with none stored, or with the fragment detached, the fetch starts
        // at once.
        if (getActivity() != null && userAddressesList != null && userAddressesList.size() > 0)
            addOfflineAddressAPI();
        else getDefaultAddressAPI();
    }

    /**
     * Unlike checkValidation, this path shows its message through showEmailError, which also makes
     * the error visible. A valid email resets the field's background.
     */
    private boolean isEmailValidated() {
        boolean isEmailValidated=true;
        if (editUser.getText().toString().trim().length() == 0) {
            isEmailValidated=false;
            showEmailError(getString(R.string.eg_error_msg_enter_email));

        } else if (!functionHelper.isValidEmail(editUser)) {
            isEmailValidated=false;
            showEmailError(getString(R.string.eg_error_msg_enter_valid_email));

        } else {
            editUser.setBackground(requireActivity().getResources().getDrawable(R.drawable.eg_background_order_note));
        }

        return isEmailValidated;
    }

    /**
     * Sends one create request per stored address. Each success dismisses the dialog; once every
     * upload has finished and at least one succeeded, a single default-address fetch starts.
     */
    public void addOfflineAddressAPI() {
        List<UserAddress> addresses = DatabaseManager.getAllLocations();
        pendingAddressUploads = addresses.size();
        addressUploaded = false;
        for (UserAddress userAddress : addresses) {
            userAddress.getLatitude();
            userAddress.getLongitude();

            createNewAddressAPI(userAddress);
        }
    }

    /**
     * Every request shows the dialog, and each callback dismisses it, so with several uploads the
     * dialog closes at the first reply.
     */
    private void createNewAddressAPI(UserAddress userAddress) {
        serviceHelper.showDialog(getContext());
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).createNewAddress(userAddress, createAddressCallback);
    }

    private void getDefaultAddressAPI() {
        serviceHelper.showDialog(getContext());
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).getDefaultAddress(defaultAddressCallback);
    }

    /**
     * Does nothing unless the status is "success". A null address list shows an error dialog
     * instead of navigating.
     */
    public void populateAddress(@Nonnull final AddressResponse dataModel) {
        if (dataModel.getStatus().equals("success")) {

            final List<UserAddress> userAddresses = dataModel.getData().getUserAddresses();
            if (userAddresses!=null && userAddresses.size()>=0) {
                DatabaseManager.saveAndClearUserAddress(dataModel);
                // Sets the "first" flag before moving on from login.
                AppPreferences.setFragmentCall("first");
                openViewAfterLogin();
            } else {
                CustomDialog customDialog = new CustomDialog(requireActivity());
                customDialog.singleBtn(getString(R.string.eg_dialog_title_error),
                        getString(R.string.eg_message_wrong_userName), getString(R.string.eg_btn_ok));
                customDialog.show();
            }
        }
    }

    private void hideKeyboard(View v) {
        AppUtils.hideKeyboardForcefully(requireActivity());
    }

    private void goBack(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * With from == 3, the basket is flagged to show. Delivery mode opens location choice, and
     * otherwise finishing the activity returns to the caller. The home page is started with
     * NEW_TASK | CLEAR_TASK so Back cannot return to login.
     */
    private void navigateAfterLogin() {
        if (from == 3) {
            SessionManager.getInstance().setShowBasket(true);
            if (AppPreferences.isDelivery()) {
                replaceFragment(ChooseLocationFragment.getInstanceFromLogin());
            } else getActivity().finish();

        } else {
            Intent intent = HomePageActivity.Companion.newInstance(getActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * The error is cleared when the request is sent, so a stale server error does not stay on
     * screen while waiting.
     */
    private void loginAPI() {
        serviceHelper.showDialog(getContext());
        showEmailError(null);
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).login(editUser.getText().toString(), editPassword.getText().toString(), loginCallback);
        EventLoggerFactory.INSTANCE.login(editUser.getText().toString());

    }

    /**
     * A launching intent with "input_int" makes that int the activity's result code and finishes
     * at once. Otherwise, the locally stored basket products are bulk-updated, and
     * navigateAfterLogin runs as the completion callback.
     */
    private void openViewAfterLogin() {
        serviceHelper.dismiss();
        if (getActivity() != null) {

            if (getActivity().getIntent().hasExtra("input_int")) {
                getActivity().setResult(getActivity().getIntent().getExtras().getInt("input_int"));
                getActivity().finish();
            } else
                BasketManager.bulkUpdate((ArrayList) DatabaseManager.getMyBasketProducts(), this::navigateAfterLogin);
        }
    }

    /**
     * Receives the reply for each upload sent by addOfflineAddressAPI.
     */
    private final MyCallback<UserAddressResponse> createAddressCallback = new MyCallback<UserAddressResponse>() {
        @Override
        public void onSuccess(UserAddressResponse data) {
            responseNewAddress();
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getContext(), error.getFormattedErrorMsg(), Toast.LENGTH_SHORT).show();
            // Three uploads where the first fails (3→2), the second succeeds (2→1, addressUploaded
            // true) and the third fails (1→0) trigger one fetch here. If the last reply is a
            // success, responseNewAddress fetches instead.
            if (--pendingAddressUploads == 0 && addressUploaded)
                getDefaultAddressAPI();
        }
    };

    private final MyCallback<AddressResponse> defaultAddressCallback = new MyCallback<AddressResponse>() {
        @Override
        public void onSuccess(AddressResponse data) {
            serviceHelper.dismiss();
            populateAddress(data);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getContext(), error.getFormattedErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Whichever reply arrives last triggers the fetch, so it starts once after the final callback,
     * provided one upload succeeded.
     */
    private void responseNewAddress() {
        serviceHelper.dismiss();
        addressUploaded = true;
        pendingAddressUploads--;
        if (pendingAddressUploads <= 0)
            getDefaultAddressAPI();
    }

    /**
     * On success, the shopper is written to the database before populateLogin stores preferences.
     * On failure, the server's description appears under the email field.
     */
    private final MyCallback<LoginModel> loginCallback = new MyCallback<LoginModel>() {
        @Override
        public void onSuccess(LoginModel data) {
            DatabaseManager.saveUserInfo(getContext(), data.getData().getShopper());
            populateLogin(data);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            showEmailError(error.getDescription());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Hides the home navigation icons each time the screen returns to the foreground.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        ShopperCoreData.getInstance().trackScreenView("Login Screen");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ADJUST_PAN is set before the layout is used, so the keyboard pans the window instead of
        // resizing the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onViewCreated(view, savedInstanceState);
        // Without a "from" argument, from stays 0 and login leads to the home page.
        if (getArguments() != null && getArguments().containsKey("from")) {
            from = getArguments().getInt("from");
        }
        init(view);
    }

    /**
     * An empty or null message clears the error and restores the normal background; any other text
     * shows it in red.
     */
    private void showEmailError(String message) {
        if (TextUtils.isEmpty(message)) {
            editUser.setBackgroundResource(R.drawable.eg_background_order_note);
            tvEmailError.setVisibility(View.GONE);
        } else {
            editUser.setBackgroundResource(R.drawable.eg_background_wrong_input);
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(message);
        }
    }

    /**
     * Compares the current transformation with the shared PasswordTransformationMethod instance to
     * decide the direction. The open-eye icon means the password is shown.
     */
    private void togglePasswordVisibility(AppCompatImageView view,View viewToggle) {
        //swapping
        if(editPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
            view.setImageResource(R.drawable.eg_ic_eye_open);
            //Show Password
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            view.setImageResource(R.drawable.eg_ic_eye_crossed);
            //Hide Password
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the caret back at the end after the transformation changes.
        editPassword.setSelection(editPassword.getText().length());
    }

    /**
     * Returning false lets the default editor handling continue. Done only hides the keyboard and
     * does not submit.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyBoard(getActivity(), editPassword);
        }
        return false;
    }

    /**
     * Every focus change clears the email error first. Leaving the field revalidates it, and
     * entering it shows the selected style.
     */
    private void onEmailFocusChange(View v, boolean hasFocus) {
        showEmailError(null);

        if (!hasFocus) {
            isEmailValidated();
        }else {
            editUser.setBackground(requireActivity().getResources().getDrawable(R.drawable.eg_background_selected_field));
        }
    }

    private void onPasswordFocusChange(View v, boolean hasFocus) {
        // An empty password raises no error on blur; the empty case is caught by checkValidation
        // when login is tapped.
        if (!hasFocus && editPassword.length() > 0 && !validation.isPassword(editPassword)) {
            editPassword.setBackgroundResource(R.drawable.eg_background_wrong_input);
            tvPasswordError.setText(R.string.eg_error_msg_enter_password);
            tvPasswordError.setVisibility(View.VISIBLE);
        } else {
            tvPasswordError.setVisibility(View.GONE);
        }
    }
}
