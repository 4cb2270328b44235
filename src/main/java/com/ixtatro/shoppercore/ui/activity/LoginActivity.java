/*
 * Hosts the sign-in and account-creation flow in one fragment container, starting with
 * FragmentCreateAccount built from the "from" extra. It registers itself as the app-wide current
 * activity while resumed and clears that on pause or destroy. A successful OTP result becomes an
 * OtpConfirmed bus event, and onHandle with code 0 closes the screen.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.DidClickForHardPermissionListener;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OtpConfirmed;
import com.ixtatro.shoppercore.interfaces.FragmentBehavior;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.userInfo.LoginModel;
import com.ixtatro.shoppercore.ui.auth.phonenumber.FragmentCreateAccount;
import com.ixtatro.shoppercore.utils.AppUtils;

public class LoginActivity extends BaseActivity implements HandleCallback, FragmentBehavior, DidClickForHardPermissionListener {

    public static final int SIGN_IN = 1;
    public static final int SIGN_UP = 2;
    public static final int REQUEST_CODE_OTP = 3;
    /**
     * Code that onHandle(int) treats as a request to close this activity.
     */
    private static final int FINISH = 0;

    /**
     * Clears the shared current-activity reference only when it still points here, so an activity
     * that registered itself in its own onResume is not wiped when this one pauses or is destroyed
     * afterwards.
     */
    private void clearReferences() {
        Activity currentActivity = AppUtils.getCurrentActivity();
        if (this.equals(currentActivity)) {
            ShopperCoreData.getInstance().setCurrentActivity(null);
        }
    }

    /**
     * Builds the launch intent; initialization reads the "from" extra to configure the first
     * fragment.
     */
    public static Intent getIntent(Activity activity, int screenType, int from) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("ScreenType", screenType);
        intent.putExtra("from", from);
        return intent;
    }

    private void initialization() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the container stays empty; with extras but no "from" key, getInt returns
        // 0.
        if (bundle != null) {
            iReplaceFragment(FragmentCreateAccount.Companion.getInstance(getIntent().getExtras().getInt("from")));
        }

    }

    @Override
    public void iReplaceFragment(Fragment fragment) {
        // Fragments matched by simple class name are placed without a back-stack entry, so popping
        // the back stack cannot undo their replacement.
        boolean addToBackStack = true;
        if (fragment.getClass().getSimpleName().equals("LoginFragment") ||
            fragment.getClass().getSimpleName().equals("FragmentCreateAccount") ||
            fragment.getClass().getSimpleName().equals("ChooseLocationFragment")) {

            addToBackStack = false;

        }

        replaceFragment(R.id.fragment_container, fragment, fragment.getClass().getSimpleName(), addToBackStack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OTP && resultCode == Activity.RESULT_OK) {

            // A missing intent or absent extra posts an event with a null model, so subscribers
            // must cope with null.
            LoginModel loginModel = data != null && data.hasExtra("LOGIN_MODEL") ? (LoginModel) data.getSerializableExtra("LOGIN_MODEL") : null;
            BusProvider.getInstance().getEventBus().post(new OtpConfirmed(loginModel));
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = findFragment("ChooseLocationFragment");
        // Back is swallowed while ChooseLocationFragment is showing; otherwise normal back
        // handling runs.
        if (fragment == null || !fragment.isVisible()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window styling is applied before super.onCreate; setSystemUiVisibility replaces any
        // existing UI flags with just the light status bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
        super.onCreate(savedInstanceState);
        isTrackingEnable = false;
        overridePendingTransition(R.anim.eg_enter_from_bottom, R.anim.eg_do_nothing_animation);
        initialization();
    }

    @Override
    public void onDestroy() {
        clearReferences();

        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHandle(int code, Bundle data) {
    }

    @Override
    public void onPause() {
        clearReferences();
        super.onPause();
        overridePendingTransition(R.anim.eg_do_nothing_animation, R.anim.eg_exit_to_bottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShopperCoreData.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onHandle(int code, String message) {
    }

    @Override
    public void iReplaceFragment(Fragment fragment, boolean addToBackStack) {
        // Unlike the one-argument overload, the caller decides back-stack behaviour for every
        // fragment.
        replaceFragment(R.id.fragment_container, fragment, fragment.getClass().getSimpleName(), addToBackStack);
    }

    @Override
    public void onHandle(Orders orders) {

    }

    @Override
    public void onHandle(String phoneNumber, String message, String deepLink, String date) {

    }

    @Override
    public void onHandle(int loadMainScreen) {
        // Only FINISH closes the activity; any other code is ignored.
        if(loadMainScreen == FINISH){
            finish();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_act_login_new_design;
    }

    @Override
    public void didClickForHardPermissionWithFallbackSettings(boolean goToSettingsSelected) {

    }
}
