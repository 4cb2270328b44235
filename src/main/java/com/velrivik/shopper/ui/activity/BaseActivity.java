/*
 * Abstract base activity that the app's screens extend. It sets the content view from the subclass
 * layout id and keeps a static pointer to the current instance. It also offers helpers for
 * fragment transactions and for progress dialogs, popups and tooltips, most of which are shown
 * only while the app is in the foreground. Its network calls fetch retailers and delivery slots
 * and write them to the local database, preferences and SessionManager, then post the chosen slot
 * on the event bus. Lifecycle hooks track the running state, log screens and clear notifications.
 * They also restart at the splash screen when the system language changes, and reset several
 * preferences on destroy.
 */
package com.velrivik.shopper.ui.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.velrivik.shopper.animatedDialog.normal.BounceTopEnter;
import com.velrivik.shopper.animatedDialog.normal.SlideBottomExit;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.UpdateSelectedSlot;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.CustomMessages;
import com.velrivik.shopper.dialogs.ScheduleDialog;
import com.velrivik.shopper.dialogs.TransparentProgressDialog;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.IUpdateSlot;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.velrivik.shopper.model.HomeStoreBean;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlotsResponse;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.fragment.AllCategoriesFragment;
import com.velrivik.shopper.ui.fragment.OutOfStockItemsFragment;
import com.velrivik.shopper.ui.fragment.PostCheckoutFragment;
import com.velrivik.shopper.ui.fragment.StoreListingFragment;
import com.velrivik.shopper.ui.fragment.ViewPlacesFragment;
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment;
import com.velrivik.shopper.ui.recipe.chef.ChefRecipeFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.ForegroundUtils;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.TimeUtils;
import com.velrivik.shopper.utils.comparator.SlotTimeByIdComparator;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.fenchtose.tooltip.Tooltip;
import com.fenchtose.tooltip.TooltipAnimation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code sent by requestPermissions in onConnected and matched in
     * onRequestPermissionsResult, so both sides must keep the same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request code passed to the Play Services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /**
     * Request code used when onConnectionFailed starts a resolution activity.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Progress dialog created lazily by showTransparentDialog; it is set back to null by
     * dismissTransparentDialog after a dismissal and at the end of onDestroy.
     */
    public TransparentProgressDialog transparentDialog;
    private FunctionHelper functionHelper;
    /**
     * Assigned in onCreate and again in onResume, so it refers to the subclass instance most
     * recently created or resumed; being static, it can outlive that activity.
     */
    public static BaseActivity instance;
    public static boolean isCustomDialogOpen;
    public static Orders reOrderRecord;
    public static boolean isClearBasketDialogOpen;
    public static boolean setIntercomUNKNOWN_User = true;
    public boolean isFromBrandDetail = false;
    public ServiceHelper serviceHelper;
    public boolean isChatOpenedFromEditOrder =false;

    /**
     * Static, so the value carries across every activity in the process; while it is empty, the
     * first onResume records the language without restarting anything.
     */
    private static String lastAppLocale="";
    /**
     * True between onStart and onStop; onRequestPermissionsResult ignores results while it is
     * false.
     */
    protected boolean isRunning;
    /**
     * Subclasses can set this false to skip the screen logging in onStart.
     */
    protected boolean isTrackingEnable = true;
    /**
     * Set by replaceFragment when a ViewPlacesFragment is added on top of a visible map fragment
     * instead of replacing it; nothing in this class resets it.
     */
    protected boolean isFragmentAdded = false;
    /**
     * Passed to the screen logger in onStart, so only the first logged onStart of each instance
     * reports true.
     */
    private boolean isNavigation = true;


    /**
     * Holds the dialog between showScheduleOrder and the delayed runnable, which dismisses it and
     * sets it to null.
     */
    private ScheduleDialog scheduleDialog;
    /**
     * Reused while non-null; once the delayed runnable nulls it, the next showCustomMessages
     * builds a fresh popup with the new text.
     */
    private CustomMessages customMessages;

    /**
     * Enter and exit animations shared by the schedule dialog and the message popup; they are only
     * assigned at the end of onCreate.
     */
    private BaseAnimatorSet mBasIn;
    private BaseAnimatorSet mBasOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 lets a subclass skip setContentView here; getLayoutResource is called
        // twice, so it should return the same value each time.
        if (getLayoutResource() != 0)
            setContentView(getLayoutResource());
        // Assigned before init and before the Play Services check, so code reached from those
        // steps already sees this activity as the current instance.
        instance = this;

        init();

        // The Places client is initialised only when Play Services report success; otherwise
        // checkPlayServices has already shown an error dialog or finished the activity.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
    }

    /**
     * Creates the helpers and caches the tooltip colour and tip size that the showTooltip
     * overloads read later, so it must run before any tooltip is shown.
     */
    void init() {

        functionHelper = new FunctionHelper(this);
        serviceHelper = ServiceHelper.getInstance();

        final Resources res = getResources();

        tooltipColor = ContextCompat.getColor(this, R.color.green_3);
        tipSizeRegular = res.getDimensionPixelSize(R.dimen.tip_dimen_regular);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A touch that reaches the bare content view hides the keyboard; returning false leaves
        // the event unconsumed, so normal touch handling continues.
        View view = findViewById(android.R.id.content);
        if (null != view) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppUtils.hideKeyboardForcefully(BaseActivity.this);
                    return false;
                }
            });
        }
    }

    /**
     * Subclasses return their layout id, or 0 to manage the content view themselves.
     */
    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Returns null when no attached fragment carries the tag.
     */
    @Nullable
    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Counts the fragments the support manager currently holds, not the back stack entries.
     */
    public int totalFragments() {
        return fragmentList().size();
    }

    public List<Fragment> fragmentList() {
        return getSupportFragmentManager().getFragments();
    }


    public void showTransparentDialog() {
        showTransparentDialog(false);
    }

    /**
     * On the first call, creates a non-cancelable dialog and shows it only when forced or in the
     * foreground. When it was created but left hidden, the next call shows it through the else
     * branch without the foreground check. For example, a call with false in the background
     * creates it hidden, and a later call shows it.
     */
    public void showTransparentDialog(boolean isForcely) {
        if (transparentDialog == null) {
            transparentDialog = new TransparentProgressDialog(isForcely, this);
            transparentDialog.setCancelable(false);
            if (isForcely || ForegroundUtils.isInForeground())
                transparentDialog.show();
        } else if (transparentDialog != null && !transparentDialog.isShowing())
            transparentDialog.show();
    }


    /**
     * A null argument falls back to the held dialog. Nothing happens unless the app is in the
     * foreground and the dialog is showing; after a dismissal, the held reference is cleared
     * whichever dialog was passed in.
     */
    public void dismissTransparentDialog(TransparentProgressDialog mDialog) {
        if (mDialog == null)
            mDialog = transparentDialog;
        if (ForegroundUtils.isInForeground() && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            transparentDialog = null;
        }
    }


    /**
     * The dialog is always built, but it is shown only while the app is in the foreground.
     */
    public void showCustomDialog(String title, String message, String button) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.singleBtn(title, message, button);
        if (ForegroundUtils.isInForeground())
            dialog.show();
    }

    /**
     * Sets the translucent status bar flag on Lollipop and later; older versions are left
     * unchanged.
     */
    public void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Has no body here; a subclass can override it to tint the status bar.
     */
    public void updateStatusBarColor(int color) {

    }

    /**
     * The five listed fragment types slide in from the bottom and ChefRecipeFragment slides in
     * from the right; every other fragment uses the default transition.
     */
    public void replaceFragment(int containerview, Fragment fragment, String fragTag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment instanceof PostCheckoutFragment || fragment instanceof OutOfStockItemsFragment || fragment instanceof RecipeBoutiqueFragment || fragment instanceof AllCategoriesFragment || fragment instanceof StoreListingFragment) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.do_nothing_animation, R.anim.do_nothing_animation
                    , R.anim.exit_to_bottom);
        }
        if (fragment instanceof ChefRecipeFragment) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.do_nothing_animation, R.anim.do_nothing_animation
                    , R.anim.exit_to_right);
        }

        findFragment("AllProductsFragmentNew");
        // When the map fragment is visible and a ViewPlacesFragment arrives, it is added over the
        // map so the map stays attached; in every other case the container's content is replaced.
        Fragment prevFrag = findFragment("PickupRetailersMapFragment");
        if (isVisible(prevFrag) && fragment instanceof ViewPlacesFragment) {
            isFragmentAdded = true;
            fragmentTransaction.add(containerview, fragment, fragTag);
        } else {
            fragmentTransaction.replace(containerview, fragment, fragTag);
        }

        // The back stack entry is named after the fragment tag, so the entry can later be popped
        // by that name.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragTag);
        if (fragTag.matches("") && addToBackStack)
            fragmentTransaction.addToBackStack(null);
        // Committing with state loss avoids the IllegalStateException after onSaveInstanceState,
        // but this transaction is not kept if the activity state is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Null-safe visibility check used by replaceFragment; a missing fragment counts as not
     * visible.
     */
    private boolean isVisible(@Nullable Fragment fragment) {

        return null != fragment && fragment.isVisible();
    }

    /**
     * This overload always pushes a back stack entry, named by tag rather than fragTag; fragTag is
     * the name findFragment uses.
     */
    public void replaceFragment(int containerview, Fragment fragment, String fragTag, String tag,
                                int enterAnimation, int exitAnimation, int popEnterAnimation,
                                int popExitAnimation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation,
                popExitAnimation);
        fragmentTransaction.replace(containerview, fragment, fragTag);
        fragmentTransaction.addToBackStack(tag).commitAllowingStateLoss();

    }

    /**
     * Queues the pop asynchronously; it runs when the manager next executes pending transactions.
     */
    public void popStackFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    /**
     * Pops synchronously; an IllegalStateException, for example after the state is saved, is
     * logged and not rethrown.
     */
    public void popBackStackImmediate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            fragmentManager.popBackStackImmediate();
        } catch (IllegalStateException e) {

            LogUtil.debug("BaseActivity:popBackStackImmediate", e.toString());
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry; any exception is only
     * reported through sendLogs.
     */
    public void clearFragmentStack() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            AppUtils.sendLogs("ClearingStack", "Still getting this error even after not calling super.onSaveInstanceState()");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Adds without a back stack entry; with immediately set, executePendingTransactions attaches
     * the fragment before returning, so findFragment can locate it right after.
     */
    public void addFragment(int containerview, Fragment fragment, String fragTag, boolean immediately) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerview, fragment, fragTag);
        fragmentTransaction.commitAllowingStateLoss();

        if (immediately) {
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Reads a dynamic link from the launching intent and stores its URL in preferences; the
     * listeners are registered with the activity, so the Tasks API removes them when the activity
     * stops.
     */
    private void fireBaseDeepLinking() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                            System.out.println("productsURL=" + deepLink.toString());
                            AppPreferences.setDeepLinkURL(deepLink.toString());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("", "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Handles a pending deep-link store id once. If a saved retailer has that id it becomes the
     * selected retailer; otherwise a sorry dialog is shown. Both deep-link preferences are cleared
     * either way. String.matches treats storeID as a regex over the whole id, which for plain
     * digits is an exact match.
     */
    private void useDeepLinkStoreID() {

        // matches("") is true only for the empty string, so this block runs only when a store id
        // is stored.
        if (!AppPreferences.getDeepLink_StoreId().matches("")) {
            String storeID = AppPreferences.getDeepLink_StoreId();
            boolean isDeepLinkStore = false;
            List<Retailer> mList = DatabaseManager.getAllRetailers();
            for (Retailer lst : mList) {
                if (lst.getId().matches(storeID)) {
                    isDeepLinkStore = true;
                    break;
                }
            }
            if (isDeepLinkStore)
                DatabaseManager.resetRetailerId(storeID);
            else
                AppUtils.showOkDialog(BaseActivity.this, R.string.alert_title_sorry, R.string.store_is_unavailable);

            AppPreferences.setDeepLinkURL("");
            AppPreferences.setDeepLink_StoreId("");
        }
    }

    /**
     * Builds a new dialog on each call, passing the retailer's open flag, and replaces any dialog
     * still held.
     */
    public void showScheduleOrder(Retailer selectedRetailer) {
        scheduleDialog = new ScheduleDialog(this, selectedRetailer.getStoreOpened());
        scheduleDialog(selectedRetailer);
    }

    private void scheduleDialog(Retailer retailer) {
        // Shows only in the foreground, for a schedulable retailer whose open state differs from
        // the last recorded one. The state is recorded first, so the same state does not show
        // twice. For example, a stored false with a store now open shows the dialog and stores
        // true; a second call while the store is still open is skipped.
        if (ForegroundUtils.isInForeground() && AppPreferences.getRetailerLastOpenCloseStatus() != retailer.getStoreOpened() && retailer.getSchedule()) {

            AppPreferences.setRetailerLastOpenCloseStatus(retailer.getStoreOpened());
            scheduleDialog.showAnim(mBasIn).dismissAnim(mBasOut).show();
            scheduleDialog.setCanceledOnTouchOutside(true);

            // Auto-dismisses after 3000 ms; the Handler is bound to the looper of the calling
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scheduleDialog != null) {
                        scheduleDialog.dismiss();
                        scheduleDialog = null;
                    }
                }
            }, 3000);
        }
    }

    /**
     * A popup that is still held is reused, so the title and body of a second call within its
     * 3-second life are ignored.
     */
    public void showCustomMessages(String messageTitle, String messageBodyText) {

        if (customMessages == null) {
            customMessages = new CustomMessages(this, messageTitle, messageBodyText);
            messagePopUpWithAnim();
        } else
            messagePopUpWithAnim();

    }

    private void messagePopUpWithAnim() {

        // In the background nothing is shown and no dismissal is posted, so the instance stays
        // held and is shown by the next call.
        if (ForegroundUtils.isInForeground()) {
            customMessages.showAnim(mBasIn).dismissAnim(mBasOut).show();
            customMessages.setCanceledOnTouchOutside(true);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (customMessages != null) {
                        customMessages.dismiss();
                        customMessages = null;
                    }
                }
            }, 3000);
        }
    }

    private int tipSizeRegular;
    private int tooltipColor;

    public void showTooltip(View anchor, int textId, int position, boolean autoAdjust, int animation, int width, int height, ViewGroup rootView) {

        // Inflates against the anchor's parent only to get layout params; the view is not attached
        // there and is sized to width by height.
        final TextView content = (TextView) getLayoutInflater().inflate(R.layout.tooltip_textview, (ViewGroup) anchor.getParent(), false);
        content.setText(textId);
        content.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        showTooltip(anchor, content, position, autoAdjust, animation, tooltipColor, rootView);
    }

    /**
     * Uses the tip size cached in init with the colour passed in. The animation lasts 300 ms and
     * the tooltip cancels itself after 3000 ms.
     */
    public void showTooltip(View anchor, View content, int position, boolean autoAdjust, int animation, int tooltipColor, ViewGroup rootView) {
        new Tooltip.Builder(this)
                .anchor(anchor, position)
                .animate(new TooltipAnimation(animation, 300))
                .autoAdjust(autoAdjust)
                .content(content)
                .withTip(new Tooltip.Tip(tipSizeRegular, tipSizeRegular, tooltipColor))
                .into(rootView)
                .debug(false)
                .autoCancel(3000)
                .show();
    }

    /////////////////-------- API Handling ---------------///////////
    Handler handler = new Handler();

    /**
     * Every call posts a runnable that sets the first-call flag back to true after 7000 ms. The
     * request runs only while the flag is true, and a success clears it. For example, a call at 0
     * s succeeds at 1 s, a call at 3 s is skipped, and the runnable from the first call re-enables
     * requests at 7 s. onDestroy also sets the flag to true.
     */
    public void apiCategories(boolean setProgress) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                AppPreferences.setIsFirstCallCategories(true);
            }
        }, 7000);
        if (AppPreferences.isFirstCallCategories()) {
            MyCallback<HomeStoreBean> callbackRetailers = new MyCallback<HomeStoreBean>() {
                @Override
                public void onSuccess(HomeStoreBean retailersResponse) {
                    AppPreferences.setIsFirstCallCategories(false);
                    saveRetailerInfo(retailersResponse);
                }

                @Override
                public void onFail(ElErrorModel eligaError) {
                    functionHelper.showShortToast(eligaError.getFormattedErrorMsg());
                }
            };

            UserAddress defaultLocation = DatabaseManager.getUserDefaultLocation();
            // No request is sent and no progress is shown when there is no default location or
            // when either coordinate is exactly 0. Otherwise the coordinates are sent as strings,
            // so 25.2 and 55.3 become "25.2" and "55.3".
            if (null != defaultLocation) {
                double userLat = defaultLocation.getLatitude();
                double userLong = defaultLocation.getLongitude();
                if (userLat != 0 && userLong != 0) {
                    if (setProgress) {
                        // Progress is shown through serviceHelper; neither callback here dismisses
                        // it.
                        serviceHelper.showDialog(this);
                    }

                    RestClientManager.Companion.getInstance(this).getRetailers("" + userLat,
                        "" + userLong, callbackRetailers);
                }

            }
        }
    }

    /**
     * Clears the retailer table, then saves every retailer in the response. Payment types and the
     * delivery zone are stored as JSON strings, and each retailer is marked open in its interval.
     * Nothing is written when getData() is null.
     */
    public void saveRetailerInfo(HomeStoreBean retailersResponse) {
        if (retailersResponse.getData() != null) {

            Repo<Retailer> retailerRepo = new Repo<>(Retailer.class);
            retailerRepo.clearRetailerTable();
            Gson gson = new Gson();
            for (Retailer retailer : retailersResponse.getData().getRetailers()) {

                retailer.setPaymentTypes(gson.toJson(retailer.getAvailablePaymentTypes()));
                retailer.setRetailer_delivery_zone_string(gson.toJson(retailer.getRetailer_delivery_zone_object()));
                retailer.setRetailerOpenInIntervalTime(true);
                retailer.setRetailerDeliverySlot(new ArrayList<>(retailer.getDeliverySlots()));
                retailer.save(retailerRepo);
            }
            List<Retailer> retailers = DatabaseManager.getAllRetailers();

            // The deep-link store is applied before the fallback, so a valid deep-link retailer
            // wins; the first saved retailer is chosen only when the selected id is still 0.
            if (retailers != null && retailers.size() > 0) {
                useDeepLinkStoreID();

                if (DatabaseManager.getSelectedRetailerId() == 0) {
                    DatabaseManager.resetRetailerId(retailers.get(0).getId());
                }


            }
        }
    }

    /**
     * Convenience overload that neither updates the slot container nor starts the schedule flow.
     */
    public void apiDeliverySlots(String fragName, String storeId, final String deliveryTypeID,
                                 RetailerDeliveryZone retailerDeliveryZoneNew, IUpdateSlot iUpdateSlot) {
        apiDeliverySlots(fragName, storeId, deliveryTypeID, retailerDeliveryZoneNew, false, false, iUpdateSlot);
    }

    /**
     * Sends the store id and basket count. On success the response goes to saveDeliverySlots; on
     * failure only a toast is shown, and iUpdateSlot is not called.
     */
    public void apiDeliverySlots(String fragName, String storeId, final String deliveryTypeID,
                                 RetailerDeliveryZone retailerDeliveryZoneNew, boolean isUpdatingContainer, boolean isScheduleFlow, IUpdateSlot iUpdateSlot) {

        MyCallback<RetailerDeliverySlotsResponse> slot_callback;
        slot_callback = new MyCallback<RetailerDeliverySlotsResponse>() {
            @Override
            public void onSuccess(RetailerDeliverySlotsResponse retailersResponse) {
                saveDeliverySlots(retailersResponse, deliveryTypeID, isUpdatingContainer, isScheduleFlow, iUpdateSlot);
            }

            @Override
            public void onFail(ElErrorModel eligaError) {
                Toast.makeText(BaseActivity.this, getString(R.string.message_slots_not_updated), Toast.LENGTH_SHORT).show();
            }
        };
        RestClientManager.Companion.getInstance(this).getDeliverySlots(storeId, BasketManager.getCount(), slot_callback, retailerDeliveryZoneNew, true);
    }

    /**
     * Stores the retailer and its top delivery slots from the response and updates the selected slot.
     */
    private void saveDeliverySlots(RetailerDeliverySlotsResponse retailers, String deliveryTypeID, boolean isUpdatingContainer, boolean isScheduleFlow, IUpdateSlot iUpdateSlot) {
        // When the response has no data nothing is stored, but iUpdateSlot is still called at the
        // end.
        if (retailers.getData() != null) {
            Repo<RetailerDeliverySlot> ds = new Repo<>(RetailerDeliverySlot.class);

            // Old slots are cleared and the retailer record is updated before the new list is
            // processed.
            ds.clearRetailerDeliverySlot();
            DatabaseManager.updateRetailer(retailers.getData().getRetailer());
            ArrayList<RetailerDeliverySlot> mDelSlots = retailers.getData().getRetailerDeliverySlot();

            // When an order slot or order id is held in the session and the order's slot is
            // missing from the server list, that slot is appended so it stays selectable.
            if ((null != SessionManager.getInstance().getOrderDeliverySlot() ||
                    null != SessionManager.getInstance().getOrderId()) &&
                    !isSlotAvailable(mDelSlots, SessionManager.getInstance().getOrderDeliverySlot())) {
                mDelSlots.add(SessionManager.getInstance().getOrderDeliverySlot());
            }
            // After sorting, only the first slot with id "0" is removed; an instant slot with that
            // id is inserted again below when the retailer qualifies.
            Collections.sort(mDelSlots, new SlotTimeByIdComparator());
            for (int i = 0; i < mDelSlots.size(); i++) {
                if (mDelSlots.get(i).getSlot_id().equals("0")) {
                    mDelSlots.remove(i);
                    break;
                }
            }
            // Keeps only the slots of the first 2 days, as computed by TimeUtils.
            mDelSlots = getTopSlots(mDelSlots, 2);
            // When the selected retailer is open and offers instant or instant-schedule delivery,
            // a slot with id "0" and the current time goes at index 0, so it becomes the default
            // slot below.
            if (null != DatabaseManager.getSelectedRetailer() && DatabaseManager.getSelectedRetailer().getStoreOpened() && (DatabaseManager.getSelectedRetailer().isDeliveryInstantSchedule() || DatabaseManager.getSelectedRetailer().isDeliveryInstant())) {
                RetailerDeliverySlot instantSlot = new RetailerDeliverySlot("0");
                instantSlot.setEstimated_delivery_at(TimeUtils.INSTANCE.getCurrentTime());
                mDelSlots.add(0, instantSlot);
            }

            // Saved under the selected retailer id as the key, for example "12" for retailer 12.
            // Each slot is then flagged with the store's open state and copied into the session
            // list.
            AppPreferences.saveArray("" + DatabaseManager.getSelectedRetailerId(), mDelSlots);
            ArrayList<RetailerDeliverySlot> mDelSlotsArray = new ArrayList<>();
            for (RetailerDeliverySlot retailerDeliverySlot : mDelSlots) {
                retailerDeliverySlot.setRetailerOpen(retailers.getData().getRetailer().getStoreOpened());
                mDelSlotsArray.add(retailerDeliverySlot);
            }
            SessionManager.getInstance().setRetailerDeliverySlots(mDelSlotsArray);
            if (isScheduleFlow)
                showScheduleOrder(retailers.getData().getRetailer());

            // The selection is updated only when HomePageFragment is absent or hidden. The current
            // slot is kept if it is still listed. Otherwise the selection is cleared and the first
            // slot, which may be the instant slot, is posted, or null when the list is empty.
            if (isUpdatingContainer && (findFragment("HomePageFragment") == null || !findFragment("HomePageFragment").isVisible())) {
                if (SessionManager.getInstance().getSelectedDeliverySlot() != null && isSlotAvailable(mDelSlots, SessionManager.getInstance().getSelectedDeliverySlot())) {
                    BusProvider.getInstance().getEventBus().post(new UpdateSelectedSlot(SessionManager.getInstance().getSelectedDeliverySlot()));
                } else {
                    SessionManager.getInstance().setSelectedDeliverySlot(null);
                    if (mDelSlots.isEmpty()) {
                        BusProvider.getInstance().getEventBus().post(new UpdateSelectedSlot(null));

                    } else {
                        BusProvider.getInstance().getEventBus().post(new UpdateSelectedSlot(mDelSlots.get(0)));

                    }
                }
            }
        }
        // Runs after all updates above, and also when the response had no data.
        if (iUpdateSlot != null) {
            iUpdateSlot.updateSlotData();
        }
    }

    private ArrayList<RetailerDeliverySlot> getTopSlots(ArrayList<RetailerDeliverySlot> mDelSlots, int totalDays) {
        return TimeUtils.INSTANCE.getTopSlots(mDelSlots, totalDays);
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set before logging so permission results arriving from now on are handled.
        isRunning = true;

        if (isTrackingEnable){
            EventLoggerFactory.INSTANCE.setCurrentScreen(this,isNavigation,null);
            isNavigation = false;
        }
    }

    @Override
    protected void onStop() {
        isRunning = false;

        // Clears the home view the session holds for this screen once it is no longer visible.
        SessionManager.getInstance().setHomeView(null);
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Restores this activity as the current instance and clears all notifications posted by
        // the app.
        instance = this;
        NotificationManager nMgr = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != nMgr) {
            nMgr.cancelAll();
        }

        // When a locale was recorded and differs from the current system language, the splash
        // screen is started with CLEAR_TOP and this activity finishes. For example, a switch from
        // "en" to "ar" restarts there. The new language is recorded in either case.
        if (!lastAppLocale.isEmpty() && !lastAppLocale.equals(AppUtils.getSystemDefaultLanguage())) {
            Intent intentChangeLanguage = new Intent(this, SplashActivity.class);
            intentChangeLanguage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentChangeLanguage);
            finish();
        }
        lastAppLocale = AppUtils.getSystemDefaultLanguage();
        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // cancelAll removes all notifications posted by this app
        mNotificationManager.cancelAll();

        // The session's current activity is set before super.onResume runs.
        SessionManager.getInstance().setCurrentActivity(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Resets shared state whenever any subclass is destroyed. The categories flag is set to
        // true so the next apiCategories call fetches again, the drawer selection goes back to 1,
        // and the offline order history and tooltip session counter are cleared.
        AppUtils.getInstance();
        AppUtils.hideKeyboardForcefully(this);
        AppPreferences.setIsFirstCallCategories(true);
        if (transparentDialog != null && transparentDialog.isShowing()) {
            transparentDialog.dismiss();
        }
        transparentDialog = null;

        AppPreferences.setSelectionInDrawer(1);
        AppPreferences.setOfflineOrderHistory("");

        AppPreferences.setToolTipSlotMessageForSession(0);

        super.onDestroy();
    }

    /**
     * Has no body here; a subclass can override it to colour its action bar.
     */
    public void setActionBarColor(boolean isFromMoreFragment) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PERMISSION_REQUEST_CODE is handled, and only while the activity is running. An
        // empty result, which happens when the request is interrupted, or a denied first
        // permission shows a warning dialog.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (!isRunning)
                    return;
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The first permission was granted, but this returns early when neither
                    // location permission is held.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                } else {
                    final CustomDialog dialog = new CustomDialog(this);
                    if (dialog.getWindow() != null) {
                        dialog.singleBtn(getString(R.string.dialog_title_warning),
                                getString(R.string.permission_denied),
                                getString(R.string.btn_ok));
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        dialog.show();
                    }
                }
                break;
        }
    }

    ///////////////////////Location related///////////////////////
    @Override
    public void onConnected(Bundle bundle) {
        // On Android M and later, unless this is WelcomeActivity, the progress dialog is dismissed
        // and both location permissions are requested when neither is granted; earlier versions
        // grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getClass() != WelcomeActivity.class)
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    serviceHelper.dismiss();
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
                }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * When a resolution exists, its activity starts with request code 9000 and a send failure is
     * only printed; otherwise the error code is logged.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // If the initial attempt failed, try to resolve it.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error.
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);

            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // No resolution is available, only log the error code
            LogUtil.info("onConnectionFailed", "Location services connection failed with code " + connectionResult.getErrorCode());

        }
    }

    /**
     * Check if the device supports Google Play Services.
     */
    private boolean checkPlayServices() {
        // Check if the device supports Google Play services.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Returns true only on SUCCESS. A recoverable error shows the Play Services dialog, and
        // any other error shows a toast and finishes the activity; both cases return false so
        // onCreate skips the Places setup.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // The user can resolve the error through the Play Services error dialog
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                // Tell the user the device is not supported and close the activity
                Toast.makeText(getApplicationContext(), R.string.device_not_supported, Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }

        return true;
    }

    /**
     * Initialises the Places SDK with the API key string resource and creates a client that is not
     * stored; the method is synchronized on this activity.
     */
    protected synchronized void buildGoogleApiClient() {

        Places.initialize(getApplicationContext(), getString(R.string.google_geo_api_key));
        Places.createClient(this);

    }

    private boolean isSlotAvailable(List<RetailerDeliverySlot> mDelSlots, RetailerDeliverySlot orderSlot) {
            // Delegates to TimeUtils to check whether orderSlot appears in mDelSlots.
            return TimeUtils.INSTANCE.isSlotAvailable(mDelSlots, orderSlot);
    }

}
