/*
 * Abstract base for screens: each subclass names its layout, and the view is inflated once and
 * reused on later onCreateView calls. Helper objects are built once, on the first onViewCreated.
 * Navigation goes through the host activity's FragmentBehavior methods. Lifecycle callbacks adjust
 * the Home activity (reload listener, loadHome flag, cart button, header colour), log screen
 * tracking on resume, and clear the session's viewed-id collections when the view is destroyed.
 * The static fields are shared by every instance of every subclass.
 */
package com.ixtatro.shoppercore.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.StoreOrderCardsVisibility;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventsData;
import com.ixtatro.shoppercore.interfaces.FragmentBehavior;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.interfaces.ReloadListener;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.FunctionHelper;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.Validation;

/**
 * Base fragment to implement common functionality
 */

@Deprecated
public abstract class BaseFragment extends Fragment implements ReloadListener {
    /**
     * Static, so one value is shared by all fragments; this class only declares these three.
     */
    public static boolean isOrderToDelivery;
    public static HomeStoreBean homeStoreBean;
    public static int helpShiftFromHome = 0;
    /**
     * Built from the runtime class, so each subclass gets its own name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Subclasses can set this to false to skip screen tracking in onResume.
     */
    protected boolean isTrackingEnable = true;
    public FontActivity fontActivity;
    protected Validation validation;
    public FunctionHelper functionHelper;
    public ServiceHelper serviceHelper;
    /**
     * Holds the host when it implements HandleCallback; null if the cast fails in onAttach, and
     * again after onDetach.
     */
    public HandleCallback mCallback;
    public View inflatingView;
    /**
     * True only until the first tracked resume; setCurrentScreen then receives false on every
     * later resume.
     */
    private boolean isNavigation = true;

    @LayoutRes
    public abstract int getFragmentLayout();

    /**
     * The serviceHelper check makes this run once per instance, so the helpers survive view
     * recreation and stay null before the first onViewCreated.
     */
    private void initialization() {
        if (serviceHelper != null) {
            return;
        }
        fontActivity = new FontActivity();
        validation = new Validation(getActivity());
        functionHelper = new FunctionHelper(getActivity());
        serviceHelper = ServiceHelper.getInstance();
    }

    /**
     * Add fragment as a new page
     *
     * @param f Fragment to be shown
     */
    public void addFragment(Fragment f) {
        // Same call as replaceFragment(Fragment); the cast throws ClassCastException if the host
        // does not implement FragmentBehavior.
        if (getActivity() != null) {
            ((FragmentBehavior) getActivity()).iReplaceFragment(f);
        }
    }

    public boolean isSame(Fragment f) {
        // True for any BaseFragment subclass, not just for this fragment's own class.
        return f instanceof BaseFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without HandleCallback is only logged, so mCallback stays null and callers
            // must check it.
            mCallback = (HandleCallback) context;
        } catch (ClassCastException e) {
            LogUtil.info(this.getClass().getSimpleName(), context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // A fragment returning from the back stack gets the previously inflated view back instead
        // of a fresh one.
        if (inflatingView == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            inflatingView = inflater.inflate(getFragmentLayout(), container, false);

        }

        return inflatingView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever any BaseFragment's view is destroyed, so all four viewed-id collections
        // start empty for the next screen.
        SessionManager.getInstance().getViewedBannerIds().clear();
        SessionManager.getInstance().getViewedBannerIdsCleverTap().clear();
        SessionManager.getInstance().getViewedProductIds().clear();
        SessionManager.getInstance().getClevertapViewedProductIds().clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears Home's reloadListener on every pause; nothing in this class sets it again.
        if (getActivity() instanceof Home) {

            ((Home) getActivity()).reloadListener = null;

        }
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // First resume passes isNavigation true, and any later resume, such as after returning
        // from another screen, passes false.
        if (isTrackingEnable) {
            EventLoggerFactory.INSTANCE.setCurrentScreen(this, isNavigation,null);
            isNavigation = false;
        }

        if (getActivity() instanceof Home) {

            Home activity = (Home) getActivity();
            if (activity != null) {
                activity.loadHome = true;
            }
        }

        // When the flag is set, Home's cart button is hidden and a StoreOrderCardsVisibility(true)
        // event is posted on the bus.
        if (EventsData.INSTANCE.doNotShowCartButton()) {
            if (getActivity() instanceof Home) {

                ((Home) getActivity()).buttonCard.setVisibility(View.GONE);

                BusProvider.getInstance().getEventBus().post(new StoreOrderCardsVisibility(true));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The colour is computed for every host, but it is applied only when the host is Home.
        int headerColor = AppUtils.getStatusBarColor(this);
        if (getActivity() instanceof Home) {
            int colorValue = AppUtils.getColorValue(headerColor);
            ((Home) getActivity()).setHeaderColor(colorValue);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization();
    }

    /**
     * Replace showing fragment with the new specified fragment
     *
     * @param f New showing fragment
     */
    public void replaceFragment(Fragment f) {
        if (getActivity() != null) {
            ((FragmentBehavior) getActivity()).iReplaceFragment(f);
        }
    }

    /**
     * Stores the name in the session and also sends it as a tracked screen view.
     */
    public void updateCurrentScreen(String screenName) {
        SessionManager.getInstance().setScreenName(screenName);
        ShopperCoreData.getInstance().trackScreenView(screenName);
    }

    /**
     * Replace showing fragment with the new specified fragment
     *
     * @param f         New showing fragment
     * @param clearScrn Passed on to the host activity
     */
    public void replaceFragment(Fragment f, boolean clearScrn) {

        // Same as the one-argument version, with clearScrn forwarded to the host.
        if (getActivity() != null) {
            ((FragmentBehavior) getActivity()).iReplaceFragment(f, clearScrn);
        }
    }
}
