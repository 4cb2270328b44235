/*
 * Finishes itself as soon as it is created, with lifecycle hooks that set and clear the shared
 * current-activity reference like the other activities.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.utils.AppUtils;

public class MainActivity extends BaseActivity {

    private void clearReferences() {
        Activity currentActivity = AppUtils.getCurrentActivity();
        // The identity check leaves a different activity's registration intact.
        if (this.equals(currentActivity)) {
            ShopperCoreData.getInstance().setCurrentActivity(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling finish inside onCreate makes Android go straight to onDestroy, skipping onResume
        // and onPause, so this activity is never registered as current.
        finish();
    }

    @Override
    public void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ShopperCoreData.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_act_main;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }
}
