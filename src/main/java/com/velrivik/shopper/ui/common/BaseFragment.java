/*
 * Supplies shared behaviour for the app's fragments. Each subclass names a layout, which is
 * inflated once and cached, and helper objects are created on the first onViewCreated. Lifecycle
 * callbacks tie the fragment to its host by casting it to HandleCallback, BaseActivity, Home or
 * FragmentBehavior. They set status bar and header colours on start, log the screen on resume, and
 * clear session banner ids and post a bus event on teardown. getSlots shows a progress dialog,
 * asks BaseActivity.instance for delivery slots of the selected retailer and dismisses the dialog
 * before calling back. The public static fields are shared by every instance.
 */
package com.velrivik.shopper.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.NoStoreSelected;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.FragmentBehavior;
import com.velrivik.shopper.interfaces.HandleCallback;
import com.velrivik.shopper.interfaces.IUpdateSlot;
import com.velrivik.shopper.interfaces.ReloadListener;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.velrivik.shopper.model.HomeStoreBean;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.Validation;
import com.google.gson.Gson;

/**
 * Abstract base whose subclasses must supply getFragmentLayout. Both ReloadListener interfaces are
 * met by the empty onReload unless a subclass overrides it.
 */
@Deprecated()
public abstract class BaseFragment extends Fragment implements ReloadListener, com.ixtatro.shoppercore.interfaces.ReloadListener {

    public static boolean isOrderToDelivery = false;
    public static int helpShiftFromHome;

    public static HomeStoreBean homeStoreBean;
    /**
     * Evaluated per instance, so it holds the concrete subclass name.
     */
    protected final String TAG = getClass().getSimpleName();
    public ServiceHelper serviceHelper;
    /**
     * Cached root, kept so later onCreateView calls return the same view tree.
     */
    protected View inflatingView;
    protected Validation validation;
    public FontActivity fontActivity;
    public HandleCallback mCallback;
    /**
     * True until the first tracked resume, then false for the rest of this instance's life.
     */
    private boolean isNavigation = true;
    /**
     * When false, onResume logs no screen and isNavigation stays untouched.
     */
    protected boolean isTrackingEnable = true;
    public FunctionHelper functionHelper;


    /**
     * Layout resource, inflated only when no cached view exists.
     */
    abstract protected int getFragmentLayout();


    public void onReload() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Clears Home's reloadListener whenever this fragment pauses under a Home activity.
        if(getActivity() instanceof Home){
            ((Home) getActivity()).reloadListener = null;
        }
    }

    protected void getSlots(final IUpdateSlot callback) {
        // Needs initialization to have run, because serviceHelper is null before the first
        // onViewCreated. Also needs a selected retailer, because its fields are read without a
        // null check.
        serviceHelper.showDialog(getActivity());
        Retailer retailer = DatabaseManager.getSelectedRetailer();
        String retailerId = retailer.getId();
        String deliveryTypeId = retailer.getDeliveryTypeID();
        String operating_hours = retailer.retailer_delivery_zone_string;
        RetailerDeliveryZone retailerDeliveryZone = retailer.getRetailer_delivery_zone_object();
        // Prefer the zone stored as JSON when present
        if (!TextUtils.isEmpty(operating_hours)) {
            Gson gson = new Gson();
            retailerDeliveryZone = gson.fromJson(operating_hours, RetailerDeliveryZone.class);
        }
        final RetailerDeliveryZone finalRetailerDeliveryZone = retailerDeliveryZone;
        // Wraps the caller's callback so the dialog opened above is dismissed first. The dialog
        // stays up until updateSlotData is called.
        final IUpdateSlot callback1 = new IUpdateSlot() {
            @Override
            public void updateSlotData() {
                serviceHelper.dismiss();
                callback.updateSlotData();
            }
        };
        // Goes through the static BaseActivity.instance rather than the host, so that instance
        // must be non-null.
        BaseActivity.instance.apiDeliverySlots(BaseActivity.class.getSimpleName(), "" + retailerId, deliveryTypeId, finalRetailerDeliveryZone, true, false, callback1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // On a later onCreateView, such as after returning from the back stack, the cached view is
        // returned and the layout is not inflated again.
        if (inflatingView == null) {
            inflatingView = inflater.inflate(getFragmentLayout(), container, false);
        }

        return inflatingView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on every view creation, but the guard in initialization makes it do work only
        // once.
        initialization();
    }

    @Override
    public void onResume() {
        super.onResume();


        if(isTrackingEnable) {
            // Passes true only on the first tracked resume of this instance.
            EventLoggerFactory.INSTANCE.setCurrentScreen(this, isNavigation, null);
            isNavigation = false;
        }
        if (getActivity() instanceof Home) {
            final Home activity = (Home) getActivity();
            if (activity != null) {
                // Sets Home's loadHome flag every time a fragment resumes inside Home.
                activity.loadHome = true;
            }
        }
    }


    private void initialization() {
        // serviceHelper doubles as the done flag, so the helpers are built once per instance.
        if (serviceHelper != null) {
            return;
        }
        fontActivity = new FontActivity();
        validation = new Validation(getActivity());
        functionHelper = new FunctionHelper(getActivity());
        serviceHelper = ServiceHelper.getInstance();
    }

    public void replaceFragment(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        // Throws ClassCastException if the host does not implement FragmentBehavior.
        FragmentBehavior activity = (FragmentBehavior) getActivity();
        activity.iReplaceFragment(fragment);

    }

    public void addFragment(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        FragmentBehavior activity = (FragmentBehavior) getActivity();
        // Makes the same iReplaceFragment call as replaceFragment, so both behave alike.
        activity.iReplaceFragment(fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The colour is read for every host. Hosts other than HomePageActivity must be a
        // BaseActivity, or the cast throws.
        int color = AppUtils.getStatusBarColor(this);
        if(!(getActivity() instanceof HomePageActivity)) {
            ((BaseActivity) getActivity()).updateStatusBarColor(color);
        }
        // A Home host also gets the colour value applied to its header.
        if (getActivity() instanceof Home){
            ((Home)getActivity()).setHeaderColor(AppUtils.getColorValue(color));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement HandleCallback, the failure is only logged and
            // mCallback keeps its previous value, which is null on a first attach.
            mCallback = (HandleCallback) context;
        } catch (ClassCastException e) {
            LogUtil.info(this.getClass().getSimpleName(), context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment holds no reference to the old host after detaching.
        mCallback = null;
    }

    protected void updateCurrentScreen(String screenName) {
        // Stores the name in the session and also reports it to the application's screen tracking.
        SessionManager.getInstance().setScreenName(screenName);
        MyApplication.getInstance().trackScreenView(screenName);
    }



    public boolean isSame(Fragment currentFragment) {
        // True for any BaseFragment argument, whichever instance calls it.
        return currentFragment instanceof BaseFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both viewed-banner id sets in the session are emptied whenever any subclass's view is
        // destroyed.
        SessionManager.getInstance().getViewedBannerIds().clear();
        SessionManager.getInstance().getViewedBannerIdsCleverTap().clear();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whatever the subclass.
        BusProvider.getInstance().getEventBus().post(new NoStoreSelected(8));
    }


    /**
     * Home keeps no action bar colour; like BaseActivity.setActionBarColor this does nothing.
     */
    protected void setActionBarColor(boolean isFromMoreFragment) {
    }

    /** Shows text as the title of the host activity's header. */
    protected void headerTextOnly(SpannableStringBuilder text) {
        // Null when the fragment is detached or the host layout lacks tvHeaderTitle, in which case
        // nothing changes.
        TextView title = getActivity() == null ? null : (TextView) getActivity().findViewById(com.velrivik.shopper.R.id.tvHeaderTitle);
        if (title != null) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);
        }
    }

    /** title in titleColor, then on the next line subtitle in subtitleColor. */
    protected SpannableStringBuilder formattedTextWithTextColor(Context context, String title, String subtitle, int titleColor, int subtitleColor) {
        SpannableStringBuilder text = new SpannableStringBuilder(title);
        // Exclusive bounds keep text later inserted at either edge outside the colour span.
        text.setSpan(new ForegroundColorSpan(titleColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: title "Cart" and subtitle "2 items" colour indices 0 to 4 with titleColor, and
        // 4 to 12 (the newline plus subtitle) with subtitleColor.
        int start = text.length();
        text.append("\n").append(subtitle);
        text.setSpan(new ForegroundColorSpan(subtitleColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** Opens the device's location settings. */
    protected void openSettings() {
        // Fragment.startActivity throws IllegalStateException if the fragment is not attached to
        // an activity.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
