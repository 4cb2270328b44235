/*
 * Holds the app's in-memory session state in one shared instance that is created when the class
 * loads and reached through getInstance. The state covers the current address, cached product
 * lists, checkout details (order id, collector, car, delivery slots, substitution preference, card
 * data), viewed-banner tracking and a set of UI flags. Product lists and delivery slots are keyed
 * by DatabaseManager.getSelectedRetailerId() at call time, so the same call returns different data
 * once the selected retailer changes. Configurations are written through to AppPreferences and
 * read back from there while unset in memory. setOrderId(null) clears checkout fields, and the
 * altered-product getters are read-once.
 */
package com.velrivik.shopper.database.tmpDB;

import android.app.Activity;
import android.view.View;

import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.banner.BannerLink;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.tracking.OrderTracking;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.CollectorModel;
import com.velrivik.shopper.webcalls.Configurations;
import com.ixtatro.shoppercore.webcalls.PayfortCreditCard;
import com.velrivik.shopper.webcalls.VehicleAttributesResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The constructor is private and the only instance is the static field, so every caller shares the
 * same state; no method synchronizes access.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private UserAddress address;

    private UserAddress newAddressToAdd;

    private OrderTracking pendingFeedbackOrder;

    /**
     * Keys are the caller's key with the selected retailer id appended, e.g. "deals" with retailer
     * 12 is stored under "deals12"; see putProductList and getProductList.
     */
    private HashMap<String, ArrayList<ProductModel>> contentMap = new HashMap<>();

    private BannerLink selectedBannerLink;

    /**
     * -1 marks "not set yet" for both the retailer position and the basket update time until a
     * setter runs.
     */
    private int lastSelectedRetailerPosition = -1;
    private long lastBasketUpdateTime = -1;

    private boolean recipeRetailerUpdated;

    private String lastCatName = "";

    private String lastSubCatName = "";
    /**
     * Static, unlike the other fields, but read and written only through the instance methods
     * setLastRecipeSearchText and getLastRecipeSearchText.
     */
    private static String lastRecipeSearchText = "";

    private String screenName;

    private String lastScreenName;

    private String orderId = null;

    /**
     * -1 means no preference chosen; setOrderId(null) puts it back to -1.
     */
    private int selectedSubstitutionPreference = -1;

    private RetailerDeliverySlot orderDeliverySlot = null;

    private RetailerDeliverySlot selectedDeliverySlot = null;

    private CollectorModel orderCollector = null;
    private CollectorCarModel orderCar = null;

    /**
     * Maps subcategory id to a selected flag; a missing key is distinguishable from false through
     * hasSelectedFragment.
     */
    private HashMap<Integer, Boolean> selectedFragments = new HashMap<>();

    private String recipeName;

    private List<OrderPositions> outOfStockItems = null;
    private List<OrderPositions> allItemsInSubstitution = null;

    private PayfortCreditCard creditCard = null;

    private boolean isFabricInitialized = false;

    private Configurations configurations;

    private List<RetailerDeliverySlot> retailerDeliverySlots = new ArrayList<>();

    private String promoCode;

    /**
     * The viewed id lists are handed out by their getters as the live objects, so callers add to
     * them directly; clearSession empties only viewedBannerIds.
     */
    private ArrayList<Integer> viewedBannerIds = new ArrayList<>();

    private ArrayList<Integer> viewedDealsIds = new ArrayList<>();

    private ArrayList<Integer> viewedBannerIdsCleverTap = new ArrayList<>();
    private ArrayList<Integer> viewedDealsIdsCleverTap = new ArrayList<>();

    private boolean isHomeLanded = false;

    private boolean isStoreReloadRequired = false;

    private boolean isDeepLinkStoreAvailable = false;

    private boolean isSignUp = false;

    /**
     * Stays empty until setSessionPreFix is called.
     */
    private String sessionPreFix = "";

    private ArrayList<ProductModel> deletedOOSProducts = new ArrayList<>();

    private ProductModel alteredProduct;
    private int alteredProductPosition;

    private ArrayList<RetailerSubCategories> retailerCategories = new ArrayList<>();

    private ArrayList<Retailer> retailers = new ArrayList<>();
    private ArrayList<Retailer> cncRetailers = new ArrayList<>();

    private Map<Integer,ProductModel> replacedItems = new HashMap<>();

    /**
     * Delivery slot lists per retailer id, filled by setRetailerDeliverySlots and read by
     * getRetailerDeliverySlots for the currently selected retailer.
     */
    private Map<Integer,List<RetailerDeliverySlot>> deliverySlots = new HashMap<>();

    private boolean isAlternativeFromBasketOpen = false;

    private Activity currentActivity ;

    private boolean isShowBasket = false;

    private boolean isAddressCompletionRequired = false;

    private boolean isPg18Confirmed = false;

    private VehicleAttributesResponse vehicleAttributesResponse;

    private boolean isCnCChecked = false;

    private View homeView;

    /**
     * Sets the in-memory delivery flag, which defaults to true; getServiceRetailers decides from
     * AppPreferences.isDelivery() rather than this field.
     */
    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    private boolean isDelivery = true;


    private HashSet<Integer> avilableStoreTypes = new HashSet<>();
    private HashSet<Integer> avilableGroupIds= new HashSet<>();

    /**
     * Public and null until a caller assigns a map position.
     */
    public LatLng lastMapLocation = null;
    private int openedOrderId = 0;
    private int openedOrderRetailerId = 0;

    public View getHomeView() {
        return homeView;
    }

    public void setHomeView(View homeView) {
        this.homeView = homeView;
    }

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }


    /**
     * Lazily creates and stores an empty UserAddress, so this never returns null and edits made to
     * the returned object stay in the session.
     */
    public UserAddress getAddress() {
        if(null==address){
            address=new UserAddress();
        }
        return address;
    }

    public void setAddress(UserAddress address) {
        this.address = address;
    }

    public UserAddress getNewAddressToAdd() {
        return newAddressToAdd;
    }

    public void setNewAddressToAdd(UserAddress newAddressToAdd) {
        this.newAddressToAdd = newAddressToAdd;
    }

    public void setPendingFeedbackOrder(OrderTracking pendingFeedbackOrder) {
        this.pendingFeedbackOrder = pendingFeedbackOrder;
    }

    public OrderTracking getPendingFeedbackOrder() {
        return pendingFeedbackOrder;
    }

    public int getSelectedSubstitutionPreference() {
        return selectedSubstitutionPreference;
    }

    public void setSelectedSubstitutionPreference(int selectedSubstitutionPreference) {
        this.selectedSubstitutionPreference = selectedSubstitutionPreference;
    }

    /**
     * Stores the list under key plus the selected retailer id, replacing any list already stored
     * for that pair.
     */
    public void putProductList(@Nonnull String key, @Nonnull ArrayList<ProductModel> contentList) {
        key = key + DatabaseManager.getSelectedRetailerId();
        this.contentMap.put(key, contentList);
    }

    /**
     * Returns null when no list was stored for this key under the currently selected retailer,
     * including when it was stored while another retailer was selected.
     */
    @Nullable
    public ArrayList<ProductModel> getProductList(@Nonnull String key) {
        key = key + DatabaseManager.getSelectedRetailerId();
        return this.contentMap.get(key);
    }

    public BannerLink getSelectedBannerLink() {
        return selectedBannerLink;
    }

    public void setSelectedBannerLink(BannerLink selectedBannerLink) {
        this.selectedBannerLink = selectedBannerLink;
    }

    public int getLastSelectedRetailerPosition() {
        return lastSelectedRetailerPosition;
    }

    public void setLastSelectedRetailerPosition(int lastSelectedRetailerPosition) {
        this.lastSelectedRetailerPosition = lastSelectedRetailerPosition;
    }

    public long getLastBasketUpdateTime() {
        return lastBasketUpdateTime;
    }

    public void setLastBasketUpdateTime(long lastBasketUpdateTime) {
        this.lastBasketUpdateTime = lastBasketUpdateTime;
    }

    public boolean isRecipeRetailerUpdated() {
        return recipeRetailerUpdated;
    }

    public void setRecipeRetailerUpdated(boolean recipeRetailerUpdated) {
        this.recipeRetailerUpdated = recipeRetailerUpdated;
    }

    public void setAlteredProduct(ProductModel item) {
        this.alteredProduct = item;
    }

    /**
     * Read-once: returns the stored product and clears the field, so a second call without a new
     * setAlteredProduct returns null.
     */
    public ProductModel getAlteredProduct() {
        ProductModel product = this.alteredProduct;
        this.alteredProduct = null;
        return product;
    }

    public void setAlteredProductPosition(int position) {
        this.alteredProductPosition = position;
    }

    /**
     * Read-once like getAlteredProduct: after setAlteredProductPosition(3) the first call returns
     * 3 and the next returns -1; before any set it returns the field default 0.
     */
    public int getAlteredProductPosition() {
        int position = this.alteredProductPosition;
        this.alteredProductPosition = -1;
        return position;
    }

    public String getLastCatName() {
        return lastCatName;
    }

    public void setLastCatName(String lastCatName) {
        this.lastCatName = lastCatName;
    }

    public String getLastSubCatName() {
        return lastSubCatName;
    }

    public void setLastSubCatName(String lastSubCatName) {
        this.lastSubCatName = lastSubCatName;
    }

    /**
     * Shifts the current name into lastScreenName before replacing it: calling with "Home" then
     * "Cart" leaves screenName "Cart" and lastScreenName "Home"; setting the same name twice makes
     * both equal.
     */
    public void setScreenName(String screenName) {
        this.lastScreenName = this.screenName;
        this.screenName = screenName;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public String getLastScreenName() {
        return this.lastScreenName;
    }

    public void setLastRecipe(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getRecipeName() {
        return this.recipeName;
    }


    public String getOrderId() {
        return orderId;
    }

    /**
     * A null id ends the checkout: it saves an empty applied promo code to preferences and clears
     * car, collector, substitution preference and order delivery slot before storing null; a
     * non-null id leaves that state unchanged.
     */
    public void setOrderId(String orderId) {
        if (null == orderId) {
            AppPreferences.saveAppliedPromoCode("");
            setOrderCar(null);
            setOrderCollector(null);
            setSelectedSubstitutionPreference(-1);
            setOrderDeliverySlot(null);
        }
        this.orderId = orderId;
    }

    public void setSelectedFragment(int subCategoryId, boolean selected) {
        selectedFragments.put(subCategoryId, selected);
    }

    public boolean hasSelectedFragment(int subCategoryId) {
        return selectedFragments.containsKey(subCategoryId);
    }

    /**
     * Unboxes safely, returning false when the subcategory has no entry.
     */
    public boolean getSelectedFragment(int subCategoryId) {
        Boolean selected = selectedFragments.get(subCategoryId);
        return null == selected ? false : selected;
    }

    public List<OrderPositions> getOutOfStockItems() {
        return outOfStockItems;
    }

    public void setOutOfStockItems(List<OrderPositions> outOfStockItems) {
        this.outOfStockItems = outOfStockItems;
    }

    public List<OrderPositions> getAllItemsInSubstitution() {
        return allItemsInSubstitution;
    }

    public void setAllItemsInSubstitution(List<OrderPositions> allItemsInSubstitution) {
        this.allItemsInSubstitution = allItemsInSubstitution;
    }


    /**
     * Reuses the existing card object if one is present and overwrites all seven fields, so the
     * card always reflects the latest call; deleteCard drops the object entirely.
     */
    public void setCreditCardInformation(String firstName, String lastName,
                                         String creditCardNumber, String expiryMonth,
                                         String expiryYear, String securityCode, int creditCardCompany) {

        if (null == creditCard) {
            creditCard = new PayfortCreditCard();
        }
        creditCard.setFirstName(firstName);
        creditCard.setLastName(lastName);
        creditCard.setCardNumber(creditCardNumber);
        creditCard.setExpiryMonth(expiryMonth);
        creditCard.setExpiryYear(expiryYear);
        creditCard.setCardSecurityCode(securityCode);
        creditCard.setCardType(creditCardCompany);
    }

    public PayfortCreditCard getCreditCard() {
        return this.creditCard;
    }

    public void deleteCard() {
        this.creditCard = null;
    }

    /**
     * Falls back to AppPreferences while the in-memory value is null; the result is not cached, so
     * each such call reads preferences again until setConfigurations runs.
     */
    public Configurations getConfigurations() {
        if (this.configurations == null) {
            return AppPreferences.getConfigurations();
        }
        return this.configurations;
    }

    /**
     * Writes through to preferences so getConfigurations can recover the value when the in-memory
     * field is null.
     */
    public void setConfigurations(Configurations configurations) {
        this.configurations = configurations;
        AppPreferences.saveConfigurations(configurations);
    }

    public RetailerDeliverySlot getSelectedDeliverySlot() {
        return selectedDeliverySlot;
    }

    /**
     * Resolution order: an explicitly selected slot wins; otherwise the first slot of the selected
     * retailer's list; if that list is empty, the instant slot when the given retailer offers
     * instant or instant-scheduled delivery; otherwise null. The retailer argument only supplies
     * the instant flags, while the slot list comes from DatabaseManager's selected retailer id.
     */
    private RetailerDeliverySlot getSelectedDeliverySlot(Retailer retailer) {
        if (retailer == null) return null;
        RetailerDeliverySlot deliverySlot = null;
        List<RetailerDeliverySlot> deliverySlots = getRetailerDeliverySlots();
        if (null == selectedDeliverySlot) {
            if (AppUtils.isEmpty(deliverySlots)) {
                if (retailer.isDeliveryInstant() || retailer.isDeliveryInstantSchedule()) {
                    deliverySlot = RetailerDeliverySlot.INSTANT_SLOT;
                }

            } else {
                deliverySlot = deliverySlots.get(0);
            }
        } else {
            deliverySlot = selectedDeliverySlot;
        }
        return deliverySlot;
    }

    /**
     * With no resolvable slot or an instant slot, the estimate is the current epoch time in
     * milliseconds; otherwise it is the slot's own UTC estimate.
     */
    public long getSelectedSlotEstimateDeliveryTime(Retailer retailer) {
        RetailerDeliverySlot deliverySlot = getSelectedDeliverySlot(retailer);
        if (deliverySlot == null|| deliverySlot.isInstantSlot()) {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        } else {
            return deliverySlot.getEstimatedTimeMillisUTC();
        }
    }

    public void setSelectedDeliverySlot(RetailerDeliverySlot selectedDeliverySlot) {
        this.selectedDeliverySlot = selectedDeliverySlot;
    }

    public RetailerDeliverySlot getOrderDeliverySlot() {
        return orderDeliverySlot;
    }

    public void setOrderDeliverySlot(RetailerDeliverySlot orderDeliverySlot) {
        this.orderDeliverySlot = orderDeliverySlot;
    }

    public boolean isFabricInitialized() {
        return this.isFabricInitialized;
    }

    public void setFabricInitialized(boolean initialized) {
        this.isFabricInitialized = initialized;
    }

    /**
     * When the selected retailer has no entry, a fresh empty list is returned without being
     * stored, so adding to it changes nothing in the session.
     */
    public List<RetailerDeliverySlot> getRetailerDeliverySlots() {
        if (deliverySlots.get(DatabaseManager.getSelectedRetailerId())==null){
            return  new ArrayList<RetailerDeliverySlot>();
        }
        return deliverySlots.get(DatabaseManager.getSelectedRetailerId());
    }

    /**
     * Updates both the plain field and the map entry for the selected retailer;
     * getRetailerDeliverySlots reads only the map.
     */
    public void setRetailerDeliverySlots(List<RetailerDeliverySlot> retailerDeliverySlots) {
        this.retailerDeliverySlots = retailerDeliverySlots;
        deliverySlots.put(DatabaseManager.getSelectedRetailerId(),retailerDeliverySlots);
    }

    public String getPromoCode() {
        return this.promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public ArrayList<Integer> getViewedBannerIds() {
        return viewedBannerIds;
    }

    public ArrayList<Integer> getViewedDealsIds() { return viewedDealsIds; }

    public ArrayList<Integer> getViewedBannerIdsCleverTap() {
        return viewedBannerIdsCleverTap;
    }

    public ArrayList<Integer> getViewedDealsIdsCleverTap() {
        return viewedDealsIdsCleverTap;
    }

    public boolean isHomeLanded() {
        return isHomeLanded;
    }

    public void setHomeLanded(boolean homeLanded) {
        isHomeLanded = homeLanded;
    }

    public boolean isStoreReloadRequired() {
        return isStoreReloadRequired;
    }

    public void setStoreReloadRequired(boolean storeReloadRequired) {
        isStoreReloadRequired = storeReloadRequired;
    }

    public boolean isDeepLinkStoreAvailable() {
        return isDeepLinkStoreAvailable;
    }

    public void setDeepLinkStoreAvailable(boolean deepLinkStoreAvailable) {
        isDeepLinkStoreAvailable = deepLinkStoreAvailable;
    }

    public String getSessionPreFix() {
        return sessionPreFix;
    }

    /**
     * Builds the prefix as current milliseconds, a dash and the app version name, e.g.
     * "<millis>-<version>"; calling again replaces it with a new timestamp.
     */
    public void setSessionPreFix() {
        this.sessionPreFix = System.currentTimeMillis()+ "-" + AppUtils.getVersionName("");
    }

    /**
     * Returns the live list, so removed out-of-stock products are tracked by callers adding to it
     * directly.
     */
    public ArrayList<ProductModel> getDeletedOOSProducts() {
        return deletedOOSProducts;
    }

    public boolean isShowBasket() {
        return isShowBasket;
    }

    public void setShowBasket(boolean showBasket) {
        isShowBasket = showBasket;
    }

    public boolean isAddressCompletionRequired() {
        return isAddressCompletionRequired;
    }

    public void setAddressCompletionRequired(boolean addressCompletionRequired) {
        isAddressCompletionRequired = addressCompletionRequired;
    }

    public Map<Integer,ProductModel> getReplacedItems() {
        return replacedItems;
    }

    /**
     * Replaces the whole map; callers holding the previous map from getReplacedItems keep the old
     * object.
     */
    public void setReplacedItems(Map<Integer,ProductModel> replacedItems) {
        this.replacedItems = replacedItems;
    }



    public boolean isAlternativeFromBasketOpen() {
        return isAlternativeFromBasketOpen;
    }

    public void setAlternativeFromBasketOpen(boolean alternativeFromBasketOpen) {
        isAlternativeFromBasketOpen = alternativeFromBasketOpen;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public ArrayList<RetailerSubCategories> getRetailerCategories() {
        return retailerCategories;
    }

    public void setRetailerCategories(ArrayList<RetailerSubCategories> retailerCategories) {
        this.retailerCategories = retailerCategories;
    }

    public boolean isSignUp() {
        return isSignUp;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
    }

    public boolean isPg18Confirmed() {
        return isPg18Confirmed;
    }

    public void setPg18Confirmed(boolean pg18Confirmed) {
        isPg18Confirmed = pg18Confirmed;
    }

    public ArrayList<Retailer> getRetailers() {
        return retailers;
    }

    /**
     * Returns the delivery retailer list when preferences say delivery, and otherwise the same
     * list that getAvailableRetailers returns.
     */
    public ArrayList<Retailer> getServiceRetailers() {
        if (AppPreferences.isDelivery()){
            return  retailers;
        }else{
            return cncRetailers;
        }

    }

    public void setRetailers(ArrayList<Retailer> retailers) {
        this.retailers = retailers;
    }

    /**
     * Returns the boxed in-memory flag set through setDelivery, which starts as true.
     */
    public Boolean isDelivery() {
        return isDelivery;
    }

    public VehicleAttributesResponse getVehicleAttributesResponse() {
        return vehicleAttributesResponse;
    }

    public void setVehicleAttributesResponse(VehicleAttributesResponse vehicleAttributesResponse) {
        this.vehicleAttributesResponse = vehicleAttributesResponse;
    }

    public ArrayList<Retailer> getAvailableRetailers() {
        return cncRetailers;
    }

    /**
     * Replaces the list used by getAvailableRetailers and by getServiceRetailers when not in
     * delivery mode.
     */
    public void setAvailableRetailers(ArrayList<Retailer> cncRetailers) {
        this.cncRetailers = cncRetailers;
    }

    public CollectorModel getOrderCollector() {
        return orderCollector;
    }

    public void setOrderCollector(CollectorModel orderCollector) {
        this.orderCollector = orderCollector;
    }

    public CollectorCarModel getOrderCar() {
        return orderCar;
    }

    public void setOrderCar(CollectorCarModel orderCar) {
        this.orderCar = orderCar;
    }

    public boolean isCnCChecked() {
        return isCnCChecked;
    }

    public void setCnCChecked(boolean cnCChecked) {
        isCnCChecked = cnCChecked;
    }


    /**
     * The store type and group id sets are created once and never replaced; callers change them
     * through the returned objects.
     */
    public HashSet<Integer> getAvailableStoreTypes() {
        return avilableStoreTypes;
    }

    public HashSet<Integer> getAvailableGroupIds() {
        return avilableGroupIds;
    }

    public void setLastRecipeSearchText(String text){
        lastRecipeSearchText = text;
    }

    public String getLastRecipeSearchText(){
        return lastRecipeSearchText;
    }

    /**
     * Resets only the promo code and the viewed banner ids; the other viewed lists, checkout
     * fields and caches are left as they are.
     */
    public void clearSession(){
        setPromoCode("");
        getViewedBannerIds().clear();
    }

    /**
     * Stores the order id under openedOrderId, which reads 0 until first set, as does
     * openedOrderRetailerId.
     */
    public void setOpenedOrderDetail(int id) {
        this.openedOrderId = id;
    }

    public int getOpenedOrderId() {
        return this.openedOrderId;
    }

    public void setOpenedOrderRetailerId(int id) {
        this.openedOrderRetailerId = id;
    }

    public int getOpenedOrderRetailerId() {
        return this.openedOrderRetailerId;
    }
}
