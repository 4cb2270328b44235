/*
 * Runs the shopper's main screen as one activity that swaps fragments into the flDetail container,
 * drives the header and bottom bar, and reacts to event-bus posts from those fragments. onCreate
 * picks the first screen from the stored default location, deep-link state and market flavour,
 * sometimes only after a chain of REST calls whose callbacks fill SessionManager and
 * DatabaseManager before navigating. Fragments reach the activity through the onHandle overloads,
 * which map integer codes to destinations, and every back press passes through a ladder of
 * visible-fragment checks before the default pop. keepFragmentStack is shared state: a caller sets
 * it false so the next one-argument iReplaceFragment skips the back stack, and it then returns to
 * true. Cart widgets are redrawn from BasketManager whenever cart events arrive.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InAppNotificationListener;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.ixtatro.shoppercore.DeepLinkData;
import com.ixtatro.shoppercore.ExtensionsKt;
import com.ixtatro.shoppercore.HomePageActivity;
import com.ixtatro.shoppercore.PreFetchCallback;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.AllBannerSelected;
import com.ixtatro.shoppercore.bus.event.BannerSelected;
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection;
import com.ixtatro.shoppercore.bus.event.CartThresholdRuleEvent;
import com.ixtatro.shoppercore.bus.event.EventMessageTicket;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HeaderAnimation;
import com.ixtatro.shoppercore.bus.event.HomeCart;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeNavIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.NoStoreSelected;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.bus.event.ReOrderRequest;
import com.ixtatro.shoppercore.bus.event.RecipeClicked;
import com.ixtatro.shoppercore.bus.event.RecipeStoreSelection;
import com.ixtatro.shoppercore.bus.event.RefreshPromoCodeStorePage;
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected;
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart;
import com.ixtatro.shoppercore.bus.event.ShowPg18SnackBar;
import com.ixtatro.shoppercore.bus.event.SnackBarData;
import com.ixtatro.shoppercore.bus.event.StoreOrderCardsVisibility;
import com.ixtatro.shoppercore.bus.event.TrackSubCategory;
import com.ixtatro.shoppercore.bus.event.UpdateSelectedSlot;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.dialogs.SDKClosingDialog;
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo;
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker;
import com.ixtatro.shoppercore.dialogs.slotPickernew.IDeliverySlots;
import com.ixtatro.shoppercore.elWallet.WalletFragment;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.EventsData;
import com.ixtatro.shoppercore.eventLogging.MixPanelEvents;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.BottomBarClickListener;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.interfaces.FeedbackCallback;
import com.ixtatro.shoppercore.interfaces.FragmentBehavior;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.interfaces.HeaderListener;
import com.ixtatro.shoppercore.interfaces.LocationCallBack;
import com.ixtatro.shoppercore.interfaces.ReloadListener;
import com.ixtatro.shoppercore.internal.LocationHelper;
import com.ixtatro.shoppercore.ktx.LogKt;
import com.ixtatro.shoppercore.model.BannerModel;
import com.ixtatro.shoppercore.model.BannersDataModel;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.banner.BannerAbs;
import com.ixtatro.shoppercore.model.banner.BannerLink;
import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdRulesResponse;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.favoriteProductModels.BrandModel;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.orders.tracking.OrderTracking;
import com.ixtatro.shoppercore.model.orders.tracking.OrderTrackingResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.model.userInfo.LoginModel;
import com.ixtatro.shoppercore.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.multiCart.MultiCartFragment;
import com.ixtatro.shoppercore.ui.auth.phonenumber.FragmentCreateAccount;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.custom.home_views.BottomBarView;
import com.ixtatro.shoppercore.ui.custom.home_views.HeaderView;
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragmentRevamp;
import com.ixtatro.shoppercore.ui.fragment.CartFragment;
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment;
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment;
import com.ixtatro.shoppercore.ui.fragment.CommonProductFragment;
import com.ixtatro.shoppercore.ui.fragment.CreditCardsFragment;
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment;
import com.ixtatro.shoppercore.ui.fragment.FragmentDetectLocation;
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation;
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment;
import com.ixtatro.shoppercore.ui.fragment.OrderDetailsFragment;
import com.ixtatro.shoppercore.ui.fragment.OrderHistory;
import com.ixtatro.shoppercore.ui.fragment.OutOfStockFragment;
import com.ixtatro.shoppercore.ui.fragment.ProfileFragment;
import com.ixtatro.shoppercore.ui.fragment.SearchFragment;
import com.ixtatro.shoppercore.ui.fragment.SetupContactInfoFragment;
import com.ixtatro.shoppercore.ui.fragment.ShoppingListFragment;
import com.ixtatro.shoppercore.ui.fragment.SmilesHomeFragment;
import com.ixtatro.shoppercore.ui.orderdetail.OrderStatusFragment;
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment;
import com.ixtatro.shoppercore.ui.pickupmap.PickupRetailersMapFragment;
import com.ixtatro.shoppercore.ui.productlist.AllProductsFragmentNew;
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment;
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment;
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.ui.store.view.category.FragmentProductCategories;
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerListener;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.BannerLocations;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.OrderStatus;
import com.ixtatro.shoppercore.utils.PermissionResult;
import com.ixtatro.shoppercore.utils.PermissionUtils;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.ixtatro.shoppercore.webcalls.GeneralResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.google.gson.Gson;
import com.google.maps.model.LatLng;
import com.huawei.hms.maps.MapsInitializer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces let fragments, the header, the bottom bar, dialogs and in-app
 * messages call back into this activity; several of those callbacks have empty bodies and do
 * nothing here.
 */
public class Home extends BaseActivity implements HandleCallback, LocationCallBack,
        OnClickListener, GeneralCallback, DialogInterface.OnDismissListener, FragmentBehavior, BottomBarClickListener, InAppNotificationListener, InAppNotificationButtonListener {
    /**
     * Log tag for the back-stack dumps written by onCreate and logFragments.
     */
    public static final String TAG = "Fragments";
    /**
     * Static, so it is shared by every Home instance: set when the class loads and reset in each
     * onCreate, it holds the start time of the most recently created Home.
     */
    public static long ACTIVITY_LAUNCH_TIME = System.currentTimeMillis();
    public ImageView ivLocation;
    /**
     * One-shot switch for the one-argument iReplaceFragment: false makes the next non-home
     * fragment replace the screen without a back-stack entry, after which it is set back to true.
     */
    public boolean keepFragmentStack = true;
    public ArrayList<Retailer> listRetailers;
    /**
     * Set false by clearStackTill before it unwinds the back stack.
     */
    public boolean loadHome = true;
    public Retailer retailer;
    public FrameLayout layoutCartCount;
    public ReloadListener reloadListener;
    /**
     * Set true once the cancel-edit state call has resolved, so the second onBackPressed pass pops
     * the cancel screen instead of calling the API again; onResume resets it to false.
     */
    public boolean isCanceEditCall = false;
    /**
     * X coordinate of the latest ACTION_DOWN, captured in dispatchTouchEvent before any child view
     * sees the touch.
     */
    public float x1;
    /**
     * Logs the whole back stack after every change to it; registered in onCreate.
     */
    FragmentManager.OnBackStackChangedListener onBackStackChangedListener = this::logFragments;
    public CartButtonView buttonCard;
    /**
     * Callback for a language-setting request; both outcomes only write a log line.
     */
    MyCallback<LoginModel> callbackLanguageSet = new MyCallback<LoginModel>() {
        @Override
        public void onSuccess(final LoginModel loginModel) {
            LogUtil.info("Fragments", "Send Success");
        }

        @Override public void onFail(final ElErrorModel error) {
            LogUtil.info("Fragments", "Send Success");
        }
    };
    public HeaderView headerView;
    public boolean fetchExpirableTransactions = false;
    public TextView tvCartCount;
    private View touchView, customSnackBar, layoutNoStore, layoutNoSingleStore;
    private TextView btnStoreError, btnSingleStoreError;
    private TextView tvSnackBarMessage, tvNoStoreTitle, tvMsg;
    private ImageView icSnackBarIcon, ivNoStoreIcon, ivCart;
    private PopupWindow mPopupWindow;
    /**
     * The pending task that hides the snack bar, kept so a newer snack bar or a tap can cancel it
     * before it fires.
     */
    private Runnable runnable = null;
    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it binds to the main thread's looper.
     */
    private final Handler snackBarHandler = new Handler();
    /**
     * Set by onHandle code 49 and cleared by the place-order button; onCartClicked reads it to
     * decide whether to flag the cart as opened from home.
     */
    private boolean isEditOrder = false;
    private BottomBarView bottomBarView;
    private LinearLayout bottomBarContainer;
    private boolean isExpanded;
    /**
     * registerForActivityResult must run before the activity reaches STARTED, which a field
     * initializer guarantees.
     */
    public ActivityResultLauncher<Intent> subscriptionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {

                        // Any result other than RESULT_OK is ignored and leaves the
                        // unified-subscription launch flag set.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            CheckoutFragment.Companion.setLaunchingUnifiedSubscription(false);
                            Intent data = result.getData();

                            // Stays false when the result carries no data intent.
                            Boolean isSubscribed = false;
                            if (data != null) {
                                isSubscribed = data.getBooleanExtra("is_subscribed", false);
                            }

                            EventTracker.Companion.getInstance().sendSubscriptionStatus(isSubscribed);

                            // A new subscription refetches the cart threshold rules with
                            // isSubscribed true and forBasket false, so the rules are posted as a
                            // CartThresholdRuleEvent and the cart button is redrawn instead of the
                            // basket being reloaded.
                            if (Boolean.TRUE.equals(isSubscribed)) {
                                getCartThresholdRules(false, true);
                            }
                        }
                    });

    /**
     * Name and id of the last banner handled by onAllBannerSelection; openVoucherIntent and
     * voucherLauncher both send them with the voucher events.
     */
    public String bannerName;
    public Integer bannerId;
    /**
     * Handles the voucher purchase screen: on RESULT_OK it shows a confirmation snack bar, asks
     * store pages to refresh promo codes and clears the unified-subscription flag before reporting
     * the applied voucher.
     */
    public ActivityResultLauncher<Intent> voucherLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            AppUtils.showCustomSnackBarWithIconTint(AppUtils.getStringValue(R.string.eg_voucher_purchased_message),
                                    R.drawable.eg_ic_green_tick, R.color.green_fifty);
                            BusProvider.getInstance().getEventBus().post(new RefreshPromoCodeStorePage());
                            CheckoutFragment.Companion.setLaunchingUnifiedSubscription(false);
                            Intent data = result.getData();

                            // The defaults only hold when no data intent comes back;
                            // getStringExtra returns null for a missing extra, so either value can
                            // still become null.
                            String pageIdentifier = "", offerId = "";
                            if (data != null) {
                                pageIdentifier = data.getStringExtra("PageIdentifier");
                                offerId = data.getStringExtra("OfferId");

                            }
                            EventTracker.Companion.getInstance().sendSmilesVoucherApplied(pageIdentifier, bannerName, bannerId, offerId);
                        }
                    });

    /**
     * Builds an intent that opens Home with the given extras copied onto it.
     */
    public static Intent getInstance(final Context context, final Bundle extras) {
        Intent intent = new Intent(context, Home.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Asks the server to move an edited order out of its cancel-edit state. Success, or one of the
     * four listed error codes, sets isCanceEditCall and re-runs onBackPressed so the second pass
     * skips the API branch and pops the screen; any other failure keeps the user where they are.
     */
    private void callStateApi(String editOrderId) {
        RestClientManager.Companion.getInstance(this).getCancelEditTOPendingStatus(editOrderId, new MyCallback<BaseResponse>() {
            @Override public void onSuccess(BaseResponse model) {
                isCanceEditCall = true;
                onBackPressed();
            }

            @Override public void onFail(ElErrorModel errorModel) {
                if (errorModel.getCode().equals("4305") || errorModel.getCode().equals("4021") || errorModel.getCode().equals("4051") || errorModel.getCode().equals("4008")) {
                    isCanceEditCall = true;
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Clears the app-wide current activity only when it still points at this instance, so a newer
     * activity that registered itself is not wiped by this one pausing or being destroyed.
     */
    private void clearReferences() {
        Activity currActivity = AppUtils.getCurrentActivity();
        if (this.equals(currActivity)) ShopperCoreData.getInstance().setCurrentActivity(null);
    }

    /**
     * Sends the new address to the server behind a progress dialog; on success the server's copy
     * is saved locally as the default and the home tab is selected, while a failure only closes
     * the dialog.
     */
    private void createNewAddressAPI(final UserAddress userAddress) {
        serviceHelper.showDialog(this);
        RestClientManager.Companion.getInstance(this).createNewAddress(userAddress, new MyCallback<UserAddressResponse>() {
            @Override
            public void onSuccess(final UserAddressResponse response) {
                serviceHelper.dismiss();
                saveAddressToDB(response.getData(), () -> selectHomeItem());
            }

            @Override
            public void onFail(final ElErrorModel error) {
                serviceHelper.dismiss();
            }
        });
    }

    /**
     * Turns coordinates into a default UserAddress and registers it: geocodes one result, splits
     * it into named parts, replaces every locally stored address and posts the new one through
     * createNewAddressAPI. Geocoder.getFromLocation blocks while it resolves.
     */
    private void getAddressFromLatLng(final Double latitude, final Double longitude) {
        Address resolvedAddress = null;
        String state, address;
        Geocoder geocoder = new Geocoder(this);

        List<Address> addresses;
        try {
            // Only one candidate is requested; an IOException is treated the same as no result.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);

        } catch (final IOException e) {
            e.printStackTrace();
            addresses = null;
        }

        if (addresses != null && !addresses.isEmpty()) {
            resolvedAddress = addresses.get(0);
        } else {
            // Fallback with a single placeholder line, so getMaxAddressLineIndex returns 0 and the
            // name branch below still has a line to read.
            resolvedAddress = new Address(Locale.getDefault());
            resolvedAddress.setAddressLine(0, "Unnamed location");
        }

        // getMaxAddressLineIndex is -1 when the address has no lines; the name and location text
        // then start empty.
        if (resolvedAddress.getMaxAddressLineIndex() != -1) {
            address = resolvedAddress.getAddressLine(0);
            // The address name is the first line with the country suffix stripped, for example
            // "Marina Walk - Dubai - <country>" becomes "Marina Walk - Dubai ".
            state = address.replace("- United Arab Emirates", "");
        } else {
            address = "";
            state = "";
        }

        String premises = resolvedAddress.getPremises();
        String routeRoad = resolvedAddress.getThoroughfare();
        String street = resolvedAddress.getSubThoroughfare();
        String subLocality = resolvedAddress.getSubLocality();
        String locality = resolvedAddress.getLocality();
        // City comes from the locality, or from the admin area when the locality is empty, passed
        // through AppUtils.getCityFromMapper.
        String city = AppUtils.getCityFromMapper(TextUtils.isEmpty(locality) ? resolvedAddress.getAdminArea() : locality);

        String structuredAddress = "";
        if (AppUtils.isNotEmpty(premises)) {
            structuredAddress = premises;
        }
        if (AppUtils.isNotEmpty(street)) {
            structuredAddress = structuredAddress + " - $street";
        }
        if (AppUtils.isNotEmpty(routeRoad)) {
            structuredAddress = structuredAddress + " - $routeRoad";
        }
        if (AppUtils.isNotEmpty(subLocality)) {
            structuredAddress = structuredAddress + " - $subLocality";
        }
        if (AppUtils.isNotEmpty(locality)) {
            structuredAddress = structuredAddress + " - $locality";
        }


        structuredAddress = structuredAddress.trim();
        structuredAddress = structuredAddress.replace("Street", "St");

        String trimmedAddress = address.replace(" - United Arab Emirates", "");
        if (trimmedAddress.startsWith("-")) {
            trimmedAddress.replaceFirst("-", "");
        }
        // An empty first line is replaced by the fixed country name, so locationAddress is never
        // stored empty.
        if (address.isEmpty()) {
            address = "United Arab Emirates";
        }
        // Removes every stored address before the new one is built, so after saving it is the only
        // local address.
        DatabaseManager.clearAddresses();

        UserAddress userAddress = new UserAddress();
        // The local id is one above the highest stored address id; isSmiles() decides whether it
        // goes into the smiles address id or the regular id.
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            userAddress.setSmilesAddressId(String.valueOf(DatabaseManager.getMaxAddressId() + 1L));
        } else {
            userAddress.setId(String.valueOf(DatabaseManager.getMaxAddressId() + 1L));
        }
        userAddress.setAddressName(state);
        userAddress.setStreet(routeRoad);
        userAddress.setBuildingName(premises);
        userAddress.setApartmentNumber(street);
        userAddress.setCity(city);
        userAddress.setLocationAddress(address);
        userAddress.setLatitude(latitude);
        userAddress.setLongitude(longitude);
        // Defaults for a detected location: marked default and covered, type 0, empty direction,
        // floor and house number, with the stored phone number.
        userAddress.setDefaultAddress(true);
        userAddress.setCovered(true);
        userAddress.setAddressTypeId(0);
        userAddress.setAdditionalDirection("");
        userAddress.setFloor("");
        userAddress.setHouseNumber("");
        userAddress.setPhoneNumber(AppPreferences.getPhone());
        createNewAddressAPI(userAddress);
    }

    /**
     * Fetches click-and-collect retailers behind a forced progress dialog. The list is stored in
     * the session only when click-and-collect is enabled, delivery mode is forced whenever the
     * session list ends up empty, and the callback runs on success and on failure.
     */
    private void getAvailableRetailers(final GeneralCallback callback) {

        serviceHelper.showDialogForcely(Home.this);
        RestClientManager.Companion.getInstance(this).getCnCAvailableRetailers(new MyCallback<HomeStoreBean>() {
            @Override
            public void onSuccess(final HomeStoreBean homeStoreBean) {
                serviceHelper.dismiss();
                if (ShopperInitializer.Companion.initializeShopper().isCNCEnabled()) {
                    SessionManager.getInstance().setCnCChecked(true);
                    SessionManager.getInstance().setAvailableRetailers(homeStoreBean.getData().getRetailers());
                }
                if (SessionManager.getInstance().getAvailableRetailers().isEmpty()) {
                    AppPreferences.isDelivery(true);
                }

                callback.actionCompleted();
            }

            @Override
            public void onFail(final ElErrorModel error) {
                serviceHelper.dismiss();
                // On failure the session list is emptied and delivery mode forced, so later checks
                // of getAvailableRetailers see no pickup stores.
                SessionManager.getInstance().getAvailableRetailers().clear();
                //if error then setIsDelivery to true
                AppPreferences.isDelivery(true);

                callback.actionCompleted();
            }
        });
    }

    /**
     * Last step of the single-store start-up chain: it closes the progress dialog opened by
     * getStoreFlavourStore, stores the store configuration (an empty list when the response or its
     * data is null, or when the call fails) and always runs the callback.
     */
    private void getSingleStoreConfig(GeneralCallback callback, String retailerId) {

        RestClientManager.Companion.getInstance(this).getSingleStoreConfig(retailerId, new MyCallback<StoreConfigParent>() {
            @Override
            public void onSuccess(StoreConfigParent storeConfigParent) {
                serviceHelper.dismiss();

                if (storeConfigParent != null && storeConfigParent.getData() != null) {
                    SessionManager.getInstance().setSingleStoreConfig((ArrayList) storeConfigParent.getData());
                } else {
                    SessionManager.getInstance().setSingleStoreConfig(new ArrayList<>());
                }
                callback.actionCompleted();
            }

            @Override
            public void onFail(final ElErrorModel error) {
                serviceHelper.dismiss();
                SessionManager.getInstance().setSingleStoreConfig(new ArrayList<>());

                callback.actionCompleted();
            }
        });
    }

    /**
     * Looks up the single store for the user's default coordinates. With a retailer it saves it,
     * makes it the selected retailer, then loads its configuration and finally runs the callback;
     * without one, or on failure, it switches the flavour to the grocery section and opens the
     * home tab without ever running the callback.
     */
    private void getStoreFlavourStore(final GeneralCallback callback) {
        serviceHelper.showDialogForcely(this);
        RestClientManager.Companion.getInstance(this).getStoreFlavourStore(DatabaseManager.getUserDefaultLocation().getLatitude(),
                DatabaseManager.getUserDefaultLocation().getLongitude(), new MyCallback<SingleRetailerResponse>() {
                    @Override
                    public void onSuccess(final SingleRetailerResponse response) {
                        ArrayList<Retailer> retailers = new ArrayList<>();
                        // Both the flavour switch and the non-stacked home tab replace the
                        // single-store flow, so onCreate's follow-up (store screen and basket
                        // fetch) never runs on this path.
                        if (response.getRetailer() == null) {
                            keepFragmentStack = false;
                            ShopperInitializer.Companion.initializeShopper().flavour(ShopperInitializer.MarketType.GROCERY_SECTION);
                            selectHomeItem();
                            serviceHelper.dismiss();

                        } else {
                            retailers.add(response.getRetailer());
                            SessionManager.getInstance().setRetailers(retailers);
                            // The progress dialog stays up through the save and is closed only
                            // inside getSingleStoreConfig.
                            DatabaseManager.saveRetailers(retailers, true, new GeneralCallback() {
                                @Override
                                public void actionCompleted() {
                                    DatabaseManager.resetRetailerId(response.getRetailer().getId());
                                    getSingleStoreConfig(callback, response.getRetailer().getId());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(final ElErrorModel error) {
                        serviceHelper.dismiss();
                        keepFragmentStack = false;
                        ShopperInitializer.Companion.initializeShopper().flavour(ShopperInitializer.MarketType.GROCERY_SECTION);
                        selectHomeItem();
                    }
                });
    }

    /**
     * Binds the layout's views and wires the header and bottom bar to this activity. onCreate
     * calls it before attaching the touchView listener, which needs touchView bound.
     */
    private void initialization() {
        listRetailers = new ArrayList<>();
        touchView = findViewById(R.id.touchView);
        customSnackBar = findViewById(R.id.customSnackBar);
        icSnackBarIcon = findViewById(R.id.icSnackBarIcon);
        tvSnackBarMessage = findViewById(R.id.tvSnackBarMessage);
        layoutNoStore = findViewById(R.id.layoutNoStore);
        layoutNoSingleStore = findViewById(R.id.layoutNoSingleStore);
        tvNoStoreTitle = findViewById(R.id.tvNoStoreTitle);
        tvMsg = findViewById(R.id.tvMsg);
        ivNoStoreIcon = findViewById(R.id.ivNoStoreIcon);
        btnStoreError = findViewById(R.id.btnStoreError);
        btnSingleStoreError = findViewById(R.id.btnSingleStoreError);

        layoutCartCount = findViewById(R.id.layoutCartCount);
        bottomBarView = findViewById(R.id.bottomBarView);
        bottomBarContainer = findViewById(R.id.bottom_navigation_container);
        bottomBarView.setListener(this);
        initializePopupWindow();
        ivCart = findViewById(R.id.ivCart);
        buttonCard = findViewById(R.id.buttonCard);
        ivLocation = findViewById(R.id.ivLocation);
        tvCartCount = findViewById(R.id.tvCartCount);

        headerView = findViewById(R.id.headerView);
        // Header actions; most check which fragment is visible before acting, so the same button
        // can do different things per screen.
        headerView.setListener(new HeaderListener() {
            @Override
            public void onLocationClicked() {
                // The address picker opens only over the home page, the smiles home, or the store
                // screen in the single-store flavour; elsewhere the click does nothing.
                boolean isHome = findFragment(HomePageFragment.class.getSimpleName()) != null && findFragment(HomePageFragment.class.getSimpleName()).isVisible();
                boolean isSmiles = findFragment(SmilesHomeFragment.class.getSimpleName()) != null && findFragment(SmilesHomeFragment.class.getSimpleName()).isVisible();
                boolean isStore = findFragment(StoreFragment.class.getSimpleName()) != null && findFragment(StoreFragment.class.getSimpleName()).isVisible() && ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE;

                if (isHome || isSmiles || isStore) {
                    EventTracker.Companion.getInstance().addressClicked("Home Screen");
                    RevampEventFactory.Companion.getInstance().addressClicked();
                    EventLoggerFactory.INSTANCE.addressClick();

                    UiUtils.INSTANCE.showAddressPicker(Home.this, serviceHelper, true, new AddressPickerListener() {
                        @Override
                        public void onAddressSelected(final UserAddress address) {
                            DatabaseManager.changeDefaultLocation(address);
                            // A new default address restarts the app into Home; with isSmiles() a
                            // further Home is started explicitly after the restart call.
                            AppUtils.restartApp(Home.this, new Intent(Home.this, Home.class));
                            if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                                Intent intent = new Intent(Home.this, Home.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onNewAddressClick(final boolean isSubAddress) {


                            // A new address opens manual location entry with "PaymentMethodPicker"
                            // as its source.
                            iReplaceFragment(FragmentMyLocation.getInstance("PaymentMethodPicker", 0, 0, false));

                        }
                    }, true);
                }
            }

            @Override
            public void onRetailerClicked() {
                // The retailer button only works when SharedHelpers reports no order id.
                if (SharedHelpers.isOrderIdEmpty()) {
                    onStoreClicked();
                }
            }

            @Override
            public void onLoginClicked() {
                // Both header buttons open LoginActivity for the same caller value 3; only the
                // mode argument differs, 1 for login and 2 for sign-up.
                startActivity(LoginActivity.getIntent(Home.this, 1, 3));
            }

            @Override
            public void onSignUpClicked() {
                startActivity(LoginActivity.getIntent(Home.this, 2, 3));
            }

            @Override
            public void onCompleteAddressInfoClicked() {
            }

            @Override
            public void onRetailerSlotClicked() {
                new DeliverySlotPicker.Builder(Home.this,
                        new IDeliverySlots() {
                            @Override public void getDeliverySlot(RetailerDeliverySlot deliverySlot) {
                            }

                            @Override public void getDeliverySlot(RetailerDeliverySlot deliverySlot, int mSelectedPosition) {

                                // The previous slot is read before it is overwritten, so the
                                // comparison below sees the old and new slot.
                                updateSelectedSlot(new UpdateSelectedSlot(deliverySlot));
                                RetailerDeliverySlot deliverySlot1 = SessionManager.getInstance().getSelectedDeliverySlot();
                                SessionManager.getInstance().setSelectedDeliverySlot(deliverySlot);

                                if (reloadListener != null) {
                                    // A reload fires only when there was no slot before or the
                                    // estimated delivery time changed, and only if a reload
                                    // listener is registered; when the store screen is hidden it
                                    // is also flagged to reload itself later.
                                    if (deliverySlot1 == null || !TextUtils.equals(deliverySlot1.getEstimated_delivery_at(), deliverySlot.getEstimated_delivery_at())) {
                                        if (findFragment(StoreFragment.class.getSimpleName()) == null
                                                || !findFragment(StoreFragment.class.getSimpleName()).isVisible()) {
                                            SessionManager.getInstance().setStoreReloadRequired(true);
                                        }

                                        reloadListener.onReload();
                                    }
                                }
                            }
                        }, SessionManager.getInstance().getSelectedDeliverySlot(), -1)
                        .build().showPopWin(Home.this);
            }

            @Override
            public void onChatButtonClicked() {
                boolean ishomepage = findFragment(HomePageFragment.class.getSimpleName()) != null && findFragment(HomePageFragment.class.getSimpleName()).isVisible();

                EventTracker.Companion
                        .getInstance()
                        .helpClicked();
                RevampEventFactory.Companion.getInstance().helpClicked();

                AppUtils.openChat(Home.this);
            }

            @Override
            public void onProfileClicked() {
                RevampEventFactory.Companion.getInstance().profileClicked();
                Home.this.onProfileClicked();
            }

            @Override
            public void onCartClicked() {
                RevampEventFactory.Companion.getInstance().cartClicked(false);
                Home.this.onCartClicked(Boolean.TRUE);
            }

            @Override
            public void onAddShoppingClicked() {
                // Opens the shopping list only when it is not already on screen, after tracking
                // the selected retailer's id and name.
                if (findFragment("ShoppingListFragment") == null || !findFragment("ShoppingListFragment").isVisible()) {
                    Retailer retailer = DatabaseManager.getSelectedRetailer();
                    EventTracker.Companion.getInstance().shoppingListClicked(retailer.getId(), retailer.getCompanyName());

                    iReplaceFragment(new ShoppingListFragment());
                }
            }

            @Override
            public void onSearchBarClicked() {
                // The search bar acts as a toggle: over the store search screen it pops that
                // screen immediately.
                if (findFragment("StoreSearchFragment") != null && findFragment("StoreSearchFragment").isVisible()) {
                    popBackStackImmediate();

                } else {
                    // "Home" here means the home page, the pickup map or the smiles home is
                    // visible; this decides both the tracked event and where search opens.
                    boolean isHome = findFragment(HomePageFragment.class.getSimpleName()) != null && findFragment(HomePageFragment.class.getSimpleName()).isVisible() ||
                            findFragment(PickupRetailersMapFragment.class.getSimpleName()) != null && findFragment(PickupRetailersMapFragment.class.getSimpleName()).isVisible() ||
                            findFragment(SmilesHomeFragment.class.getSimpleName()) != null && findFragment(SmilesHomeFragment.class.getSimpleName()).isVisible();
                    RevampEventFactory.Companion.getInstance().searchClick(isHome);
                    EventLoggerFactory.INSTANCE.searchClick(isHome);
                    if (isHome) {
                        // In this branch isHome is true, so the search screen gets source 1 and
                        // the stack is unwound to it; the suggestion branches below always pass 3.
                        clearStackTill(SearchFragment.Companion.getInstance("", isHome ? 1 : 3));
                    } else {
                        if (findFragment(StoreFragment.class.getSimpleName()) != null && findFragment(StoreFragment.class.getSimpleName()).isVisible()
                                && ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE) {
                            // On the single-store store screen, suggestions are pushed on top of
                            // the store, titled with the smiles market string.
                            iReplaceFragment(SearchSuggestionFragment.Companion.newInstance(headerView.getSearchtitle(), isHome ? 1 : 3, getResources().getString(R.string.smiles_market)));
                        } else {
                            // Elsewhere the stack is first cut back (fully in single-store, or
                            // down to the store screen otherwise) and the suggestions are then
                            // pushed with the header's store title.
                            if (ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE) {
                                clearFragmentStack();
                            } else {
                                clearStackTill(new StoreFragment());
                            }
                            iReplaceFragment(SearchSuggestionFragment.Companion.newInstance(headerView.getSearchtitle(), isHome ? 1 : 3, headerView.getStoreTitle()));
                        }
                    }
                }
            }

            @Override
            public void onChangeAddressClicked() {
                // Hide the address change popup
                headerView.showSmilesAddressChangePopUp(false);
                ShopperCoreData.getInstance().trackScreenView("Delivery Address Screen");
                // Reuses onLocationClicked, so the same visible-screen rule decides whether the
                // address picker opens.
                onLocationClicked();
            }

            @Override
            public void onDeliveryTypeChanged(final boolean isDelivery) {
                // A delivery-type change reloads threshold rules and then the basket, and returns
                // to home.
                getBasketFromServer();
                onHomeClicked();
            }
        });
        // Cart button clicks arrive in onClick, which only acts on btnPlaceOrder.
        buttonCard.setClickListener(this);

        FontActivity font = new FontActivity();
        font.getFontGothamMedium(Home.this, tvCartCount);
    }

    /**
     * Inflates the basket-update popup with the drawer as parent only for layout parameters, not
     * attaching it; the popup spans the width and wraps its height, and onDestroy dismisses it if
     * it is showing.
     */
    private void initializePopupWindow() {
        DrawerLayout viewById = findViewById(R.id.drawer_layout);

        View rootView =
                LayoutInflater.from(viewById.getContext()).inflate(R.layout.eg_item_popup_basket_update,
                        viewById, false);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(rootView, width, height);
    }

    /**
     * Returns false only when the basket has items, a retailer is selected and the first basket
     * product belongs to another retailer; for example selected 12 with a first product from 15
     * gives false, and an empty basket or no selected retailer gives true.
     */
    private boolean isBasketOfSameRetailer() {
        final Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();
        final List<ProductModel> products = BasketManager.getAllBasket();
        if (products != null && products.size() > 0 && selectedRetailer != null && selectedRetailer.getIdInt() != products.get(0).getRetailerId())
        {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only while the order history fragment exists and is visible.
     */
    private boolean isOnOrderHistory() {
        return findFragment(OrderHistory.class.getSimpleName()) != null && findFragment(OrderHistory.class.getSimpleName()).isVisible();
    }

    private void openChatWindow() {
        openChatWindow(null);
    }

    private void openElWalletFragment() {
        iReplaceFragment(new WalletFragment());
    }

    /**
     * A pending deep-link store is consumed once and opens HomePageActivity: outside isSmiles()
     * the task is cleared, while with isSmiles() this activity finishes instead. Otherwise a home
     * fragment is placed only when the back stack is empty.
     */
    private void openHome() {
        if (SessionManager.getInstance().isDeepLinkStoreAvailable()) {
            SessionManager.getInstance().setDeepLinkStoreAvailable(false);
            Intent intent = com.ixtatro.shoppercore.HomePageActivity.Companion.newInstance(Home.this);
            if (!ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
            if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                finish();
            }
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                clearFragmentStack();
            } else {
                if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                    // A retailerId extra makes that retailer current and opens its search with the
                    // intent's searchQuery and source 5; the extra is removed so later home clicks
                    // show the smiles home.
                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("retailerId")) {
                        DatabaseManager.resetRetailerId(getIntent().getExtras().getInt("retailerId") + "");
                        iReplaceFragment(SearchFragment.Companion.getInstance(getIntent().getExtras().getString("searchQuery"), 5));
                        getIntent().removeExtra("retailerId");
                    } else {
                        iReplaceFragment(SmilesHomeFragment.getInstance());
                    }
                } else {
                    // A searchQuery/retailerId extra is handed on to the home page, which opens that
                    // retailer's search once; the extra is then removed, as in the Smiles branch.
                    HomePageFragment homePageFragment = HomePageFragment.getInstance();
                    homePageFragment.setArguments(getIntent().getExtras());
                    getIntent().removeExtra("searchQuery");
                    iReplaceFragment(homePageFragment);
                }
            }
        }
    }

    /**
     * Marks the address as default before saving it; the callback runs synchronously right after
     * the save.
     */
    private void saveAddressToDB(final UserAddress userAddress, final GeneralCallback callback) {
        userAddress.setDefaultAddress(true);
        DatabaseManager.saveUserAddress(userAddress);
        callback.actionCompleted();
    }

    /**
     * Reads the first BrandID value from the stored deep-link URL into DeepLinkData; a URL without
     * "BrandID" leaves the brand untouched.
     */
    private void setDeepLinkData() {
        if (AppPreferences.getDeepLinkURL().contains("BrandID")) {
            try {
                Map<String, List<String>> nameValuePairs = AppUtils.getInstance().getUrlParameters(AppPreferences.getDeepLinkURL());
                DeepLinkData.INSTANCE.setDeepLinkBrand(Integer.parseInt(nameValuePairs.get("BrandID").get(0)));
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * GeneralCallback completion performs logout: tracking identity is dropped first, then the
     * server logout runs, and success and failure both clear local data and restart the app, so
     * the device signs out even when the server call fails.
     */
    @Override
    public void actionCompleted() {
        EventLoggerFactory.INSTANCE.signOut();
        EventTracker.Companion.getInstance().removeUserInfo();
        serviceHelper.showDialog(Home.this);
        RestClientManager.Companion.getInstance(this).logout(new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(final GeneralResponse response) {
                serviceHelper.dismiss();
                clearDataAfterLogout();
                EventTracker.Companion.getInstance().removeUserInfo();
                AppUtils.restartApp(Home.this);
            }

            @Override
            public void onFail(final ElErrorModel error) {
                serviceHelper.dismiss();
                clearDataAfterLogout();
                AppUtils.restartApp(Home.this);
            }
        });
    }

    /**
     * A cart animation collapses or expands the floating cart layout; any other animation acts on
     * the header.
     */
    @com.squareup.otto.Subscribe
    public void animateHeader(HeaderAnimation headerAnimation) {
        if (Boolean.TRUE.equals(headerAnimation.getCartAnimation())) {
            buttonCard.hideCartLayout(headerAnimation.getCollapse());
        } else {
            headerView.collapse(headerAnimation.getCollapse());
        }
    }

    /**
     * Returns false to the in-app notification library for every message.
     */
    @Override
    public boolean beforeShow(Map<String, Object> map) {
        try {
            map.toString();
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public void onShow(final CTInAppNotification template) {
    }

    /**
     * Waits the configured number of seconds (for example 5 gives 5000 ms) and then asks for
     * orders awaiting feedback, showing a rating sheet for the first. isOrderFeedbackTimerStarted
     * keeps a single request pending and is reset only on failure or after feedback is submitted,
     * so an empty list or an unrated sheet blocks further checks in this instance.
     */
    public void checkFeedbackPendingOrder() {
        if (!isOrderFeedbackTimerStarted) {
            isOrderFeedbackTimerStarted = true;

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    RestClientManager.Companion.getInstance(Home.this).getPendingFeedbackOrders(null, null, new MyCallback<OrderTrackingResponse>() {
                        @Override
                        public void onSuccess(final OrderTrackingResponse orderTrackingResponse) {

                            List<OrderTracking> orderList = orderTrackingResponse.getOrdersList();
                            if (!orderList.isEmpty()) {
                                SessionManager.getInstance().setPendingFeedbackOrder(orderList.get(0));
                                if (!orderList.isEmpty() && orderList.get(0) != null) {
                                    OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment = OrderFeebackBottomSheetFragment.Companion.getInstance(orderList.get(0).toOrder());
                                    // After submission the registered fragment callback is told
                                    // and the guard is cleared so a later check can run; Unit is
                                    // returned for the Kotlin lambda type.
                                    orderFeebackBottomSheetFragment.setOnFeedbackSubmitted(() -> {
                                        if (fragmentCallback != null) {
                                            fragmentCallback.onFeedbackSubmitted();
                                        }
                                        isOrderFeedbackTimerStarted = false;
                                        return Unit.INSTANCE;
                                    });
                                    orderFeebackBottomSheetFragment.show(getSupportFragmentManager(), "OrderRatingBottomSheetFragment");
                                }
                            }
                        }

                        @Override
                        public void onFail(final ElErrorModel error) {
                            isOrderFeedbackTimerStarted = false;
                        }
                    });
                }
            }, SessionManager.getInstance().getConfigurations().getOrderFeedbackApiDelayInSec() * 1000L);
        }
    }


    /**
     * Wipes the signed-in state: cancels notifications, resets retailer id to "0", clears session,
     * basket, addresses and offline order history, drops login flags and the user id and name,
     * disconnects chat and resets analytics identity. MainActivity is opened midway, and the
     * drawer selection goes to 1 before that and to -1 after.
     */
    public void clearDataAfterLogout() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        AppPreferences.setPG18Confirmed(false);
        DatabaseManager.resetRetailerId("0");
        SessionManager.getInstance().clearSession();
        ShopperCoreData.getInstance().sendTracking("signed_out");
        BasketManager.clearItems();
        DatabaseManager.clearAddresses();
        AppPreferences.setOfflineOrderHistory("");

        AppPreferences.putLogin(false);
        AppUtils.disconnectSendBird(true);
        AppPreferences.putUserId("");
        AppPreferences.putUserName("");
        AppPreferences.putSmilesLogin(false);
        AppPreferences.setSelectionInSettings(-1);
        AppPreferences.setSelectionInDrawer(1);
        AppPreferences.setBackFromHelpShift(false);
        AppUtils.openNewActivity(MainActivity.class);
        AppPreferences.setSelectionInDrawer(-1);
        AppPreferences.setSelectionInSettings(-1);
        AppPreferences.clearNotifyList();

        new Repo<>(UserInfo.class);

        MixPanelEvents.Companion.getInstance().setIdentity();
    }

    /**
     * Walks the back stack from the top, popping every entry whose name differs from the target's
     * simple class name, the tag iReplaceFragment uses. If a match is found it stops there and
     * pushes nothing; only when none matches is the fragment pushed. For a stack [Store,
     * AllProducts, Search] and a StoreFragment target, Search and AllProducts are popped and Store
     * is kept. popBackStack is asynchronous, so the pops are queued.
     */
    public void clearStackTill(final Fragment fragment) {
        loadHome = false;
        FragmentManager fm = getSupportFragmentManager();
        for (int i = fm.getBackStackEntryCount(); i > 0; i--) {
            if (fm.getBackStackEntryAt(i - 1).getName().equalsIgnoreCase(fragment.getClass().getSimpleName())) {
                return;
            }
            fm.popBackStack();
        }
        iReplaceFragment(fragment);
    }

    /**
     * Records where each gesture starts, then lets normal dispatch continue.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Hides the keyboard-dismiss overlay.
     */
    public void enableHideKeyboardView(boolean enable) {
        touchView.setVisibility(View.GONE);
    }

    /**
     * Loads threshold rules first and then the basket, since forBasket is true.
     */
    public void getBasketFromServer() {
        getCartThresholdRules(true, false);
    }


    /**
     * Stores the delivery zone's cart threshold rules in the session. With forBasket the basket is
     * then reloaded; otherwise the rules are posted and the cart button redrawn. A failure reloads
     * the basket whatever forBasket was.
     */
    public void getCartThresholdRules(Boolean forBasket, Boolean isSubscribed) {
        RestClientManager.Companion.getInstance(this).getCartThresholdRules(DatabaseManager
                .getSelectedRetailerDeliveryZone().getDeliveryZoneId(), isSubscribed, new MyCallback<CartThresholdRulesResponse>() {
            @Override
            public void onSuccess(CartThresholdRulesResponse cartThresholdRulesResponse) {
                SessionManager.getInstance().setCartThresholdRules(cartThresholdRulesResponse.getData());
                if (forBasket) {
                    getBasketFromServer(null);
                } else {
                    BusProvider.getInstance().getEventBus().post(new CartThresholdRuleEvent(cartThresholdRulesResponse.getData()));
                    buttonCard.setValues(BasketManager.getRetailerBasket());
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                getBasketFromServer(null);
                LogUtil.error("CartRules", error.getFormattedErrorMsg());
            }
        });
    }

    public EditText getHeaderSearchField() {
        return headerView.getSearchField();
    }

    /**
     * Checks the address first: a failure opens location choice, a success opens the cart,
     * unwinding the stack to it when isReplaceTill is set or pushing it otherwise.
     */
    public void goToCart(final boolean isReplaceTill) {

        ExtensionsKt.checkSmilesAddress(serviceHelper,
                new PreFetchCallback() {
                    @Override public void onFail() {
                        serviceHelper.dismiss();
                        iReplaceFragment(ChooseLocationFragment.getInstance(false));
                    }

                    @Override public void onSuccess() {
                        final BaseFragment fragment = CartFragment.getInstance();
                        if (fragment != null) {
                            if (isReplaceTill) {
                                clearStackTill(fragment);
                            } else {
                                iReplaceFragment(fragment);
                            }
                        }
                    }
                },
                true);
    }

    public void hideCartCircle() {
        layoutCartCount.setVisibility(View.GONE);
    }

    /**
     * Home page, smiles home and location detection are never added to the back stack. Other
     * fragments follow keepFragmentStack, which then goes back to true; for example onCreate sets
     * it false and opens the store unstacked, and the next screen is stacked again.
     */
    @Override
    public void iReplaceFragment(Fragment fragment) {
        if (fragment instanceof HomePageFragment || fragment instanceof SmilesHomeFragment || fragment instanceof FragmentDetectLocation) {
            replaceFragment(R.id.flDetail, fragment, fragment.getClass().getSimpleName(), false);
        } else {
            replaceFragment(R.id.flDetail, fragment, fragment.getClass().getSimpleName(), keepFragmentStack);
            keepFragmentStack = true;
        }
    }

    /**
     * Uses the given flag for this push and also stores it, so a false keeps applying until a
     * one-argument push of a non-home fragment resets it.
     */
    @Override
    public void iReplaceFragment(Fragment fragment, boolean keepFragmentStack) {
        replaceFragment(R.id.flDetail, fragment, fragment.getClass().getSimpleName(), keepFragmentStack);
        this.keepFragmentStack = keepFragmentStack;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_act_home;
    }

    /**
     * Request 300 goes to the location-choice fragment, found by class name or by the
     * "SelectLocationFragment" tag. Other OK results are ignored while a unified subscription is
     * launching. The low 16 bits are masked off because fragment-started requests carry a fragment
     * index in the upper bits; for example 0x10065 masks to 101.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            ChooseLocationFragment frag =
                    (ChooseLocationFragment) findFragment(ChooseLocationFragment.class.getSimpleName());
            if (frag == null) {
                frag =
                        (ChooseLocationFragment) findFragment("SelectLocationFragment");
            }
            frag.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && !CheckoutFragment.Companion.getLaunchingUnifiedSubscription()) {
            int maskedRequestCode = requestCode & 0xFFFF;
            // 200 is compared unmasked and triggers recipe store selection; any other OK result,
            // except a masked 101 or while the edit-profile screen is visible, restarts Home and
            // finishes this instance.
            if (requestCode == 200) {
                BusProvider.getInstance().getEventBus().post(new RecipeStoreSelection());
            } else if (maskedRequestCode != 101
                    && (findFragment("EditProfileFragment") == null || !findFragment("EditProfileFragment").isVisible())) {
                Intent intent = new Intent(this, Home.class);
                startActivity(intent);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes a banner tap. A voucher offer launches the voucher screen; otherwise, with a selected
     * retailer, the banner opens a custom landing screen, a campaign, a brand list, a category
     * list or, failing all those, the store.
     */
    @com.squareup.otto.Subscribe
    public void onAllBannerSelection(AllBannerSelected selected) {
        Bundle bundle = new Bundle();
        final BannerModel banner = selected.getBanner();
        bannerName = banner.getName();
        bannerId = banner.getId();

        if (!TextUtils.isEmpty(banner.getVoucherOfferId())) {
            // The page is "Store Page" when the banner is placed at the first store tier and
            // "Checkout" otherwise.
            String pageId = banner.getLocations().contains(BannerLocations.INSTANCE.getSTORE_TIRE_1()) ? "Store Page" : "Checkout";
            openVoucherIntent(pageId, banner.getVoucherOfferId());
        } else {
            Retailer retailer = DatabaseManager.getSelectedRetailer();
            if (retailer == null) {
                return;
            }


            // Marketing Banner (Custom Screen)
            if (banner.getCustomScreenId() != 0) {
                iReplaceFragment(
                        CustomLandingFragment.Companion.getInstance(banner.getCustomScreenId(), "Marketing Campaign", ""));
            }
            // Campaign
            else if (banner.getCampaignType() == 1) {
                bundle.putSerializable("Campaign", banner);
                bundle.putBoolean("isShowNewScreen", true);
                onHandle(44, bundle);
            } else {

                bundle.putString("retailer_id", retailer.getId());
                bundle.putString("retailer_image", retailer.getPhotoUrl());
                bundle.putString("retailer_name", retailer.getCompanyName());
                bundle.putString("retailer_add", retailer.getCompanyAddress());
                bundle.putString("retailer_min_order", retailer.getMinBasketValue());
                bundle.putString("payment_type", new Gson().toJson(AppUtils.getAvailablePaymentTypes(retailer)));


                bundle.putString("name", banner.getName());
                // Only the first category, sub-category and brand of each list are used; an empty
                // or missing list gives null.
                final BannersDataModel category = banner.getCategories() != null && !banner.getCategories().isEmpty() ? banner.getCategories().get(0) : null;
                final BannersDataModel subCategory = banner.getSubcategories() != null && !banner.getSubcategories().isEmpty() ? banner.getSubcategories().get(0) : null;
                final BannersDataModel brand = banner.getBrands() != null && !banner.getBrands().isEmpty() ? banner.getBrands().get(0) : null;

                if (brand != null) {
                    bundle.putInt("sub_category_id", subCategory != null ? subCategory.getId() : 0);
                    bundle.putString("sub_cat_name", subCategory == null ? "" : subCategory.getName());
                    bundle.putString("cat_name", category != null ? category.getName() : "");

                    bundle.putInt("brandId", brand.getId());
                    bundle.putString("brandName", brand.getName());
                    bundle.putString("brandSlug", brand.getSlug());

                    bundle.putString("imageUrl", brand.getImageUrl());
                    if (!TextUtils.isEmpty(banner.getResolvedBidId())) {
                        bundle.putString("resolvedBidId", banner.getResolvedBidId());
                    }
                    // The brand and category id lists are added only for banners linking more than
                    // one brand.
                    if (banner.getBrandIDs().size() > 1) {
                        bundle.putString("brandIDs", new Gson().toJson(banner.getBrandIDs()));
                        if (banner.getCategoryIDs().size() > 0) {
                            bundle.putString("categoryIDs", new Gson().toJson(banner.getCategoryIDs()));
                        }
                    }
                    bundle.putBoolean("isShowBrand", true);
                    onHandle(44, bundle);
                } else if (subCategory != null || category != null) {
                    if (subCategory != null) {
                        bundle.putInt("sub_category_id", subCategory.getId());
                        bundle.putString("sub_cat_name", subCategory.getName());
                    }

                    if (category != null) {
                        bundle.putString("cat_name", category.getName());
                        bundle.putInt("category_id", category.getId());
                        bundle.putString("name", category.getName());
                        bundle.putString("category_slug", category.getSlug());
                    } else {
                        // A sub-category without a category ends here without opening any screen.
                        return;
                    }
                    bundle.putBoolean("isShowSubCategory", true);
                    onHandle(27, bundle);
                } else {
                    // A banner with no link opens the store unless it is already visible.
                    if (findFragment("StoreFragment") == null || !findFragment("StoreFragment").isVisible()) {
                        onHandle(5);
                    }
                }
            }
        }
    }

    /** The screen's content, which dialogs over it blur. */
    public ViewGroup getParentToBlur() {
        return findViewById(android.R.id.content);
    }

    /**
     * Picks what back means for the current screen. With an empty back stack it decides whether to
     * leave the activity; otherwise special screens are redirected or blocked before the default
     * pop runs at the end.
     */
    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(this);
        // Logged out with an empty stack: without any saved location the app returns to
        // MainActivity, otherwise the activity just closes.
        if (!AppPreferences.isLogin() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (DatabaseManager.getAllLocations().size() <= 0) {
                startActivity(new Intent(Home.this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // From the store screen the grocery-section flavour returns to HomePageActivity; other
            // flavours show the SDK closing dialog once, as reported by SessionManager, and exit
            // on the following press.
            if (findFragment(StoreFragment.class.getSimpleName()) != null && findFragment(StoreFragment.class.getSimpleName()).isVisible()) {
                if (ShopperInitializer.Companion.initializeShopper().getFlavour().equals(ShopperInitializer.MarketType.GROCERY_SECTION)) {
                    startActivity(com.ixtatro.shoppercore.HomePageActivity.Companion.newInstance(this));
                    finish();
                } else {
                    if (!SessionManager.getInstance().isSDKClosingDialogShown()) {
                        new SDKClosingDialog(Home.this, null).showPopWin();
                        return;
                    }
                    EventTracker.Companion.getInstance().sdkExited();
                    finish();
                }
            } else if (findFragment(SmilesHomeFragment.class.getSimpleName()) != null && findFragment(SmilesHomeFragment.class.getSimpleName()).isVisible()) {
                if (!SessionManager.getInstance().isSDKClosingDialogShown()) {
                    new SDKClosingDialog(Home.this, (SmilesHomeFragment) findFragment(SmilesHomeFragment.class.getSimpleName())).showPopWin();
                    return;
                }
                EventTracker.Companion.getInstance().sdkExited();
                finish();
            } else {
                finish();
            }
        } else {

            // With fragments stacked, the smiles home closes the activity directly.
            if (findFragment(SmilesHomeFragment.class.getSimpleName()) != null && findFragment(SmilesHomeFragment.class.getSimpleName()).isVisible()) {
                finish();
            } else {
                // Leaving the delivery address screen first restores the header's address text and
                // cart.
                if (findFragment("DeliveryAddressFrag") != null && findFragment("DeliveryAddressFrag").isVisible()) {
                    UserAddress userDefaultLocation = DatabaseManager.getUserDefaultLocation();
                    if (userDefaultLocation != null) {
                        receivedEvent(new HomeHeaderText(userDefaultLocation.getFormattedAddress(), true));
                    }
                    showCart();
                }
                boolean isPickUpMap = findFragment(PickupRetailersMapFragment.class.getSimpleName()) != null && findFragment(PickupRetailersMapFragment.class.getSimpleName()).isVisible();
                boolean isViewPlaces = findFragment("ViewPlacesFragment") != null && findFragment("ViewPlacesFragment").isVisible();
                boolean isPostCheckout = findFragment("PostCheckoutFragment") != null && findFragment("PostCheckoutFragment").isVisible();
                boolean isRetailerLoader = findFragment("RetailerLoaderFragment") != null && findFragment("RetailerLoaderFragment").isVisible();
                boolean isRequestProduct = findFragment("RequestProductFrag") != null && findFragment("RequestProductFrag").isVisible();

                boolean isCart = findFragment(CartFragment.class.getSimpleName()) != null && findFragment(CartFragment.class.getSimpleName()).isVisible();


                boolean isSmilesSearch = (findFragment(SearchFragment.class.getSimpleName()) != null && findFragment(SearchFragment.class.getSimpleName()).isVisible() &&
                        ((SearchFragment) findFragment(SearchFragment.class.getSimpleName())).getComingFrom() == 5);

                if (findFragment(StoreFragment.class.getSimpleName()) != null) {
                    findFragment(StoreFragment.class.getSimpleName()).isVisible();
                }
                if (findFragment("StoreSearchFragment") != null) {
                    findFragment("StoreSearchFragment").isVisible();
                }

                Fragment secondFragment = findFragment(CustomLandingFragment.class.getSimpleName());

                boolean isCustomLanding =
                        secondFragment != null && secondFragment.isVisible();

                final Fragment fragment = findFragment(AllProductsFragmentNew.class.getSimpleName());
                boolean boolIsProductFragOpnedFromBrand = fragment != null && fragment.isVisible() &&
                        ((AllProductsFragmentNew) fragment).getSelectedBrandProduct() != null;

                Fragment cancelEditFragment = findFragment(CancelOrderFragmentRevamp.class.getSimpleName());
                boolean isCancelEditOrder = (cancelEditFragment != null && findFragment(CancelOrderFragmentRevamp.class.getSimpleName()).isVisible()) ? true : false;


                // The first back press on the cancel-edit screen only calls the state API and
                // returns; callStateApi's callback sets isCanceEditCall and calls back in, and
                // this pass then falls through to the pop.
                if (!isCanceEditCall && isCancelEditOrder) {
                    int revampEditOrderId = cancelEditFragment.getArguments().getInt("OrderId");
                    callStateApi(String.valueOf(revampEditOrderId));
                    return;
                }
                // A brand product list or a smiles search returns straight to the store screen;
                // after a smiles search the store is placed without a back-stack entry if it has
                // to be pushed.
                if (boolIsProductFragOpnedFromBrand || isSmilesSearch) {
                    if (isSmilesSearch) {
                        keepFragmentStack = false;
                    }

                    clearStackTill(new StoreFragment());
                    return;
                }

                // Leaving the pickup places list restores the map's header and footer before the
                // pop.
                if (isViewPlaces) {
                    PickupRetailersMapFragment.setupHeaderFooter();
                }
                // Leaving the pickup map when no pickup retailers are known resets the bottom bar
                // and the click-and-collect flag and opens home.
                if (isPickUpMap && SessionManager.getInstance().getAvailableRetailers().isEmpty()) {
                    BusProvider.getInstance().getEventBus().post(new BottomNavItemSelection(R.id.llRecipes));
                    SessionManager.getInstance().setCnCChecked(false);
                    selectHomeItem();
                    return;
                }
                // These screens never pop back; they always return to the home tab.
                if (isPostCheckout || isRetailerLoader || isRequestProduct) {
                    selectHomeItem();
                    return;
                }
                if (findFragment("RequestProductFrag") != null && findFragment("RequestProductFrag").isVisible() && AppPreferences.isLogin()) {
                    finish();
                    return;
                }
                // When location choice is in the stack, a mandatory address blocks back entirely;
                // the activity closes when no default address exists, or when the screen is
                // visible and no locations are saved.
                if (findFragment(ChooseLocationFragment.class.getSimpleName()) != null) {
                    if (SessionManager.getInstance().isAddressSelectionMandatory()) {
                        return;
                    }
                    UserAddress address = DatabaseManager.getUserDefaultLocation();

                    if (findFragment(ChooseLocationFragment.class.getSimpleName()).isVisible() && DatabaseManager.getAllLocations().size() <= 0 || address == null) {
                        finish();
                        return;
                    }
                }
                // Outside the single-store flavour, leaving a custom landing page unwinds to the
                // store screen.
                if (isCustomLanding && ShopperInitializer.Companion.initializeShopper().getFlavour() != ShopperInitializer.MarketType.SINGLE_STORE) {
                    clearStackTill(new StoreFragment());
                    return;
                }
            }
        }
        // The default pop runs here; if BaseActivity flagged an added fragment, a sub-category
        // tracking event is posted once and the flag is cleared.
        super.onBackPressed();
        if (isFragmentAdded) {
            BusProvider.getInstance().getEventBus().post(new TrackSubCategory());
            isFragmentAdded = false;
        }
    }

    /**
     * Routes a header banner link like onAllBannerSelection but from BannerLink data. With no
     * selected retailer the activity finishes, and the click is logged only for banners not coming
     * from the new home.
     */
    @com.squareup.otto.Subscribe
    public void onBannerSelection(BannerSelected selected) {
        final BannerLink selectedBannerLink = selected.getBannerLink();
        ShopperCoreData.getInstance().trackBannerClick(false, selectedBannerLink);

        if (!selected.isFromNewHome()) {
            EventLoggerFactory.INSTANCE.bannerClick(selected.isSingle() ? "BannerSingle" : "BannerMulti", selected.getBanner(), false, selected.getPosition());
        }

        final BannerLink bannerLink = selected.getBannerLink();
        final BannerAbs banner = selected.getBanner();
        SessionManager.getInstance().setSelectedBannerLink(bannerLink);
        Bundle bundle = new Bundle();
        final Retailer retailer = DatabaseManager.getSelectedRetailer();
        if (retailer == null) {
            finish();
            return;
        }


        bundle.putString("retailer_id", retailer.getId());
        bundle.putString("retailer_image", retailer.getPhotoUrl());
        bundle.putString("retailer_name", retailer.getCompanyName());
        bundle.putString("retailer_add", retailer.getCompanyAddress());
        bundle.putString("retailer_min_order", retailer.getMinBasketValue());

        String json = new Gson().toJson(AppUtils.getAvailablePaymentTypes(retailer));

        // category_id starts as a string; when a category exists it is overwritten under the same
        // key with an int.
        bundle.putString("category_id", bannerLink.getCategoryId() + "");

        bundle.putString("payment_type", json);

        bundle.putString("name", banner.getTitleByLang());

        final RetailerSubCategories category = bannerLink.getCategory();
        final RetailerSubCategories subCategory = bannerLink.getSubCategory();
        final BrandModel brand = bannerLink.getBrand();

        if (brand != null) {
            bundle.putInt("sub_category_id", subCategory != null ? subCategory.getId() : 0);
            bundle.putString("sub_cat_name", subCategory == null ? "" : subCategory.getSubCategoryName());
            bundle.putString("cat_name", category != null ? category.getSubCategoryName() : "");

            bundle.putInt("brandId", bannerLink.getBrandId());
            bundle.putString("brandName", brand.getName());
            bundle.putString("brandSlug", brand.getSlug());

            bundle.putString("imageUrl", brand.getImage_url());
            bundle.putBoolean("isShowBrand", true);

            onHandle(44, bundle);
        } else if (subCategory != null || category != null) {
            if (subCategory != null) {
                // The sub-category id comes from the link's own id field, not from the
                // sub-category object.
                bundle.putInt("sub_category_id", selected.getBannerLink().getSubCategoryId());
                bundle.putString("sub_cat_name", subCategory.getSubCategoryName());
            }

            if (category != null) {
                bundle.putString("cat_name", category.getSubCategoryName());
                bundle.putInt("category_id", category.getId());
                bundle.putString("name", category.getSubCategoryName());
                bundle.putString("category_slug", category.getCategorySlug());
            } else {
                return;
            }
            bundle.putBoolean("isShowSubCategory", true);
            onHandle(27, bundle);
        } else {
            if (findFragment("StoreFragment") == null || !findFragment("StoreFragment").isVisible()) {
                onHandle(5);
            }
        }
    }

    /**
     * Moves the bottom-bar highlight; menu id 4 also refreshes the cart widgets.
     */
    @com.squareup.otto.Subscribe
    public void onBottomNavItemSelected(final BottomNavItemSelection selection) {
        bottomBarView.selectItem(selection.getMenuId());
        if (selection.getMenuId() == 4) {
            showCart();
        }
    }

    /**
     * Does nothing while the cart is visible. A logged-out user whose basket belongs to another
     * retailer is offered to clear it; accepting empties the basket, hides the count and posts a
     * cart update. Otherwise true opens the multi-cart dialog and false opens the cart.
     */
    @Override
    public void onCartClicked(final Boolean isDeliveryToggled) {
        if (findFragment(CartFragment.class.getSimpleName()) == null ||
                !findFragment(CartFragment.class.getSimpleName()).isVisible()) {
            if (!AppPreferences.isLogin() && !isBasketOfSameRetailer()) {
                WarningDialogYesNo warningDialogYesNo = new WarningDialogYesNo(Home.this, new DialogCallYesNo() {
                    @Override
                    public void dialogAccept() {
                        ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket");
                        BasketManager.clearItems();
                        layoutCartCount.setVisibility(View.GONE);
                        tvCartCount.setText("X");
                        BusProvider.getInstance().getEventBus().post(new OnCartUpdate(false));
                    }

                    @Override
                    public void dialogDeny() {
                    }
                }, getString(R.string.eg_dialog_title_alert), getString(R.string.eg_message_different_store_basket), false, getString(R.string.eg_btn_clear), getString(R.string.eg_btn_cancel));

                warningDialogYesNo.show();
            } else {
                instance.isFromBrandDetail = true;
                AppUtils.hideKeyboard(Home.this);

                // The multi-cart dialog cannot be cancelled by tapping outside; it must be closed
                // from its own controls.
                if (isDeliveryToggled) {
                    EventTracker.Companion.getInstance().multiCartsClicked();
                    MultiCartFragment fragment = new MultiCartFragment();
                    fragment.setCancelable(false);
                    fragment.show(getSupportFragmentManager(), "show");
                } else {
                    // Both branches open the cart; only outside edit-order mode is it flagged as
                    // opened from home.
                    if (isEditOrder) {
                        goToCart(false);
                    } else {
                        SessionManager.getInstance().setCartFragmentFromHome(true);
                        goToCart(false);
                    }
                    EventTracker.Companion.getInstance().cartClicked();
                }
            }
        }
    }

    /**
     * Bus events arrive on the posting thread, so the cart refresh is moved to the UI thread.
     */
    @com.squareup.otto.Subscribe
    public void onCartUpdate(OnCartUpdate onCartUpdate) {

        this.runOnUiThread(() -> showCart());
    }

    /**
     * Reuses an existing "BrowseFrag" fragment when present but hidden, and creates the categories
     * screen only when none exists.
     */
    @Override
    public void onCategoryClicked() {
        Fragment f = findFragment("BrowseFrag");
        if (f == null) {
            iReplaceFragment(new FragmentProductCategories());
        } else if (!f.isVisible()) {
            iReplaceFragment(f);
        }
    }

    @Override
    public void onClick(View v) {
        // Leaves edit-order mode before opening the cart.
        if (v.getId() == R.id.btnPlaceOrder) {
            isEditOrder = false;
            onCartClicked(Boolean.FALSE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters: maps are initialized before super.onCreate, the bus and back-stack listener
     * are registered, views are bound, and only then is the first screen chosen, from missing
     * default location, pending deep link, single-store flavour, return from help, or plain home.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        MapsInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        isTrackingEnable = false;
        BusProvider.getInstance().getEventBus().register(this);
        ACTIVITY_LAUNCH_TIME = System.currentTimeMillis();

        LogUtil.debug(TAG, "Fragments list ********************************************************\n");

        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);

        initialization();
        // Returning false lets the touch keep travelling after the keyboard is hidden.
        touchView.setOnTouchListener((view, event) -> {
            AppUtils.hideKeyboardForcefully(Home.this);
            return false;
        });
        // Without a default address the user detects a location first, the screen is not stacked,
        // and any basket is emptied.
        if (DatabaseManager.getUserDefaultLocation() == null) {
            keepFragmentStack = false;
            iReplaceFragment(FragmentDetectLocation.Companion.getInstance("Home", 0, 0));

            BasketManager.clearItems();

        } else if (SessionManager.getInstance().isDeepLinkStoreAvailable()) {
            keepFragmentStack = false;
            selectStoreItem();
            setDeepLinkData();
            // The stored deep-link values are cleared after use so they act only once.
            AppPreferences.setDeepLinkURL("");
            AppPreferences.setDeepLink_StoreId("");
        } else if (ShopperInitializer.Companion.initializeShopper().getFlavour().equals(ShopperInitializer.MarketType.SINGLE_STORE)) {
            // Single-store start waits for the store and its configuration before opening the
            // store unstacked and loading the basket.
            getStoreFlavourStore(new GeneralCallback() {
                @Override
                public void actionCompleted() {
                    keepFragmentStack = false;
                    onStoreClicked();
                    getBasketFromServer();
                }
            });
        } else {
            // After returning from the help screens the last recorded screen is rebuilt; the help
            // flag and FAQ flag are cleared only on the profile path.
            if (AppPreferences.getBackFromHelpShift()) {
                if (AppPreferences.getLastFragment().equals("StoreFragment")) {
                    selectHomeItem();
                } else if (AppPreferences.getLastFragment().equals("ProfileFragment")) {
                    selectMoreItem();
                    if (AppPreferences.getBackFromHelpShift()) {
                        AppPreferences.setBackFromHelpShift(false);
                        if (AppPreferences.getFAQ()) AppPreferences.setFAQ(false);
                    }
                } else if (AppPreferences.getLastFragment().equals("AllProductsFragmentNew")) {
                    popBackStackImmediate();
                    iReplaceFragment(new AllProductsFragmentNew());
                } else if (AppPreferences.getLastFragment().equals("SearchFragment")) {
                    popBackStackImmediate();
                    selectSearchItem();
                } else if (AppPreferences.getLastFragment().equals("CartFragment")) {
                    // The cart path clears the recorded screen before reopening the cart.
                    popBackStackImmediate();
                    AppPreferences.putLastFragment("");
                    goToCart(false);
                } else {
                    AppPreferences.putLastFragment("");
                    selectHomeItem();
                }
            } else {
                ShopperCoreData.getInstance().trackScreenView("Home Screen");
                selectHomeItem();
            }
        }

        EventTracker.Companion.getInstance().setListeners(ShopperCoreData.getInstance().inAppButtonListener);

    }

    /**
     * Unregisters from the bus before teardown so no events reach a destroyed activity; also
     * dismisses the popup, releases the current-activity reference if still this one, and resets
     * drawer selection to 1.
     */
    @Override
    public void onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this);
        if (mPopupWindow != null)
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        clearReferences();
        AppPreferences.setSelectionInDrawer(1);
        super.onDestroy();
    }

    /**
     * When a dialog closes over a visible store screen the header address text is refreshed; any
     * exception, such as a null default address, is printed and ignored.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        try {
            if (totalFragments() > 0) {
                if (findFragment(StoreFragment.class.getSimpleName()) != null && findFragment(StoreFragment.class.getSimpleName()).isVisible()) {
                    receivedEvent(new HomeHeaderText(DatabaseManager.getUserDefaultLocation().getFormattedAddress(), true));
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override public void onDismissed(Map<String, Object> map, Map<String, Object> map1) {

        try {
            map.toString();
        } catch (Exception ex) {
        }

    }

    @Override
    public void onHandle(final String ids, final String names, final String subCatIds, final String subNames) {
    }

    @Override
    public void onHandleLocation(final double latitude, final double longitude, final String roadName) {

    }

    /**
     * Home clicks all go through openHome, so deep-link and back-stack rules apply.
     */
    @Override
    public void onHomeClicked() {
        LogKt.logV(this, "onHomeClicked");
        openHome();
    }

    @Override
    public void onHandleLocation(final double latitude,
                                 final double longitude,
                                 final String locationType,
                                 final String locationName,
                                 final String parentLocationName,
                                 final String address,
                                 final String streetNumber) {
    }

    /**
     * Copies a value from the in-app button's extras, checking "to_be_copied", then "promocode",
     * then "promoCode". A "msg_to_display" extra is shown as a header snack bar in place of the
     * copy toast; for example {promoCode: X, msg_to_display: M} copies X and shows M.
     */
    @Override
    public void onInAppButtonClick(HashMap<String, String> customExtras) {

        customExtras.toString();

        String key = "to_be_copied";

        if (!customExtras.containsKey(key)) {
            key = "promocode";
            if (!customExtras.containsKey(key)) {
                if (customExtras.containsKey("promoCode")) {
                    key = "promoCode";
                } else {
                    key = "";
                }
            }
        }

        if (!TextUtils.isEmpty(key)) {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", customExtras.get(key));
            clipboard.setPrimaryClip(clip);
        }

        if (customExtras.containsKey("msg_to_display")) {
            AppUtils.showHeaderSnackBar(customExtras.get("msg_to_display"), R.drawable.eg_promo);
        } else if (!TextUtils.isEmpty(key)) {
            Toast.makeText(Home.this, "Text copied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A "cancelled_order_id" extra opens order history unless it is already visible.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        if (!isOnOrderHistory()) {
            if (intent.getExtras() != null && intent.getExtras().containsKey("cancelled_order_id")) {
                onHandle(8);
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Moved to the main looper because the bus may post from another thread. This click listener
     * replaces the one showSnackBar set, so a tap only clears the chat badge and the bar hides on
     * its timer.
     */
    @com.squareup.otto.Subscribe
    public void onNewTicketMessage(final EventMessageTicket event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            headerView.setChatButtonIcon(true);
            showSnackBar(new SnackBarData(event.getBody(), R.drawable.eg_ic_chat2));

            customSnackBar.setOnClickListener(v -> headerView.setChatButtonIcon(false));
        });
    }

    /**
     * Paired with onResume, which registers this activity as current again.
     */
    @Override
    public void onPause() {
        clearReferences();
        super.onPause();
    }

    /**
     * Opens the profile unless "MoreFragment" is visible.
     */
    @Override
    public void onProfileClicked() {
        if (findFragment("MoreFragment") == null || !findFragment("MoreFragment").isVisible()) {
            iReplaceFragment(new ProfileFragment());
        }
    }


    /**
     * A back-stack reorder first returns to the store and resets the header icons; the cart is
     * always refreshed and opened only when requested.
     */
    @com.squareup.otto.Subscribe
    public void onReOrderRequest(ReOrderRequest reOrderRequest) {
        if (reOrderRequest.isPopBackstack()) {
            onStoreClicked();
            SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().getEventBus()).post(new HomeCart());
            BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
            BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.VISIBLE, View.GONE, View.GONE));
        }
        showCart();
        if (reOrderRequest.isOpenBasket()) {
            onCartClicked(Boolean.FALSE);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // A grant locates the user and geocodes the position into a new address. A
        // denial opens manual location entry.
        if (requestCode == PermissionUtils.ACCESS_FINE_LOCATION_TO_MOVE_HOME) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                serviceHelper.showDialogForcely(this);
                // Position lookup is asynchronous; its callback geocodes the coordinates and
                // creates the address.
                LocationHelper.getCurrentLatLong(this, (LatLng latLng) -> getAddressFromLatLng(latLng.lat, latLng.lng));

            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // permission denied
                iReplaceFragment(FragmentMyLocation.getInstance("Home", 0, 0));
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                // When neither grant nor denial is reported and no rationale should be shown, the
                // fine-location request is made again.
                PermissionUtils.askForPermission(PermissionUtils.ACCESS_FINE_LOCATION, this);
            }
        } else if (requestCode == PermissionUtils.WRITE_EXTERNAL_STORAGE) {
            // Storage results are broadcast without details; listeners check the permission
            // themselves.
            BusProvider.getInstance().getEventBus().post(new PermissionResult());
        } else if (requestCode == PermissionUtils.NOTIFICATION_REQUEST) {
            // Posts a JSONObject whose isAccepted tells whether the first permission was
            // granted.
            JSONObject permissionEvent = new JSONObject();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    permissionEvent.put("isAccepted", true);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    permissionEvent.put("isAccepted", false);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            BusProvider.getInstance().getEventBus().post(permissionEvent);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Marks this as the current activity and cancels all notifications; a chat opened from edit
     * order pops one screen on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        ShopperCoreData.getInstance().setCurrentActivity(this);
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        if (isChatOpenedFromEditOrder) {
            isChatOpenedFromEditOrder = false;
            popBackStackImmediate();
        }

        // Without isSmiles(), on Android 13 and later, the notification permission is requested on every resume
        // until granted.
        if (!ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionUtils.isPermissionGranted(PermissionUtils.NOTIFICATION_REQUEST, this)) {
                    PermissionUtils.askForPermission(PermissionUtils.NOTIFICATION_REQUEST, this);
                }
            }
        }
        // Cleared on every resume so a cancel-edit screen calls its state API again on the next
        // back press.
        isCanceEditCall = false;
    }

    /**
     * Opens the product list for a screen banner via code 44.
     */
    @com.squareup.otto.Subscribe
    public void onScreenBannerSelection(ScreenBannerSelected selected) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("screen", selected.getScreen());
        bundle.putBoolean("isShowScreen", true);
        onHandle(44, bundle);
    }

    /**
     * The search callback opens the shopping list unless it is already visible.
     */
    @Override
    public void onSearchClicked() {
        if (findFragment("ShoppingListFragment") == null || !findFragment("ShoppingListFragment").isVisible()) {
            iReplaceFragment(new ShoppingListFragment());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // In-app messages are resumed here and suspended in onStop, so they appear only while this
        // activity is visible.
        EventTracker.Companion.getInstance().resumeClevertapInAppNotifications();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventTracker.Companion.getInstance().suspendClevertapInAppNotifications();

    }

    @Override public void onRecipesClicked() {
    }

    /**
     * The single-store flavour always unwinds to the store; others do so only when the store is
     * not visible.
     */
    @Override
    public void onStoreClicked() {
        if (ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE || findFragment(StoreFragment.class.getSimpleName()) == null || !findFragment(StoreFragment.class.getSimpleName()).isVisible()) {
            clearStackTill(new StoreFragment());
        }

    }

    @com.squareup.otto.Subscribe
    public void openRecipeDetails(final RecipeClicked recipeEvent) {
    }

    @com.squareup.otto.Subscribe
    public void receivedEvent(final HomeHeaderText event) {
    }

    @com.squareup.otto.Subscribe
    public void receivedEvent(final HomeCart event) {
        showCart();
    }

    @com.squareup.otto.Subscribe
    public void receivedEvent(final HomeLeftIcons event) {
    }

    @com.squareup.otto.Subscribe
    public void receivedEvent(final HomeNavIcons event) {
        bottomBarContainer.setVisibility(View.GONE);
        bottomBarView.configNavBarForHome();
    }

    @com.squareup.otto.Subscribe
    public void receivedEvent(final HomeRightIcons event) {
    }

    /**
     * Bundle-carrying navigation codes. 44, 27 and 28 all open the product list; 44 and 27 also
     * record it as the last screen, which onCreate uses to rebuild after the help screens. 31
     * clears the stack before the order confirmation.
     */
    @Override
    public void onHandle(final int code, final Bundle bundle) {
        switch (code) {
            case 5:
                if (findFragment("StoreFragment") == null || !findFragment("StoreFragment").isVisible()) {
                    final Fragment fragment = new StoreFragment();
                    fragment.setArguments(bundle);
                    iReplaceFragment(fragment);
                }
                break;

            case 44:
                ShopperCoreData.getInstance().trackScreenView("Brand Details Screen");
                AllProductsFragmentNew allProductsFragmentNew = AllProductsFragmentNew.Companion.newInstance(bundle);
                AppPreferences.putLastFragment("AllProductsFragmentNew");
                iReplaceFragment(allProductsFragmentNew);
                break;
            case 27:
                AppPreferences.putLastFragment("AllProductsFragmentNew");
                ShopperCoreData.getInstance().trackScreenView("Categories Screen");
                iReplaceFragment(AllProductsFragmentNew.Companion.newInstance(bundle));
                break;
            case 28:
                ShopperCoreData.getInstance().trackScreenView("Brand Details Screen");
                iReplaceFragment(AllProductsFragmentNew.Companion.newInstance(bundle));
                break;
            case 29:
            // 29 and 39 both open the cart without unwinding.
            case 39:
                goToCart(false);
                break;
            case 50:
                final Fragment retailerFragment = new OutOfStockFragment();
                retailerFragment.setArguments(bundle);
                iReplaceFragment(retailerFragment);
                break;
            case 31:
                clearFragmentStack();
                ShopperCoreData.getInstance().trackScreenView("Order Confirmation Screen");
                final Fragment order_confirmation = new OrderStatusFragment();
                order_confirmation.setArguments(bundle);
                iReplaceFragment(order_confirmation);
                break;
            case 45:
                final Fragment commonProductsScreen = CommonProductFragment.newInstance(bundle);
                iReplaceFragment(commonProductsScreen);
                break;
            default:
                break;
        }
    }

    /**
     * String-carrying codes: 12 opens chat with the given ticket text, 29 opens the cart by
     * unwinding to it, 55 opens account creation.
     */
    @Override
    public void onHandle(final int classCode, final String json) {
        new Bundle();
        switch (classCode) {
            case 5:
                selectStoreItem();
                break;
            case 12:
                openChatWindow(json);
                break;
            case 23:
                new Bundle().putString("json", json);
                receivedEvent(new HomeLeftIcons(View.VISIBLE, View.GONE, View.GONE));
                break;
            case 29:
                goToCart(true);
                break;
            case 55:
                iReplaceFragment(FragmentCreateAccount.Companion.getInstance(3));
                break;
            default:
                break;
        }
    }

    /**
     * Plain navigation codes from fragments and menus.
     */
    @Override
    public void onHandle(final int classCode) {
        switch (classCode) {
            case 1:
                // Flag 0 pops everything above the StoreFragment entry and keeps that entry.
                getSupportFragmentManager().popBackStack("StoreFragment", 0);
                selectStoreItem();
                break;
            case 2:
                ShopperCoreData.getInstance().trackScreenView("Delivery Address Screen");
                iReplaceFragment(ChooseLocationFragment.getInstance(true));
                break;
            case 4:
                openElWalletFragment();
                break;
            case 5:
                selectStoreItem();
                break;
            case 8:
                RevampEventFactory.Companion.getInstance().ordersClicked();
                selectOrdersItem();
                break;
            case 10:
                // When logged in, home is selected and code 15 then selects it a second time.
                if (AppPreferences.isLogin()) {
                    selectHomeItem();
                    onHandle(15);
                    break;
                }
                selectHomeItem();
                break;
            case 11:
                AppUtils.showFAQ(this);
                break;
            case 12:
                openChatWindow();
                break;
            case 15:
                selectHomeItem();
                break;
            case 33: {
                Intent intent = new Intent(Home.this, Home.class);
                // Starts a fresh Home as the only activity in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            }
            case 38:
                // After clearing data, registration is started with request 2; its OK result
                // reaches onActivityResult, where masked 2 is not 101 and so Home restarts.
                clearDataAfterLogout();
                final Intent mainActivity = new Intent(Home.this, RegistrationActivity.class);
                mainActivity.putExtra("fromMain", false);
                startActivityForResult(mainActivity, 2);
                break;
            case 46: {
                Fragment fragmentReg = findFragment("RegistrationFragmentNew");
                // Setup replaces the visible registration screen without a back-stack entry and is
                // stacked everywhere else.
                boolean keepStack = !(fragmentReg != null && fragmentReg.isVisible());
                replaceFragment(R.id.flDetail, SetupContactInfoFragment.newInstance(), "SetupDeliveryAddressFragment", keepStack);
                break;
            }
            case 47:
                // Logged in: a sign-out confirmation opens; the listener set through
                // setNegativeButtonClickListener resets payment terms and logs out via
                // actionCompleted, the other only dismisses. Logged out users are signed out at
                // once.
                if (AppPreferences.isLogin()) {
                    final CustomDialog customDialog = new CustomDialog(Home.this);
                    customDialog.twoBtnWithClickAction(getString(R.string.eg_menu_sign_out), getString(R.string.eg_message_want_to_logout), getString(R.string.eg_btn_no), 0, getString(R.string.eg_btn_yes), 0, new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setNegativeButtonClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            AppPreferences.setPaymentTermsConfirmed(false);
                            actionCompleted();
                        }
                    });
                    customDialog.show();
                } else {
                    actionCompleted();
                }
                break;
            case 48:
                selectMoreItem();
                break;
            case 49:
                // Edit-order mode is set before opening the cart so onCartClicked skips the
                // from-home flag.
                isEditOrder = true;
                ShopperCoreData.getInstance().trackEditOrderProductsAction();
                onCartClicked(Boolean.FALSE);
                break;
            case 52:
                iReplaceFragment(new CreditCardsFragment());
                break;
            case 54:
                selectCategoryItem();
                headerView.showSmilesAddressChangePopUp(false);
                break;
            case 57: {
                // The address-change popup is shown over the smiles home, over the store only in
                // single-store flavour, and hidden everywhere else.
                Fragment mainFrame = getSupportFragmentManager().findFragmentById(R.id.flDetail);
                if (mainFrame instanceof SmilesHomeFragment) {
                    headerView.showSmilesAddressChangePopUp(true);
                } else if (mainFrame instanceof StoreFragment) {
                    headerView.showSmilesAddressChangePopUp(ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.SINGLE_STORE);

                } else {
                    headerView.showSmilesAddressChangePopUp(false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A cancel-edit order makes its retailer current and opens the cancel screen; other orders
     * open details, unwinding to them when the current tracked screen is "PurchaseOrder".
     */
    @Override
    public void onHandle(final Orders orders) {
        ShopperCoreData.getInstance().trackScreenView("Order Details Screen");
        if (orders.getStatusId() == OrderStatus.CANCEL_EDIT.getValue()) {
            DatabaseManager.resetRetailerId(String.valueOf(orders.getRetailerId()));
            iReplaceFragment(CancelOrderFragmentRevamp.Companion
                            .getInstance(orders.getOrderId(), orders, false));
        } else {
            final OrderDetailsFragment fragment = OrderDetailsFragment.Companion.getInstance(orders);
            if ("PurchaseOrder".equals(EventsData.INSTANCE.getCurrentScreenName())) {
                clearStackTill(fragment);
            } else {
                iReplaceFragment(fragment);
            }
        }
    }

    /**
     * These helpers click bottom-bar items so the bar's own listener performs the navigation.
     */
    public void selectCategoryItem() {
        bottomBarView.clickItem(R.id.llCategory);
    }

    public void selectHomeItem() {

        bottomBarView.clickItem(R.id.llHome);
    }

    public void selectMoreItem() {
        bottomBarView.clickItem(R.id.llProfile);
    }

    /**
     * Order history bypasses the bottom bar and is always stacked.
     */
    public void selectOrdersItem() {
        OrderHistory orderHistory = new OrderHistory();
        replaceFragment(R.id.flDetail, orderHistory, "OrderHistory", true);
    }
    public void selectSearchItem() {
        bottomBarView.clickItem(R.id.llSearch);
    }

    public void selectStoreItem() {
        bottomBarView.clickItem(R.id.llStore);
    }

    /**
     * Hands the event's header builder to the header view.
     */
    @com.squareup.otto.Subscribe
    public void setHeader(final Header header) {
        headerView.setHeader(header.getBuilder());
    }

    public void setHeaderColor(int colorId) {
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * The cart icon and count depend on a first basket product and a selected retailer; the
     * floating button also needs a non-empty retailer basket and no doNotShowCartButton flag.
     * Store order cards get the opposite visibility. Only the icon update is posted to the UI
     * thread.
     */
    public void showCart() {
        if (BasketManager.getFirstProduct() == null || DatabaseManager.getSelectedRetailer() == null) {
            this.runOnUiThread(() -> {
                ivCart.setImageResource(R.drawable.eg_ic_cart_inactive);
                layoutCartCount.setVisibility(View.GONE);
            });
        } else {
            this.runOnUiThread(() -> {
                ivCart.setImageResource(R.drawable.eg_ic_cart_active);
                layoutCartCount.setVisibility(View.VISIBLE);
            });
        }

        if (DatabaseManager.getSelectedRetailer() == null || EventsData.INSTANCE.doNotShowCartButton() ||
                BasketManager.getRetailerBasket().isEmpty()) {
            buttonCard.setVisibility(View.GONE);
            BusProvider.getInstance().getEventBus().post(new StoreOrderCardsVisibility(true));
        } else {
            buttonCard.setVisibility(View.VISIBLE);
            BusProvider.getInstance().getEventBus().post(new StoreOrderCardsVisibility(false));
            buttonCard.setValues(BasketManager.getRetailerBasket());
        }
    }

    /**
     * Sets the cart icon and count from the flag alone, on the UI thread.
     */
    public void showCartAvailable(final Boolean show) {
        if (!show) {
            this.runOnUiThread(() -> {
                ivCart.setImageResource(R.drawable.eg_ic_cart_inactive);
                layoutCartCount.setVisibility(View.GONE);
            });
        } else {
            this.runOnUiThread(() -> {
                ivCart.setImageResource(R.drawable.eg_ic_cart_active);
                layoutCartCount.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Same rule as the floating-button part of showCart, plus an explicit GONE request from the
     * event.
     */
    @com.squareup.otto.Subscribe
    public void showCartFloatingButton(ShowFloatingCart cart_event) {
        Retailer retailer = DatabaseManager.getSelectedRetailer();

        if (cart_event.getVisibility() == View.GONE || retailer == null || EventsData.INSTANCE.doNotShowCartButton() ||
                BasketManager.getRetailerBasket().isEmpty()) {
            buttonCard.setVisibility(View.GONE);
            BusProvider.getInstance().getEventBus().post(new StoreOrderCardsVisibility(true));
        } else {
            buttonCard.setVisibility(View.VISIBLE);
            BusProvider.getInstance().getEventBus().post(new StoreOrderCardsVisibility(false));
            buttonCard.setValues(BasketManager.getRetailerBasket());
        }
    }

    /**
     * Shows the error overlay matching the screen type; a single-store-unavailable event swaps to
     * the other layout. Button listeners are set on every visible event, replacing earlier ones.
     */
    @com.squareup.otto.Subscribe
    public void showNoStoreError(final NoStoreSelected event) {
        if (event.getVisibility() == View.VISIBLE) {
            layoutNoStore.setVisibility(View.VISIBLE);
            if (event.getScreenType() == NoStoreSelected.SHOPPING_LIST) {
                tvNoStoreTitle.setText(R.string.eg_title_no_store_shopping_list_error);
                ivNoStoreIcon.setImageResource(R.drawable.eg_ic_shopping_list_error);
            } else if (event.getScreenType() == NoStoreSelected.CART) {
                tvNoStoreTitle.setText(R.string.eg_title_basket_error);
                ivNoStoreIcon.setImageResource(R.drawable.eg_ic_basket_error);
            } else if (event.getScreenType() == NoStoreSelected.SINGLE_STORE_NOT_AVAILABLE) {
                layoutNoStore.setVisibility(View.GONE);
                layoutNoSingleStore.setVisibility(View.VISIBLE);
            } else {
                tvNoStoreTitle.setText(R.string.eg_title_no_store_error);
                ivNoStoreIcon.setImageResource(R.drawable.eg_ic_store_error);
            }
            btnStoreError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    onHomeClicked();
                }
            });

            btnSingleStoreError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The location screen is placed without a back-stack entry and the
                    // single-store error closes.
                    keepFragmentStack = false;
                    iReplaceFragment(ChooseLocationFragment.getInstance(false));
                    layoutNoSingleStore.setVisibility(View.GONE);
                }
            });

            headerView.showLogoOnly(false);
        } else {
            layoutNoStore.setVisibility(View.GONE);
            layoutNoSingleStore.setVisibility(View.GONE);
        }
    }

    @com.squareup.otto.Subscribe
    public void showPg18SnackBar(ShowPg18SnackBar event) {
        headerView.showPg18SnackBar(event.getProduct());
    }

    /**
     * Shows one message at a time: while a snack bar is visible new ones are dropped, not queued.
     * It hides after 3000 ms, or earlier on tap, which also cancels the timer. A tint of 0 means
     * no colour filter is applied.
     */
    @com.squareup.otto.Subscribe
    public void showSnackBar(SnackBarData event) {
        if (customSnackBar.getVisibility() == View.VISIBLE) {
            return;
        }
        customSnackBar.setVisibility(View.VISIBLE);
        tvSnackBarMessage.setText(event.getMessage());
        icSnackBarIcon.setImageResource(event.getIcon());
        if (event.getIconTint() != 0) {
            icSnackBarIcon.setColorFilter(getResources().getColor(event.getIconTint()));
        }
        if (this.runnable != null) {
            snackBarHandler.removeCallbacks(this.runnable);
        }
        this.runnable = () -> customSnackBar.setVisibility(View.GONE);
        snackBarHandler.postDelayed(this.runnable, 3000);
        customSnackBar.setOnClickListener(v -> {
            if (runnable != null) {
                snackBarHandler.removeCallbacks(runnable);
            }
            customSnackBar.setVisibility(View.GONE);
        });
    }

    @com.squareup.otto.Subscribe
    public void updateSelectedSlot(UpdateSelectedSlot event) {
        headerView.setRetailerTime(event.getSlot());
    }

    /**
     * Chat opens only for logged-in users; others get no response.
     */
    private void openChatWindow(String createNewTicketString) {
        if (AppPreferences.isLogin()) {
            AppUtils.openChat(this, createNewTicketString);
        }
    }

    /**
     * Retailer id 0 just hides the count. A logged-in user with a selected retailer fetches the
     * basket, and only a response marked latest replaces the local basket and runs the callback;
     * failures only log. Everyone else gets a local cart refresh.
     */
    public void getBasketFromServer(GeneralCallback callback) {
        if (DatabaseManager.getSelectedRetailerId() == 0) {
            layoutCartCount.setVisibility(View.GONE);
        } else if (AppPreferences.isLogin() && DatabaseManager.getSelectedRetailer() != null) {
            RestClientManager.Companion.getInstance(this)
                    .getBasket(new MyCallback<TopProductsResponse>() {
                        @Override
                        public void onSuccess(final TopProductsResponse response) {

                            if (response.isLatestBasket()) {
                                final ArrayList<ProductModel> products = response.getBasketItemList();
                                BasketManager.clearItems();
                                if (response.getBasketItemList().size() == 0) {
                                    layoutCartCount.setVisibility(View.GONE);

                                } else {
                                    BasketManager.insertAllProducts(products);
                                }
                                if (callback != null) {
                                    callback.actionCompleted();
                                }
                            }
                        }

                        @Override
                        public void onFail(final ElErrorModel error) {
                            LogUtil.error("Cart", error.getFormattedErrorMsg());
                        }
                    });
        } else {
            showCart();
        }
    }

    /**
     * Store-scoped version of the delayed feedback check: no guard flag and no submission hook,
     * and a non-empty store id filters the request, otherwise it asks for all stores.
     */
    public void checkFeedbackPendingOrder(String tempStoreId) {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                MyCallback callbacl = new MyCallback<OrderTrackingResponse>() {
                    @Override
                    public void onSuccess(final OrderTrackingResponse orderTrackingResponse) {
                        List<OrderTracking> orderList = orderTrackingResponse.getOrdersList();
                        if (!orderList.isEmpty()) {
                            SessionManager.getInstance().setPendingFeedbackOrder(orderList.get(0));
                            if (orderList.get(0) != null) {
                                OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment = OrderFeebackBottomSheetFragment.Companion.getInstance(orderList.get(0).toOrder());
                                orderFeebackBottomSheetFragment.show(getSupportFragmentManager(), "OrderRatingBottomSheetFragment");
                            }
                        }
                    }

                    @Override
                    public void onFail(final ElErrorModel error) {

                    }
                };

                if (tempStoreId != null && !tempStoreId.isEmpty()) {
                    RestClientManager.Companion.getInstance(Home.this).getPendingFeedbackOrders(tempStoreId, null, callbacl);
                } else {
                    RestClientManager.Companion.getInstance(Home.this).getPendingFeedbackOrders(null, null, callbacl);

                }
            }
        }, SessionManager.getInstance().getConfigurations().getOrderFeedbackApiDelayInSec() * 1000L);
    }

    /**
     * Set by fragments that want to know when feedback from checkFeedbackPendingOrder() is
     * submitted.
     */
    private FeedbackCallback fragmentCallback;

    public void setFragmentFeedbackCallback(FeedbackCallback callback) {
        this.fragmentCallback = callback;
    }

    boolean isOrderFeedbackTimerStarted = false;
    boolean isOrderFeedbackTimerStoreStarted = false;

    /**
     * Does nothing when the initializer supplies no voucher intent. Otherwise it sets the
     * unified-subscription flag so onActivityResult ignores the result, and reports "checkout" in
     * any case as "Promocode Drawer".
     */
    public void openVoucherIntent(String pageIdentifier, String offerId) {

        Intent intent = ShopperInitializer.Companion.initializeShopper().getVoucherSubscriptionIntent();

        if (intent != null) {
            CheckoutFragment.Companion.setLaunchingUnifiedSubscription(true);
            intent.putExtra("PageIdentifier", pageIdentifier);
            intent.putExtra("OfferId", offerId);
            intent.putExtra("isFromIxtatro", true);

            String tempPageId = pageIdentifier.equalsIgnoreCase("checkout") ? "Promocode Drawer" : pageIdentifier;
            EventTracker.Companion.getInstance().sendVoucherBannerClickEvent(tempPageId, bannerName, bannerId, offerId);
            voucherLauncher.launch(intent);
        }
    }


    /**
     * Debug dump of back-stack entry names, bottom first.
     */
    private void logFragments() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        LogUtil.debug(TAG, "Fragments list ********************************************************\n");
        for (int i = 0; i < count; i++) {
            LogUtil.debug(TAG, getSupportFragmentManager().getBackStackEntryAt(i).getName() + "\n");
        }
    }


    /**
     * Prepares the header for the retailer list. Only the HomeNavIcons call changes anything in
     * this class, hiding the bottom bar; the other handlers called here have empty bodies. Left
     * icons depend on whether any stored retailer is open.
     */
    public void pushRetailerFragment() {
        receivedEvent(new HomeRightIcons(View.GONE, View.GONE));
        receivedEvent(new HomeNavIcons(View.GONE));
        receivedEvent(new HomeHeaderText(getString(R.string.eg_act_title_retailer_stores_near), false));
        List<Retailer> retailers = DatabaseManager.getAllRetailers();
        if (retailers != null) {
            boolean isRetailerOpen = false;
            for (Retailer ret : retailers) {
                if (AppUtils.isRetailerOpen(ret)) {
                    isRetailerOpen = true;
                    break;
                }
            }

            if (isRetailerOpen) {
                receivedEvent(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
            } else {
                receivedEvent(new HomeLeftIcons(View.GONE, View.GONE, View.VISIBLE));
            }
        } else {
            receivedEvent(new HomeLeftIcons(View.GONE, View.GONE, View.VISIBLE));
        }
    }

    /**
     * From Android 14, apps targeting it must state whether a runtime-registered receiver is
     * exported; this override adds RECEIVER_EXPORTED on that path and uses the plain call
     * otherwise.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }


}
