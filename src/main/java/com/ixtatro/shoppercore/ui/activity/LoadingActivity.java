/*
 * Loading screen for the selected retailer. onPostCreate puts a RetailerLoaderFragment in
 * R.id.parent, then load reads the selected retailer from DatabaseManager, loads its square logo
 * into the image view and posts a KeyEventRunnable to run after 4500 ms. finishLoading resets
 * SessionManager's last selected retailer position to -1, removes that pending runnable and
 * finishes the activity; the static runFinishLoading gives other classes access to it. Each resume
 * posts bus events that hide the home left and right icons and, when a retailer is known, set the
 * header text to its company name. Its HandleCallback methods do nothing.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.ui.fragment.RetailerLoaderFragment;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.ImageLoader;

public class LoadingActivity extends BaseActivity implements HandleCallback {
    private Retailer selectedRetailer;
    private Handler handler;
    private Runnable runnable;

    public static void runFinishLoading(LoadingActivity activity) {
        activity.finishLoading();
    }

    private void finishLoading() {
        SessionManager.getInstance().setLastSelectedRetailerPosition(-1);
        // Depends on load having set handler. Removing the runnable keeps it from firing after an
        // early finish.
        handler.removeCallbacks(runnable);
        this.finish();
    }

    public void load() {
        ImageView mLogoImageView = findViewById(R.id.imageView);
        selectedRetailer = DatabaseManager.getSelectedRetailer();
        if (selectedRetailer != null) {
            ImageLoader.getInstance().load(selectedRetailer.getPhotoUrlSquare(), mLogoImageView, true, false);
        }
        handler = new Handler();
        runnable = new KeyEventRunnable(this, 1);
        handler.postDelayed(runnable, 4500);
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        replaceFragment(R.id.parent, new RetailerLoaderFragment(), "LoadingActivity", true);
        load();
    }

    @Override
    public void onDestroy() {
        // handler is null if load never ran. Removing the callbacks stops the delayed runnable
        // from running on a destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        SharedHelpers.prepareBus(8, BusProvider.getInstance().getEventBus()).post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
        // onPostCreate runs before the first onResume, so selectedRetailer is already loaded at
        // that point unless the database had no selected retailer.
        if (selectedRetailer != null) {
            BusProvider.getInstance().getEventBus().post(new HomeHeaderText(selectedRetailer.getCompanyName(), false));
        }
        super.onResume();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_fragment_retailer_loader;
    }

    @Override
    public void onHandle(int id) {

    }

    @Override
    public void onHandle(int id, String title) {

    }

    @Override
    public void onHandle(int id, Bundle bundle) {

    }

    @Override
    public void onHandle(String textOne, String textTwo, String tag, String value) {
    }

    @Override
    public void onHandle(Orders order) {

    }
}
