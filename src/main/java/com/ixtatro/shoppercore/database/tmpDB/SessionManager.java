/*
 * Holds session-only state for the shopping app in one eagerly created singleton: retailer lists,
 * delivery slots, the order being edited, addresses, cached cards, lists of viewed items and many
 * screen flags. Most members are plain getters and setters over fields that last only as long as
 * the process. A few read through to AppPreferences (configurations, the edited order id) or key
 * their data by DatabaseManager's selected retailer id, so product lists and delivery slots are
 * kept per retailer. That selected retailer must be set before those members are read or written.
 * Many getters hand out the live collections, so callers change shared state directly. Two reads,
 * getAlteredProduct and getAlteredProductPosition, reset their field after returning it.
 */
package com.ixtatro.shoppercore.database.tmpDB;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.model.BannerModel;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.data.models.FeatureFlagsData;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderShipments;
import com.ixtatro.shoppercore.model.products.shipment.Shipments;
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaUniversalProductsResponse;
import com.ixtatro.shoppercore.model.banner.BannerLink;
import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdRules;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.orders.tracking.OrderTracking;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.retailer.RetailerType;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigModel;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.CollectorModel;
import com.ixtatro.shoppercore.webcalls.Configurations;
import com.ixtatro.shoppercore.webcalls.NormalBannerSlots;
import com.ixtatro.shoppercore.webcalls.PayfortCreditCard;
import com.ixtatro.shoppercore.webcalls.ThinBannerSlots;
import com.ixtatro.shoppercore.webcalls.TopSortData;
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots;
import com.ixtatro.shoppercore.webcalls.VehicleAttributesResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 * SessionManager acts as an in memory cache for current session data, as compared to persistent storage.
 */
public class SessionManager {
  /**
   * Built when the class loads, so getInstance never returns null and every caller in the process
   * shares this one object.
   */
  private static final SessionManager instance = new SessionManager();
  public LatLng lastMapLocation = null;

  /**
   * Keys are the caller's tag with the selected retailer id appended, as built in putProductList
   * and getProductList; for example, tag "offers" with retailer 12 is stored under "offers12".
   */
  private HashMap<String, ArrayList<ProductModel>> contentMap = new HashMap<>();
  private Map<Integer, ProductModel> replacedItems = new HashMap<>();
  /**
   * Delivery slot lists keyed by retailer id; written by setRetailerDeliverySlots and read by
   * getRetailerDeliverySlots, both for the retailer selected at call time.
   */
  private Map<Integer, List<RetailerDeliverySlot>> deliverySlots = new HashMap<>();
  private HashSet<Integer> avilableStoreTypes = new HashSet<>();
  private HashSet<Integer> avilableGroupIds = new HashSet<>();
  private Activity currentActivity;
  private String screenName;
  private String lastScreenName;

  private String orderId = null;
  private Orders order;
  private UserAddress address;
  private Configurations configurations;
  private TopSortData topSortData;
  /**
   * -1 means no substitution preference chosen; setOrderId(null) puts it back to -1.
   */
  private int selectedSubstitutionPreference = -1;
  /**
   * Slot of the order being edited. While it is set, getRetailerFirstDeliverySlot copies it into
   * selectedDeliverySlot and returns it ahead of every other choice.
   */
  private RetailerDeliverySlot orderDeliverySlot = null;
  private RetailerDeliverySlot selectedDeliverySlot = null;
  private CollectorModel orderCollector = null;
  private CollectorCarModel orderCar = null;
  private Boolean isSmile;
  /**
   * Index to flag. An index that was never set reads as false in getSelectedFragment;
   * hasSelectedFragment tells a missing index apart from a stored false.
   */
  private HashMap<Integer, Boolean> selectedFragments = new HashMap<>();
  private List<OrderPositions> outOfStockItems = null;
  private List<OrderPositions> allItemsInSubstitution = null;
  /**
   * Card details held in memory only; created by the first setCreditCardInformation call and
   * dropped by deleteCard.
   */
  private PayfortCreditCard creditCard = null;
  private String promoCode;
  private boolean isFabricInitialized = false;
  private List<RetailerDeliverySlot> retailerDeliverySlots = new ArrayList<>();
  private ArrayList<Integer> viewedBannerIds = new ArrayList<>();
  private ArrayList<String> viewedTopSortBannerIds = new ArrayList<>();
  private ArrayList<String> viewedHomeTiles = new ArrayList<>();
  private ArrayList<Integer> viewedProductIds = new ArrayList<>();
  private ArrayList<Integer> clevertapViewedProductIds = new ArrayList<>();
  private ArrayList<Integer> viewedDealsIds = new ArrayList<>();

  private ArrayList<Integer> viewedBannerIdsCleverTap = new ArrayList<>();// clevertap flags
  private ArrayList<String> viewedHomeTilesCleverTap = new ArrayList<>();// clevertap flags
  private ArrayList<Integer> viewedDealsIdsCleverTap = new ArrayList<>();// clevertap flags

  private boolean isHomeLanded = false;
  private View homeView;
  private boolean isShowToolTip = true;
  private boolean isStoreReloadRequired;
  private boolean isDeepLinkStoreAvailable = false;
  private UserAddress newAddressToAdd;
  private OrderTracking pendingFeedbackOrder;
  private boolean isSignUp = false;
  /**
   * Static, so the value sits on the class rather than on the instance, although it is read and
   * written through instance methods.
   */
  private static String lastRecipeSearchText = "";
  /**
   * Empty until setSessionPreFix runs; after that it holds the current time in milliseconds, a
   * dash and a random UUID.
   */
  private String sessionPreFix = "";
  private ArrayList<ProductModel> deletedOOSProducts = new ArrayList<>();
  private boolean recipeRetailerUpdated;
  private String recipeName;
  private BannerLink selectedBannerLink;
  private ArrayList<RetailerType> storeTypes;
  private ArrayList<RetailerSubCategories> retailerCategories = new ArrayList<>();
  private ArrayList<Retailer> retailers = new ArrayList<>();
  /**
   * Index of retailers by getIdInt. setRetailers rebuilds it, and updateRetailer patches it
   * without touching the retailers list, so the list and the map can hold different objects for
   * the same id.
   */
  private HashMap<Integer, Retailer> retailersMap = new HashMap<>();
  /**
   * Retailers returned by getServiceRetailers when the saved delivery preference is off; also read
   * by getAvailableRetailers and replaced by setAvailableRetailers.
   */
  private ArrayList<Retailer> cncRetailers = new ArrayList<>();
  /**
   * Stores the universal search looks in, and the ones it found by store search.
   */
  private ArrayList<Retailer> universalSearchesServiceRetailers = new ArrayList<>();
  private ArrayList<Retailer> universalSearchesStoreSearchRetailers = new ArrayList<>();
  /**
   * Feature switches; all off until the server says otherwise.
   */
  private FeatureFlagsData featureFlagsData = new FeatureFlagsData();
  /**
   * Shipments of the current basket, and whether they are shown merged into one.
   */
  private ArrayList<Shipments> shipmentList = new ArrayList<>();
  private boolean isShipmentsMerged = false;
  /**
   * Shipments of the order being looked at.
   */
  private OrderShipments orderShipments;

  /**
   * -1 means no retailer position and no basket update time have been recorded yet.
   */
  private int lastSelectedRetailerPosition = -1;
  private long lastBasketUpdateTime = -1;
  private String lastCatName = "";
  private String lastSubCatName = "";
  private AlgoliaUniversalProductsResponse algoliaUniversalProductsResponse;
  private boolean isAlternativeFromBasketOpen = false;
  private boolean isShowBasket = false;
  private boolean isAddressCompletionRequired = false;
  private boolean isAddressSelectionMandatory;
  private boolean isPg18Confirmed = false;
  private boolean isCnCChecked = false;
  private boolean isDelivery = true;
  private boolean isBlinkEnabled = false;
  private Boolean isOrderPlacedTabby;
  /**
   * 0 means no order is open; written by setOpenedOrderDetail.
   */
  private int openedOrderId = 0;
  private int preferenceKey = -1;
  private VehicleAttributesResponse vehicleAttributesResponse;
  private boolean isFoodSubscription = false;
  private boolean shouldHideNoStoreUi = true;
  /**
   * Count of products being added and the parent position they belong to; the position is -1 when
   * none is set.
   */
  private int brandAdapterProductAdding = 0, brandAdapterProductAddingParentPosition = -1;

  /**
   * One-shot handoff: the getters for these two fields return the value and then reset it, to null
   * and to -1.
   */
  private ProductModel alteredProduct;
  private int alteredProductPosition;

  private LatLng latlng = null;
  private UserAddress addressToEdit = null;
  private boolean isSplashByPassed = true;
  private boolean isSmilesUser = false;
  private int openedOrderRetailerId = 0;
  private ArrayList<StoreConfigModel> singleStoreConfig = new ArrayList<>();
  private HashMap<Integer, Retailer> dbRetailers = new HashMap<>();
  private ArrayList<Retailer> tempRetailers = new ArrayList<>();
  private HashMap<String, ArrayList<BannerModel>> localBanners = new HashMap<>();
  private boolean isCartFragmentFromHome = false;
  private boolean isSDKClosingDialogShown = false;
  private boolean isApplicationOpened = false;
  private boolean isOrderFeedbackCalled = false;
  private boolean isOrderFeedbackStorePageCalled = false;
  /**
   * Context for cancelling an order: its retailer, the order, and the saved card it was paid with.
   * Each is set by callers and read back later; nothing in this class clears them.
   */
  private Retailer cancelOrderRetailer = null;
  private Orders cancelingOrder = null;
  private EPGCreditCard cancelingOrderEPGCard = null;
  private AdyenCreditCard cancelingOrderAdyenCard = null;
  /**
   * Kept as one list for the life of the session. setSavedEPGCreditCards refills it in place, so a
   * reference taken earlier from the getter sees the new cards.
   */
  private ArrayList<EPGCreditCard> savedEPGCreditCards = new ArrayList<>();
  private ArrayList<CartThresholdRules> cartThresholdRules = new ArrayList<>();
  private ArrayList<RetailerDeliverySlot> retailerDeliverySlotsForCancelEdit = new ArrayList<>();
  /**
   * Keyed by product id, so adding a product whose id is already present replaces the earlier
   * entry.
   */
  private HashMap<Integer, ProductModel> notifyMeProducts = new HashMap<>();
  /**
   * Set back to null when address selection is made optional through
   * setAddressSelectionMandatory(false).
   */
  private UserAddress localSmilesAddress = null;


  /*
   * Private constructor to confirm to Singleton design pattern
   */
  private SessionManager() {

  }

  /**
   * Dereferences productModel.id, so a null model throws; a later product with the same id
   * overwrites the stored one.
   */
  public void addNotifyMeProduct(ProductModel productModel) {
    notifyMeProducts.put(productModel.id, productModel);
  }

  public void clearProducts() {
    // Clearing the values view of a HashMap removes every mapping, so the whole map of products is
    // emptied.
    notifyMeProducts.values().clear();
  }

  /**
   * Resets the promo code to an empty string, not null, and empties the two viewed-banner lists.
   * The other viewed lists, the flags and the caches are kept.
   */
  public void clearSession() {
    SessionManager.getInstance().setPromoCode("");
    SessionManager.getInstance().getViewedBannerIds().clear();// Clear all viewed previous banners
    SessionManager.getInstance().getViewedTopSortBannerIds().clear();// Clear all viewed previous
  }

  /**
   * Creates an empty address on first read, so this never returns null. Edits made to the returned
   * object stay in the cache; after setAddress(null), the next call creates a fresh one.
   */
  public UserAddress getAddress() {
    if (address == null) {
      address = new UserAddress();
    }
    return address;
  }

  /**
   * The first call loads configurations from AppPreferences. If that yields null, the field stays
   * null and every later call reads preferences again.
   */
  public Configurations getConfigurations() {

    if (configurations == null) {
      configurations = AppPreferences.getConfigurations();
    }
    return configurations;
  }

  public HashMap<Integer, ProductModel> getNotifyMeProduct() {
    return notifyMeProducts;
  }

  /**
   * Reads the edited order id saved in preferences for the currently selected retailer, so the
   * answer changes when the selected retailer changes.
   */
  public String getOrderId() {
    return AppPreferences.getOrderIDEdit(DatabaseManager.getSelectedRetailerId());
  }

  @Nullable
  public ArrayList<ProductModel> getProductList(@Nonnull final String tag) {
    String tempTag = tag + DatabaseManager.getSelectedRetailerId();
    return contentMap.get(tempTag);
  }

  /**
   * For a retailer with no entry, this returns a new empty list that is not stored, so items added
   * to it never reach the cache.
   */
  public List<RetailerDeliverySlot> getRetailerDeliverySlots() {
    if (deliverySlots.get(DatabaseManager.getSelectedRetailerId()) == null) {
      return new ArrayList<>();
    }
    return deliverySlots.get(DatabaseManager.getSelectedRetailerId());
  }

  /**
   * Choice order: the edited order's slot, then an already selected slot, then the instant slot
   * when the retailer offers instant or instant-schedule delivery and its store is open, then the
   * retailer's first slot, else null. For example, an instant retailer that is closed, with slots
   * [A, B], gives A.
   */
  public RetailerDeliverySlot getRetailerFirstDeliverySlot(Retailer selectedRetailer) {
    // This copy lasts: after orderDeliverySlot is cleared, the copied slot remains the selected
    // slot until setSelectedDeliverySlot changes it.
    if (orderDeliverySlot != null) {
      selectedDeliverySlot = orderDeliverySlot;
    }
    if (selectedDeliverySlot != null) {
      return selectedDeliverySlot;
    }

    if (selectedRetailer != null) {
      if ((selectedRetailer.isDeliveryInstant() ||
          selectedRetailer.isDeliveryInstantSchedule()) &&
              selectedRetailer.getStoreOpened()) {
        return AppUtils.getInstantOrderSlot();
      } else {
        // Guards get(0) against a retailer whose slot list is empty or missing.
        if (AppUtils.isEmpty(selectedRetailer.getDeliverySlots())) {
          return null;
        }
        return selectedRetailer.getDeliverySlots().get(0);
      }
    } else {
      return null;
    }
  }

  public Retailer getRetailerFromMap(int retailerId) {
    return retailersMap.get(retailerId);
  }

  /**
   * Unboxes the stored flag, treating an index that was never set as false.
   */
  public boolean getSelectedFragment(int index) {
    Boolean value = selectedFragments.get(index);

    if (value == null) {
      value = false;
    }

    return value;
  }

  public RetailerDeliverySlot getSelectedRetailerFirstDeliverySlot() {
    if (DatabaseManager.getSelectedRetailer() == null) {
      return null;
    }
    return getRetailerFirstDeliverySlot(DatabaseManager.getSelectedRetailer());
  }

  /**
   * With no slot, or with an instant slot, this returns the current time; otherwise it returns the
   * slot's estimate. Calendar.getTimeInMillis gives epoch milliseconds, so the UTC zone does not
   * change the number.
   */
  public long getSelectedSlotEstimateDeliveryTime(Retailer selectedRetailer) {
    RetailerDeliverySlot selectedSlot = getRetailerFirstDeliverySlot(selectedRetailer);
    if (selectedSlot == null || selectedSlot.isInstantSlot()) {
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      return calendar.getTimeInMillis();
    }
    return selectedSlot.getEstimatedTimeMillisUTC();
  }

  public ArrayList<Retailer> getServiceRetailers() {
    // Picks the list from the delivery flag saved in AppPreferences, not from this class's
    // isDelivery field.
    return AppPreferences.isDelivery() ? retailers : cncRetailers;
  }

  /**
   * Fills the cache lazily from the configurations. Until configurations exist, each call builds a
   * fresh default that is not cached: one empty product slot, one empty normal banner slot in the
   * last argument, and the other two lists empty.
   */
  public TopSortData getTopSortData() {
    if (topSortData == null) {
      if (getConfigurations() == null) {
        ArrayList<TopSortProductsSlots> productsSlotsList = new ArrayList<>();
        productsSlotsList.add(new TopSortProductsSlots());
        ArrayList<NormalBannerSlots> appNormalBannerSlots = new ArrayList<>();
        appNormalBannerSlots.add(new NormalBannerSlots());
        return new TopSortData(productsSlotsList, new ArrayList<ThinBannerSlots>(), new ArrayList<NormalBannerSlots>(), appNormalBannerSlots);
      }
      // Once configurations are present, their specific data is cached here and returned until
      // setTopSortData replaces it.
      topSortData = getConfigurations().getSpecificTopSortData();
    }
    return topSortData;
  }

  public boolean hasSelectedFragment(int index) {
    return selectedFragments.containsKey(index);
  }

  public Boolean isBlinkEnabled() {
    return isBlinkEnabled;
  }

  public Boolean isDelivery() {
    return isDelivery;
  }

  /**
   * Stores the caller's list object itself under the tag with the retailer id appended, so later
   * changes the caller makes to it show up in getProductList.
   */
  public void putProductList(@Nonnull final String tag, @Nonnull ArrayList<ProductModel> productList) {
    String tempTag = tag + DatabaseManager.getSelectedRetailerId();
    contentMap.put(tempTag, productList);
  }

  public void removeNotifyMeProduct(ProductModel productModel) {
    // The two-argument Map.remove needs API level 24. It removes the entry only while its key maps
    // to an equal model; on older devices the entry stays.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      notifyMeProducts.remove(productModel.id, productModel);
    }
  }

  /**
   * Making selection optional also drops the local address; making it mandatory leaves that
   * address as it is.
   */
  public void setAddressSelectionMandatory(boolean addressSelectionMandatory) {
    if (!addressSelectionMandatory)
      setLocalSmilesAddress(null);
    isAddressSelectionMandatory = addressSelectionMandatory;
  }

  public void setConfigurations(Configurations configurations) {
    // The field is assigned before getTopSortData runs so that call reads the new configurations.
    // It fills the cache only when the cache is empty, so a value cached earlier is kept.
    this.configurations = configurations;
    getTopSortData();/*Init top sort data*/
    AppPreferences.saveConfigurations(configurations);
  }

  /*
   * Cache current user credit card infomation.
   */
  public void setCreditCardInformation(String firstName, String lastName, String cardNumber, String expiryMonth,
                                       String expiryYear, String CSC, int cardType) {

    // Reuses the existing card object, so a reference taken earlier from getCreditCard sees the
    // overwritten details.
    if (creditCard == null) {
      creditCard = new PayfortCreditCard();
    }

    creditCard.setFirstName(firstName);
    creditCard.setLastName(lastName);
    creditCard.setCardNumber(cardNumber);
    creditCard.setExpiryMonth(expiryMonth);
    creditCard.setExpiryYear(expiryYear);
    creditCard.setCardSecurityCode(CSC);
    creditCard.setCardType(cardType);
  }

  /**
   * A null id ends order editing: it empties the saved promo code, clears the car, collector,
   * flags, substitution preference, order slot and order, and removes the saved id for the
   * selected retailer. That path ignores retailerId. A non-null id is saved under the given
   * retailerId, and selectedDeliverySlot is never touched.
   */
  public void setOrderId(String orderId, Integer retailerId) {
    if (orderId == null) {
      AppPreferences.saveAppliedPromoCode("");
      setOrderCar(null);
      setOrderCollector(null);
      setSmile(null);
      setIsOrderPlacedTabby(null);
      setSelectedSubstitutionPreference(-1);
      setOrderDeliverySlot(null);
      order = null;
      AppPreferences.removeOrderIDRetailer(DatabaseManager.getSelectedRetailerId());
    } else {
      AppPreferences.saveOrderIDEdit(retailerId, orderId);
    }
  }

  public void setRetailerDeliverySlots(List<RetailerDeliverySlot> retailerDeliverySlots) {
    // Keeps the last list in the field and also files it under the currently selected retailer id.
    this.retailerDeliverySlots = retailerDeliverySlots;
    deliverySlots.put(DatabaseManager.getSelectedRetailerId(), retailerDeliverySlots);
  }

  /**
   * Rebuilds the id map from scratch. When two retailers share an id, the later one in the list
   * wins; a null list throws after the field has been replaced and the map cleared.
   */
  public void setRetailers(ArrayList<Retailer> retailers) {
    this.retailers = retailers;
    retailersMap.clear();
    for (Retailer retailer : retailers) {
      retailersMap.put(retailer.getIdInt(), retailer);
    }
  }

  /**
   * Copies into the existing list instead of replacing it, so the list's identity stays fixed.
   */
  public void setSavedEPGCreditCards(ArrayList<EPGCreditCard> savedEPGCreditCards) {
    this.savedEPGCreditCards.clear();
    this.savedEPGCreditCards.addAll(savedEPGCreditCards);
  }

  public void setSelectedFragment(int index, boolean value) {
    selectedFragments.put(index, value);
  }

  /**
   * Produces the current milliseconds, a dash and a random UUID; if anything throws, the prefix
   * falls back to the milliseconds alone.
   */
  public void setSessionPreFix() {
    try {
      if (UUID.randomUUID() != null) {
        sessionPreFix = System.currentTimeMillis() + "-" + UUID.randomUUID().toString();
      } else {
        sessionPreFix = "" + System.currentTimeMillis();
      }
    } catch (Exception e) {
      sessionPreFix = "" + System.currentTimeMillis();
    }
  }

  /**
   * Clears and then copies, so the argument must not be the list returned by getTempRetailers;
   * passing that list leaves it empty.
   */
  public void setTempRetailers(ArrayList<Retailer> tempRetailers) {
    this.tempRetailers.clear();
    this.tempRetailers.addAll(tempRetailers);
  }

  /**
   * Updates only the id map; getRetailers still returns the old object for that id.
   */
  public void updateRetailer(Retailer retailer) {
    retailersMap.put(retailer.getIdInt(), retailer);
  }

  public ProductModel getNotifyMeProduct(int productId) {
    return notifyMeProducts.get(productId);
  }

  public static SessionManager getInstance() {
    return instance;
  }

  public void deleteCard() {
    if (creditCard != null) {
      creditCard = null;
    }
  }

  public UserAddress getAddressToEdit() {
    return addressToEdit;
  }

  public AlgoliaUniversalProductsResponse getAlgoliaUniversalProductsResponse() {
    return algoliaUniversalProductsResponse;
  }

  public List<OrderPositions> getAllItemsInSubstitution() {
    return allItemsInSubstitution;
  }

  /**
   * Consuming read: the first call returns the stored product and the next returns null until
   * setAlteredProduct runs again.
   */
  public ProductModel getAlteredProduct() {
    ProductModel mAlteredProduct = alteredProduct;
    alteredProduct = null;
    return mAlteredProduct;
  }

  /**
   * Consuming read that resets to -1. Before any set, the first call returns 0, the default for an
   * int field.
   */
  public int getAlteredProductPosition() {
    int mAlteredProductPosition = alteredProductPosition;
    alteredProductPosition = -1;
    return mAlteredProductPosition;
  }

  /**
   * Both available-id sets are returned live; callers fill and clear them directly.
   */
  public HashSet<Integer> getAvailableGroupIds() {
    return avilableGroupIds;
  }

  /**
   * Same list that getServiceRetailers returns when the delivery preference is off.
   */
  public ArrayList<Retailer> getAvailableRetailers() {
    return cncRetailers;
  }

  public HashSet<Integer> getAvailableStoreTypes() {
    return avilableStoreTypes;
  }

  public int getBrandAdapterProductAdding() {
    return brandAdapterProductAdding;
  }

  public int getBrandAdapterProductAddingParentPosition() {
    return brandAdapterProductAddingParentPosition;
  }

  public Retailer getCancelOrderRetailer() {
    return cancelOrderRetailer;
  }

  public Orders getCancelingOrder() {
    return cancelingOrder;
  }

  public AdyenCreditCard getCancelingOrderAdyenCard() {
    return cancelingOrderAdyenCard;
  }

  public EPGCreditCard getCancelingOrderEPGCard() {
    return cancelingOrderEPGCard;
  }

  public ArrayList<CartThresholdRules> getCartThresholdRules() {
    return cartThresholdRules;
  }

  public ArrayList<Integer> getClevertapViewedProductIds() {
    return clevertapViewedProductIds;
  }

  public PayfortCreditCard getCreditCard() {
    return creditCard;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public HashMap<Integer, Retailer> getDbRetailers() {
    return dbRetailers;
  }

  public ArrayList<ProductModel> getDeletedOOSProducts() {
    return deletedOOSProducts;
  }

  public View getHomeView() {
    return homeView;
  }

  public Boolean getIsOrderPlacedTabby() {
    return isOrderPlacedTabby;
  }

  public long getLastBasketUpdateTime() {
    return lastBasketUpdateTime;
  }

  public String getLastCatName() {
    return lastCatName;
  }

  public String getLastRecipeSearchText() {
    return lastRecipeSearchText;
  }

  public String getLastScreenName() {
    return lastScreenName;
  }

  public int getLastSelectedRetailerPosition() {
    return lastSelectedRetailerPosition;
  }

  public String getLastSubCatName() {
    return lastSubCatName;
  }

  public LatLng getLatlng() {
    return latlng;
  }

  public HashMap<String, ArrayList<BannerModel>> getLocalBanners() {
    return localBanners;
  }

  public UserAddress getLocalSmilesAddress() {
    return localSmilesAddress;
  }

  public UserAddress getNewAddressToAdd() {
    return newAddressToAdd;
  }

  public int getOpenedOrderId() {
    return openedOrderId;
  }

  public int getOpenedOrderRetailerId() {
    return openedOrderRetailerId;
  }

  public Orders getOrder() {
    return order;
  }

  public CollectorCarModel getOrderCar() {
    return orderCar;
  }

  public CollectorModel getOrderCollector() {
    return orderCollector;
  }

  public RetailerDeliverySlot getOrderDeliverySlot() {
    return orderDeliverySlot;
  }

  public List<OrderPositions> getOutOfStockItems() {
    return outOfStockItems;
  }

  public OrderTracking getPendingFeedbackOrder() {
    return pendingFeedbackOrder;
  }

  public int getPreferenceKey() {
    return preferenceKey;
  }

  public String getPromoCode() {
    return promoCode;
  }

  public String getRecipeName() {
    return recipeName;
  }

  public Map<Integer, ProductModel> getReplacedItems() {
    return replacedItems;
  }

  public ArrayList<RetailerSubCategories> getRetailerCategories() {
    return retailerCategories;
  }

  public ArrayList<RetailerDeliverySlot> getRetailerDeliverySlotsForCancelEdit() {
    return retailerDeliverySlotsForCancelEdit;
  }

  public ArrayList<Retailer> getRetailers() {
    return retailers;
  }

  public ArrayList<EPGCreditCard> getSavedEPGCreditCards() {
    return savedEPGCreditCards;
  }

  public String getScreenName() {
    return screenName;
  }

  public BannerLink getSelectedBannerLink() {
    return selectedBannerLink;
  }

  public RetailerDeliverySlot getSelectedDeliverySlot() {
    return selectedDeliverySlot;
  }

  public int getSelectedSubstitutionPreference() {
    return selectedSubstitutionPreference;
  }

  public String getSessionPreFix() {
    return sessionPreFix;
  }

  public ArrayList<StoreConfigModel> getSingleStoreConfig() {
    return singleStoreConfig;
  }

  public Boolean getSmile() {
    return false;
  }

  public ArrayList<RetailerType> getStoreTypes() {
    return storeTypes;
  }

  public ArrayList<Retailer> getTempRetailers() {
    return tempRetailers;
  }

  public VehicleAttributesResponse getVehicleAttributesResponse() {
    return vehicleAttributesResponse;
  }

  public ArrayList<Integer> getViewedBannerIds() {
    return viewedBannerIds;
  }

  public ArrayList<Integer> getViewedBannerIdsCleverTap() {
    return viewedBannerIdsCleverTap;
  }

  public ArrayList<Integer> getViewedDealsIds() {
    return viewedDealsIds;
  }

  public ArrayList<Integer> getViewedDealsIdsCleverTap() {
    return viewedDealsIdsCleverTap;
  }

  public ArrayList<String> getViewedHomeTiles() {
    return viewedHomeTiles;
  }

  public ArrayList<String> getViewedHomeTilesCleverTap() {
    return viewedHomeTilesCleverTap;
  }

  public ArrayList<Integer> getViewedProductIds() {
    return viewedProductIds;
  }

  public ArrayList<String> getViewedTopSortBannerIds() {
    return viewedTopSortBannerIds;
  }

  public boolean isAddressCompletionRequired() {
    return isAddressCompletionRequired;
  }

  public boolean isAddressSelectionMandatory() {
    return isAddressSelectionMandatory;
  }

  public boolean isAlternativeFromBasketOpen() {
    return isAlternativeFromBasketOpen;
  }

  public boolean isApplicationOpened() {
    return isApplicationOpened;
  }

  public boolean isCartFragmentFromHome() {
    return isCartFragmentFromHome;
  }

  public boolean isCnCChecked() {
    return isCnCChecked;
  }

  public boolean isDeepLinkStoreAvailable() {
    return isDeepLinkStoreAvailable;
  }

  public boolean isFabricInitialized() {
    return isFabricInitialized;
  }

  public boolean isFoodSubscription() {
    return isFoodSubscription;
  }

  public boolean isHomeLanded() {
    return isHomeLanded;
  }

  public boolean isOrderFeedbackCalled() {
    return isOrderFeedbackCalled;
  }

  public boolean isOrderFeedbackStorePageCalled() {
    return isOrderFeedbackStorePageCalled;
  }

  public boolean isPg18Confirmed() {
    return isPg18Confirmed;
  }

  public boolean isRecipeRetailerUpdated() {
    return recipeRetailerUpdated;
  }

  public boolean isSDKClosingDialogShown() {
    return isSDKClosingDialogShown;
  }

  public boolean isShouldHideNoStoreUi() {
    return shouldHideNoStoreUi;
  }

  public boolean isShowBasket() {
    return isShowBasket;
  }

  public boolean isShowToolTip() {
    return isShowToolTip;
  }

  public boolean isSignUp() {
    return isSignUp;
  }

  public boolean isSmilesUser() {
    return isSmilesUser;
  }

  public boolean isSplashByPassed() {
    return isSplashByPassed;
  }

  public boolean isStoreReloadRequired() {
    return isStoreReloadRequired;
  }

  public void setAddress(UserAddress address) {
    this.address = address;
  }

  public void setAddressCompletionRequired(boolean addressCompletionRequired) {
    isAddressCompletionRequired = addressCompletionRequired;
  }

  public void setAddressToEdit(UserAddress addressToEdit) {
    this.addressToEdit = addressToEdit;
  }

  public void setAlgoliaUniversalProductsResponse(AlgoliaUniversalProductsResponse algoliaUniversalProductsResponse) {
    this.algoliaUniversalProductsResponse = algoliaUniversalProductsResponse;
  }

  public void setAllItemsInSubstitution(List<OrderPositions> allItemsInSubstitution) {
    this.allItemsInSubstitution = allItemsInSubstitution;
  }

  public void setAlteredProduct(ProductModel alteredProduct) {
    this.alteredProduct = alteredProduct;
  }

  public void setAlteredProductPosition(int alteredProductPosition) {
    this.alteredProductPosition = alteredProductPosition;
  }

  public void setAlternativeFromBasketOpen(boolean alternativeFromBasketOpen) {
    isAlternativeFromBasketOpen = alternativeFromBasketOpen;
  }

  public void setApplicationOpened(boolean applicationOpened) {
    isApplicationOpened = applicationOpened;
  }

  /**
   * Replaces the list that getAvailableRetailers returns and that getServiceRetailers returns when
   * the delivery preference is off.
   */
  public void setAvailableRetailers(ArrayList<Retailer> cncRetailers) {
    this.cncRetailers = cncRetailers;
  }

  public void setBlink(boolean isBlinkEnabled) {
    this.isBlinkEnabled = isBlinkEnabled;
  }

  public void setBrandAdapterProductAdding(int brandAdapterProductAdding, int brandAdapterProductPosition) {
    this.brandAdapterProductAdding = brandAdapterProductAdding;
  }

  public void setBrandAdapterProductAddingParentPosition(int brandAdapterProductAddingParentPosition) {
    this.brandAdapterProductAddingParentPosition = brandAdapterProductAddingParentPosition;
  }

  public void setCancelOrderRetailer(Retailer cancelOrderRetailer) {
    this.cancelOrderRetailer = cancelOrderRetailer;
  }

  public void setCancelingOrder(Orders cancelingOrder) {
    this.cancelingOrder = cancelingOrder;
  }

  public void setCancelingOrderAdyenCard(AdyenCreditCard cancelingOrderAdyenCard) {
    this.cancelingOrderAdyenCard = cancelingOrderAdyenCard;
  }

  public void setCancelingOrderEPGCard(EPGCreditCard cancelingOrderEPGCard) {
    this.cancelingOrderEPGCard = cancelingOrderEPGCard;
  }

  public void setCartFragmentFromHome(boolean cartFragmentFromHome) {
    isCartFragmentFromHome = cartFragmentFromHome;
  }

  public void setCartThresholdRules(ArrayList<CartThresholdRules> cartThresholdRules) {
    this.cartThresholdRules = cartThresholdRules;
  }

  public void setCnCChecked(boolean cnCChecked) {
    isCnCChecked = cnCChecked;
  }

  public void setCurrentActivity(Activity currentActivity) {
    this.currentActivity = currentActivity;
  }

  public void setDeepLinkStoreAvailable(boolean deepLinkStoreAvailable) {
    isDeepLinkStoreAvailable = deepLinkStoreAvailable;
  }

  public void setDelivery(boolean isDelivery) {
    this.isDelivery = isDelivery;
  }

  public void setFabricInitialized(boolean fabricInitialized) {
    isFabricInitialized = fabricInitialized;
  }

  public void setFoodSubscription(boolean foodSubscription) {
    this.isFoodSubscription = foodSubscription;
  }

  public void setHomeLanded(boolean homeLanded) {
    isHomeLanded = homeLanded;
  }

  public void setHomeView(View homeView) {
    this.homeView = homeView;
  }

  /**
   * Null means not yet decided; setOrderId(null) resets it to null.
   */
  public void setIsOrderPlacedTabby(Boolean isOrderPlacedTabby) {
    this.isOrderPlacedTabby = isOrderPlacedTabby;
  }

  public void setIsShowToolTip(boolean showToolTip) {
    isShowToolTip = showToolTip;
  }

  public void setLastBasketUpdateTime(long lastBasketUpdateTime) {
    this.lastBasketUpdateTime = lastBasketUpdateTime;
  }

  public void setLastCatName(String lastCatName) {
    this.lastCatName = lastCatName;
  }

  /**
   * Writes the field that getRecipeName reads.
   */
  public void setLastRecipe(String recipeName) {
    this.recipeName = recipeName;
  }

  public void setLastRecipeSearchText(String lastRecipeSearchText) {
    SessionManager.lastRecipeSearchText = lastRecipeSearchText;
  }

  public void setLastSelectedRetailerPosition(int lastSelectedRetailerPosition) {
    this.lastSelectedRetailerPosition = lastSelectedRetailerPosition;
  }

  public void setLastSubCatName(String lastSubCatName) {
    this.lastSubCatName = lastSubCatName;
  }

  public void setLatlng(LatLng latlng) {
    this.latlng = latlng;
  }

  public void setLocalSmilesAddress(UserAddress address) {
    localSmilesAddress = address;
  }

  public void setNewAddressToAdd(UserAddress newAddressToAdd) {
    this.newAddressToAdd = newAddressToAdd;
  }

  /**
   * Writes the id that getOpenedOrderId returns.
   */
  public void setOpenedOrderDetail(int orderId) {
    openedOrderId = orderId;
  }

  public void setOpenedOrderRetailerId(int openedOrderRetailerId) {
    this.openedOrderRetailerId = openedOrderRetailerId;
  }

  public void setOrder(Orders order) {
    this.order = order;
  }

  public void setOrderCar(CollectorCarModel orderCar) {
    this.orderCar = orderCar;
  }

  public void setOrderCollector(CollectorModel orderCollector) {
    this.orderCollector = orderCollector;
  }

  public void setOrderDeliverySlot(RetailerDeliverySlot orderDeliverySlot) {
    this.orderDeliverySlot = orderDeliverySlot;
  }

  public void setOrderFeedbackCalled(boolean orderFeedbackCalled) {
    isOrderFeedbackCalled = orderFeedbackCalled;
  }

  public void setOrderFeedbackStorePageCalled(boolean orderFeedbackStorePageCalled) {
    isOrderFeedbackStorePageCalled = orderFeedbackStorePageCalled;
  }

  public void setOutOfStockItems(List<OrderPositions> outOfStockItems) {
    this.outOfStockItems = outOfStockItems;
  }

  public void setPendingFeedbackOrder(OrderTracking pendingFeedbackOrder) {
    this.pendingFeedbackOrder = pendingFeedbackOrder;
  }

  public void setPg18Confirmed(boolean pg18Confirmed) {
    isPg18Confirmed = pg18Confirmed;
  }

  public void setPreferenceKey(int preferenceKey) {
    this.preferenceKey = preferenceKey;
  }

  public void setPromoCode(String code) {
    promoCode = code;
  }

  public void setRecipeRetailerUpdated(boolean recipeRetailerUpdated) {
    this.recipeRetailerUpdated = recipeRetailerUpdated;
  }

  /**
   * Replaces the map reference, so a map obtained earlier from getReplacedItems is no longer the
   * stored one.
   */
  public void setReplacedItems(Map<Integer, ProductModel> replacedItems) {
    this.replacedItems = replacedItems;
  }

  public void setRetailerCategories(ArrayList<RetailerSubCategories> retailerCategories) {
    this.retailerCategories = retailerCategories;
  }

  public void setRetailerDeliverySlotsForCancelEdit(ArrayList<RetailerDeliverySlot> retailerDeliverySlots) {
    this.retailerDeliverySlotsForCancelEdit = retailerDeliverySlots;
  }
  public void setSDKClosingDialogShown(boolean SDKClosingDialogShown) {
    isSDKClosingDialogShown = SDKClosingDialogShown;
  }

  /**
   * Shifts the current name into lastScreenName first; setting "A" and then "B" leaves screenName
   * "B" and lastScreenName "A".
   */
  public void setScreenName(String screenName) {
    lastScreenName = this.screenName;
    this.screenName = screenName;
  }

  public void setSelectedBannerLink(BannerLink selectedBannerLink) {
    this.selectedBannerLink = selectedBannerLink;
  }

  public void setSelectedDeliverySlot(RetailerDeliverySlot selectedDeliverySlot) {
    this.selectedDeliverySlot = selectedDeliverySlot;
  }

  public void setSelectedSubstitutionPreference(int selectedSubstitutionPreference) {
    this.selectedSubstitutionPreference = selectedSubstitutionPreference;
  }

  public void setShouldHideNoStoreUi(boolean shouldHideNoStoreUi) {
    this.shouldHideNoStoreUi = shouldHideNoStoreUi;
  }

  public void setShowBasket(boolean showBasket) {
    isShowBasket = showBasket;
  }

  public void setSignUp(boolean signUp) {
    isSignUp = signUp;
  }

  public void setSingleStoreConfig(ArrayList<StoreConfigModel> singleStoreConfig) {
    this.singleStoreConfig = singleStoreConfig;
  }

  public void setSmile(Boolean isSelected) {
    this.isSmile = isSelected;
  }

  public void setSmilesUser(boolean smilesUser) {
    isSmilesUser = smilesUser;
  }

  public void setSplashByPassed(boolean splashByPassed) {
    isSplashByPassed = splashByPassed;
  }

  public void setStoreReloadRequired(boolean storeReloadRequired) {
    isStoreReloadRequired = storeReloadRequired;
  }

  public void setStoreTypes(ArrayList<RetailerType> storeTypes) {
    this.storeTypes = storeTypes;
  }

  public void setTopSortData(TopSortData topSortData) {
    this.topSortData = topSortData;
  }

  public void setVehicleAttributesResponse(VehicleAttributesResponse vehicleAttributesResponse) {
    this.vehicleAttributesResponse = vehicleAttributesResponse;
  }

  public ArrayList<Retailer> getUniversalSearchesServiceRetailers() {
    return universalSearchesServiceRetailers;
  }

  public ArrayList<Retailer> getUniversalSearchesStoreSearchRetailers() {
    return universalSearchesStoreSearchRetailers;
  }

  public FeatureFlagsData getFeatureFlagsData() {
    return featureFlagsData;
  }

  /**
   * Replaces the defaults created at start-up; passing null makes getFeatureFlagsData return null.
   */
  public void setFeatureFlagsData(FeatureFlagsData featureFlagsData) {
    this.featureFlagsData = featureFlagsData;
  }

  public void clearShipmentList() {
    // Empties whichever list is stored now, which after setShipmentList is the caller's own list.
    shipmentList.clear();
  }

  public ArrayList<Shipments> getShipmentList() {
    return shipmentList;
  }

  public void setShipmentList(ArrayList<Shipments> shipmentList) {
    this.shipmentList = shipmentList;
  }

  public boolean isShipmentsMerged() {
    return isShipmentsMerged;
  }

  public void setShipmentsMerged(boolean shipmentsMerged) {
    isShipmentsMerged = shipmentsMerged;
  }

  public OrderShipments getOrderShipments() {
    return orderShipments;
  }

  public void setOrderShipments(OrderShipments orderShipments) {
    this.orderShipments = orderShipments;
  }

  /**
   * The store types of the current store list; empty before any list is loaded.
   */
  public ArrayList<RetailerType> getRetailerTypeList() {
    // The fallback is a new list that is not stored each time, so adding to it has no effect and
    // getStoreTypes still returns null.
    return storeTypes == null ? new ArrayList<>() : storeTypes;
  }
}
