/*
 * Shows the three substitution screens one at a time in a single container. onChangeOrderSelected
 * and onSubstitutionsSelected each replace the current screen with the next one. One Realm is
 * opened in onCreate and closed in onDestroy, and fragments reach it through getRealm in between.
 * Every screen receives the activity's intent extras, so each one sees ORDER_ID.
 */
package com.velrivik.shopper.ui.activity;

import android.os.Bundle;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.ICustomEventListener;
import com.velrivik.shopper.ui.fragment.PendingOrderFragment;
import com.velrivik.shopper.ui.fragment.SubstitutionFragment;
import com.velrivik.shopper.ui.fragment.SubstitutionSummaryFragment;

import io.realm.Realm;

/**
 * Hosts the older substitution screens for one order (extra ORDER_ID): the pending order, then
 * the choice of substitutes, then their summary. The screens keep the choices in the default Realm.
 */
public class SubstitutionActivity extends BaseActivity implements ICustomEventListener {

    public static final String ORDER_ID = "order_id";

    private Realm realm;

    @Override
    protected int getLayoutResource() {
        return R.layout.eg_act_substitution;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // On recreation the fragment manager restores the current screen by itself. The first
        // screen is therefore added only on a fresh start, so it is not stacked twice.
        if (savedInstanceState == null) {
            replaceFragment(R.id.substitution_activity_container, PendingOrderFragment.newInstance(getIntent().getExtras()), "PendingOrderFragment", false);
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, matching the single getDefaultInstance call in onCreate.
        realm.close();
        super.onDestroy();
    }

    public String getOrderId() {
        // Returns null when the intent lacks the extra.
        return getIntent().getStringExtra(ORDER_ID);
    }

    public Realm getRealm() {
        return realm;
    }

    public void headerText(String text) {
        setTitle(text);
    }

    @Override
    public void onLoadingStart() {
        showTransparentDialog();
    }

    @Override
    public void onLoadingFinish() {
        dismissTransparentDialog(null);
    }

    @Override
    public void onConnectionFailure() {
        showCustomDialog(getString(R.string.error_network_connection), getString(R.string.error_msg_check_network), getString(R.string.btn_ok));
    }

    @Override
    public void clearRealm() {
        // Deletes every object in this Realm inside one transaction, not only substitution data.
        realm.executeTransaction(r -> r.deleteAll());
    }

    @Override
    public void goHome() {
        finish();
    }

    @Override
    public void onChangeOrderSelected(int currentOrders) {
        // currentOrders is not used; which screen comes next depends only on which method was
        // called.
        replaceFragment(R.id.substitution_activity_container, SubstitutionFragment.newInstance(getIntent().getExtras()), "SubstitutionFragment", true);
    }

    @Override
    public void onSubstitutionsSelected() {
        replaceFragment(R.id.substitution_activity_container, SubstitutionSummaryFragment.newInstance(getIntent().getExtras()), "SubstitutionSummaryFragment", true);
    }
}
