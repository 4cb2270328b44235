/*
 * Persists the shopper app's user, session, checkout and screen state in one private
 * SharedPreferences file, exposed as static getter and setter pairs over fixed string keys. Each
 * preference read or write goes through getPreferences, which opens the file once from the
 * application instance and caches it. Plain values are stored directly, objects and lists are
 * turned into JSON with Gson and parsed back on read, and a few lists are kept as comma-joined
 * strings or string sets. Several keys are built from the selected retailer id, so the same getter
 * returns different data after the retailer changes. A few flags are passed to SessionManager
 * instead of being stored here.
 */
package com.velrivik.shopper.utils;

import com.ixtatro.shoppercore.utils.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.model.AuthTokenResponse;
import com.velrivik.shopper.model.PromoData;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.recipe.detail.RecipeDetail;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.webcalls.Configurations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AppPreferences {

    public static final String KEY_SEARCHED_ITEMS = "KEY_SEARCHED_ITEMS";
    private static final String KEY_RECIPE_LIST = "KEY_RECIPE_LIST";
    /**
     * Cached handle that stays null until the first getPreferences call fills it, then is shared
     * by every method of the class.
     */
    private static SharedPreferences preferences;

    /**
     * Opens the file named "VelriVik" in private mode through MyApplication.getInstance() on first
     * use, so the application instance must exist before any preference method here runs; later
     * calls return the cached handle.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = MyApplication.getInstance().getSharedPreferences("VelriVik", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putAuthToken(String token) {
        getPreferences().edit().putString("authentication_token", token).apply();
    }

    /**
     * Returns an empty string rather than null when no token was stored, so callers can test it
     * with isEmpty.
     */
    public static String getAuthToken() {
        return getPreferences().getString("authentication_token", "");
    }


    public static void setOfflineOrderHistory(String data) {
        getPreferences().edit().putString("OFFLINE_ORDER_HISTORY", data).apply();
    }

    public static String getOfflineOrderHistory() {
        return getPreferences().getString("OFFLINE_ORDER_HISTORY", "");
    }

    public static void putReOrderNotes(String notes) {
        getPreferences().edit().putString("RE_ORDER_NOTES", notes).apply();
    }

    public static String getReOrderNotes() {
        return getPreferences().getString("RE_ORDER_NOTES", "");
    }

    public static void putNormalOrderNotes(String notes) {
        getPreferences().edit().putString("NORMAL_ORDER_NOTES", notes).apply();
    }

    public static String getNormalOrderNotes() {
        return getPreferences().getString("NORMAL_ORDER_NOTES", "");
    }

    public static void setFragmentCall(String fragment) {
        getPreferences().edit().putString("fragment", fragment).apply();
    }

    public static String getFragmentCall() {
        return getPreferences().getString("fragment", "");
    }

    public static void putUserEmail(String userEmail) {
        getPreferences().edit().putString("email", userEmail).apply();
    }

    public static String getUserEmail() {
        return getPreferences().getString("email", "");
    }


    /**
     * Uses commit, which writes synchronously and blocks until the value is on disk, whereas most
     * setters here use apply, which updates memory at once and writes in the background.
     */
    public static void putUserId(String userId) {
        getPreferences().edit().putString("user_id", userId).commit();
    }

    public static String getUserId() {
        return getPreferences().getString("user_id", "");
    }


    public static void putUserName(String userName) {
        getPreferences().edit().putString("user_name", userName).apply();
    }

    public static String getUserName() {
        return getPreferences().getString("user_name", "");
    }


    public static void putPhone(String countryCode) {
        getPreferences().edit().putString("phone", countryCode).apply();
    }

    public static String getPhone() {
        return getPreferences().getString("phone", "");
    }


    public static Boolean isLogin() {
        return getPreferences().getBoolean("isLogin", false);
    }

    /**
     * The flag is written first and registerAlgoliaInsights is then called on the application for
     * both true and false, so logging out also triggers that registration.
     */
    public static void putLogin(boolean isLogin) {
        getPreferences().edit().putBoolean("isLogin", isLogin).apply();
        MyApplication.getInstance().registerAlgoliaInsights();
    }

    /**
     * Defaults to true, so the animation is shown until putOpenAnimation(false) has been stored.
     */
    public static Boolean getOpenAnimation() {
        return getPreferences().getBoolean("OpenAnimation", true);
    }

    public static void putOpenAnimation(boolean OPEN_ANIMATION) {
        getPreferences().edit().putBoolean("OpenAnimation", OPEN_ANIMATION).apply();
    }

    public static Boolean isPolicyAccept() {
        return getPreferences().getBoolean("isPolicyAccept", false);
    }

    public static void putPolicyAccept(boolean isPolicyAccept) {
        getPreferences().edit().putBoolean("isPolicyAccept", isPolicyAccept).apply();
    }


    /**
     * Stores the registration ID in the application's
     * {@code SharedPreferences}.
     *
     * @param regId registration ID
     */
    public static void putGCMRegisterID(String regId) {
        getPreferences().edit().putString("REGID", regId).apply();
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    public static String getGCMRegisterID() {
        return getPreferences().getString("REGID", "");
    }

    public static Boolean isCameFromAddress() {
        return getPreferences().getBoolean("isCameFromAddress", false);
    }

    public static void putIsCameFromAddress(boolean isCameFromAddress) {
        getPreferences().edit().putBoolean("isCameFromAddress", isCameFromAddress).apply();
    }

    public static void setSelectionInSettings(int position) {
        getPreferences().edit().putInt("SelectedInSettings", position).apply();
    }

    /**
     * -1 means nothing was selected yet; the drawer, card, payment type, collector, collector car
     * and substitution suggestion getters use the same convention.
     */
    public static int getSelectionInSettings() {
        return getPreferences().getInt("SelectedInSettings", -1);
    }

    public static void setSelectionInDrawer(int position) {
        getPreferences().edit().putInt("SelectedInDrawer", position).apply();
    }

    public static int getSelectionInDrawer() {
        return getPreferences().getInt("SelectedInDrawer", -1);
    }

    public static void putLastFragment(String fragmentName) {
        getPreferences().edit().putString("LAST_FRAGMENT", fragmentName).apply();
    }

    public static String getLastFragment() {
        return getPreferences().getString("LAST_FRAGMENT", "");
    }

    public static void setBackFromHelpShift(boolean isBackFromHelpShift) {
        getPreferences().edit().putBoolean("isBackFromHelpShift", isBackFromHelpShift).apply();
    }

    public static boolean getBackFromHelpShift() {
        return getPreferences().getBoolean("isBackFromHelpShift", false);
    }

    public static void setFAQ(boolean isFAQ) {
        getPreferences().edit().putBoolean("isFAQ", isFAQ).apply();
    }

    public static boolean getFAQ() {
        return getPreferences().getBoolean("isFAQ", false);
    }

    public static void setSelectedRetailerId(String id) {
        getPreferences().edit().putString("selected_retailer_id", id).apply();
    }

    /**
     * Defaults to "0" rather than an empty string; this value also forms the carousel key, so with
     * no retailer chosen the carousel ids live under "CAROUSEL_0".
     */
    public static String getSelectedRetailerId() {
        return getPreferences().getString("selected_retailer_id", "0");
    }

    public static void setDeliverySlotId(String id) {
    }

    public static String getDeliverySlotId() {
        return getPreferences().getString("delivery_slot_id", "0");
    }

    public static void setSlotDisplay(String displayTxt) {
    }

    public static String getSlotDisplay() {
        return getPreferences().getString("USER_SLOT_FULL_NAME", "");
    }

    public static void setRetailerLastOpenCloseStatus(boolean isOpen) {
        getPreferences().edit().putBoolean("RETAILER_LAST_OPEN_CLOSE_STATUS", isOpen).apply();
    }

    public static boolean getRetailerLastOpenCloseStatus() {
        // Defaults to true, so a retailer whose status was never stored is treated as open.
        return getPreferences().getBoolean("RETAILER_LAST_OPEN_CLOSE_STATUS", true);
    }

    public static void setToolTipSlotMessageForSession(int value) {
        getPreferences().edit().putInt("TOOLTIP_SLOT_MESSAGE_FOR_SESSION", value).apply();
    }

    public static int getToolTipSlotMessageForSession() {
        // The per-session counter defaults to 0 while the per-app counter below defaults to 1.
        return getPreferences().getInt("TOOLTIP_SLOT_MESSAGE_FOR_SESSION", 0);
    }

    public static void setToolTipSlotMessageForApp(int value) {
        getPreferences().edit().putInt("TOOLTIP_SLOT_MESSAGE_FOR_APP", value).apply();
    }

    public static int getToolTipSlotMessageForApp() {
        return getPreferences().getInt("TOOLTIP_SLOT_MESSAGE_FOR_APP", 1);
    }

    public static Boolean isFirstCallCategories() {
        // Stays true until setIsFirstCallCategories(false) is written.
        return getPreferences().getBoolean("IsFirstCallCategories", true);
    }

    public static void setIsFirstCallCategories(boolean IsFirstCallCategories) {
        getPreferences().edit().putBoolean("IsFirstCallCategories", IsFirstCallCategories).apply();
    }

    public static String getDeepLinkURL() {
        return getPreferences().getString("DEEP_LINK_URL", "");
    }

    public static void setDeepLinkURL(String deepLinkURL) {
        getPreferences().edit().putString("DEEP_LINK_URL", deepLinkURL).apply();
    }

    public static String getDeepLink_StoreId() {
        return getPreferences().getString("DEEP_LINK_STORE_ID", "");
    }

    public static void setDeepLink_StoreId(String storeID) {
        getPreferences().edit().putString("DEEP_LINK_STORE_ID", storeID).apply();
    }

    public static void setLastMinuteOrderId(int updateTime) {
        getPreferences().edit().putInt("lastMinuteOrderId", updateTime).apply();
    }

    public static int getLastMinuteOrderId() {
        return getPreferences().getInt("lastMinuteOrderId", 0);
    }

    public static void setLoginTypeForDev(String loginType) {
        getPreferences().edit().putString("loginType", loginType).apply();
    }

    public static String getLoginTypeForDev() {
        // Falls back to "stage" when no login type has been set.
        return getPreferences().getString("loginType", "stage");
    }

    /**
     * Always parses the value as a list of RetailerDeliverySlot whatever key is passed, so it
     * should only read keys that saveArray filled with slot lists; when the key is absent Gson
     * receives an empty string and returns null, which callers must handle.
     */
    public static ArrayList<RetailerDeliverySlot> getArray(String arrayName){
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<RetailerDeliverySlot>>(){}.getType();
        String json =  getPreferences().getString(arrayName, "");
        ArrayList<RetailerDeliverySlot> slots= gson.fromJson(json, type);
        return slots;
    }

    /**
     * Accepts a list of any element type and stores its JSON under the given key, but only slot
     * lists can be read back through getArray.
     */
    public static void saveArray(String arrayName, ArrayList<?> news) {
        Gson gson = new Gson();
        String json = gson.toJson(news);
        getPreferences().edit().putString(arrayName,json).apply();
    }

    public static String getLastSearchedItems() {
        return getPreferences().getString(KEY_SEARCHED_ITEMS, "");
    }

    public static void setLastSearchedItems(String jsonArray) {
        getPreferences().edit().putString(KEY_SEARCHED_ITEMS, jsonArray).apply();
    }


    /**
     * Read-modify-write of the whole list: the stored JSON is parsed, a null result (nothing
     * stored) is replaced by an empty list, the recipe is appended without a duplicate check and
     * the full list is serialized again, so saving two recipes leaves both in insertion order.
     */
    public static void setRecipeForBasket(RecipeDetail recipe) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<RecipeDetail>>() {
        }.getType();
        String json = getPreferences().getString(KEY_RECIPE_LIST, "");
        ArrayList<RecipeDetail> recipes = gson.fromJson(json, type);
        if (recipes == null) {
            recipes = new ArrayList<>();
        }
        recipes.add(recipe);
        getPreferences().edit().putString(KEY_RECIPE_LIST, gson.toJson(recipes)).apply();
    }

    /**
     * Unlike getArray this never returns null: an absent key yields a new empty list.
     */
    public static ArrayList<RecipeDetail> getBasketRecipes() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<RecipeDetail>>() {
        }.getType();
        String json = getPreferences().getString(KEY_RECIPE_LIST, "");
        ArrayList<RecipeDetail> recipes = gson.fromJson(json, type);
        if (recipes == null) {
            recipes = new ArrayList<>();
        }
        return recipes;
    }

    public static void clearBasketRecipes() {
        getPreferences().edit().remove(KEY_RECIPE_LIST).apply();
    }


    /**
     * Ids are kept per retailer as one comma-joined string, so "12,34" yields ["12", "34"]; the
     * empty check matters because splitting an empty string would give a one-element list holding
     * "".
     */
    public static ArrayList getCarouselProductIds() {
        String string = getPreferences().getString(getCarouselRetailerKey(), "");
        if (string.isEmpty()) {
            return new ArrayList();
        }
        String[] arr = string.split(",");
        return new ArrayList(Arrays.asList(arr));
    }

    /**
     * Appends without a duplicate check and rewrites the joined string: with "12" stored, adding
     * "34" stores "12,34".
     */
    public static void addCarouselProductId(String productIds) {
        ArrayList productIdsList = getCarouselProductIds();
        productIdsList.add(productIds);
        String string = TextUtils.join(",", productIdsList);
        getPreferences().edit().putString(getCarouselRetailerKey(), string).apply();

    }

    public static void clearCarouselItems() {
        // Removes only the list of the currently selected retailer; other retailers' carousel keys
        // stay.
        getPreferences().edit().remove(getCarouselRetailerKey()).apply();
    }

    private static String getCarouselRetailerKey() {
        return "CAROUSEL_" + getSelectedRetailerId();
    }

    public static void setSelectedCardId(int cardId) {
        getPreferences().edit().putInt("SELECTED_CARD", cardId).apply();
    }

    public static int getSelectedCardId() {
        return getPreferences().getInt("SELECTED_CARD", -1);
    }

    /**
     * The key embeds the retailer id, so retailer "7" uses "PAYMENT_TYPE7" and each retailer keeps
     * its own payment choice.
     */
    public static void setSelectedPaymentType(String retailerId, int paymentId) {
        getPreferences().edit().putInt("PAYMENT_TYPE" + retailerId, paymentId).apply();
    }

    public static int getSelectedPaymentType(String retailerId) {
        return getPreferences().getInt("PAYMENT_TYPE" + retailerId, -1);
    }


    public static void setSelectedCollector(int collectorId) {
        getPreferences().edit().putInt("COLLECTOR", collectorId).apply();
    }

    public static int getSelectedCollector() {
        return getPreferences().getInt("COLLECTOR", -1);
    }

    public static void setSelectedCollectorCar(int collectorCarId) {
        getPreferences().edit().putInt("COLLECTOR_CAR", collectorCarId).apply();
    }

    public static int getSelectedCollectorCar() {
        return getPreferences().getInt("COLLECTOR_CAR", -1);
    }

    public static void saveCardCvv(String last4Digits, String cvv) {
         getPreferences().edit().putString(last4Digits, cvv).apply();
    }
    public static void savePromoCode(PromoData promoData) {
        // A null promoData serializes to the text "null", which getPromoData treats like an empty
        // value.
        getPreferences().edit().putString("PROMO_CODE", new Gson().toJson(promoData)).apply();

    }
    public static PromoData getPromoData() {
        // Either an empty value or the literal "null" returns a fresh PromoData, so callers always
        // get an object rather than null.
        if (TextUtils.isEmpty(getPreferences().getString("PROMO_CODE",""))||TextUtils.equals(getPreferences().getString("PROMO_CODE",""),"null")){
            return new PromoData();
        }
        return  new Gson().fromJson(getPreferences().getString("PROMO_CODE",""), PromoData.class);

    }


    public static String getCardCvv(String last4Digits) {
        return getPreferences().getString(last4Digits, "");
    }

    public static void saveConfigurations(Configurations configurations) {
        getPreferences().edit().putString("Configurations", new Gson().toJson(configurations)).apply();
    }
    public static Configurations getConfigurations() {
        // Returns null when nothing was saved, since Gson gives null for an empty string; getAuth
        // below behaves the same way.
        return new Gson().fromJson(getPreferences().getString("Configurations", ""), Configurations.class);
    }

    public static void saveAuth(AuthTokenResponse auth) {
        getPreferences().edit().putString("AuthData", new Gson().toJson(auth)).apply();
    }
    public static AuthTokenResponse getAuth() {
        return new Gson().fromJson(getPreferences().getString("AuthData", ""), AuthTokenResponse.class);
    }

    public static void saveOrderId(String orderId) {
        getPreferences().edit().putString("OrderId", orderId).apply();
    }
    public static String getOrderId() {
        return getPreferences().getString("OrderId", "");
    }

    public static void saveCancelOrderId(String cancelOrderId) {
        getPreferences().edit().putString("CancelledOrderId", cancelOrderId).apply();
    }
    public static String getCancelledOrder() {
        return getPreferences().getString("CancelledOrderId", "");
    }
    public static void savePendingOrderId(String orderId) {
        getPreferences().edit().putString("pendingOrderId", orderId).apply();
    }
    public static String getPendingOrderId() {
        return getPreferences().getString("pendingOrderId", "");
    }

    /**
     * Takes no argument: it stores whatever AppUtils.getSystemDefaultLanguage returns at call time
     * and logs the same value.
     */
    public static void saveLanguage(){
        getPreferences().edit().putString("SelectedLanguage", AppUtils.getSystemDefaultLanguage()).apply();
        Log.d("SavingLanguage",AppUtils.getSystemDefaultLanguage());
    }
    public static String getLanguage() {
        return getPreferences().getString("SelectedLanguage", "");
    }

    public static void savePaymentPendingStoreId(String storeId) {
        getPreferences().edit().putString("PaymentPendingStoreId", storeId).apply();
    }
    public static String getPaymentPendingStoreId() {
        return getPreferences().getString("PaymentPendingStoreId", "");
    }



    /**
     * These first-time flags default to true and their setters can only write false, so each works
     * as a one-way marker that never resets through this class.
     */
    public static boolean isFirstOpen() {
        return getPreferences().getBoolean("FirstOpen", true);
    }
    public static void setFirstOpened(){
        getPreferences().edit().putBoolean("FirstOpen", false).apply();
    }

    public static boolean isFirstLocationSet() {
        return getPreferences().getBoolean("FirstLocation", true);
    }
    public static void setFirstLocationSet(){
        getPreferences().edit().putBoolean("FirstLocation", false).apply();
    }

    public static boolean isFirstStoreSelected() {
        return getPreferences().getBoolean("FirstStore", true);
    }
    public static void setFirstStoreSelected(){
        getPreferences().edit().putBoolean("FirstStore", false).apply();
    }


    public static boolean isFirstOrder() {
        return getPreferences().getBoolean("FirstOrder", true);
    }
    public static void setFirstOrderPlaced(){
        getPreferences().edit().putBoolean("FirstOrder", false).apply();
    }

    /**
     * The key is "AlgoliaAddItem_" plus the selected retailer id; a null map is stored as an empty
     * string, which the getter turns back into an empty map.
     */
    public static void saveAlgoliaAddToCart(HashMap<String, ArrayList<String>> items){
        if (items == null){
            getPreferences().edit().putString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
        }else
        getPreferences().edit().putString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(items)).apply();
    }


    public static HashMap<String, ArrayList<String>> getAlgoliaAddToCartModel(){
        // An empty or absent value returns a new empty map, so callers never receive null from
        // here.
        if(TextUtils.isEmpty(getPreferences().getString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(),""))){
            return new HashMap<>();
        }
        return  new Gson().fromJson(getPreferences().getString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(),""), new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType());
    }

    /**
     * Keeps a per-retailer map from product id to count. When isAdded is true the entry is set to
     * 1 whatever it held and qty is ignored. Otherwise qty is added to an existing count: a stored
     * 2 with qty -1 becomes 1, with qty -2 it becomes 0 and the entry is removed; products missing
     * from the map are left alone.
     */
    public static void saveCarouselAddToCart(boolean isAdded,ProductModel pid,int qty){
        HashMap<Integer, Integer> items = getCarouselAddToCart();
        if (isAdded){
            items.put(pid.getProductId(),1);
        }else{
            if (items.containsKey(pid.getProductId()))
            {
                int quantityReduced = items.get(pid.getProductId())+qty;
                if (quantityReduced==0)
                    items.remove(pid.getProductId());
                else
                items.put(pid.getProductId(),quantityReduced);

            }

        }
        // An empty map is written as an empty string so getCarouselAddToCart returns a fresh empty
        // map on the next read.
        if (items.isEmpty()){
            getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();

        }else
        getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(items)).apply();

    }

    public static void clearCarouselProducts(){
        getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();

    }


    public static HashMap<Integer, Integer> getCarouselAddToCart(){
        if(TextUtils.isEmpty(getPreferences().getString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(),""))){
            return new HashMap<>();
        }
        // The TypeToken makes Gson convert the JSON object's string keys back into Integer product
        // ids.
        return  new Gson().fromJson(getPreferences().getString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(),""), new TypeToken<HashMap<Integer, Integer>>() {}.getType());
    }

    /**
     * Delegates to SessionManager rather than this preferences file; isDelivery and the applied
     * promo code methods do the same.
     */
    public static boolean isPg18Confirmed(){
        return SessionManager.getInstance().isPg18Confirmed();
    }
    public static void setPG18Confirmed(boolean isPgConfirmed ){
        SessionManager.getInstance().setPg18Confirmed(isPgConfirmed);
    }

    public static boolean isPaymentTermsConfirmed() {
        return getPreferences().getBoolean("PaymentTermsConfirmed", false);
    }

    public static void setPaymentTermsConfirmed(boolean isPaymentTermsConfirmed) {
        getPreferences().edit().putBoolean("PaymentTermsConfirmed", isPaymentTermsConfirmed).apply();
    }


    public static boolean isZendeskEnabled() {
        return false;
    }

    public static void isZendeskEnabled(boolean isZendesk) {
        // Uses commit, writing the flag synchronously instead of in the background.
        getPreferences().edit().putBoolean("isZendesk", isZendesk).commit();
    }


    public static  ArrayList<String> getSearchHistory(){
        // Returns null when no history exists or after clearSearchHistory, because Gson parses the
        // empty string to null.
        return  new Gson().fromJson(getPreferences().getString("SearchHistory", ""), new TypeToken<ArrayList<String>>() {}.getType());
    }

    /**
     * searchQuery must not be null since it is lowercased first, which makes "Milk" and "milk" the
     * same entry.
     */
    public static void saveSearchHistory(String searchQuery){
        ArrayList<String> arrayList = getSearchHistory();
        if (arrayList == null){
            arrayList = new ArrayList<>();
        }

        searchQuery =searchQuery.toLowerCase();

        // Removing an equal entry before inserting keeps the list free of duplicates: searching
        // "c" again in [a, b, c, d, e] gives [c, a, b, d, e].
        arrayList.remove(searchQuery);
        arrayList.add(0,searchQuery);
        // One call adds at most one entry, so dropping index 5 keeps the five newest: [a, b, c, d,
        // e] plus "f" becomes [f, a, b, c, d].
        if (arrayList.size()>5){
            arrayList.remove(5);
        }

        getPreferences().edit().putString("SearchHistory", new Gson().toJson(arrayList)).apply();
    }

    public static void clearSearchHistory() {
        getPreferences().edit().putString("SearchHistory", "").apply();
    }

    public static Boolean isDelivery() {
        return SessionManager.getInstance().isDelivery();
    }

    public static void isDelivery(boolean isDelivery) {
        SessionManager.getInstance().setDelivery(isDelivery);
    }

    public static void removeLastZendeskRequestId() {
        getPreferences().edit().remove("ticket_id").apply();
    }
    public static void setLastZendeskRequestId(String askLoadBalancer) {
        getPreferences().edit().putString("ticket_id", askLoadBalancer).apply();
    }
    public static String getLastZendeskRequestId(){
        // Defaults to null, not to an empty string like most getters here.
        return getPreferences().getString("ticket_id", null);
    }

    /**
     * Links a cart product to the recipe that added it: the recipe id joins the string set under
     * "product" plus productId, then saveProductSet records the product id under the current
     * retailer's "store" key.
     */
    public static void saveCartIngredient(int productId, int recipeId) {
        Set<String> cartIngredient = getCartIngredient(productId);
        cartIngredient.add(recipeId + "");
        getPreferences().edit().putStringSet("product" + productId, cartIngredient).apply();
        saveProductSet(productId);
    }

    // Copy, since the set returned by SharedPreferences must not be modified
    private static Set<String> getCartIngredient(int productId) {
        return new HashSet<>(getPreferences().getStringSet("product" + productId, new HashSet<>()));
    }

    /**
     * Returns the recipe ids and removes the key together, so a second call for the same product
     * returns an empty set.
     */
    public static Set<String> consumeCartIngredient(int productId) {
        Set<String> cartIngredient = getCartIngredient(productId);
        getPreferences().edit().remove("product" + productId).apply();
        return cartIngredient;
    }

    public static void clearProductSetForCart() {
        // Removes only the per-retailer product index; the per-product recipe sets stay until
        // consumeCartIngredient removes them.
        String key = "store"+DatabaseManager.getSelectedRetailerId();
        getPreferences().edit().remove(key).apply();
    }
    private static void saveProductSet(int productId) {
        String key = "store"+DatabaseManager.getSelectedRetailerId();
        // Copies the stored set before adding to it, for the same reason as getCartIngredient.
        Set<String> productSet = new HashSet<>(getPreferences().getStringSet(key, new HashSet<>()));
        productSet.add(productId + "");
        getPreferences().edit().putStringSet(key, productSet).apply();
    }

    public static String getAppliedPromoCode(){
        return SessionManager.getInstance().getPromoCode();
    }
    public static void saveAppliedPromoCode(String promoCode) {
        SessionManager.getInstance().setPromoCode(promoCode);
    }

    public static int getSelectedSubstitutionSuggestionId() {
        return getPreferences().getInt("SUBSTITUTION_SUGGESTION", -1);
    }

    public static void setSelectedSubstitutionSuggestionId(int id) {
        getPreferences().edit().putInt("SUBSTITUTION_SUGGESTION", id).apply();
    }

    public static long getTimeLocationFarTriggered(){
        // 0 means the dialog has never been triggered; the setter stores whatever long the caller
        // passes.
        return getPreferences().getLong("LOCATION_FAR_DIALOG",0);

    }
    public static void setTimeLocationFarTriggered(long lastTime){
        getPreferences().edit().putLong("LOCATION_FAR_DIALOG",lastTime).apply();

    }
}
