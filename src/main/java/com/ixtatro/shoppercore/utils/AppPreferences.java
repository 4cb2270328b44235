/*
 * Keeps the app's saved client state in one private SharedPreferences file through static getters
 * and setters. A few values (the applied promo code, delivery mode and the age confirmation) are
 * passed to SessionManager instead. Every file access goes through getPreferences, which opens the
 * file once and caches it. Simple values sit under fixed keys, while lists and maps are turned
 * into JSON with Gson and read back with TypeToken types, usually falling back to an empty
 * collection when the text is empty. Many keys end in the retailer id DatabaseManager returns at
 * call time, so the same method reads or writes a different entry after the selected retailer
 * changes.
 */
package com.ixtatro.shoppercore.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtatro.shoppercore.NotificationData;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.model.AuthTokenResponse;
import com.ixtatro.shoppercore.model.PromoData;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.webcalls.Configurations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * All members are static, and the only state is the cached preferences handle, so callers use the
 * class without creating an instance.
 */
public class AppPreferences {
	/**
	 * Holds a JSON array of RecipeDetail objects; setRecipeForBasket appends to it,
	 * getBasketRecipes reads it and clearBasketRecipes deletes it.
	 */
	private final static String KEY_RECIPE_LIST = "KEY_RECIPE_LIST";
	/**
	 * Holds a JSON object that maps a store id to the order id being edited. Gson writes the
	 * Integer keys as strings and turns them back into Integer on read, so lookups by int id
	 * match.
	 */
	private final static String KEY_ORDER_ID_IN_EDIT = "KEY_ORDER_ID_IN_EDIT";
    /**
     * Public so other classes can use the same key; the value is a string written and read whole
     * by setLastSearchedItems and getLastSearchedItems.
     */
    public static final String KEY_SEARCHED_ITEMS = "KEY_SEARCHED_ITEMS";
    /**
     * Filled lazily by getPreferences; accessors call that method rather than reading this field,
     * so the handle is opened before first use.
     */
    private static SharedPreferences preferences;


    /**
     * Appends one id to the comma-joined list for the current retailer without checking for
     * duplicates. For example, stored "12,40" plus "7" becomes "12,40,7". An id that itself
     * contains a comma would come back as two ids on the next read.
     */
    public static void addCarouselProductId(String id) {
		ArrayList carouselIds = getCarouselProductIds();
		carouselIds.add(id);
		String ids_joined = TextUtils.join(",", carouselIds);
		getPreferences().edit().putString(getCarouselRetailerKey(), ids_joined).apply();
	}

	/**
	 * Reads the selected retailer's JSON list of product ids, adds or removes one id, and writes
	 * the whole list back. Adding does not check for duplicates. Because productId is an Integer,
	 * remove uses the object overload and drops the first equal value, not the element at that
	 * index: removing 5 from [3,5,5] leaves [3,5].
	 */
	public static void addOrRemoveNotifyId(Boolean add, Integer productId) {
		ArrayList<Integer> notifyList = new Gson().fromJson(getPreferences().getString("NotifyMeProductList_" + DatabaseManager.getSelectedRetailerId(), "")
				, new TypeToken<ArrayList<Integer>>() {}.getType());
		// Gson returns null for the empty default string, so a retailer with no saved list starts
		// from an empty one.
		if (notifyList == null) {
			notifyList = new ArrayList<Integer>();
		}
		if (add) {
			notifyList.add(productId);
		} else {
			notifyList.remove(productId);
		}
		String json = new Gson().toJson(notifyList);
		getPreferences().edit().putString("NotifyMeProductList_" + DatabaseManager.getSelectedRetailerId(), json).apply();
	}

	/**
	 * Walks the stored addresses comparing ids with those of the two given addresses. An entry
	 * matching the new default is taken out and put back at index 0. An entry matching the old
	 * default is replaced at its position by the passed object, so its stored fields are
	 * refreshed. The list is written back only when it had entries.
	 */
	public static void changeDefaultAddress(UserAddress newDefaultAddress, UserAddress oldDefaultAddress) {
		ArrayList<UserAddress> userAddresses = getUserAddresses();
		if (!AppUtils.isEmpty(userAddresses)) {
			for (int i = 0; i < userAddresses.size(); i++) {
				if (newDefaultAddress.getId().equals(userAddresses.get(i).getId())) {
					userAddresses.remove(i);
					userAddresses.add(0, newDefaultAddress);
				}
				if (oldDefaultAddress.getId().equals(userAddresses.get(i).getId())) {
					userAddresses.remove(i);
					userAddresses.add(i, oldDefaultAddress);
				}
			}
			String json = new Gson().toJson(userAddresses);
			getPreferences().edit().putString("UserAddresses", json).apply();
		}
	}


	/**
	 * Deletes the whole recipe list, so getBasketRecipes returns an empty list afterwards.
	 */
	public static void clearBasketRecipes() {
		getPreferences().edit().remove(KEY_RECIPE_LIST).apply();
	}

	/**
	 * Removes the comma-joined carousel id list; the carousel quantity map under
	 * "CarouselAddItem_" is cleared separately by clearCarouselProducts.
	 */
	public static void clearCarouselItems() {
		getPreferences().edit().remove(getCarouselRetailerKey()).apply();
	}

	/**
	 * Stores an empty string rather than removing the key; getCarouselAddToCart treats the empty
	 * string as an empty map.
	 */
	public static void clearCarouselProducts() {
		getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
	}

	/**
	 * Stores an empty string, which getNotificationData then returns just as when nothing was ever
	 * saved.
	 */
	public static void clearNotificationData() {
		AppPreferences.getPreferences().edit().putString("NOTIFICATION_DATA", "").apply();
	}

	/**
	 * Removes every key that contains the substring, for all retailers at once, not only the
	 * selected one. Because the test is contains, the "isNotifyMeProductListFetched_" flags match
	 * too, so getNotifyFetchedStatus reads false afterwards.
	 */
	public static void clearNotifyList() {
		SharedPreferences prefs = getPreferences();
		SharedPreferences.Editor editor = prefs.edit();
		// getAll is only read here; every removal goes into the single editor and takes effect in
		// the one apply below.
		for (String key :  prefs.getAll().keySet()) {
			if (key.contains("NotifyMeProductList")) {
				editor.remove(key);
			}
		}
		editor.apply();
	}

	/**
	 * Runs the wipe at most once: after it, the flag is stored in the same file, so later calls
	 * skip the block.
	 */
	public static void clearOldPrefs() {
		if (!isOldPrefsCleared()) {
			// Clears every entry in the same file getPreferences opens. commit writes the cleared
			// state synchronously before the flag below is set, so the flag written next survives
			// the wipe.
			ShopperCoreData.getContext().getSharedPreferences("VelriVik", MODE_PRIVATE).edit().clear().commit();
			setOldPrefsCleared();
		}
	}

	/**
	 * Removes the set of product ids that saveProductSet gathered for the current retailer. The
	 * per-product ingredient sets under "product" plus id stay until consumeCartIngredient removes
	 * them.
	 */
	public static void clearProductSetForCart() {
		String key = "store" + DatabaseManager.getSelectedRetailerId();
		getPreferences().edit().remove(key).apply();
	}

	/**
	 * Removes the single exclusive-deal entry, whichever retailer id was saved with it.
	 */
	public static void clearPromoWRTRetailer() {
		getPreferences().edit().remove("ExclusiveDealPromo").apply();
	}

	/**
	 * Picks the store key the same way as getSearchHistory and saveSearchHistory: "-1" is the
	 * all-stores bucket, otherwise the selected retailer's id, or "" when no retailer is selected.
	 * The map is written back only when that key was present.
	 */
	public static void clearSearchHistory(boolean isAllStores) {
		Retailer selectedStore = DatabaseManager.getSelectedRetailer();
		String storeId;
		if (isAllStores) {
			storeId = "-1";
		} else if (selectedStore != null) {
			storeId = selectedStore.getId();
		} else {
			storeId = "";
		}
		HashMap<String, ArrayList<SuggestionModel>> mapSearchHistory;
		String json = getPreferences().getString("SearchHistoryMap", "");
		if (!TextUtils.isEmpty(json)) {
			final Type type = new TypeToken<HashMap<String, ArrayList<SuggestionModel>>>() {}.getType();
			mapSearchHistory = new Gson().fromJson(json, type);
			if (mapSearchHistory.containsKey(storeId)) {
				mapSearchHistory.remove(storeId);
				json = new Gson().toJson(mapSearchHistory);
				getPreferences().edit().putString("SearchHistoryMap", json).apply();
			}
		}
	}

	/**
	 * Empties the map for every store and stores "{}" rather than deleting the key; does nothing
	 * when no history was ever saved.
	 */
	public static void clearSearchHistoryAll() {
		String json = getPreferences().getString("SearchHistoryMap", "");
		if (!TextUtils.isEmpty(json)) {
			final Type type = new TypeToken<HashMap<String, ArrayList<SuggestionModel>>>() {}.getType();
			HashMap<String, ArrayList<SuggestionModel>> mapSearchHistory = new Gson().fromJson(json, type);
			mapSearchHistory.clear();
			getPreferences().edit().putString("SearchHistoryMap", new Gson().toJson(mapSearchHistory)).apply();
		}
	}

	/**
	 * Stores "", which getUserAddresses reads as an empty list; getUserAddresses also calls this
	 * to discard text that fails to parse.
	 */
	public static void clearUserAddresses() {
		getPreferences().edit().putString("UserAddresses", "").apply();
	}

	/**
	 * Stores "", which getUserAddressesForEdit reads as an empty list; it also serves as the reset
	 * when that text cannot be parsed.
	 */
	public static void clearUserAddressesForEdit() {
		getPreferences().edit().putString("UserAddressesEdit", "").apply();
	}

	/**
	 * Returns the ingredient ids saved for the product and then removes them, so a second call
	 * returns an empty set. The product id stays in the retailer's product set until
	 * clearProductSetForCart.
	 */
	public static Set<String> consumeCartIngredient(int productId) {
		Set<String> sets = getCartIngredient(productId);
		getPreferences().edit().remove("product" + productId).apply();

		return sets;
	}


	/**
	 * Removes only the first address whose id equals the given one, then rewrites the list. The id
	 * is compared with equals on the passed address, so it must not be null.
	 */
	public static void deleteUserAddress(UserAddress address) {
		ArrayList<UserAddress> userAddresses = getUserAddresses();
		if (!AppUtils.isEmpty(userAddresses)) {
			for (int i = 0; i < userAddresses.size(); i++) {
				if (address.getId().equals(userAddresses.get(i).getId())) {
					userAddresses.remove(i);
					break;
				}
			}
			String json = new Gson().toJson(userAddresses);
			getPreferences().edit().putString("UserAddresses", json).apply();
		}
	}

	/**
	 * Removes the first stored address whose id is null or empty, such as one saved before the
	 * address received an id.
	 */
	public static void deleteUserLocalAddress() {
		ArrayList<UserAddress> userAddresses = getUserAddresses();
		if (!AppUtils.isEmpty(userAddresses)) {
			for (int i = 0; i < userAddresses.size(); i++) {
				if (TextUtils.isEmpty(userAddresses.get(i).getId())) {
					userAddresses.remove(i);
					break;
				}
			}
			String json = new Gson().toJson(userAddresses);
			getPreferences().edit().putString("UserAddresses", json).apply();
		}
	}

	public static String getAdyenCard() {
		return getPreferences().getString("card", "");
	}

	public static String getAdyenSelectedCardId() { return getPreferences().getString("KEY_ADYEN_SELECTED_CARD", ""); }

	/**
	 * Per-retailer map from a string key to a list of strings. An empty or missing entry yields a
	 * new empty map, and saveAlgoliaAddToCart(null) stores "" to reach that case.
	 */
	public static HashMap<String, ArrayList<String>> getAlgoliaAddToCartModel() {
		if (TextUtils.isEmpty(getPreferences().getString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<String, ArrayList<String>>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType());
		}
	}

	/**
	 * The applied promo code is held by SessionManager, not in this file; saveAppliedPromoCode
	 * writes it there.
	 */
	public static String getAppliedPromoCode() {
		return SessionManager.getInstance().getPromoCode();
	}

	/**
	 * Keyed by the retailer id passed in rather than the selected retailer; "" means nothing has
	 * been applied for that retailer.
	 */
	public static String getAppliedRealizationId(int retailerId) {
		return getPreferences().getString("APPLIED_REALIZATION_ID_" + retailerId, "");
	}

	/**
	 * Takes any key but always decodes the value as a list of RetailerDeliverySlot. Returns null
	 * when the key is missing, because Gson maps the empty default text to null.
	 */
	public static ArrayList<RetailerDeliverySlot> getArray(String key) {
		return new Gson().fromJson(getPreferences().getString(key, ""), new TypeToken<ArrayList<RetailerDeliverySlot>>() {}.getType());
	}

	/**
	 * Returns null when no auth data has been saved, for the same empty-text reason.
	 */
	public static AuthTokenResponse getAuth() {
		return new Gson().fromJson(getPreferences().getString("AuthData", ""), AuthTokenResponse.class);
	}

	public static String getAuthToken() {
		return getPreferences().getString("authentication_token", "");
	}

	public static boolean getBackFromHelpShift() {
		return getPreferences().getBoolean("isBackFromHelpShift",false);
	}

	/**
	 * Never returns null: a missing entry decodes to null and is replaced with an empty list.
	 */
	public static ArrayList<RecipeDetail> getBasketRecipes() {
		Gson gson = new Gson();
		Type type = new TypeToken<ArrayList<RecipeDetail>>() {
		}.getType();
		ArrayList<RecipeDetail> list = gson.fromJson(AppPreferences.getPreferences().getString(KEY_RECIPE_LIST, ""), type);
		if (list == null) {
			list = new ArrayList<>();
		}
		return list;
	}

	public static String getCancelledOrder() {
		return getPreferences().getString("CancelledOrderId", "");
	}

	public static String getCardCvv(String cardId) {
		return getPreferences().getString(cardId, "");
	}

	/**
	 * Per-retailer map from product id to quantity, kept by saveCarouselAddToCart; an empty string
	 * yields a new empty map.
	 */
	public static HashMap<Integer, Integer> getCarouselAddToCart() {
		if (TextUtils.isEmpty(getPreferences().getString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<Integer, Integer>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<Integer, Integer>>() {}.getType());
		}
	}

	/**
	 * Returns a list of String ids that can be changed, or an empty list when nothing is stored.
	 * Wrapping Arrays.asList in a new ArrayList is what lets addCarouselProductId append to it.
	 */
	public static ArrayList getCarouselProductIds() {
		String ids = getPreferences().getString(getCarouselRetailerKey(), "");
		if (ids.isEmpty()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(Arrays.asList(ids.split(",")));
	}

	/**
	 * Unlike most per-retailer keys here, this uses the retailer id saved in this file under
	 * "selected_retailer_id" (default "0") rather than the one from DatabaseManager.
	 */
	private static String getCarouselRetailerKey() {
		return "CAROUSEL_" + getSelectedRetailerId();
	}

	/**
	 * Returns the set held by the preferences object itself. Callers that change it copy it first,
	 * as saveCartIngredient does, because Android requires that the returned set not be modified.
	 */
	private static Set<String> getCartIngredient(int productId) {
		return getPreferences().getStringSet("product" + productId, new HashSet<>());
	}

	/**
	 * Returns null when no configuration has been saved.
	 */
	public static Configurations getConfigurations() {
		return new Gson().fromJson(getPreferences().getString("Configurations", ""), Configurations.class);
	}

	/**
	 * Per-retailer map from product id to string; an empty or missing entry yields a new map, and
	 * saveDeepLinkAddToCart(null) clears it that way.
	 */
	public static HashMap<Integer, String> getDeepLinkAddToCart() {
		if (TextUtils.isEmpty(getPreferences().getString("DeepLinkAddItem_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<Integer, String>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("DeepLinkAddItem_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<Integer, String>>() {}.getType());
		}
	}

	public static String getDeepLinkURL() { return getPreferences().getString("DEEP_LINK_URL", ""); }

	public static String getDeepLink_StoreId() { return getPreferences().getString("DEEP_LINK_STORE_ID", ""); }

	/**
	 * Defaults to "0" rather than "" when no slot id has been stored.
	 */
	public static String getDeliverySlotId() { return getPreferences().getString("delivery_slot_id", "0"); }

	public static String getEPGCard() {
		return getPreferences().getString("card", "");
	}

	public static String getEPGSelectedCardId() { return getPreferences().getString("KEY_EPG_SELECTED_CARD", ""); }

	public static boolean getFAQ() {
		return getPreferences().getBoolean("isFAQ", false);
	}

	public static String getFragmentCall() {
		return getPreferences().getString("fragment", "");
	}

	public static String getGCMRegisterID() {
		return getPreferences().getString("REGID", "");
	}

	public static String getLanguage() {
		return getPreferences().getString("language", "");
	}

	/**
	 * Epoch milliseconds written by setLastFetchedConfigurations; 0 means the time was never
	 * recorded.
	 */
	public static long getLastFetchedConfigurations() {
		return getPreferences().getLong("CONFIGURATIONS_LAST_UPDATED", 0);
	}

	public static String getLastFragment() {
		return getPreferences().getString("LAST_FRAGMENT", "");
	}

	/**
	 * Returns 0 until setLastMinuteOrderId stores a value.
	 */
	public static int getLastMinuteOrderId() {
		return getPreferences().getInt("lastMinuteOrderId", 0);
	}

	public static String getLastSavedVersionForConfigurations() {
		return getPreferences().getString("LAST_SAVED_CONFIGURATIONS_VERSION", "");
	}

	public static String getLastSearchedItems() {
		return getPreferences().getString(KEY_SEARCHED_ITEMS, "");
	}

	/**
	 * Unlike the other string getters, this defaults to null rather than "".
	 */
	public static String getLastZendeskRequestId() {
		return getPreferences().getString("ticket_id", null);
	}

	public static String getLocalURL() {
		return getPreferences().getString("LocalURL", "");
	}

	/**
	 * Defaults to "stage" until setLoginTypeForDev stores a value.
	 */
	public static String getLoginTypeForDev() {
		return getPreferences().getString("loginType", "stage");
	}

	public static String getLoyaltyId() {
		return getPreferences().getString("loyalty-id", "");
	}

	public static String getNormalOrderNotes() {
		return getPreferences().getString("NORMAL_ORDER_NOTES", "");
	}

	public static String getNotificationData() {
		return getPreferences().getString("NOTIFICATION_DATA", "");
	}

	/**
	 * Per retailer: true only after saveIsNotifyFetched ran while the same retailer was selected,
	 * and false again after clearNotifyList.
	 */
	public static Boolean getNotifyFetchedStatus() {
		return getPreferences().getBoolean("isNotifyMeProductListFetched_" + DatabaseManager.getSelectedRetailerId(), false);
	}

	/**
	 * Returns an empty list when the retailer has no entry; a stored literal "null" would decode
	 * to null.
	 */
	public static ArrayList<Integer> getNotifyList() {
		String notifyIds = getPreferences().getString("NotifyMeProductList_" + DatabaseManager.getSelectedRetailerId(), "");
		if (!notifyIds.isEmpty()) {
			return new Gson().fromJson(notifyIds, new TypeToken<ArrayList<Integer>>() {}.getType());
		} else {
			return new ArrayList<>();
		}
	}

	public static String getOfflineOrderHistory() {
		return getPreferences().getString("OFFLINE_ORDER_HISTORY", "");
	}

	/**
	 * Defaults to true until putOpenAnimation stores false.
	 */
	public static Boolean getOpenAnimation() {
		return getPreferences().getBoolean("OpenAnimation", true);
	}

	/**
	 * Returns null when no map is stored, the stored text is the literal "null", or the store has
	 * no entry. The int argument is boxed to Integer, which matches the Integer keys Gson produces
	 * for this type.
	 */
	public static String getOrderIDEdit(int mStore_Id) {
		HashMap<Integer, String> map = new Gson().fromJson(getPreferences().getString(KEY_ORDER_ID_IN_EDIT, "")
				, new TypeToken<HashMap<Integer, String>>() {}.getType());
		return (map != null && map.containsKey(mStore_Id)) ? map.get(mStore_Id) : null;
	}

	/**
	 * Each store id has its own entry, "OrderId_" followed by the id; "" when none was saved.
	 */
	public static String getOrderId(String orderStoreId) {
		String key = "OrderId_" + orderStoreId;
		return getPreferences().getString(key, "");
	}

	public static String getPaymentPendingStoreId() {
		return getPreferences().getString("PaymentPendingStoreId", "");
	}

	public static String getPendingOrderId() {
		return getPreferences().getString("pendingOrderId", "");
	}

	public static String getPhone() {
		return getPreferences().getString("phone", "");
	}

	/**
	 * Opens the file from ShopperCoreData's context on the first call and reuses it afterwards, so
	 * that context must be set before any accessor runs.
	 */
	private static SharedPreferences getPreferences() {
		if (preferences == null) {
			preferences = ShopperCoreData.getContext().getSharedPreferences("VelriVik", MODE_PRIVATE);
		}
		return preferences;
	}

	/**
	 * Decodes only when the text is non-empty and not the literal "null", which Gson writes for a
	 * null PromoData. Otherwise it returns a new PromoData, so callers never get null.
	 */
	public static PromoData getPromoData() {
		return !TextUtils.isEmpty(getPreferences().getString("PROMO_CODE", "")) && !TextUtils.equals(getPreferences().getString("PROMO_CODE", ""), "null") ?
				new Gson().fromJson(getPreferences().getString("PROMO_CODE", ""), PromoData.class) : new PromoData();
	}

	/**
	 * Returns the raw "code|||retailerId" text written by savePromoWRTRetailer, leaving the split
	 * to the caller.
	 */
	public static String getPromoWRTRetailer() {
		return getPreferences().getString("ExclusiveDealPromo", "");
	}

	public static String getReOrderNotes() {
		return getPreferences().getString("RE_ORDER_NOTES", "");
	}

	/**
	 * Defaults to true when no status has been stored.
	 */
	public static boolean getRetailerLastOpenCloseStatus() {
		return getPreferences().getBoolean("RETAILER_LAST_OPEN_CLOSE_STATUS", true);
	}

	/**
	 * Returns the stored list for the chosen store key (at most eight entries, newest first, as
	 * saveSearchHistory keeps them), or an empty list when the key is absent.
	 */
	public static ArrayList<SuggestionModel> getSearchHistory(boolean isAllStores) {
		Retailer selectedStore = DatabaseManager.getSelectedRetailer();
		String storeId;
		if (isAllStores) {
			storeId = "-1";
		} else if (selectedStore != null) {
            storeId = selectedStore.getId();
        } else {
            storeId = "";
        }
		String json = getPreferences().getString("SearchHistoryMap", "");
		if (TextUtils.isEmpty(json)) {
			return new ArrayList<>();
		} else {
			try {
				final Type type = new TypeToken<HashMap<String, ArrayList<SuggestionModel>>>() {}.getType();
				HashMap<String, ArrayList<SuggestionModel>> mapSearchHistory = new Gson().fromJson(json, type);
				if (mapSearchHistory.containsKey(storeId)) return mapSearchHistory.get(storeId);
				else return new ArrayList<>();
			} catch (Exception ex) {
				clearSearchHistory(isAllStores);
				return getSearchHistory(isAllStores);
			}
		}
	}

	/**
	 * -1 is the default when nothing has been selected; the collector, collector car, payment
	 * type, substitution, drawer and settings selections below share it.
	 */
	public static int getSelectedCardId() {
		return getPreferences().getInt("SELECTED_CARD", -1);
	}

	public static int getSelectedCollector() {
		return getPreferences().getInt("COLLECTOR", -1);
	}

	public static int getSelectedCollectorCar() {
		return getPreferences().getInt("COLLECTOR_CAR", -1);
	}

	/**
	 * The key is the prefix joined directly to the argument, e.g. Key "3" reads "PAYMENT_TYPE3";
	 * setSelectedPaymentType must be called with the same string.
	 */
	public static int getSelectedPaymentType(String Key) {
		return getPreferences().getInt("PAYMENT_TYPE"+Key, -1);
	}

	/**
	 * Stored as a string with default "0"; it also sets the carousel id key through
	 * getCarouselRetailerKey.
	 */
	public static String getSelectedRetailerId() {
		return getPreferences().getString("selected_retailer_id", "0");
	}

	public static int getSelectedSubstitutionSuggestionId() {
		return getPreferences().getInt("SUBSTITUTION_SUGGESTION", -1);
	}

	public static int getSelectionInDrawer() {
		return getPreferences().getInt("SelectedInDrawer", -1);
	}

	public static int getSelectionInSettings() {
		return getPreferences().getInt("SelectedInSettings", -1);
	}

	public static String getSlotDisplay() { return getPreferences().getString("USER_SLOT_FULL_NAME", ""); }

	/**
	 * Returns the long last stored by setTimeLocationFarTriggered, or 0 when never set.
	 */
	public static long getTimeLocationFarTriggered() {
		return getPreferences().getLong("LOCATION_FAR_DIALOG", 0);
	}

	public static long getTimeLocationPickerTriggered() {
		return getPreferences().getLong("LOCATION_PICKER_DIALOG", 0);
	}

	/**
	 * Defaults to 1, while the session variant below defaults to 0.
	 */
	public static int getToolTipSlotMessageForApp() {
		return getPreferences().getInt("TOOLTIP_SLOT_MESSAGE_FOR_APP", 1);
	}

	public static int getToolTipSlotMessageForSession() {
		return getPreferences().getInt("TOOLTIP_SLOT_MESSAGE_FOR_SESSION", 0);
	}

	/**
	 * Per-retailer map from product id to Integer; empty text gives a new map, and
	 * saveTopSortAddToCart(null) stores that empty text.
	 */
	public static HashMap<Integer, Integer> getTopSortAddToCart() {
		if (TextUtils.isEmpty(getPreferences().getString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<Integer, Integer>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<Integer, Integer>>() {}.getType());
		}
	}

	/**
	 * Per-retailer map from product id to string, kept under its own "TopSortAddItemResolveIDs_"
	 * key.
	 */
	public static HashMap<Integer, String> getTopSortAddToCartResolveIds() {
		if (TextUtils.isEmpty(getPreferences().getString("TopSortAddItemResolveIDs_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<Integer, String>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("TopSortAddItemResolveIDs_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<Integer, String>>() {}.getType());
		}
	}

	public static HashMap<Integer, String> getTopSortAddToCartVendorId() {
		if (TextUtils.isEmpty(getPreferences().getString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), ""))) {
			return new HashMap<Integer, String>();
		} else {
			return new Gson().fromJson(AppPreferences.getPreferences().getString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), "")
					, new TypeToken<HashMap<Integer, String>>() {}.getType());
		}
	}

	/**
	 * Returns an empty list when nothing is stored. Text that fails to parse is replaced with ""
	 * and read again, which then yields an empty list. The literal "null" decodes to null, so
	 * callers such as saveUserAddress check for it.
	 */
	public static ArrayList<UserAddress> getUserAddresses() {
		String json = getPreferences().getString("UserAddresses", "");
		if (TextUtils.isEmpty(json)) {
			return new ArrayList<UserAddress>();
		} else {
			try {
				return new Gson().fromJson(json, new TypeToken<ArrayList<UserAddress>>() {
				}.getType());
			} catch (Exception ex) {
				clearUserAddresses();
				return getUserAddresses();
			}
		}
	}

	/**
	 * Same recovery as getUserAddresses but for the edit list, whose entries
	 * saveUserAddressForEdit keeps newest first.
	 */
	public static ArrayList<EditUserAddress> getUserAddressesForEdit() {
		String json = getPreferences().getString("UserAddressesEdit", "");
		if (TextUtils.isEmpty(json)) {
			return new ArrayList<>();
		} else {
			try {
				return new Gson().fromJson(json, new TypeToken<ArrayList<EditUserAddress>>() {
				}.getType());
			} catch (Exception ex) {
				clearUserAddressesForEdit();
				return getUserAddressesForEdit();
			}
		}
	}

	public static String getUserCheckoutVariant() {
		return getPreferences().getString("UserCheckoutVariant", "");
	}

	public static String getUserEmail() {
		return getPreferences().getString("email", "");
	}

	public static String getUserId() {
		return getPreferences().getString("user_id", "");
	}

    /**
     * Decodes only when the text is non-empty and not the literal "null"; otherwise it returns a
     * new UserInfo, never null.
     */
    public static UserInfo getUserInfo() {
        return !TextUtils.isEmpty(getPreferences().getString("USER_INFO", ""))
		        && !TextUtils.equals(getPreferences().getString("USER_INFO", ""), "null") ?
                new Gson().fromJson(getPreferences().getString("USER_INFO", ""), UserInfo.class) : new UserInfo();
    }

	public static String getUserName() {
		return getPreferences().getString("user_name", "");
	}

	public static Boolean isCameFromAddress() {
		return getPreferences().getBoolean("isCameFromAddress", false);
	}

	/**
	 * Delivery mode is read from SessionManager; the isDelivery(boolean) overload near the end
	 * writes it.
	 */
	public static Boolean isDelivery() {
		return SessionManager.getInstance().isDelivery();
	}

	/**
	 * Defaults to true; setIsFirstCallCategories can store either value.
	 */
	public static Boolean isFirstCallCategories() {
		return getPreferences().getBoolean("IsFirstCallCategories", true);
	}

	/**
	 * The first-run flags here and below default to true, and the matching set methods only ever
	 * write false; nothing in this class sets them back to true.
	 */
	public static boolean isFirstLocationSet() {
		return getPreferences().getBoolean("FirstLocation", true);
	}

	public static boolean isFirstOpen() {
		return getPreferences().getBoolean("FirstOpen", true);
	}

	public static boolean isFirstOrder() {
		return getPreferences().getBoolean("FirstOrder", true);
	}

	public static boolean isFirstStoreSelected() {
		return getPreferences().getBoolean("FirstStore", true);
	}

	/**
	 * Written by putLogin, defaulting to false.
	 */
	public static Boolean isLogin() {
		return getPreferences().getBoolean("isLogin", false);
	}

	public static Boolean isOldPrefsCleared() {
		return getPreferences().getBoolean("IS_OLD_PREFS_CLEARED", false);
	}

	public static boolean isPaymentTermsConfirmed() {
		return getPreferences().getBoolean("PaymentTermsConfirmed", false);
	}

	/**
	 * The age confirmation is kept in SessionManager, not in this file.
	 */
	public static boolean isPg18Confirmed() {
		return SessionManager.getInstance().isPg18Confirmed();
	}

	public static Boolean isPolicyAccept() {
		return getPreferences().getBoolean("isPolicyAccept", false);
	}

	public static Boolean isSmilesLogin() {
		return getPreferences().getBoolean("isSmilesLogin", false);
	}

	public static boolean isZendeskEnabled() {
		return false;
	}

	public static void putAuthToken(String value) {
		getPreferences().edit().putString("authentication_token", value).apply();
	}

	public static void putGCMRegisterID(String value) {
		getPreferences().edit().putString("REGID", value).apply();
	}

	public static void putIsCameFromAddress(boolean isCameFromAddress) {
		getPreferences().edit().putBoolean("isCameFromAddress", isCameFromAddress).apply();
	}

	public static void putLastFragment(String value) {
		getPreferences().edit().putString("LAST_FRAGMENT", value).apply();
	}

	/**
	 * apply updates the in-memory copy at once, so the registration call that follows already sees
	 * the new login value when it reads preferences.
	 */
	public static void putLogin(boolean value) {
		getPreferences().edit().putBoolean("isLogin", value).apply();
		ShopperCoreData.getInstance().registerAlgoliaInsights();
	}

	public static void putLoyaltyId(String value) {
		getPreferences().edit().putString("loyalty-id", value).apply();
	}

	public static void putNormalOrderNotes(String value) {
		getPreferences().edit().putString("NORMAL_ORDER_NOTES", value).apply();
	}

	public static void putOpenAnimation(boolean value) {
		getPreferences().edit().putBoolean("OpenAnimation", value).apply();
	}

	/**
	 * Business-account e-mail verification state (EmailVerificationStatus value); -1 when unknown.
	 */
	public static int getB2bVerificationStatus() {
		return getPreferences().getInt("b2b_verification_status", -1);
	}

	public static void putB2bVerificationStatus(int status) {
		getPreferences().edit().putInt("b2b_verification_status", status).apply();
	}

	public static void putPhone(String value) {
		getPreferences().edit().putString("phone", value).apply();
	}

	public static void putPolicyAccept(boolean value) {
		getPreferences().edit().putBoolean("isPolicyAccept", value).apply();
	}

	public static void putReOrderNotes(String value) {
		getPreferences().edit().putString("RE_ORDER_NOTES", value).apply();
	}

	public static void putSmilesLogin(boolean value) {
		getPreferences().edit().putBoolean("isSmilesLogin", value).apply();
	}

	public static void putUserEmail(String value) {
		getPreferences().edit().putString("email", value).apply();
	}

	/**
	 * Uses commit, so the user id is written to disk before the call returns, unlike the
	 * apply-based setters around it.
	 */
	public static void putUserId(String value) {
		getPreferences().edit().putString("user_id", value).commit();
	}

	public static void putUserName(String value) {
		getPreferences().edit().putString("user_name", value).apply();
	}

	public static void removeLastZendeskRequestId() {
		getPreferences().edit().remove("ticket_id").apply();
	}

	/**
	 * Drops the store's entry and writes the map back. When nothing was stored, Gson writes the
	 * literal "null", which later reads back as a null map, and saveOrderIDEdit then starts a
	 * fresh one.
	 */
	public static void removeOrderIDRetailer(int id) {
		Gson gson = new Gson();
		HashMap<Integer, String> map = gson.fromJson(getPreferences().getString(KEY_ORDER_ID_IN_EDIT, "")
				, new TypeToken<HashMap<Integer, String>>() {}.getType());
		if (map != null && map.get(id) != null) {
			map.remove(id);
		}
		getPreferences().edit().putString(KEY_ORDER_ID_IN_EDIT, gson.toJson(map)).apply();
	}

	/**
	 * A null map stores "", which getAlgoliaAddToCartModel reads back as an empty map.
	 */
	public static void saveAlgoliaAddToCart(HashMap<String, ArrayList<String>> data) {
		if (data == null) {
			getPreferences().edit().putString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("AlgoliaAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(data)).apply();
		}
	}

	/**
	 * Passes the code to SessionManager; nothing is written to this file.
	 */
	public static void saveAppliedPromoCode(String promoCode) {
		SessionManager.getInstance().setPromoCode(promoCode);
	}

	/**
	 * Turns any list into JSON under the caller's key; getArray reads it back only as
	 * RetailerDeliverySlot, so other element types need their own reader.
	 */
	public static void saveArray(String key, ArrayList<?> list) {
		String json = new Gson().toJson(list);
		getPreferences().edit().putString(key, json).apply();
	}

	public static void saveAuth(AuthTokenResponse tokenResponse) {
		getPreferences().edit().putString("AuthData", new Gson().toJson(tokenResponse)).apply();
	}

	public static void saveCancelOrderId(String orderId) {
		getPreferences().edit().putString("CancelledOrderId", orderId).apply();
	}

	public static void saveCardCvv(String cardId, String cvv) {
		getPreferences().edit().putString(cardId, cvv).apply();
	}

	/**
	 * Adding always sets the product's quantity to 1 rather than incrementing. Otherwise the
	 * signed quantity is added to an existing entry: stored 3 with quantity -1 gives 2, with -3
	 * gives 0 and the entry is removed. A product with no entry is ignored when not adding.
	 */
	public static void saveCarouselAddToCart(boolean add_item, ProductModel item, int quantity) {
		HashMap<Integer, Integer> carouselQuantityMap = getCarouselAddToCart();
		if (add_item) {
			carouselQuantityMap.put(item.getProductId(), 1);
		} else {
			if (carouselQuantityMap.containsKey(item.getProductId())) {
				int newQuantity = carouselQuantityMap.get(item.getProductId()) + quantity;
				if (newQuantity == 0) {
					carouselQuantityMap.remove(item.getProductId());
				} else {
					carouselQuantityMap.put(item.getProductId(), newQuantity);
				}
			}
		}
		// An empty map is stored as "" rather than "{}", matching the empty check in
		// getCarouselAddToCart.
		if (carouselQuantityMap.isEmpty()) {
			getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("CarouselAddItem_" + DatabaseManager.getSelectedRetailerId()
					, new Gson().toJson(carouselQuantityMap)).apply();
		}
	}

	/**
	 * Adds the ingredient id as a string to the product's set and records the product in the
	 * retailer's product set, so both must be cleared through consumeCartIngredient and
	 * clearProductSetForCart.
	 */
	public static void saveCartIngredient(int product_id, int ingredient_id) {
		// Copies the set because the one returned by getStringSet must not be changed, and a fresh
		// instance makes sure the new value is stored.
		Set<String> set = new HashSet<>(getCartIngredient(product_id));
		set.add(ingredient_id + "");
		getPreferences().edit().putStringSet("product" + product_id, set).apply();
		saveProductSet(product_id);
	}

	public static void saveConfigurations(Configurations configurations) {
		getPreferences().edit().putString("Configurations", new Gson().toJson(configurations)).apply();
	}

	/**
	 * A null map stores "", which getDeepLinkAddToCart reads as an empty map.
	 */
	public static void saveDeepLinkAddToCart(HashMap<Integer, String> data) {
		if (data == null) {
			getPreferences().edit().putString("DeepLinkAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("DeepLinkAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(data)).apply();
		}
	}

	/**
	 * Marks only the retailer selected at call time; other retailers keep their own flag.
	 */
	public static void saveIsNotifyFetched() {
		getPreferences().edit().putBoolean("isNotifyMeProductListFetched_" + DatabaseManager.getSelectedRetailerId(), true).apply();
	}

	public static void saveNotificationData(NotificationData notificationData) {
		getPreferences().edit().putString("NOTIFICATION_DATA", new Gson().toJson(notificationData)).apply();
	}

	/**
	 * Replaces the selected retailer's whole list with the given ids.
	 */
	public static void saveNotifyIdsList(ArrayList<Integer> notifyIds) {
		String json = new Gson().toJson(notifyIds);
		getPreferences().edit().putString("NotifyMeProductList_" + DatabaseManager.getSelectedRetailerId(), json).apply();
	}

	/**
	 * Adds or replaces the edited order id for one store and keeps the entries of other stores.
	 */
	public static void saveOrderIDEdit(Integer mStore_Id, String order_id) {
		Gson gson = new Gson();
		HashMap<Integer, String> map = gson.fromJson(getPreferences().getString(KEY_ORDER_ID_IN_EDIT, "")
				, new TypeToken<HashMap<Integer, String>>() {}.getType());
		if (map == null) {
			map = new HashMap<>();
		}
		map.put(mStore_Id, order_id);
		getPreferences().edit().putString(KEY_ORDER_ID_IN_EDIT, gson.toJson(map)).apply();
	}

	public static void saveOrderId(String orderId, String orderStoreId) {
		String key = "OrderId_" + orderStoreId;
		getPreferences().edit().putString(key, orderId).apply();
	}

	public static void savePaymentPendingStoreId(String storeId) {
		getPreferences().edit().putString("PaymentPendingStoreId", storeId).apply();
	}

	public static void savePendingOrderId(String orderId) {
		getPreferences().edit().putString("pendingOrderId", orderId).apply();
	}

	/**
	 * Collects product ids per retailer under "store" plus the retailer id; duplicates collapse
	 * since it is a set.
	 */
	private static void saveProductSet(int productId) {
		String key = "store" + DatabaseManager.getSelectedRetailerId();
		// Copied for the same reason as in saveCartIngredient: the set returned by getStringSet
		// must not be changed in place.
		Set<String> set = new HashSet<>(getPreferences().getStringSet(key, new HashSet<>()));
		set.add(productId + "");
		getPreferences().edit().putStringSet(key, set).apply();
	}

	public static void savePromoCode(PromoData promoDataPojo) {
		getPreferences().edit().putString("PROMO_CODE", new Gson().toJson(promoDataPojo)).apply();
	}

	/**
	 * Joins both values with "|||", e.g. code "SAVE10" and retailer "42" give "SAVE10|||42"; only
	 * one such entry exists at a time.
	 */
	public static void savePromoWRTRetailer(String code, String retailerId) {
		getPreferences().edit().putString("ExclusiveDealPromo", code + "|||" + retailerId).apply();
	}

	/**
	 * Adds a query to the front of the chosen store's history and keeps at most eight. "-1" is the
	 * all-stores bucket; "" is used when no retailer is selected.
	 */
	public static void saveSearchHistory(String query, String photoUrl, boolean isAllStores) {
		final int MAX_SEARCH_HISTORY = 8;
		Retailer selectedStore = DatabaseManager.getSelectedRetailer();
		String storeId;
		if (isAllStores) {
			storeId = "-1";
		} else if (selectedStore != null) {
			storeId = selectedStore.getId();
		} else {
			storeId = "";
		}
		Type type = new TypeToken<HashMap<String, ArrayList<SuggestionModel>>>() {
		}.getType();
		HashMap<String, ArrayList<SuggestionModel>> mapSearchHistory = new HashMap<>();
		String json = getPreferences().getString("SearchHistoryMap", "");
		// The trimmed check makes whitespace-only text count as empty, so the fresh map above is
		// kept instead of a null from Gson.
		if (!TextUtils.isEmpty(json.trim()))
			mapSearchHistory = new Gson().fromJson(json, type);

		ArrayList<SuggestionModel> models;
		if (mapSearchHistory.containsKey(storeId))
			models = mapSearchHistory.get(storeId);
		else
			models = new ArrayList<>();

		// A query already present, compared case-insensitively, leaves the list untouched: it is
		// not moved to the front and its photo url is not updated.
		for (SuggestionModel item : models) {
			if (TextUtils.equals(item.getQuery().toLowerCase(), query.toLowerCase()))
				return;
		}
		// A blank query is not saved; the duplicate check above runs first.
		if (!query.trim().isEmpty()) {
			SuggestionModel suggestionModel = new SuggestionModel(query, null, null, SuggestionModel.GROUP_SEARCH_HISTORY);
			suggestionModel.setPhotoUrl(photoUrl);
			models.add(0, suggestionModel);
			// After inserting at index 0, a ninth entry sits at index 8 and is dropped, so
			// [q8..q1] plus q9 keeps q9..q2.
			if (models.size() > MAX_SEARCH_HISTORY) models.remove(MAX_SEARCH_HISTORY);

			mapSearchHistory.put(storeId, models);

			String modelsJson = new Gson().toJson(mapSearchHistory);
			getPreferences().edit().putString("SearchHistoryMap", modelsJson).apply();
		}
	}

	/**
	 * A null map stores "", which getTopSortAddToCart reads as an empty map.
	 */
	public static void saveTopSortAddToCart(HashMap<Integer, Integer> data) {
		if (data == null) {
			getPreferences().edit().putString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(data)).apply();
		}
	}

	/**
	 * A null map stores "", which getTopSortAddToCartResolveIds reads as an empty map.
	 */
	public static void saveTopSortAddToCartResolveIds(HashMap<Integer, String> data) {
		if (data == null) {
			getPreferences().edit().putString("TopSortAddItemResolveIDs_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("TopSortAddItemResolveIDs_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(data)).apply();
		}
	}

	public static void saveTopSortAddToCartVendorId(HashMap<Integer, String> data) {
		if (data == null) {
			getPreferences().edit().putString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), "").apply();
		} else {
			getPreferences().edit().putString("TopSortAddItem_" + DatabaseManager.getSelectedRetailerId(), new Gson().toJson(data)).apply();
		}
	}

	/**
	 * Appends the address to the end of the stored list. When ShopperInitializer reports
	 * isSmiles() and getSmilesAddressId() is non-empty, that value replaces the address id first,
	 * so later updates and deletes match on it.
	 */
	public static void saveUserAddress(UserAddress address) {
		ArrayList<UserAddress> userAddresses = getUserAddresses();
		// getUserAddresses returns null when the stored text is the literal "null", so this
		// restores an empty list.
		if (userAddresses == null) {
			userAddresses = new ArrayList<>();
		}
		if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
			if (!address.getSmilesAddressId().isEmpty()) {
				address.setId(address.getSmilesAddressId());
			}
		}
		userAddresses.add(address);
		String json = new Gson().toJson(userAddresses);
		getPreferences().edit().putString("UserAddresses", json).apply();
	}

	/**
	 * Inserts at index 0, so the edit list is newest first, unlike saveUserAddress, which appends.
	 */
	public static void saveUserAddressForEdit(EditUserAddress address) {
		ArrayList<EditUserAddress> userAddresses = getUserAddressesForEdit();
		if (userAddresses == null) {
			userAddresses = new ArrayList<>();
		}
		userAddresses.add(0, address);
		String json = new Gson().toJson(userAddresses);
		getPreferences().edit().putString("UserAddressesEdit", json).apply();
	}

	public static void saveUserInfo(UserInfo userInfo) {
		getPreferences().edit().putString("USER_INFO", new Gson().toJson(userInfo)).apply();
	}

	public static void setAdyenCard(AdyenCreditCard card) {
		getPreferences().edit().putString("card", new Gson().toJson(card)).apply();
	}

	public static void setAdyenSelectedCardId(String cardId) { getPreferences().edit().putString("KEY_ADYEN_SELECTED_CARD", cardId).apply(); }

	/**
	 * Keyed by the retailer id passed in, matching getAppliedRealizationId.
	 */
	public static void setAppliedRealizationId(String realizationId, int retailerId) {
		getPreferences().edit().putString("APPLIED_REALIZATION_ID_" + retailerId, realizationId).apply();
	}

	public static void setBackFromHelpShift(boolean value) {
		getPreferences().edit().putBoolean("isBackFromHelpShift", value).apply();
	}

	public static void setDeepLinkURL(String url) { getPreferences().edit().putString("DEEP_LINK_URL", url).apply(); }

	public static void setDeepLink_StoreId(String store_id) { getPreferences().edit().putString("DEEP_LINK_STORE_ID", store_id).apply(); }

	public static void setDeliverySlotId(String id) {
	}

	public static void setEPGCard(EPGCreditCard card) {
		getPreferences().edit().putString("card", new Gson().toJson(card)).apply();
	}

	public static void setEPGSelectedCardId(String cardId) { getPreferences().edit().putString("KEY_EPG_SELECTED_CARD", cardId).apply(); }

	public static void setFAQ(boolean value) {
		getPreferences().edit().putBoolean("isFAQ", value).apply();
	}

	public static void setFirstLocationSet() {
		getPreferences().edit().putBoolean("FirstLocation", false).apply();
	}

	public static void setFirstOpened() {
		getPreferences().edit().putBoolean("FirstOpen", false).apply();
	}

	public static void setFirstOrderPlaced() {
		getPreferences().edit().putBoolean("FirstOrder", false).apply();
	}

	public static void setFirstStoreSelected() {
		getPreferences().edit().putBoolean("FirstStore", false).apply();
	}

	public static void setFragmentCall(String value) {
		getPreferences().edit().putString("fragment", value).apply();
	}

	public static void setIsFirstCallCategories(boolean value) {
		getPreferences().edit().putBoolean("IsFirstCallCategories", value).apply();
	}

	public static void setLanguage(String value) {
		getPreferences().edit().putString("language", value).apply();
	}

	/**
	 * The UTC calendar does not change the value: getTimeInMillis is epoch milliseconds in any
	 * zone.
	 */
	public static void setLastFetchedConfigurations() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		getPreferences().edit().putLong("CONFIGURATIONS_LAST_UPDATED", calendar.getTimeInMillis()).apply();
	}

	public static void setLastMinuteOrderId(int last_order_id) {
		getPreferences().edit().putInt("lastMinuteOrderId", last_order_id).apply();
	}

	/**
	 * Records the version string AppUtils reports, for comparison with
	 * getLastSavedVersionForConfigurations.
	 */
	public static void setLastSavedVersionForConfigurations() {
		getPreferences().edit().putString("LAST_SAVED_CONFIGURATIONS_VERSION", AppUtils.getVersionForConfigurations()).apply();
	}

	public static void setLastSearchedItems(String value) {
		getPreferences().edit().putString(KEY_SEARCHED_ITEMS, value).apply();
	}

	public static void setLastZendeskRequestId(String id) {
		getPreferences().edit().putString("ticket_id", id).apply();
	}

	public static void setLocalURL(String url) {
		getPreferences().edit().putString("LocalURL", url).apply();
	}

	public static void setLoginTypeForDev(String loginType) {
		getPreferences().edit().putString("loginType", loginType).apply();
	}

	public static void setOfflineOrderHistory(String orderHistory) {
		getPreferences().edit().putString("OFFLINE_ORDER_HISTORY", orderHistory).apply();
	}

	public static void setOldPrefsCleared() {
		getPreferences().edit().putBoolean("IS_OLD_PREFS_CLEARED", true).apply();
	}

	/**
	 * Writes to SessionManager, where isPg18Confirmed reads it.
	 */
	public static void setPG18Confirmed(boolean confirmed) {
		SessionManager.getInstance().setPg18Confirmed(confirmed);
	}

	public static void setPaymentTermsConfirmed(boolean confirmed) {
		getPreferences().edit().putBoolean("PaymentTermsConfirmed", confirmed).apply();
	}

	/**
	 * Appends the recipe without checking for an existing one, so adding the same recipe twice
	 * stores it twice.
	 */
	public static void setRecipeForBasket(RecipeDetail details) {
		Gson gson = new Gson();
		Type type = new TypeToken<ArrayList<RecipeDetail>>() {
		}.getType();
		ArrayList<RecipeDetail> list = gson.fromJson(getPreferences().getString(KEY_RECIPE_LIST, ""), type);
		if (list == null) {
			list = new ArrayList<>();
		}
		list.add(details);
		getPreferences().edit().putString(KEY_RECIPE_LIST, gson.toJson(list)).apply();
	}

	public static void setRetailerLastOpenCloseStatus(boolean RETAILER_LAST_OPEN_CLOSE_STATUS) {
		getPreferences().edit().putBoolean("RETAILER_LAST_OPEN_CLOSE_STATUS", RETAILER_LAST_OPEN_CLOSE_STATUS).apply();
	}

	public static void setSelectedCardId(int cardId) {
		getPreferences().edit().putInt("SELECTED_CARD", cardId).apply();
	}

	public static void setSelectedCollector(int selected_collector) {
		getPreferences().edit().putInt("COLLECTOR", selected_collector).apply();
	}

	public static void setSelectedCollectorCar(int selected_collector_car) {
		getPreferences().edit().putInt("COLLECTOR_CAR", selected_collector_car).apply();
	}

	/**
	 * Writes under the prefix joined to the string argument, the same key getSelectedPaymentType
	 * reads.
	 */
	public static void setSelectedPaymentType(String value, int selected_payment_type) {
		getPreferences().edit().putInt("PAYMENT_TYPE"+value, selected_payment_type).apply();
	}

	/**
	 * Also changes the carousel id key, since getCarouselRetailerKey reads this value.
	 */
	public static void setSelectedRetailerId(String retailerId) {
		getPreferences().edit().putString("selected_retailer_id", retailerId).apply();
	}

	public static void setSelectedSubstitutionSuggestionId(int selected_substitution_suggestion_id) {
		getPreferences().edit().putInt("SUBSTITUTION_SUGGESTION", selected_substitution_suggestion_id).apply();
	}

	public static void setSelectionInDrawer(int position) {
		getPreferences().edit().putInt("SelectedInDrawer", position).apply();
	}

	public static void setSelectionInSettings(int position) {
		getPreferences().edit().putInt("SelectedInSettings", position).apply();
	}

	public static void setSlotDisplay(String slotDisplay) {
	}

	public static void setTimeLocationFarTriggered(long timeFarLocationTriggered) {
		getPreferences().edit().putLong("LOCATION_FAR_DIALOG", timeFarLocationTriggered).apply();
	}

	public static void setTimeLocationPickerTriggered(long timeLocationPickerTriggered) {
		getPreferences().edit().putLong("LOCATION_PICKER_DIALOG", timeLocationPickerTriggered).apply();
	}

	public static void setToolTipSlotMessageForApp(int tooltip_slot_message_for_app) {
		getPreferences().edit().putInt("TOOLTIP_SLOT_MESSAGE_FOR_APP", tooltip_slot_message_for_app).apply();
	}

	public static void setToolTipSlotMessageForSession(int tooltip_slot_message_for_session) {
		getPreferences().edit().putInt("TOOLTIP_SLOT_MESSAGE_FOR_SESSION", tooltip_slot_message_for_session).apply();
	}

	public static void setUserCheckoutVariant(String variant) {
		getPreferences().edit().putString("UserCheckoutVariant", variant).apply();
	}

	/**
	 * Replaces the first stored address with the same id and moves it to the front. With no match
	 * the list is rewritten unchanged; the passed id must not be null.
	 */
	public static void updateUserAddress(UserAddress address) {
		ArrayList<UserAddress> userAddresses = getUserAddresses();
		if (!AppUtils.isEmpty(userAddresses)) {
			for (int i = 0; i < userAddresses.size(); i++) {
				if (address.getId().equals(userAddresses.get(i).getId())) {
					userAddresses.remove(i);
					userAddresses.add(0, address);
					break;
				}
			}
			String json = new Gson().toJson(userAddresses);
			getPreferences().edit().putString("UserAddresses", json).apply();
		}
	}


	/**
	 * Overload taking a value: stores the delivery mode in SessionManager rather than reading it.
	 */
	public static void isDelivery(boolean is_delivery) {
		SessionManager.getInstance().setDelivery(is_delivery);
	}


	/**
	 * Writes the flag with commit, so it is on disk when the call returns.
	 */
	public static void isZendeskEnabled(boolean isEnabled) {
		getPreferences().edit().putBoolean("isZendesk", isEnabled).commit();
	}



}
