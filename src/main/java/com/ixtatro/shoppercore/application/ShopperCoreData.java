/*
 * Process-wide singleton that sets up crash reporting, an optional secondary Firebase app, emoji
 * fonts and analytics hooks, then observes the whole process's lifecycle. initialize stores the
 * Application in a static field before the constructor runs initializeData, so every setup step
 * can use it, and getInstance returns null until initialize has run once. Pause and resume
 * callbacks flip a background flag and post a foreground bus event. When isSmiles is false they
 * also report backgrounding and a once-per-session app open to EventTracker. Each public track
 * method feeds one four-argument track that only writes a debug log line under the GA tag.
 */
package com.ixtatro.shoppercore.application;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.algolia.instantsearch.insights.Insights;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.ComesForeground;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.model.banner.BannerLink;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient;
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ForegroundUtils;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShopperCoreData implements DefaultLifecycleObserver, LifecycleOwner, CTPushNotificationListener {

    /**
     * Category strings used as the first track argument for chef, recipe and ingredient events;
     * callers append " View", " Order" and similar suffixes to build the action.
     */
    private static final String CAT_CHEF = "CHEF View Event";
    private static final String CAT_RECIPE = "Recipe View Event";
    private static final String CAT_RECIPE_SHARE = "Recipe Share Event";
    private static final String CAT_RECIPE_ADD_TO_CART = "Recipe Add To Cart Event";
    private static final String CAT_RECIPE_CATEGORY = "Recipe Category View Event";
    private static final String CAT_RECIPE_ORDER_EVENT = "Recipe Order Event";
    private static final String CAT_RECIPE_INGREDIENTS_ADD_TO_CART = "Ingredients Add To Cart Event";
    private static final String CAT_RECIPE_INGREDIENTS_ORDER_EVENT = " Ingredients Order Event";
    public static final String TAG = "ShopperCoreData";
    public final boolean isLoggingEnabled = true;
    private static final String ACTION_SINGLE_BANNER_CLICK = "SingleBrandBanner";
    private static final String ACTION_MULTI_SEARCH_HOME = "ShopButton";
    private static final String ACTION_MULTI_BANNER_CLICK = "MultiBrandBanner";
    private static final String ACTION_RECIPE_BANNER_CLICK = "RecipeBannerClick";
    private static ShopperCoreData mInstance;
    private static Context ctx;
    private final String kDeliveryLocationEvent = "DeliveryLocationEvent";
    private final String kProductsSearchEvent = "ProductsSearchEvent";
    private final String kProductsReorderEvent = "ProductsReorderEvent";
    private final String kProductsEditOrderEvent = "ProductsEditOrderEvent";
    private final String kProductsQuickAddEvent = "ProductsQuickAddEvent";
    private final String kOrderPaymentTypeEvent = "OrderPaymentTypeEvent";
    private final String CAT_MULTI_SEARCH_HOME = "MultiSearchHome";
    private final String CAT_SEARCH_PRODUCT = "MultiSearchProduct";
    private final String CAT_MULTI_SEARCH_EDITED = "MultiSearchEdited";
    private final String CAT_MULTI_SEARCH_EDITED_WITH = "MultiSearchEditedWith";
    private final String CAT_MULTI_SEARCH_ADD_TO_CART = "MultiSearchAddToCart";
    @Nullable
    private static CleverTapAPI cleverTapAPI;
    @Nullable
    private static MixpanelAPI mixPanel;
    private static Application application;
    private Activity mCurrentActivity = null;
    /**
     * Handles in-app message button taps by copying at most one payload value to the clipboard and
     * then giving feedback, either a custom snackbar message or a short toast.
     */
    public InAppNotificationButtonListener inAppButtonListener = new InAppNotificationButtonListener(){

        @Override
        public void onInAppButtonClick(HashMap<String, String> hashMap) {

            hashMap.toString();
            String copiedString = "";

            // Only the first key found is copied, checked in this order: to_be_copied, then
            // promocode, then promoCode; a payload holding both promocode and promoCode copies the
            // promocode value.
            if (hashMap.containsKey("to_be_copied")) {

                copiedString = "to_be_copied";
            } else if (hashMap.containsKey("promocode")) {

                copiedString = "promocode";

            } else if (hashMap.containsKey("promoCode")) {

                copiedString = "promoCode";
            }

            // copiedString stays empty when none of the three keys is present, so nothing is
            // written to the clipboard.
            if (!TextUtils.isEmpty(copiedString)) {
                ClipboardManager clipboard = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", hashMap.get(copiedString));
                clipboard.setPrimaryClip(clip);
            }

            // A custom message replaces the toast. Without msg_to_display the "Text copied" toast
            // is shown only when a key was copied.
            if(hashMap.containsKey("msg_to_display")) {

                // Example: {promocode: "SAVE10", msg_to_display: "Code applied"} copies SAVE10 and
                // shows "Code applied" in the header snackbar, with no toast.
                AppUtils.showHeaderSnackBar(hashMap.get("msg_to_display"), R.drawable.eg_promo);
            } else if (!TextUtils.isEmpty(copiedString)) {
                Toast.makeText(getApplication(), "Text copied", Toast.LENGTH_SHORT).show();
            }
        }
    };
    private FirebaseAnalytics firebaseAnalytics;

    private boolean isAppInBackground = false;
    private static final String ZOHO_API_KEY = "YOUR_ZOHO_API_KEY";
    private static final String ZOHO_ACCESS_KEY = "YOUR_ZOHO_ACCESS_KEY";



    /**
     * Private so instances come only from initialize; setup runs once, when the single instance is
     * created.
     */
    private ShopperCoreData() {
        initializeData();
    }

    @Override
    public Lifecycle getLifecycle() {

        return null;

    }

    public static Application getApplication() {
        return application;
    }

    /**
     * The static application must be assigned before construction because initializeData reads it.
     * Later calls replace the stored Application but return the existing instance without
     * rerunning setup.
     */
    public static ShopperCoreData initialize(Application application) {
        ShopperCoreData.application = application;
        if (mInstance == null) {
            mInstance = new ShopperCoreData();
        }
        return mInstance;
    }

    /**
     * Builds one log line, e.g. trackEvent gives "category = [Login], action = [Logging], label =
     * [User Logged In], value = [-1]"; a null label prints as "null".
     */
    private void track(String category, String action, String label, int value) {
        StringBuilder builder = new StringBuilder();
        builder.append("category = [");
        builder.append(category);
        builder.append("], action = [");
        builder.append(action);
        builder.append("], label = [");
        builder.append(label);
        builder.append("], value = [");
        builder.append(value);
        builder.append("]");
        LogUtil.debug("GA", builder.toString());
    }

    /**
     * Called from onResume; posting ComesForeground lets bus subscribers react each time the
     * process returns to the foreground.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {

        isAppInBackground = false;
        BusProvider.getInstance().getEventBus().post(new ComesForeground());

    }

    /**
     * The base argument is ignored; MultiDex is installed on the stored Application, so initialize
     * must have run first.
     */
    public void attachBaseContext(Context base) {
        MultiDex.install(application);
    }

    public Activity getCurrentActivity() {
        return SessionManager.getInstance().getCurrentActivity();
    }

    /**
     * Must be called before getFirebaseAnalytics, which otherwise returns null.
     */
    public void initalizeFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    public void initializeCleverTap(@Nullable CTPushNotificationListener pushNotificationListener) {

    }

    public void initializeMixpanel() {


    }

    /**
     * Runs from the constructor, so the steps here happen once per process, in this order.
     */
    public void initializeData() {

        // Registers the CleverTap SDK's activity lifecycle callbacks on the application.
        ActivityLifecycleCallback.register(application);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // The secondary Firebase app is created before any other Smiles-only setup below.
        if(ShopperInitializer.Companion.initializeShopper().isSmiles()) {

            setSecondaryFirebase();
        }

        SessionManager.getInstance().setSessionPreFix();

        ForegroundUtils.init(application);

        // From here on the process lifecycle drives onPause and onResume on this instance.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        if(ShopperInitializer.Companion.initializeShopper().isSmiles()) {

            // The completion callback does nothing; returning null from Java satisfies the Unit
            // return type.
            EventTracker.Companion.getInstance().initialize(null, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    return null;
                }
            });

        }

        try {

            // Requests the emoji font from the Google Play services font provider, checked against
            // the certificate array in resources.
            FontRequest request = new FontRequest(
                    "com.google.android.gms.fonts",
                    "com.google.android.gms",
                    "Noto Color Emoji Compat",
                    R.array.com_google_android_gms_fonts_certs);

            // setReplaceAll renders every emoji with the downloaded font, and the transparent
            // indicator colour keeps the span indicator invisible.
            EmojiCompat.Config config = new FontRequestEmojiCompatConfig(application, request)
                    .setReplaceAll(true)
                    .setEmojiSpanIndicatorEnabled(true)
                    .setEmojiSpanIndicatorColor(Color.TRANSPARENT);

            EmojiCompat.init(config);

        } catch (Exception e) {

            // Any failure here is only printed, so a missing font does not stop the rest of
            // initialization.
            e.printStackTrace();
        }
    }

    public FirebaseAnalytics getFirebaseAnalytics() {

        return firebaseAnalytics;
    }

    @Nullable
    public MixpanelAPI getMixPanel() {

        return null;
    }

    @Override
    public void onCreate(LifecycleOwner source) {
         DefaultLifecycleObserver.super.onCreate(source);
    }

    @Override
    public void onDestroy(LifecycleOwner source) {

        DefaultLifecycleObserver.super.onDestroy(source);
    }

    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> hashMap) {

        hashMap.toString();

        // Notification click payloads are forwarded unchanged to EventTracker.
        EventTracker.Companion.getInstance().cleverTapNotificationOpened(hashMap);
    }

    @Override
    public void onPause(LifecycleOwner source) {

        // The background flag is set for every flavor before the early return below.
        appInPauseState();

        // When isSmiles is true the method returns here, so neither the backgrounded event nor the
        // super call runs.
        if(ShopperInitializer.Companion.initializeShopper().isSmiles()) {

            return;
        }

        EventTracker.Companion.getInstance().applicationBackgrounded();


        DefaultLifecycleObserver.super.onPause(source);
    }

    @Override
    public void onResume(LifecycleOwner source) {

        // Clears the background flag and posts ComesForeground before the flavor check, so this
        // happens for every flavor.
        appInResumeState();

        if(ShopperInitializer.Companion.initializeShopper().isSmiles()) {

            return;
        }

        // SessionManager's flag makes the app-open event fire once per session even though resume
        // happens on every return to the foreground.
        if (!SessionManager.getInstance().isApplicationOpened()) {

            EventTracker.Companion.getInstance().applicationOpened();
            SessionManager.getInstance().setApplicationOpened(true);
        }

        DefaultLifecycleObserver.super.onResume(source);
    }

    @Override
    public void onStart(LifecycleOwner source) {

        DefaultLifecycleObserver.super.onStart(source);
    }

    @Override
    public void onStop(LifecycleOwner source) {
        DefaultLifecycleObserver.super.onStop(source);
    }

    public void registerAlgoliaInsights() {

        // Without a login the user token is the current time in milliseconds as a string, so each
        // registration gets a new anonymous token.
        String userId = Long.toString(System.currentTimeMillis());

        if (AppPreferences.isLogin()) {
            userId = AppPreferences.getUserId();
        }
        // Both timeout settings are 5000 milliseconds.
        Insights.Configuration defaultConfig = new Insights.Configuration(5000, 5000);

        Insights.register(application, ShopperInitializer.Companion.initializeShopper().getAlgoliaAppId(), ShopperInitializer.Companion.initializeShopper().getAlgoliaApiKey(), AppConstant.algoliaProductsIndexName, defaultConfig);

        // The token and batch size are applied only when registration produced a shared instance.
        // A minimum batch size of 1 sends each event without waiting for others.
        if (Insights.shared() != null) {
            Insights.shared().setUserToken(userId);
            Insights.shared().setMinBatchSize(1);
        }
    }

    public void sendTracking(String mEmailText) {
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public void setSecondaryFirebase() {

        // Options for a second Firebase app whose API key is looked up by name in Secrets.
        FirebaseOptions options =
                new FirebaseOptions.Builder()
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setApiKey(Secrets.INSTANCE.getKeyByName("secondaryFirebaseKey"))
                        .build();

        // Registered under the name "secondary", so it sits alongside the default Firebase app
        // instead of replacing it.
        FirebaseApp.initializeApp(application,options,"secondary");
    }

    public void trackAddAction(ProductModel product) {
        // Products without a brand are not tracked, since the brand name forms the category.
        if (product.getProductBrand() == null)
            return;

        // Example: brand "Almarai" gives the category "Almarai - ItemAdded".
        String brand = product.getProductBrand().getBrandName() + " - ItemAdded";


        // Session values are fallbacks, replaced only by a category or subcategory the product
        // itself carries.
        String prevCatName = SessionManager.getInstance().getLastCatName();
        String prevSubCatName = SessionManager.getInstance().getLastSubCatName();

        if (product.getCategory() != null)
            prevCatName = product.getCategory().getName();

        if (product.getSubCategory() != null)
            prevSubCatName = product.getSubCategory().getName();

        // Expects a non-null screen name, because equals is called on it.
        String action = SessionManager.getInstance().getScreenName();
        if (action.equals("Subcategories Screen")) {
            // Example: on "Subcategories Screen" with category Dairy and subcategory Milk the
            // action becomes "Dairy > Milk".
            action = prevCatName + " > " + prevSubCatName;
        } else if (action.equals("Recipe Detail Screen")) {
            // Example: recipe "Pancakes" on "Recipe Detail Screen" gives "Pancakes Recipe Detail
            // Screen".
            action = SessionManager.getInstance().getRecipeName() + " " + action;
        }
        track(brand, "ProductAddBasket", action);

    }

    public void trackBannerClick(boolean isSingleBrand, BannerLink bannerLink) {
        String category;
        if (isSingleBrand) {
            category = ACTION_SINGLE_BANNER_CLICK;
        } else {
            category = ACTION_MULTI_BANNER_CLICK;
        }
        // A banner without a brand records nothing.
        if (bannerLink.getBrand() != null)
            track(category, bannerLink.getBrand().getName());
    }

    public void trackBrandScreen(String brandName, String productName, String screenName) {
        track(brandName, productName, screenName);
    }

    public void trackCategorySelection(String screenName, String brandName) {
        // Screen name is the category and brand name the action; label stays null and value -1.
        track(screenName, brandName, null);
    }

    public void trackChefView(String sectionName) {
        track(CAT_CHEF, sectionName + " View");
    }

    public void trackDeliveryLocationAction(String label) {
        track(kDeliveryLocationEvent, label, null, 1);
    }

    public void trackEditOrderProductsAction() {
        track(kProductsEditOrderEvent, "Edit Order button touched", null, 1);
    }

    public void trackEditedItem(String eItem, String nItem) {
        track(CAT_MULTI_SEARCH_EDITED, eItem);
        track(CAT_MULTI_SEARCH_EDITED_WITH, nItem);
    }

    public void trackEvent() {
        track("Login", "Logging", "User Logged In", -1);
    }

    /**
     * One log line per ingredient; an empty list logs nothing.
     */
    public void trackIngredientsOrder(ArrayList<Ingredient> list) {
        for (Ingredient ingredient: list) {
            track(CAT_RECIPE_INGREDIENTS_ORDER_EVENT, ingredient.getName() + " Order");
        }
    }

    public void trackMultiSearchAddToCart(String productName) {
        track(CAT_MULTI_SEARCH_ADD_TO_CART, productName);
    }

    public void trackMultiSearchShopClick() {
        track(CAT_MULTI_SEARCH_HOME, ACTION_MULTI_SEARCH_HOME);
    }

    public void trackOrderPaymentType(int paymentType) {
        // A payment type of 1 is labelled Cash; every other value, including 0, is labelled Card.
        track(kOrderPaymentTypeEvent, "Order placed with payment type", paymentType == 1 ? "Cash" : "Card", 1);
    }

    public void trackProductCarouselAddAction(String screenName) {
        track("CarouselAddToCart", screenName, null, 1);
    }

    public void trackProductOrderEvent(String carouselName) {
        track("Carousel Order Event", carouselName, null, 1);
    }

    public void trackProductQuickAddAction() {
        track(kProductsQuickAddEvent, "Product quick add button touched", null, 1);
    }

    public void trackProductQuickRemoveAction() {
        track(kProductsQuickAddEvent, "Product quick remove button touched", null, 1);
    }

    public void trackRecipeAddToCart(String name) {
        track(CAT_RECIPE_ADD_TO_CART, name + " Add To Cart");
    }

    public void trackRecipeBannerClick() {
        track(ACTION_RECIPE_BANNER_CLICK, ACTION_RECIPE_BANNER_CLICK);
    }

    public void trackRecipeCatView(String name) {
        track(CAT_RECIPE_CATEGORY, name + " View");
    }

    public void trackRecipeIngredientAddToCart(ArrayList<Ingredient> list) {
        for (Ingredient ingredient: list) {
            track(CAT_RECIPE_INGREDIENTS_ADD_TO_CART, ingredient.getName() + " Add To Cart");
        }
    }

    /**
     * One log line per recipe, using the recipe name plus " Order".
     */
    public void trackRecipeOrder(ArrayList<RecipeDetail> list) {
        for (RecipeDetail recipe: list) {
            track(CAT_RECIPE_ORDER_EVENT, recipe.getName() + " Order");
        }
    }

    public void trackRecipeShare(String name) {
        track(CAT_RECIPE_SHARE, name + " Share");
    }

    public void trackRecipeView(String name) {
        track(CAT_RECIPE, name + " View");
    }

    public void trackReorderProductsAction() {
        track(kProductsReorderEvent, "Reorder button touched", null, 1);
    }

    /**
     * Screen views use their own format and skip the four-argument track.
     */
    public void trackScreenView(String name) {
        LogUtil.debug("GA", "screen = [" + name + "]");
    }

    public void trackShopList(String[] searchTerms) {
        // Each term is lowercased before logging, e.g. "Milk" becomes "milk", so case variants log
        // the same action.
        for (String s : searchTerms) {
            track(CAT_SEARCH_PRODUCT, s.toLowerCase());
        }
    }

    /**
     * The number becomes the action text, e.g. 3 becomes "3", with a null label.
     */
    private void track(String category, int value) {
        track(category, value + "", null, -1);
    }

    /**
     * Short overloads default the label to null and the value to -1.
     */
    private void track(String category, String action) {
        track(category, action, null, -1);
    }

    private void track(String category, String action, String label) {
        track(category, action, label, -1);
    }


    public static Context getContext() {
        return application;
    }

    /**
     * Returns null until initialize has been called.
     */
    public static ShopperCoreData getInstance() {
        return mInstance;
    }

    public static void setContext(Context context) {
        ctx = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState() {
        isAppInBackground = true;
    }

    public CleverTapAPI getCleverTapAPI() {
        return cleverTapAPI;
    }

    public void logAddPaymentInfoEventFacebook() {

    }

}
