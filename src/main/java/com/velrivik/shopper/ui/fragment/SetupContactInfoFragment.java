/*
 * Setup step that collects the user's name and phone number. Each resume fills the fields from
 * AppPreferences and posts bus events that set up the Home header and icons. Next hides the
 * keyboard, checks both fields, then sends a profile update with the stored email. On success it
 * saves the values locally, refreshes Pushwoosh user info and moves on to the delivery address
 * setup; on failure it shows an error dialog. The fontActivity, validation, serviceHelper,
 * replaceFragment and isOrderToDelivery members it uses come from BaseFragment.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

public class SetupContactInfoFragment extends BaseFragment{

    Button btnNext;
    EditText etName, etPhoneNo;
    UserAddress userAddress;



    /**
     * The arguments Bundle is empty; the fragment reads its data from preferences, not arguments.
     */
    public  static SetupContactInfoFragment newInstance(){
        Bundle b = new Bundle();
        SetupContactInfoFragment f = new SetupContactInfoFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // ADJUST_RESIZE shrinks the layout above the soft keyboard so the fields and button stay
        // reachable; any exception, such as a missing activity, is printed and ignored.
        try {
            userAddress = new UserAddress();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onViewCreated(view, savedInstanceState);
        // init needs the created view and binds the fields that onResume fills.
        init(view);
        isOrderToDelivery = true;
    }



    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so text typed but not submitted before a pause is replaced by the
        // stored values.
        etName.setText(AppPreferences.getUserName());
        etPhoneNo.setText(AppPreferences.getPhone());

        // Hides the left, right and navigation icons and shows a header with a back button and
        // this screen's title.
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, 0, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        Header.Builder builder = new Header.Builder().visibility(true).back(true).title(true,getString(R.string.title_add_contact_info));
        BusProvider.getInstance().getEventBus().post(builder.build());
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        // When the back stack is empty there is nothing to go back to, so the Home back arrow is
        // hidden.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0)
            ((Home) getActivity()).findViewById(R.id.ivBack).setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.setup_contact_details;
    }


    private void init(View view) {
        if (view != null) {
            btnNext = view.findViewById(R.id.btnNext);

            etName = view.findViewById(R.id.etName);
            etPhoneNo = view.findViewById(R.id.etPhoneNo);

            // Applies the Gotham Medium font to both input fields through the inherited font
            // helper.
            fontActivity.getFontGothamMedium(getActivity(), etName, etPhoneNo);


            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideKeyboard(getActivity());
                    if (checkValidations())
                        updateUserInfoAPI();
                }
            });
        }
    }


    private boolean checkValidations() {

        // The && stops early, so the phone number is checked only when the name check passes.
        return validation.hasName(etName) && validation.phnNumber(etPhoneNo);

    }

    /**
     * Runs only after the server accepts the update, so the local copies stay in line with the
     * saved profile.
     */
    private void responseProfileUpdate() {

        String nameText = etName.getText().toString();
        String phoneTxt = etPhoneNo.getText().toString();

        AppPreferences.putUserName(nameText);
        AppPreferences.putPhone(phoneTxt);
        PushwooshManager.updateUserInfo(null);

        // Replaces the address created in onViewCreated with the one held by SessionManager.
        userAddress = SessionManager.getInstance().getAddress();
    }

    private void updateUserInfoAPI() {
        String infoName = etName.getText().toString().trim();
        // The progress dialog is dismissed in both callbacks, on success and on failure.
        serviceHelper.showDialog(getContext());

        String email = AppPreferences.getUserEmail();
        // The email is not edited here; it comes from preferences and is sent with the trimmed
        // name and phone number.
        RestClientManager.Companion.getInstance(getContext()).updateProfile(email, infoName, etPhoneNo.getText().toString().trim(), new MyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                serviceHelper.dismiss();

                responseProfileUpdate();

                // Passes this class's simple name, the user's default location and true to the
                // delivery address step, replacing this screen.
                replaceFragment(SetupDeliveryAddressFragmentNew.newInstance(SetupContactInfoFragment.class.getSimpleName(), DatabaseManager.getUserDefaultLocation(), true));
            }

            @Override
            public void onFail(ElErrorModel errorModel) {
                serviceHelper.dismiss();
                // On failure the user stays on this screen with the entered text kept, so they can
                // try again.
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error, R.string.unable_update_profile);
            }
        });
    }
}
