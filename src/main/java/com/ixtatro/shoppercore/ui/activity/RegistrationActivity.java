/*
 * Hosts the registration form in a single fragment container, with a toolbar title that fragments
 * can change and a back button that hides the keyboard first. onCreate builds RegistrationFragment
 * from the "from" extra and keeps it so activity results can be forwarded to it. The activity
 * registers itself as current while resumed and clears that on pause or destroy.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.interfaces.FragmentBehavior;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.ui.fragment.RegistrationFragment;
import com.ixtatro.shoppercore.utils.AppUtils;

public class RegistrationActivity extends BaseActivity implements HandleCallback, FragmentBehavior {

    private TextView title;
    /**
     * Kept from onCreate so onActivityResult can forward results to this same instance.
     */
    private RegistrationFragment fragment;

    private void clearReferences() {
        Activity currentActivity = AppUtils.getCurrentActivity();
        if (this.equals(currentActivity)) {
            ShopperCoreData.getInstance().setCurrentActivity(null);
        }
    }

    public static void onBackClick(RegistrationActivity activity, View view) {
        activity.hideKeyboardAndGoBack(view);
    }

    private void hideKeyboardAndGoBack(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View focusedView = getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard is left alone, but back
        // handling still runs.
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        onBackPressed();
    }

    public void changeTitle(int resId) {
        // Works only after onCreate has looked up the title view; before that title is null.
        title.setText(resId);
    }

    @Override
    public void iReplaceFragment(Fragment fragment) {
        // Every fragment is tagged "RegistrationFragmentNew" whatever its class, and none is added
        // to the back stack.
        replaceFragment(R.id.fragment_container, fragment, "RegistrationFragmentNew", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results by hand to the kept fragment instance.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStatusBarTransparent();
        ShopperCoreData.getInstance().trackScreenView("Registration Screen");
        title = findViewById(R.id.title_registration_act);
        // Type 3 routes clicks to onBackClick through the listener's default branch.
        findViewById(R.id.imageBack).setOnClickListener(new ActivityClickListener(this, 3));
        // No extras or no "from" key gives 1; a present key gives its int value, e.g. 2 stays 2,
        // while a non-int value falls back to -1.
        int from = getIntent().getExtras() != null && getIntent().getExtras().containsKey("from") ? getIntent().getExtras().getInt("from", -1) : 1;
        fragment = RegistrationFragment.getInstance(from);
        iReplaceFragment(fragment);
    }

    @Override
    public void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    @Override
    public void onHandle(int loadMainScreen) {

    }

    @Override
    public void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with clearReferences in onPause and onDestroy.
        ShopperCoreData.getInstance().setCurrentActivity(this);
    }

    @Override
    public void iReplaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.fragment_container, fragment, "RegistrationFragmentNew", addToBackStack);
    }

    @Override
    public void onHandle(int code, Bundle data) {

    }

    @Override
    public void onHandle(int code, String message) {

    }

    @Override
    public void onHandle(Orders orders) {

    }

    @Override
    public void onHandle(String phoneNumber, String message, String deepLink, String date) {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_act_registration_new_design;
    }
}
