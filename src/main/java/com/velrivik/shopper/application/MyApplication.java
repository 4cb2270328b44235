/*
 * Runs as the process-wide Application: onCreate initializes session state, the location service,
 * analytics, push, local storage, chat and search SDKs in a fixed order, then publishes itself
 * through a static instance. A process lifecycle observer flips a background flag and posts a
 * foreground event on the bus. The many public track methods build category, action and label
 * strings and all funnel into one private four-argument track method that sends a Google Analytics
 * event. The class also answers CleverTap in-app button clicks by copying a promo value and
 * showing feedback, and answers SendBird chat callbacks by supplying a landing intent and
 * restoring the home screen.
 */
package com.velrivik.shopper.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.algolia.instantsearch.insights.Insights;
import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InAppNotificationListener;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.velrivik.shopper.R;
import com.velrivik.shopper.VelriVik;
import com.velrivik.shopper.analytics.AnalyticsTrackers;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.ComesForeground;
import com.velrivik.shopper.bus.event.SnackBarData;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.internal.LocationService;
import com.velrivik.shopper.model.banner.BannerLink;
import com.velrivik.shopper.model.products.ProductBrand;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.recipe.detail.Ingredient;
import com.velrivik.shopper.model.recipe.detail.RecipeDetail;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ForegroundUtils;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.zendesk.ZendeskHelper;
import com.ixtatro.cs.SendBirdApplication;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends VelriVik implements LifecycleObserver, CTPushNotificationListener, InAppNotificationListener, InAppNotificationButtonListener, SendBirdApplication {

    /**
     * Simple class name, for use as a log tag.
     */
    public static final String TAG = MyApplication.class
            .getSimpleName();
    /**
     * Always true here. It guards the analytics calls in track, trackScreenView and
     * trackPlacedOrderForEcommerce. If set to false, those methods return early, after the debug
     * log in the cases where one is written first.
     */
    public final boolean isLoggingEnabled = true;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Assigned in onCreate, so any getInstance call made before that assignment returns null.
     */
    private static MyApplication mInstance;
    private AppEventsLogger mLogger;
    /**
     * Null when CleverTapAPI.getDefaultInstance returns null; getCleverTapAPI passes that null
     * straight to callers.
     */
    @Nullable
    private CleverTapAPI cleverTapAPI;

    /**
     * The platform creates the Application through this public no-argument constructor; it hands
     * null to the superclass constructor.
     */
    public MyApplication() {
        super(null);
    }

    /**
     * Changed only through setCurrentActivity and never cleared in this class.
     * onChatActivityClosed reads SessionManager's current activity, not this field.
     */
    private Activity mCurrentActivity = null;
    private final String kDeliveryLocationEvent = "DeliveryLocationEvent";
    private final String kProductsSearchEvent = "ProductsSearchEvent";
    private final String kProductsReorderEvent = "ProductsReorderEvent";
    private final String kProductsEditOrderEvent = "ProductsEditOrderEvent";
    private final String kProductsQuickAddEvent = "ProductsQuickAddEvent";
    private final String kOrderPaymentTypeEvent = "OrderPaymentTypeEvent";
    /**
     * Set to true on the process ON_PAUSE event and back to false on ON_RESUME.
     */
    private boolean isAppInBackground = false;
    /**
     * Categories for multi-search events: the home shop button, each searched product, edits and
     * add-to-cart.
     */
    private final String CAT_MULTI_SEARCH_HOME = "MultiSearchHome";
    private final String CAT_SEARCH_PRODUCT = "MultiSearchProduct";
    private final String CAT_MULTI_SEARCH_EDITED = "MultiSearchEdited";
    private final String CAT_MULTI_SEARCH_EDITED_WITH = "MultiSearchEditedWith";
    private final String CAT_MULTI_SEARCH_ADD_TO_CART = "MultiSearchAddToCart";
    private static final String ACTION_MULTI_SEARCH_HOME = "ShopButton";
    /**
     * Recipe event categories, each used by a single trackRecipe or trackIngredients method.
     */
    private static final String CAT_RECIPE = "Recipe View Event";
    private static final String CAT_CHEF = "CHEF View Event";
    private static final String CAT_RECIPE_CATEGORY = "Recipe Category View Event";
    private static final String CAT_RECIPE_ADD_TO_CART = "Recipe Add To Cart Event";
    private static final String CAT_RECIPE_INGREDIENTS_ADD_TO_CART = "Ingredients Add To Cart Event";
    private static final String CAT_RECIPE_SHARE = "Recipe Share Event";
    private static final String CAT_RECIPE_ORDER_EVENT = "Recipe Order Event";
    private static final String CAT_RECIPE_INGREDIENTS_ORDER_EVENT = " Ingredients Order Event";
    /**
     * Banner click actions; trackBannerClick chooses single or multi, and trackRecipeBannerClick
     * uses the recipe one as both category and action.
     */
    private static final String ACTION_MULTI_BANNER_CLICK = "MultiBrandBanner";
    private static final String ACTION_SINGLE_BANNER_CLICK = "SingleBrandBanner";
    private static final String ACTION_RECIPE_BANNER_CLICK = "RecipeBannerClick";
    private static final String ZOHO_API_KEY = "YOUR_ZOHO_API_KEY";
    private static final String ZOHO_ACCESS_KEY = "YOUR_ZOHO_ACCESS_KEY";


    /**
     * ProcessLifecycleOwner sends ON_RESUME when the first activity resumes. Subscribers on the
     * bus get a ComesForeground event each time the app returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
        isAppInBackground = false;
        BusProvider.getInstance().getEventBus().post(new ComesForeground());
    }


    /**
     * ProcessLifecycleOwner sends ON_PAUSE only after the last activity pauses, with a short
     * delay, so switching between screens does not set the flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState() {
        isAppInBackground = true;
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate so the CleverTap SDK gets activity lifecycle callbacks from
        // the first activity on.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        SessionManager.getInstance().setSessionPreFix();
        try {
            // startService can throw IllegalStateException when the app may not start background
            // services. Any exception here is ignored so the rest of startup still runs.
            startService(new Intent(getApplicationContext(), LocationService.class));
        } catch (Exception e) {
        }
        // From here on, getInstance returns this object. Later steps such as
        // FacebookSdk.sdkInitialize and Realm.init use it.
        mInstance = this;
        ForegroundUtils.init(this);
        // Registers the two @OnLifecycleEvent methods above with the process lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // initialize the Google Analytics
        if (isLoggingEnabled) {
            // Initializes the tracker holder first, then calls get() so the default tracker exists
            // before any track call.
            AnalyticsTrackers.initialize(this);
            AnalyticsTrackers.getInstance().get();
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        // CleverTap setup runs only when a default instance could be created; otherwise push and
        // in-app listeners stay unregistered.
        if (cleverTapAPI != null) {
            cleverTapAPI.enableDeviceNetworkInfoReporting(true);
            cleverTapAPI.setCTPushNotificationListener(this);
            cleverTapAPI.enableDeviceNetworkInfoReporting(true);
            cleverTapAPI.setInAppNotificationButtonListener(this);
            // The group must exist first: the channel below names "CleverTapGroup" as its group,
            // shows at IMPORTANCE_MAX and passes true for its last option.
            CleverTapAPI.createNotificationChannelGroup(getApplicationContext(), "CleverTapGroup", "Clever Tap Group");
            CleverTapAPI.createNotificationChannel(getApplicationContext(), "CleverTapChannel", "Clever Tap Channel", "Channel for clevertap notifications", NotificationManager.IMPORTANCE_MAX, "CleverTapGroup", true);


        }

        FacebookSdk.sdkInitialize(mInstance);
        AppEventsLogger.activateApp(this);
        AppsFlyerLib.getInstance().start(this,"YOUR_APPSFLYER_DEV_KEY");

        // Realm.init must run before the default configuration is set.
        // deleteRealmIfMigrationNeeded wipes the local database when the schema changes instead of
        // migrating it.
        Realm.init(mInstance);
        RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);

        final Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(ShopperInitializer.Companion.initializeShopper().getBaseURL())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();

        //register for Pushwoosh
        if (AppPreferences.isLogin()){
            // Push registration happens at startup only for a user who is already logged in.
            PushwooshManager.registerPushwoosh(this,true);
        }
        AppUtils.initSendBird();
        SessionManager.getInstance().setFabricInitialized(true);
        // Runs after the login check has been made available through AppPreferences, so the
        // Insights user token can be the logged-in user id.
        registerAlgoliaInsights();
        ZendeskHelper.INSTANCE.init(this);
    }

    /**
     * The user token is the logged-in user id. Otherwise it is the current time in milliseconds as
     * a string, so each call for a logged-out user gives a new anonymous token. The Configuration
     * arguments are 5000 ms connect and read timeouts. A minimum batch size of 1 sends each
     * Insights event as soon as it is recorded, instead of waiting for a batch to fill.
     */
    public void registerAlgoliaInsights() {
        String userId = Long.toString(System.currentTimeMillis());
        if (AppPreferences.isLogin())
            userId = AppPreferences.getUserId();
        // registers insights client for app, read operations will be executed with userId User Token;
        Insights.Configuration configuration = new Insights.Configuration(5000, 5000);

        Insights.register(getApplicationContext(), "YOUR_ALGOLIA_APP_ID",
                "YOUR_ALGOLIA_APP_ID", AppConstant.algoliaProductsIndexName, configuration);
        Insights.shared().setUserToken(userId);
        Insights.shared().setMinBatchSize(1);

    }


    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public CleverTapAPI getCleverTapAPI() {
        return cleverTapAPI;
    }


    /**
     * Static and synchronized. It returns whatever onCreate stored, or null before that.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * Gets the default {@link Tracker} for this application.
     *
     * @return tracker
     */
    synchronized public Tracker getGoogleAnalyticsTracker() {
        // Relies on AnalyticsTrackers.initialize having run in onCreate; the same tracker is
        // returned on every call.
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get();
    }

    /**
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public void trackScreenView(String screenName) {
        // Logged even when analytics is off, since the guard comes after the log.
        LogUtil.debug("GA", "screen = [" + screenName + "]");
        if (!isLoggingEnabled) return;
        try {
            Tracker t = getGoogleAnalyticsTracker();

            // Set screen name.
            t.setScreenName(screenName);


            // Send a screen view.
            t.send(new HitBuilders.ScreenViewBuilder().build());

            // Dispatch locally stored hits right away
            GoogleAnalytics.getInstance(this).dispatchLocalHits();
        } catch (Exception er) {
        }
    }

    /**
     * Tracking event
     *
     */

    public void trackEvent() {
        track("Login", "Logging", "User Logged In");
    }

    /**
     * Simple button events pass a value of 1, so the hit carries an event value; the
     * three-argument path uses -1, so no value is set.
     */
    public void trackReorderProductsAction() {
        track(kProductsReorderEvent, "Reorder button touched", null, 1);
    }

    public void trackEditOrderProductsAction() {
        track(kProductsEditOrderEvent, "Edit Order button touched", null, 1);
    }

    public void trackProductQuickAddAction() {
        track(kProductsQuickAddEvent, "Product quick add button touched", null, 1);
    }

    /**
     * Nothing is tracked when the product has no brand. The product's own category and subcategory
     * take priority over the last ones stored in SessionManager. Example: screen "Subcategories
     * Screen", category Dairy, subcategory Milk, brand Acme gives action "Acme - ItemAdded",
     * category "ProductAddBasket" and label "Dairy > Milk". On "Recipe Detail Screen" the label
     * becomes the recipe name followed by a space and the screen name.
     */
    public void trackAddAction(ProductModel item) {
        ProductBrand brand = item.getProductBrand();
        if (brand == null) return;
        String action = brand.getBrandName() + " - ItemAdded";
        String category = SessionManager.getInstance().getLastCatName();
        String subCategory = SessionManager.getInstance().getLastSubCatName();
        if (item.getCategory() != null)
            category = item.getCategory().getName();
        if (item.getSubCategory() != null)
            subCategory = item.getSubCategory().getName();
        String screen = SessionManager.getInstance().getScreenName();
        if (screen.equals("Subcategories Screen"))
            screen = category + " > " + subCategory;
        else if (screen.equals("Recipe Detail Screen"))
            screen = SessionManager.getInstance().getRecipeName() + " " + screen;
        track(action, "ProductAddBasket", screen);

    }

    public void trackProductCarouselAddAction(String name) {

        track("CarouselAddToCart", name, null, 1);
    }

    public void trackProductOrderEvent(String name) {

        track("Carousel Order Event", name, null, 1);
    }

    /**
     * Reuses the quick-add category; only the action text tells remove apart from add.
     */
    public void trackProductQuickRemoveAction() {
        track(kProductsQuickAddEvent, "Product quick remove button touched", null, 1);
    }

    public void trackOrderPaymentType(int paymentMethod) {
        // Only 1 maps to "Cash"; every other value, such as 2 or 0, is reported as "Card".
        String type = paymentMethod == 1 ? "Cash" : "Card";
        track(kOrderPaymentTypeEvent, "Order placed with payment type", type, 1);
    }

    public void trackDeliveryLocationAction(String actionType) {
        track(kDeliveryLocationEvent, actionType, null, 1);
    }

    /**
     * Sends one "transaction" screen view that carries the product action and every product. The
     * currency is set on the shared tracker under "&cu", so it stays on that tracker for later
     * hits. Failures go to Crashlytics instead of being dropped.
     */
    public void trackPlacedOrderForEcommerce(ArrayList<Product> products, ProductAction productAction, String currency) {
       if (!isLoggingEnabled) return;
       try {
           Tracker t = getGoogleAnalyticsTracker();

           // Set screen name.
           t.setScreenName("transaction");
           t.set("&cu", currency);

           HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
           builder.setProductAction(productAction);
           for (int i = 0; i < products.size(); i++) {
               builder.addProduct(products.get(i));
           }

           // Send a screen view.
           t.send(builder.build());
       }catch (Exception e){
           FirebaseCrashlytics.getInstance().recordException(e);
       }

    }

    public void trackMultiSearchShopClick() {
        track(CAT_MULTI_SEARCH_HOME, ACTION_MULTI_SEARCH_HOME);
    }

    /**
     * Sends one event per search term, lowercased; an empty array sends nothing.
     */
    public void trackShopList(String[] array) {
        for (String product : array) {
            track( CAT_SEARCH_PRODUCT, product.toLowerCase());
        }
    }

    /**
     * Two separate events, the original item and then its replacement, under different categories.
     */
    public void trackEditedItem(String item, String editedItem) {
        track(CAT_MULTI_SEARCH_EDITED, item);
        track(CAT_MULTI_SEARCH_EDITED_WITH, editedItem);
    }

    public void trackMultiSearchAddToCart(String product) {
        track(CAT_MULTI_SEARCH_ADD_TO_CART, product);
    }

    public void trackRecipeView(String name) {
        track(CAT_RECIPE, name + " View");
    }

    public void trackChefView(String name) {
        track( CAT_CHEF, name + " View");
    }

    public void trackRecipeCatView(String name) {
        track(CAT_RECIPE_CATEGORY, name + " View");
    }

    public void trackRecipeAddToCart(String recipeName) {
        track(CAT_RECIPE_ADD_TO_CART, recipeName + " Add To Cart");
    }

    public void trackRecipeShare(String recipeName) {
        track(CAT_RECIPE_SHARE, recipeName + " Share");
    }

    /**
     * One event per ingredient; an empty list sends nothing. The two loops below follow the same
     * rule.
     */
    public void trackRecipeIngredientAddToCart(ArrayList<Ingredient> ingredients) {
        for (Ingredient ingredient: ingredients){
            track(CAT_RECIPE_INGREDIENTS_ADD_TO_CART, ingredient.getName() + " Add To Cart");
        }

    }

    public void trackRecipeOrder(ArrayList<RecipeDetail> recipes) {
        for (RecipeDetail recipe : recipes){
            track(CAT_RECIPE_ORDER_EVENT, recipe.getName() + " Order");
        }
    }

    public void trackIngredientsOrder(ArrayList<Ingredient> ingredientUsed) {
        for (Ingredient ingredient: ingredientUsed){
            track(CAT_RECIPE_INGREDIENTS_ORDER_EVENT, ingredient.getName() + " Order");
        }
    }

    public void trackRecipeBannerClick() {
        track(ACTION_RECIPE_BANNER_CLICK, ACTION_RECIPE_BANNER_CLICK);
    }


    /**
     * Single or multi decides the category and the brand name is the action. No event is sent when
     * the banner has no brand.
     */
    public void trackBannerClick(boolean isSingle, BannerLink banner) {
        String type  = isSingle ? ACTION_SINGLE_BANNER_CLICK : ACTION_MULTI_BANNER_CLICK;
        if (banner.getBrand() != null)
        track(type, banner.getBrand().getName());
    }

    /**
     * The caller's category name becomes the GA category, the subcategory the action and the brand
     * the label.
     */
    public void trackBrandScreen(String catName, String subCatName, String brandName) {
        track(catName, subCatName, brandName);
    }

    public void trackCategorySelection(String catName, String subCatName) {
        track(catName, subCatName, null);
    }

    /**
     * Turns the int into its decimal string, for example 3 becomes "3", and tracks it as the
     * action.
     */
    private void track(String category, int action) {
        track(category, "" + action);

    }

    /**
     * -1 means no event value; a null label means no label.
     */
    private void track(String category, String action) {
       track(category, action, null, -1);
    }

    private void track(String category, String action, String label) {
        track(category, action, label, -1);
    }

    /**
     * Every track overload and most public track methods end here. The label is set only when it
     * is not null and the value only when it is not -1, so -1 itself can never be sent as a value.
     * Unlike trackScreenView, exceptions from the tracker are not caught here.
     */
    private void track(String category, String action, String label, int value) {
        LogUtil.debug("GA", "category = [" + category + "], action = [" + action + "], label = [" + label + "], value = [" + value + "]");
        if (!isLoggingEnabled) return;
        Tracker googleAnalyticsTracker = getGoogleAnalyticsTracker();
        HitBuilders.EventBuilder t = new HitBuilders.EventBuilder();
        t.setCategory(category);
        t.setAction(action);
        if (label != null) {
            t.setLabel(label);
        }
        if (value != -1) {
            t.setValue(value);
        }
        googleAnalyticsTracker.send(t.build());
    }

    public void sendTracking(String eventName) {
        if (!isLoggingEnabled) return;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can be loaded before onCreate runs.
        MultiDex.install(this);
    }

    public void logAddPaymentInfoEventFacebook() {
    }


    /**
     * The copied key is the first one present, in this order: "to_be_copied", "promocode",
     * "promoCode". Its value goes to the clipboard. Example: {"promoCode":"SAVE10"} copies SAVE10
     * and shows a "Text copied" toast. If "msg_to_display" is also present, that message is posted
     * as a snackbar event instead of the toast. A payload with none of these keys does nothing but
     * log.
     */
    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {
        String copyToken = "to_be_copied";
        Log.d("InAppNotification","onInAppButtonClick: "+payload.toString());
        if(payload.containsKey(copyToken)){
            copyToken = "to_be_copied";
        }
        else if(payload.containsKey("promocode")){
            copyToken = "promocode";
        }
        else if(payload.containsKey("promoCode")){
            copyToken = "promoCode";
        }else{
            copyToken = "";
        }
        // An empty key means no known copy key was found, which skips both the clipboard and the
        // toast.
        if (!TextUtils.isEmpty(copyToken)){
            ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", payload.get(copyToken));
            clipboard.setPrimaryClip(clip);
        }
        if(payload.containsKey("msg_to_display")){
            BusProvider.getInstance().getEventBus().post(new SnackBarData(payload.get("msg_to_display"), R.drawable.promo));

        }
        else if (!TextUtils.isEmpty(copyToken)){
            Toast.makeText(getApplicationContext(),"Text copied", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean beforeShow(Map<String, Object> extras) {
        // Only logs the extras and returns false for every notification.
        Log.d("InAppNotification","beforeShow: "+extras.toString());
        return false;
    }

    @Override
    public void onShow(CTInAppNotification ctInAppNotification) {

    }

    @Override
    public void onDismissed(Map<String, Object> extras, Map<String, Object> actionExtras) {

    }

    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> payload) {

    }

    @Override
    public Intent getNotificationLandingIntent(Context context, String channelName, String channelUrl, boolean isDeskChannel) {
        // Opens the group channel screen by name and URL; isDeskChannel is not used.
        return SendBirdGroupChannelActivity.Companion.getIntent(context, channelName, channelUrl);
    }


    @Override
    public void onChatActivityClosed() {
        // When SessionManager records no current activity, closing the chat would leave no screen.
        // Home is then started in a new, cleared task. FLAG_ACTIVITY_NEW_TASK is required to start
        // an activity from the application context.
        if (SessionManager.getInstance().getCurrentActivity() == null) {
            Intent homeIntent = new Intent(getApplicationContext(), Home.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
        }
    }


}
