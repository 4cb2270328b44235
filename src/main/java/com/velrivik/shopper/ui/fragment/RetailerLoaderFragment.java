/*
 * Shows the selected retailer's square image for 2.5 seconds, then leaves by popping the back
 * stack. The delayed `runnable` resets the stored last-selected retailer position to -1 before
 * popping. `onDestroyView` removes it so it cannot fire after the view is gone. `onResume` hides
 * the home header icons and shows the retailer's company name as the title.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.ImageLoader;
import com.google.firebase.dynamiclinks.R;

public class RetailerLoaderFragment extends BaseFragment {
    /**
     * Milliseconds the screen stays up before the automatic pop.
     */
    private final int DELAY_MILLIS = 2500;
    private Handler handler;
    private Runnable runnable;
    private Retailer selectedRetailer;

    private int lastSelectedPosition;
    private int lastSelectedRetailerPosition;
    @Override
    protected int getFragmentLayout() {
        return com.velrivik.shopper.R.layout.fragment_retailer_loader;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.icon_only);
        selectedRetailer = DatabaseManager.getSelectedRetailer();
        if (selectedRetailer != null)
                ImageLoader.getInstance().load(selectedRetailer.getPhotoUrlSquare(), imageView, true, false);

        // Created on the thread running `onViewCreated`, so the runnable is posted back to that
        // same thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Does nothing if the fragment is detached or not visible by the time the delay
                // ends.
                if (getActivity() == null || !isVisible()) {
                    return;
                }
                 // Cleared before popping so the reset is done even if the pop below throws.
                 SessionManager.getInstance().setLastSelectedRetailerPosition( -1);
                 try {
                     BaseActivity.instance.popBackStackImmediate();
                 } catch (IllegalStateException e) {
                     e.printStackTrace();
                 }
            }
        };
        handler.postDelayed(runnable, DELAY_MILLIS);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pop that is still pending, so leaving early does not trigger a second pop.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE,View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
        // The title is set only if a retailer was found when the view was created.
        if (selectedRetailer != null)
            BusProvider.getInstance().getEventBus().post(new HomeHeaderText(selectedRetailer.getCompanyName(), false));

        super.onResume();
    }
}
