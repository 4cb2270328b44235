/*
 * Abstract base for the app's activities. onCreate applies the theme from ShopperInitializer and
 * sets up the status bar and language before calling super.onCreate, inflates the subclass layout,
 * stores itself in the static instance, and then runs init and initializes the Places SDK. The
 * lifecycle callbacks keep shared state in step: isRunning is true between onStart and onStop,
 * SessionManager's current activity is set in onResume and cleared in onPause, and onDestroy
 * resets several AppPreferences values. Helpers wrap fragment transactions and back-stack pops, a
 * single reusable TransparentProgressDialog, and a timed schedule dialog that showScheduleOrder
 * must build before it is shown.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.clevertap.android.sdk.DidClickForHardPermissionListener;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;
import com.ixtatro.shoppercore.animatedDialog.normal.BounceTopEnter;
import com.ixtatro.shoppercore.animatedDialog.normal.SlideBottomExit;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.dialogs.ScheduleDialog;
import com.ixtatro.shoppercore.dialogs.TransparentProgressDialog;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventsData;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.banner.MultiSearchResult;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.ui.auth.phonenumber.FragmentCreateAccount;
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment;
import com.ixtatro.shoppercore.ui.fragment.FragmentCountrySelection;
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation;
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment;
import com.ixtatro.shoppercore.ui.fragment.OutOfStockFragment;
import com.ixtatro.shoppercore.ui.fragment.ShoppingListFragment;
import com.ixtatro.shoppercore.ui.fragment.ViewPlacesFragment;
import com.ixtatro.shoppercore.ui.orderdetail.OrderStatusFragment;
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ForegroundUtils;
import com.ixtatro.shoppercore.utils.FunctionHelper;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.TimeUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply their layout through getLayoutResource and inherit the Google API connection
 * callbacks and the hard-permission listener.
 */
public abstract class BaseActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DidClickForHardPermissionListener {

    private FunctionHelper functionHelper;
    public ServiceHelper serviceHelper;
    /**
     * Request code handed to the Play Services error dialog in checkPlayServices.
     */
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /**
     * Request code for startResolutionForResult in onConnectionFailed, so the result comes back to
     * onActivityResult with 9000.
     */
    private final static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Request code used by onConnected's permission request and matched again in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSION_REQUEST_CODE = 1;
    /**
     * Reassigned in both onCreate and onResume, so it refers to the BaseActivity most recently
     * created or resumed.
     */
    public static BaseActivity instance;
    public static boolean setIntercomUNKNOWN_User = true;
    private int tooltipColor;
    private int tipSizeRegular;
    /**
     * Enter and exit animations, created in onCreate and applied when the schedule dialog is shown
     * and dismissed.
     */
    private BaseAnimatorSet mBasIn;
    private BaseAnimatorSet mBasOut;
    /**
     * Built by showScheduleOrder and set back to null by clearScheduleDialog once the delayed
     * auto-dismiss has run.
     */
    private ScheduleDialog scheduleDialog;
    public boolean isChatOpenedFromEditOrder = false;
    public boolean isFromBrandDetail = false;
    public static Orders reOrderRecord;
    /**
     * True only between onStart and onStop; onRequestPermissionsResult ignores any result that
     * arrives while it is false.
     */
    protected boolean isRunning;
    /**
     * Subclasses can set this to false, which stops onStart from reporting the current screen to
     * the event logger.
     */
    protected boolean isTrackingEnable = true;
    /**
     * Shared progress dialog, created lazily by showTransparentDialog and set to null after a
     * dismiss or in onDestroy.
     */
    public TransparentProgressDialog transparentDialog;
    public static boolean isCustomDialogOpen, isClearBasketDialogOpen;
    /**
     * Set to true by replaceFragment when it adds a ViewPlacesFragment over a visible map fragment
     * instead of replacing.
     */
    protected boolean isFragmentAdded = false;
    /**
     * Starts true and is cleared after the first tracked onStart, so only the first screen report
     * passes true.
     */
    private boolean isNavigation = true;

    /**
     * A return value of 0 makes onCreate skip setContentView, which leaves the subclass to supply
     * its own content.
     */
    public abstract int getLayoutResource();

    @Override
    public void didClickForHardPermissionWithFallbackSettings(boolean withSettings) {
    }

    /**
     * [checkPlayServices].
     *
     * @return it will return boolean status value true / false.
     */
    private boolean checkPlayServices() {
        // Any result other than SUCCESS returns false. Recoverable errors show the Play Services
        // dialog with request code 1000. Any other error shows a toast and finishes this activity.
        int is = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (is != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(is)) {
                GooglePlayServicesUtil.getErrorDialog(is, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(), R.string.eg_device_not_supported, Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * [getTopSlots] gets the top slots of the given list from TimeUtils.
     *
     * @param slots List of slot that contains times slots for the day.
     * @param from  it is passed on to TimeUtils.getTopSlots.
     * @return the top slots.
     */
    private ArrayList<RetailerDeliverySlot> getTopSlots(ArrayList<RetailerDeliverySlot> slots, int from) {
        // Delegates to TimeUtils and passes from through unchanged.
        return TimeUtils.INSTANCE.getTopSlots(slots, from);
    }

    /**
     * Static accessor, used by the delayed runnable in scheduleDialog to read the current dialog
     * of a given activity.
     */
    public static ScheduleDialog getScheduleDialog(BaseActivity baseActivity) {
        return baseActivity.scheduleDialog;
    }

    public static void clearScheduleDialog(BaseActivity baseActivity) {
        // Setting the field to null marks the dialog as handled, so a later delayed dismiss does
        // nothing.
        baseActivity.scheduleDialog = null;
    }

    /**
     * Find slot in recently fetched list.
     *
     * @param originalSlotsList contain times slot of the day.
     * @param slot              the time slots assigned to the fetched order.
     * @return isAvailableSlot of the boolean type true / false.
     */
    private boolean isSlotAvailable(List<RetailerDeliverySlot> originalSlotsList, RetailerDeliverySlot slot) {
        // Delegates the slot lookup to TimeUtils.
        return TimeUtils.INSTANCE.isSlotAvailable(originalSlotsList, slot);
    }

    private boolean isVisible(Fragment fragment) {
        // A null fragment counts as not visible, so callers can pass the result of findFragment
        // straight in.
        return fragment != null && fragment.isVisible();
    }

    //****************show schedule dialog****************//
    private void scheduleDialog(Retailer selectedRetailer) {
        // The dialog is shown only when the app is in the foreground, the retailer's open state
        // differs from the stored one, and the retailer has a schedule. Example: stored false,
        // store now open and scheduled, so true is stored and the dialog shows; a second call with
        // the store still open shows nothing. The method needs the scheduleDialog field set, which
        // showScheduleOrder does first.
        if (ForegroundUtils.isInForeground()) {
            if (AppPreferences.getRetailerLastOpenCloseStatus() != selectedRetailer.getStoreOpened()) {
                if (selectedRetailer.getSchedule()) {
                    // The new status is stored before showing, so the same open or closed state
                    // never triggers the dialog twice in a row.
                    AppPreferences.setRetailerLastOpenCloseStatus(selectedRetailer.getStoreOpened());
                    scheduleDialog.showAnim(mBasIn).dismissAnim(mBasOut).show();
                    scheduleDialog.setCanceledOnTouchOutside(true);
                    // Dismisses the dialog automatically after 3000 ms. The null check covers a
                    // dialog that was already cleared.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getScheduleDialog(BaseActivity.this) != null) {
                                getScheduleDialog(BaseActivity.this).dismiss();
                                clearScheduleDialog(BaseActivity.this);
                            }
                        }
                    }, 3000);
                }
            }
        }
    }
    //****************end show schedule dialog****************//


    /**
     * [addFragment] is to add fragment in given id.
     *
     * @param Frame    it is the id of fragment.
     * @param fragment it is fragment which will be added.
     * @param tag      it is specific tag name for fragment.
     * @param isNow    it is status value to write fragment transaction.
     */
    public void addFragment(int Frame, Fragment fragment, String tag, boolean isNow) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager
                .beginTransaction();
        // The fragment is added on top of whatever the container already holds, and no back-stack
        // entry is recorded.
        fragmentTransaction.add(Frame, fragment, tag);
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // at the cost of losing the change if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        if (isNow) {
            // When isNow is true, the pending transaction runs synchronously, so the fragment is
            // attached before this method returns.
            manager.executePendingTransactions();
        }
    }

    /**
     * [buildGoogleApiClient] is use to build api client for the google api.
     */
    public synchronized void buildGoogleApiClient() {
        String apiKeyName;
        // The key name depends on the smiles flag. Whichever key Secrets holds under that name
        // initializes the Places SDK; no GoogleApiClient is built here.
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            apiKeyName = "eg_google_geo_api_key_smiles";
        } else {
            apiKeyName = "eg_google_geo_api_key";
        }
        Places.initialize(getApplicationContext(), Secrets.INSTANCE.getKeyByName(apiKeyName));
    }


    public void clearFragmentStack() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The pop is
            // asynchronous, and any exception is sent through AppUtils.sendLogs instead of being
            // thrown.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            AppUtils.sendLogs("ClearingStack", "Still getting this error even after not calling super.onSaveInstanceState()");
        }
    }

    public void clearFragmentStackToStore() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Same full, inclusive pop and the same log-and-continue handling as
            // clearFragmentStack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            AppUtils.sendLogs("ClearingStack", "Still getting this error even after not calling super.onSaveInstanceState()");
        }
    }

    /**
     * [dismissTransparentDialog] is use to dismiss / clear the dialog which is showing on the screen.
     *
     * @param transparentDialogTemp it is the object of dialog which we want to dismiss or close.
     */
    public void dismissTransparentDialog(TransparentProgressDialog transparentDialogTemp) {
        // A null argument falls back to the shared transparentDialog.
        if (transparentDialogTemp == null) {
            transparentDialogTemp = transparentDialog;
        }
        // Nothing is dismissed while the app is in the background; the dialog stays up and the
        // field keeps its value.
        if (ForegroundUtils.isInForeground()) {
            if (transparentDialogTemp != null && transparentDialogTemp.isShowing()) {
                transparentDialogTemp.dismiss();
                // The shared field is cleared whenever a showing dialog is dismissed here, so the
                // next showTransparentDialog builds a new dialog.
                transparentDialog = null;
            }
        }
    }

    public Fragment findFragment(String tag) {
        return (Fragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    public List<Fragment> fragmentList() {
        // Returns the fragments currently added to the support FragmentManager; totalFragments
        // counts this list.
        return getSupportFragmentManager().getFragments();
    }

    /**
     * [init] initializing basline classes, dimensionsts, colors etc.
     */
    public void init() {
        // Runs from onCreate before buildGoogleApiClient, and serviceHelper must be set here
        // before onConnected or any callback calls dismiss on it.
        functionHelper = new FunctionHelper(this);
        serviceHelper = ServiceHelper.getInstance();
        Resources resources = getResources();
        tooltipColor = ContextCompat.getColor(this, R.color.green_3);
        tipSizeRegular = resources.getDimensionPixelSize(R.dimen.tip_dimen_regular);
    }

    public void makeStatusBarTransparent() {
        Window window = getWindow();
        int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // The mask equals the flag, so only the translucent-status bit changes and the other
        // window flags stay as they are.
        window.setFlags(flag, flag);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Permission is requested only when both fine and coarse location are denied. The
        // serviceHelper is dismissed first, and the answer arrives in onRequestPermissionsResult
        // with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            serviceHelper.dismiss();
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Attempting to resolve failed connection
        if (connectionResult.hasResolution()) {
            try {
                // Starting an activity dialog that will prompt the user for a fix
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // No resolution is available, log the error code
            LogUtil.info("onConnectionFailed", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the views inflate
        // with it.
        setTheme(ShopperInitializer.Companion.initializeShopper().getTheme());

        AppUtils.setupStatusbar(this);
        AppUtils.setLanguage(this);
        super.onCreate(savedInstanceState);
        if (getLayoutResource() != 0)
            setContentView(getLayoutResource());
        // Stored before init and the Places setup, so other code that reads instance sees this
        // activity from creation onward.
        instance = this;

        init();
        buildGoogleApiClient();
        // The schedule dialog needs these animations; showing it before onCreate has run would
        // pass null animators.
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
    }

    @Override
    public void onDestroy() {
        // Resets session-scoped preferences on the way out: the first categories call flag goes
        // back to true, the drawer selection to 1, the offline order history to an empty string,
        // and the tooltip slot message to 0.
        AppUtils.getInstance().hideKeyboardForcefully(this);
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

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set again in onResume, so SessionManager holds an activity only while
        // one is resumed.
        SessionManager.getInstance().setCurrentActivity(null);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Hide the keyboard whenever the content view is touched

        View view = findViewById(android.R.id.content);

        if (view != null) {
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs after the keyboard is hidden.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppUtils.hideKeyboardForcefully(BaseActivity.this);
                    return false;
                }
            });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A result that arrives after onStop is dropped, so no dialog is shown on a stopped
            // activity.
            if (!this.isRunning) {
                return;
            }
            // An empty grantResults array, as when the request is interrupted, leads to no action.
            if (grantResults.length > 0) {
                // Only the first entry, fine location, decides the outcome. A denial shows a
                // single-button warning dialog with the permission-denied message.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                } else {
                    CustomDialog sessionExpireDialog = new CustomDialog(this);
                    // The dialog is set up and shown only when it has a window, which
                    // getWindow().setSoftInputMode below depends on.
                    if (sessionExpireDialog.getWindow() != null) {
                        String permission = getString(R.string.eg_permission_denied);
                        String warning = getString(R.string.eg_dialog_title_warning);
                        String ok = getString(R.string.eg_btn_ok);

                        sessionExpireDialog.singleBtn(warning, permission, ok);
                        sessionExpireDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        sessionExpireDialog.show();
                    }

                }
            }
        }
    }

    @Override
    public void onResume() {
        // instance is refreshed here so that returning to an older activity makes it current
        // again.
        instance = this;
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // Each resume cancels every notification this app has posted.
        if (notificationManager != null)
            notificationManager.cancelAll();
        // Registered before super.onResume, so SessionManager already holds this activity when
        // subclasses' onResume code runs.
        SessionManager.getInstance().setCurrentActivity(this);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isRunning = true;
        if (isTrackingEnable) {
            // Only the first tracked start passes isNavigation as true; later starts of this
            // activity report false.
            EventLoggerFactory.INSTANCE.setCurrentScreen(this, isNavigation, null);
            isNavigation = false;
        }
    }

    @Override
    public void onStop() {
        this.isRunning = false;
        // The home view registered in SessionManager is released whenever an activity stops.
        SessionManager.getInstance().setHomeView(null);
        super.onStop();
    }

    public void popBackStackImmediate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            // Pops synchronously. An IllegalStateException, such as one thrown after the state has
            // been saved, is logged and ignored.
            fragmentManager.popBackStackImmediate();
        } catch (IllegalStateException ex) {
            LogUtil.debug("BaseActivity:popBackStackImmediate", ex.toString());
        }
    }

    public void popStackFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Asynchronous pop with no exception handling.
        fragmentManager.popBackStack();
    }

    public void replaceFragment(int frame, Fragment fragment, String fragmentName, boolean toBack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Animation arguments are enter, exit, pop enter and pop exit. The listed fragment types
        // slide in from the bottom and leave to the bottom when popped.
        if (fragment instanceof OrderStatusFragment || fragment instanceof OutOfStockFragment || fragment instanceof RecipeBoutiqueFragment ||
                fragment instanceof ShoppingListFragment || fragment instanceof MultiSearchResult || fragment instanceof ChooseLocationFragment || fragment instanceof FragmentCountrySelection
                || fragment instanceof ViewPlacesFragment || fragment instanceof FragmentMyLocation || fragment instanceof FragmentCreateAccount
                || fragment instanceof HomePageFragment) {
            fragmentTransaction.setCustomAnimations(R.anim.eg_enter_from_bottom, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_exit_to_bottom);
        } else if (!TextUtils.isEmpty(EventsData.INSTANCE.getCurrentScreenName())) {
            // Example: current screen "MultiSearch" with last screen "ShoppingList" takes the
            // branch with no animation; any other named screen slides in from the right and exits
            // to the right when popped.
            if (EventsData.INSTANCE.getCurrentScreenName().equals("MultiSearch") && (EventsData.INSTANCE.getLastScreenName().equals("Search_MultiSearch") || EventsData.INSTANCE.getLastScreenName().equals("ShoppingList"))) {
                fragmentTransaction.setCustomAnimations(R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.eg_enter_from_right, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_exit_to_right);
            }
        } else {
            // With no current screen name recorded, no animation is used.
            fragmentTransaction.setCustomAnimations(R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation, R.anim.eg_do_nothing_animation);
        }
        findFragment("AllProductsFragmentNew");
        // A ViewPlacesFragment opened over a visible PickupRetailersMapFragment is added rather
        // than replacing it, so the map stays underneath.
        if (isVisible(findFragment("PickupRetailersMapFragment")) && fragment instanceof ViewPlacesFragment) {
            isFragmentAdded = true;
            fragmentTransaction.add(frame, fragment, fragmentName);
        } else {
            fragmentTransaction.replace(frame, fragment, fragmentName);
        }
        // The back-stack entry takes fragmentName as its name, which is what popBackStack by name
        // matches.
        if (toBack) {
            fragmentTransaction.addToBackStack(fragmentName);
        }
        if (fragmentName.matches("") && toBack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showScheduleOrder(Retailer retailer) {
        // Builds the dialog before scheduleDialog runs, because that method uses the field without
        // a null check.
        scheduleDialog = new ScheduleDialog(this, retailer.getStoreOpened());
        scheduleDialog(retailer);
    }

    public void showTransparentDialog() {
        // Defaults to false, which shows the dialog only while the app is in the foreground.
        showTransparentDialog(false);
    }

    public int totalFragments() {
        return (fragmentList().size());
    }

    public void showTransparentDialog(boolean isSendingLocation) {
        // The first call creates a non-cancelable dialog and shows it only when sending location
        // or when in the foreground. Later calls re-show the existing dialog if it is hidden,
        // whatever the foreground state.
        if (transparentDialog == null) {
            transparentDialog = new TransparentProgressDialog(isSendingLocation, this);
            transparentDialog.setCancelable(false);
            if (isSendingLocation || ForegroundUtils.isInForeground()) {
                transparentDialog.show();
            }
        } else {
            if (!transparentDialog.isShowing()) {
                transparentDialog.show();
            }
        }
    }


    /**
     * [replaceFragment] is use to replace fragment in the specific view.
     *
     * @param frame         it is replace fragment id.
     * @param fragment      it is fragment which will be replaced.
     * @param fragmentName  it is tag of fragment.
     * @param backStackName it is back stack name for fragment.
     * @param fromRight     it is transaction animation of entering fragment.
     * @param fromLeft      it is transaction animation of existing fragment.
     * @param adjustments   it is animation transaction for going back / popping fragment.
     * @param exitTransit   it is animation transaction for exiting / popping fragment.
     */
    public void replaceFragment(int frame, Fragment fragment, String fragmentName, String backStackName, int fromRight, int fromLeft, int adjustments, int exitTransit) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Unlike the four-argument overload, this always replaces and always adds a back-stack
        // entry, named backStackName, with the caller's animations.
        fragmentTransaction.setCustomAnimations(fromRight, fromLeft, adjustments, exitTransit);
        fragmentTransaction.replace(frame, fragment, fragmentName);
        fragmentTransaction.addToBackStack(backStackName).commitAllowingStateLoss();
    }
}
