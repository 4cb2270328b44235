/*
 * Reports user attributes to Pushwoosh as tags and user actions as in-app events. Most public
 * methods fill a TagsBundle.Builder and pass it to trackPushTags or to trackPushEvent.
 * trackPushTags adds an OS tag, logs the tags and sends them. trackPushEvent posts a named event,
 * with or without attributes, and both return early when isLoggingEnabled is false.
 * registerPushwoosh registers the device for notifications and, on success, stores the push token,
 * registers it with Zendesk and asks the server to update the device record. The selected retailer
 * id and user details are read from AppPreferences at call time.
 */
package com.velrivik.shopper.utils;

import com.ixtatro.shoppercore.utils.AppUtils;

import android.content.Context;
import android.util.Log;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.products.ProductBrand;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.userInfo.LoginModel;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.zendesk.ZendeskHelper;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.inapp.PushwooshInApp;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class PushwooshManager {

    public static final String HOME_SCREEN = "HomeScreen";
    public static final String BRAND_SCREEN = "BrandScreen";
    public static final String BANNER_CLICK = "BannerClick";

    public static final String ORDER_ID = "Order_id";
    /**
     * Used as an integer attribute by both checkout and product events.
     */
    public static final String AMOUNT = "__amount";
    public static final String CURRENCY = "__currency";
    public static final String STORE_ID = "Store_Id";
    public static final String BRAND_ID = "Brand_Id";

    public static final String STORE = "Store";
    public static final String BRAND = "Brand";
    public static final String SUBCATEGORY = "Subcategory";
    public static final String AREA = "Area";
    public static final String BUILDING = "Building";


    public static final String CREATED_ORDER = "CREATED_ORDER";

    public static final String CATEGORY_SEARCH_RESULT = "CategorySearchResult"; // for Brand and Category both

    public static final String CATEGORY_NAME = "Category_Name";
    public static final String CATEGORY_ID = "Category_Id";

    public static final String LOGIN = "login";
    public static final String EMAIL = "Email";
    public static final String NAME = "Name";

    public static final String STORE_PARENT_ID = "ParentID";

    public static final String TAG_SELECTED_STORE_CITY = "selectedStoreCity";
    public static final String TAG_STORE_ID = "StoreID";
    /**
     * Checked only by trackPushEvent and trackPushTags; sendStoreId sends whatever its value.
     */
    private static final boolean isLoggingEnabled = true;

    public static final String BRAND_NAME = "Brand_Name";
    public static final String PRODUCT_NAME = "Product_Name";
    public static final String PRODUCT_ID = "Product_Id";
    public static final String ORDER_DATE = "Order_Date";
    public static final String PRODUCT_IDS = "Product_ids";
    public static final String PHONE_NUMBER = "PhoneNumber";
    public static final String LOGIN_DATE = "Login_Date";

    public static final String IN_APP_PURCHASE = "In-app Purchase";
    public static final String IN_APP_PRODUCT = "In-app Product";
    public static final String LAST_IN_APP_PURCHASE_DATE = "Last In-app Purchase date";
    public static final String WISHLIST = "WishList";
    
    public static final String EVENT_CHECKOUT_PROCESS = "CheckoutSuccess";



    /**
     * Registers for Pushwoosh push notifications and sends the push token to the server
     *
     * @param isAppLaunching pass true at the start of the app; when false, SendBird is disconnected
     */
    public static void registerPushwoosh(Context context, boolean isAppLaunching) {

        // The callback acts only on success; a failed registration stores nothing and sends
        // nothing to the server.
        Pushwoosh.getInstance().registerForPushNotifications(new Callback<String, RegisterForPushNotificationsException>() {

            @Override
            public void process(Result<String, RegisterForPushNotificationsException> result) {
                if (result.isSuccess()) {
                    Pushwoosh pushwoosh = Pushwoosh.getInstance();
                    String pushToken = pushwoosh.getPushToken();

                    // The token is saved to preferences and given to Zendesk before the server
                    // call is made.
                    AppPreferences.putGCMRegisterID(pushToken);
                    ZendeskHelper.registerNotificationToken(pushToken);

                    if (!isAppLaunching) {
                        AppUtils.disconnectSendBird(false);
                    }
                    RestClientManager restClientManager = RestClientManager.Companion.getInstance(context);
                    // Both callbacks are empty, so neither the response nor a failure changes
                    // anything here.
                    restClientManager.updateDevice(new MyCallback<LoginModel>() {
                        @Override
                        public void onSuccess(LoginModel response) {

                        }

                        @Override
                        public void onFail(ElErrorModel errorModel) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Area and building go out as user tags through trackPushTags, which also adds the OS tag.
     */
    public static void updateUserUserArea(String area, String building) {
        HashMap<String, String> params = new HashMap<>();
        params.put(AREA, area);

        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(AREA, area);
        tagsBundle.putString(BUILDING, building);
        trackPushTags(tagsBundle);
    }

    /**
     * Reads the stored name and email and sends them as tags through trackUserInfo.
     */
    public static void updateUserInfo(String area) {
        String email = AppPreferences.getUserEmail();
        String name = AppPreferences.getUserName();
        String phoneNumber = AppPreferences.getPhone();
        trackUserInfo(name, email);
    }

    /**
     * One checkout produces three sends, in this order: a CheckoutSuccess event with order
     * attributes, a tag update for in-app purchase data, and a separate CREATED_ORDER event.
     * Product fields are gathered in one pass into lists kept in product order.
     */
    public static void trackCheckout(Orders orders, List<ProductModel> productModels, float amount, String currency) {
        List<String> productNames = new ArrayList<>();
        List<String> products = new ArrayList<>();
        List<String> brandnames = new ArrayList<>();
        List<String> brandIds = new ArrayList<>();
        StringBuilder product_ids = new StringBuilder();
        for (int i = 0; i < productModels.size(); i++) {
            ProductModel productModel = productModels.get(i);
            brandnames.add(productModel.getBrandName());
            // Brand ids are added only for products that have a brand, so BRAND_ID can be shorter
            // than BRAND_NAME and not index-aligned. For three products where the second has no
            // brand, three names but two ids are sent.
            if (productModel.getProductBrand() != null) {
                brandIds.add("" + productModel.getProductBrand().getBrandId());
            }
            productNames.add(productModel.getName());
            products.add("" + productModel.getProductId());
            product_ids.append(productModel.getBrandName());
            if (i < productModels.size() - 1) {
                product_ids.append(",");
            }
        }

        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        // The float amount is truncated to an int, so 49.99 becomes 49; IN_APP_PURCHASE below is
        // truncated the same way.
        tagsBundle.putInt(AMOUNT, (int) amount);
        tagsBundle.putString(CURRENCY, currency);
        tagsBundle.putList(BRAND_ID, brandIds);
        tagsBundle.putList(BRAND_NAME, brandnames);
        tagsBundle.putInt(ORDER_ID, orders.getOrderId());
        // ORDER_DATE is the device clock in milliseconds at the time of this call, not a value
        // read from the order.
        tagsBundle.putLong(ORDER_DATE, Calendar.getInstance().getTimeInMillis());
        tagsBundle.putList(PRODUCT_ID, products);
        tagsBundle.putList(PRODUCT_NAME, productNames);
        tagsBundle.putInt(STORE_ID, orders.getRetailerId());
        trackPushEvent(EVENT_CHECKOUT_PROCESS, tagsBundle);

        // A new builder keeps the checkout attributes out of the user tags sent next.
        tagsBundle = new TagsBundle.Builder();

        tagsBundle.putList(IN_APP_PRODUCT, productNames);
        tagsBundle.putInt(IN_APP_PURCHASE, (int) amount);
        tagsBundle.putLong(LAST_IN_APP_PURCHASE_DATE, Calendar.getInstance().getTimeInMillis());
        tagsBundle.putList(WISHLIST, productNames);
        trackPushTags(tagsBundle);
        tractOrderCreated();
    }


    public static void trackSubCategorySelection(String subCatName) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(SUBCATEGORY, subCatName);
        trackPushTags(tagsBundle);
    }

    /**
     * Sends the brand name as a tag, then posts CATEGORY_SEARCH_RESULT with the brand id and name
     * through trackEventBrandSelection.
     */
    public static void trackBrandSelection(int brandId, String brandName) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(BRAND, brandName);
        trackPushTags(tagsBundle);
        trackEventBrandSelection(brandId, brandName);
    }

    /**
     * Name, email, phone and login time travel as attributes of the login event, not as user tags.
     */
    public static void trackLogin() {
        String email = AppPreferences.getUserEmail();
        String name = AppPreferences.getUserName();
        String phoneNumber = AppPreferences.getPhone();
        long loginTime = Calendar.getInstance().getTimeInMillis();
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(NAME, name);
        tagsBundle.putString(EMAIL, email);
        tagsBundle.putString(PHONE_NUMBER, phoneNumber);
        tagsBundle.putLong(LOGIN_DATE, loginTime);
        trackPushEvent(LOGIN, tagsBundle);
    }

    public static void trackBannerClick() {
        trackPushEvent(BANNER_CLICK, null);
    }

    /**
     * Posts CREATED_ORDER with no attributes; trackCheckout calls it last.
     */
    public static void tractOrderCreated() {
        trackPushEvent(CREATED_ORDER, null);
    }

    /**
     * A null builder posts the bare event name; otherwise the builder is built and sent as the
     * event's attributes.
     */
    private static void trackPushEvent(String event, TagsBundle.Builder tagsBundle) {
        if (!isLoggingEnabled) {
            return;
        }

        if (tagsBundle == null) {
            PushwooshInApp.getInstance().postEvent(event);
        } else {
            PushwooshInApp.getInstance().postEvent(event, tagsBundle.build());
        }
    }

    /**
     * Order matters here. trackPushTags sends Store and adds OS to this same builder, and Store_Id
     * is added only afterwards. So the HomeScreen event carries Store, OS and Store_Id, while the
     * tag update carries only Store and OS.
     */
    public static void trackStoreSelection(String name, String id) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(STORE, name);
        trackPushTags(tagsBundle);
        tagsBundle.putString(STORE_ID, id);
        trackPushEvent(HOME_SCREEN, tagsBundle);
    }

    /**
     * Adds the OS tag to the caller's builder, so a caller that reuses the builder afterwards
     * sends OS too.
     */
    private static void trackPushTags(TagsBundle.Builder tagsBundle) {
        if (!isLoggingEnabled) {
            return;
        }
        tagsBundle.putString("OS", "Android");
        Log.d("PushWooshTag",tagsBundle.toString());
        Pushwoosh.getInstance().sendTags(tagsBundle.build());
    }

    private static void trackUserInfo(String name, String email) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(NAME, name);
        tagsBundle.putString(EMAIL, email);
        trackPushTags(tagsBundle);
    }

    /**
     * Sends store id, parent id and city straight to Pushwoosh, without the OS tag and without
     * checking isLoggingEnabled. A null city becomes an empty string.
     */
    public static void sendStoreId(Retailer store, String cityName) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putInt(TAG_STORE_ID, store.getIdInt());
        tagsBundle.putInt(STORE_PARENT_ID, store.getParentId());
        tagsBundle.putString(TAG_SELECTED_STORE_CITY, cityName == null ? "" : cityName);
        Pushwoosh.getInstance().sendTags(tagsBundle.build());
    }

    private static final String ADD_CHECKOUT_CAROUSEL ="AddCheckoutCarousel";

    /**
     * The add-to-checkout-carousel, add and remove events all carry the attributes built by
     * getProdcutTags.
     */
    public static void trackEventAddCheckoutCarousel(ProductModel productModel) {
        trackPushEvent(ADD_CHECKOUT_CAROUSEL, getProdcutTags(productModel));
    }

    private static final String ADD_PRODUCT ="ProductAdd";

    public static void trackEventAddProduct(ProductModel productModel) {
        trackPushEvent(ADD_PRODUCT, getProdcutTags(productModel));
    }

    private static final String REMOVE_PRODUCT = "ProductRemoved";

    public static void trackEventRemoveProduct(ProductModel productModel) {
        trackPushEvent(REMOVE_PRODUCT, getProdcutTags(productModel));
    }

    /**
     * The price is truncated to an int like the checkout amount, and the currency comes from the
     * currency_aed string resource. Store_Id is the preference value as a string, whereas
     * trackCheckout sends it as an int. Brand name and id are added only when the product has a
     * brand.
     */
    private static TagsBundle.Builder getProdcutTags(ProductModel productModel) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putInt(AMOUNT, (int) productModel.getFullItemPrice());
        tagsBundle.putString(CURRENCY, AppUtils.getStringValue(R.string.currency_aed));
        tagsBundle.putString(PRODUCT_NAME, productModel.getName());
        tagsBundle.putString(STORE_ID, AppPreferences.getSelectedRetailerId());
        tagsBundle.putString(PRODUCT_ID, productModel.getIdStr());
        ProductBrand brand = productModel.getProductBrand();
        if (brand != null) {
            tagsBundle.putString(BRAND_NAME, brand.getBrandName());
            tagsBundle.putString(BRAND_ID, "" + brand.getBrandId());
        }
        return tagsBundle;
    }

    private static final String SHOPPING_LIST_SEARCH = "ShoppingListSearch";

    /**
     * The search terms go out as one list attribute, Search_List, together with the selected
     * retailer id.
     */
    public static void trackEventShoppingList(List<String> shoppingListItems) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putList("Search_List", shoppingListItems);
        tagsBundle.putString(STORE_ID, AppPreferences.getSelectedRetailerId());
        trackPushEvent(SHOPPING_LIST_SEARCH, tagsBundle);
    }

    /**
     * Shares the CATEGORY_SEARCH_RESULT event with trackCategorySelection; the two differ only in
     * whether Brand or Category keys are present.
     */
    private static void trackEventBrandSelection(int brandId, String brandName) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(BRAND_ID, ""+brandId);
        tagsBundle.putString(BRAND_NAME, brandName);
        tagsBundle.putString(STORE_ID, AppPreferences.getSelectedRetailerId());
        trackPushEvent(CATEGORY_SEARCH_RESULT, tagsBundle);
    }

    public static void trackCategorySelection(int id, String catName) {
        TagsBundle.Builder tagsBundle = new TagsBundle.Builder();
        tagsBundle.putString(CATEGORY_ID, id + "");
        tagsBundle.putString(CATEGORY_NAME, catName);
        tagsBundle.putString(STORE_ID, AppPreferences.getSelectedRetailerId());
        trackPushEvent(CATEGORY_SEARCH_RESULT, tagsBundle);
    }

    private final static String CART_CLEARED = "CartCleared";

    /**
     * Posts CartCleared with no attributes.
     */
    public static void trackEventCartClear() {
        trackPushEvent(CART_CLEARED, null);
    }

}
