package com.ixtatro.shoppercore.ui.fragment;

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
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.ImageLoader;

/**
 * Shows the selected retailer's square photo for 2.5 seconds, then resets the last selected
 * retailer position to -1 and pops itself off the back stack. The delayed pop is a runnable kept
 * in a field: onViewCreated posts it, onDestroyView removes it, and onResume posts it again after
 * a pop that failed.
 */
public class RetailerLoaderFragment extends BaseFragment {

    private Handler handler;
    private Runnable runnable;
    private Retailer selectedRetailer;
    /**
     * Set when the delayed pop threw IllegalStateException; onResume clears it and retries.
     */
    private boolean pendingPop;

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_fragment_retailer_loader;
    }

    private void resetRetailerAndPop() {
        // Skipped if the fragment is detached or not visible when the delayed post fires.
        // popBackStackImmediate throws IllegalStateException once state is saved, and that
        // exception is caught here and the pop is retried when the fragment resumes.
        if (getActivity() != null && isVisible()) {
            SessionManager.getInstance().setLastSelectedRetailerPosition(-1);
            try {
                BaseActivity.instance.popBackStackImmediate();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                pendingPop = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the pending runnable stops a pop from firing after the view is gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Hides the navigation, right and left icons while the loader is shown.
        SharedHelpers.postHomeNavIcon(View.GONE, BusProvider.getInstance().getEventBus())
                     .post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
        // Without a selected retailer, neither the header title nor the photo is set.
        if (selectedRetailer != null) {
            BusProvider.getInstance().getEventBus().post(new HomeHeaderText(selectedRetailer.getCompanyName(), false));
        }
        super.onResume();
        // The retry is posted, not run directly, so it runs after resume finishes, and
        // resetRetailerAndPop checks visibility again.
        if (pendingPop && handler != null) {
            pendingPop = false;
            handler.post(runnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.imageView);
        selectedRetailer = DatabaseManager.getSelectedRetailer();

        if (selectedRetailer != null) {
            ImageLoader.getInstance().load(selectedRetailer.getPhotoUrlSquare(), imageView, true, false);
        }

        handler = new Handler();
        runnable = this::resetRetailerAndPop;
        // Pops 2500 ms after the view is created.
        handler.postDelayed(runnable, 2500);
    }
}
