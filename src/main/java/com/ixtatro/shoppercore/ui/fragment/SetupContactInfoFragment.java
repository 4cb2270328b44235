/*
 * Collects a contact name and phone number, sends them with the stored email to a profile update
 * call, and saves them locally once the call succeeds. onViewCreated binds the views through init,
 * and onResume refills both fields from preferences and posts bus events that set the header,
 * icons and navigation bar. Pressing Next hides the keyboard and checks both fields, and only if
 * both pass does it start the update. On success the trimmed values go into preferences, so the
 * next onResume shows them; on failure an error dialog appears and nothing is stored.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeNavIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

public class SetupContactInfoFragment extends BaseFragment {

    Button btnNext;
    EditText etName, etPhoneNo;
    UserAddress userAddress;


    public SetupContactInfoFragment() {
    }

    private boolean checkValidations() {
        // The && short-circuits, so the phone field is checked only after the name passes.
        return validation.hasName(etName) && validation.phnNumber(etPhoneNo);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_setup_contact_details;
    }

    private void init(View view) {
        // With a null view no field is assigned, yet onResume reads etName and etPhoneNo, so init
        // must have run with a real view before the first resume.
        if (view != null) {
            btnNext   = view.findViewById(R.id.btnNext);
            etName    = view.findViewById(R.id.etName);
            etPhoneNo = view.findViewById(R.id.etPhoneNo);

            fontActivity.getFontGothamMedium(getActivity(), etName, etPhoneNo);

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideKeyboard(getActivity());
                    if (checkValidations())
                        updateUserInfoAPI();
                }
            });
        }
    }

    public static SetupContactInfoFragment newInstance() {
        // The arguments bundle is empty; the fragment needs no launch parameters.
        SetupContactInfoFragment setupContactInfoFragment = new SetupContactInfoFragment();
        Bundle args = new Bundle();
        setupContactInfoFragment.setArguments(args);

        return setupContactInfoFragment;
    }

    private void responseProfileUpdate() {
        // Both fields are read again and trimmed the same way as the request, so while the fields
        // stay unchanged the stored values match what was sent.
        String personName = etName.getText().toString().trim();
        String phoneNo    = etPhoneNo.getText().toString().trim();
        AppPreferences.putUserName(personName);
        AppPreferences.putPhone(phoneNo);
        userAddress = SessionManager.getInstance().getAddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so text typed but not yet saved is replaced by the last saved
        // values.
        etName.setText(AppPreferences.getUserName());
        etPhoneNo.setText(AppPreferences.getPhone());
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));

        Header.Builder builder = new Header.Builder()
                .visibility(true)
                .back(requireActivity().getSupportFragmentManager().getBackStackEntryCount() != 0)
                .title(true, getString(R.string.eg_title_add_contact_info));
        BusProvider.getInstance().getEventBus().post(builder.build());
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            userAddress = new UserAddress();
            // Adjust-resize makes the window shrink when the keyboard opens, keeping the fields
            // and button reachable.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // init runs after the base setup, and the order flag is set after init.
        super.onViewCreated(view, savedInstanceState);
        init(view);
        isOrderToDelivery = true;
    }

    private void updateUserInfoAPI(){
        String name = etName.getText().toString().trim();

        // The progress dialog is dismissed in both callbacks, so every finished call closes it.
        serviceHelper.showDialog(getContext());
        RestClientManager.Companion.getInstance(getContext()).updateProfile(AppPreferences.getUserEmail(), name, etPhoneNo.getText().toString().trim(), new MyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                serviceHelper.dismiss();
                responseProfileUpdate();
            }

            @Override
            public void onFail(ElErrorModel errorModel) {
                serviceHelper.dismiss();
                // The fields keep their text and preferences stay as before, so the user can press
                // Next again.
                AppUtils.showOkDialog(getActivity(), R.string.eg_dialog_title_error, R.string.eg_unable_update_profile);
            }
        });

    }

}
