/*
 * Describes one store as a single object that Gson fills from JSON keys and OrmLite stores as a
 * row keyed by `id`. Many getters turn missing values into fixed defaults: an empty string, a
 * delivery type of "-1", TRUE for open and FALSE for scheduled. Subcategories arrive as one JSON
 * string in `retailerCategories`. They are parsed into `categoriesList` on first request and then
 * reused, on the caller's thread or on a new worker thread. Delivery slots are not kept on the
 * object: they are sorted and saved to preferences under the store id.
 */
package com.ixtatro.shoppercore.model;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.DatabaseCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.retailer.Location;
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone;
import com.ixtatro.shoppercore.model.retailer.TrendingSearch;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.comparator.SlotTimeByIdComparator;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class Retailer implements Serializable {

  @Expose
  @SerializedName("average_rating")
  @DatabaseField
  private String averageRating;
  /**
   * Set only through setCategories and kept apart from categoriesList; it has no column, so it is
   * not persisted.
   */
  private ArrayList<RetailerSubCategories> categories;
  /**
   * Lazy cache built from retailerCategories by getCategoriesList. Once it exists it is never
   * rebuilt, so a later setRetailerCategories does not change what getCategoriesList returns.
   */
  private ArrayList<RetailerSubCategories> categoriesList;
  @SerializedName("delivery_slots")
  private ArrayList<RetailerDeliverySlot> deliverySlots;
  private float distance;
  @SerializedName("featured")
  @DatabaseField
  private boolean featured;
  @SerializedName("inventory_controlled")
  @DatabaseField
  private boolean inventoryControlled;
  /**
   * Boxed, so a missing or null JSON value stays null; getDayAdded reads null as false.
   */
  @SerializedName("add_day")
  @DatabaseField
  private Boolean isDayAdded;
  @SerializedName("is_schedule")
  @DatabaseField
  private Boolean isSchedule;
  @SerializedName("latitude")
  @DatabaseField
  private double latitude;
  @SerializedName("longitude")
  @DatabaseField
  private double longitude;
  @SerializedName("parent_id")
  @DatabaseField
  private int parentId;
  @Expose
  @SerializedName("photo_url")
  @DatabaseField
  private String photoUrlSquare;
  @Expose
  @SerializedName("priority")
  @DatabaseField
  private String priority;
  /**
   * Because the field is foreign, OrmLite stores only the zone's id in this column.
   */
  @SerializedName("retailer_delivery_zone")
  @DatabaseField(columnName = "retailer_delivery_zone_object", foreign = true)
  private RetailerDeliveryZone retailer_delivery_zone_object;
  @DatabaseField
  public String retailer_delivery_zone_string;
  @DatabaseField
  private boolean showRecipe;
  /**
   * Eager, so OrmLite loads the matching trending-search rows whenever it reads this retailer.
   */
  @ForeignCollectionField(eager = true)
  private Collection<TrendingSearch> trendingSearchCollection;
  /**
   * Gson builds the object through the no-argument constructor, so -1 survives when the key is
   * absent from the JSON.
   */
  @SerializedName("retailer_group_id")
  @DatabaseField
  public int retailerGroupId = -1;
  boolean smileSupport = false;
  @Expose
  @SerializedName("is_favourite")
  @DatabaseField
  private boolean isFavourite = false;
  @Expose
  @SerializedName("locations")
  private ArrayList<Location> locations = new ArrayList<>();
  @SerializedName("is_in_range")
  @DatabaseField
  private Boolean isInRange = Boolean.FALSE;
  @SerializedName("top_searches")
  private ArrayList<String> trendingSearch = new ArrayList<>();
  @DatabaseField
  private String selectedRetailerId = "0";
  @DatabaseField
  private String paymentTypes = "";
  /**
   * A JSON array in text form; getCategoriesList parses it element by element.
   */
  @DatabaseField
  private String retailerCategories = "";
  @SerializedName("retailer_type")
  @DatabaseField
  private int retailerType = -1;
  /**
   * SERIALIZABLE stores the whole list as Java-serialized bytes in one column.
   */
  @SerializedName("store_type")
  @DatabaseField(dataType = DataType.SERIALIZABLE)
  private ArrayList<Integer> retailerTypes = new ArrayList<>();
  private int ranking;
  /**
   * Only addSearchResult appends to it, and it has no column, so its contents are lost when the
   * row is read back.
   */
  public ArrayList<ProductModel> searchResults = new ArrayList<>();
  public String queryId = null;
  /** Not persisted: how many products the last browse of this store found. */
  public int nbHits = 0;
  @SerializedName("is_top_performer")
  private boolean topPerformer;
  @SerializedName("with_stock_level")
  private boolean withStockLevel;
  @DatabaseField
  private String storeType = "Other";
  @SerializedName("lottifile_en_url")
  @DatabaseField
  String lottieEn = "";
  @SerializedName("lottifile_ar_url")
  @DatabaseField
  String lottieAr = "";
  @Expose
  @SerializedName("marketing_label")
  String marketingLabel = "";
  @Expose
  @SerializedName("is_new")
  Boolean is_new = Boolean.FALSE;
  /**
   * Defaults to 60 when the JSON has no "eta_in_mins".
   */
  @SerializedName("eta_in_mins")
  @DatabaseField
  int minutes = 60;

  @Expose
  @SerializedName("payment_method_fee")
  private Double paymentMethodFee = 0.0;
  @Expose
  @SerializedName("small_order_fee")
  private Double smallOrderFee = 0.0;

  @DatabaseField
  private String slots_string = "";
  /**
   * Primary key kept as text. getIdInt and getRetailerId parse it and fall back to retailerId when
   * it is empty.
   */
  @Expose
  @SerializedName("id")
  @DatabaseField(id = true, unique = true)
  private String id;
  @Expose
  @SerializedName("company_name")
  @DatabaseField
  private String companyName;
  @Expose
  @SerializedName("company_address")
  @DatabaseField
  private String companyAddress;
  @Expose
  @SerializedName("photo1_url")
  @DatabaseField
  private String photoUrl;

  /**
   * Nullable; both basket getters treat null as 0.
   */
  @Expose
  @SerializedName("min_basket_value")
  @DatabaseField
  private Float minBasketValue;
  @SerializedName("delivery_type_id")
  @DatabaseField
  private String deliveryTypeID;
  @SerializedName("delivery_type")
  @DatabaseField
  private String deliveryType;
  /**
   * Null means unknown, and getStoreOpened reports that as open.
   */
  @SerializedName("is_opened")
  @DatabaseField
  private Boolean isStoreOpened;
  @SerializedName("opening_time")
  @DatabaseField
  private String open_time_string;
  private StoreOpenTimeModel openTimeModel;
  @DatabaseField
  private Boolean isRetailerOpenInIntervalTime;
  @DatabaseField
  private String searches;
@Expose
  @SerializedName("retailer_name")
  private String retailerName;

  @SerializedName("retailer_group_name")
  @DatabaseField
  private String retailerGroupName;

  @Expose
  @SerializedName("retailer_id")
  private int retailerId;

  @SerializedName("is_show_brand")
  @DatabaseField
  private Boolean is_show_brand;

  @Expose
  @SerializedName("bg_photo_url")
  @DatabaseField
  private String bgPhotoUrl;

  public Retailer() {
  }

  /**
   * Appends without checking for duplicates, so adding the same product twice lists it twice.
   */
  public void addSearchResult(ProductModel productModel) {
    searchResults.add(productModel);
  }

  public int getRanking() {
    return ranking;
  }

  /**
   * Falls back to photoUrlSquare (key "photo_url") when the background URL is null or empty.
   */
  public String getBgPhotoUrl() {
    if(TextUtils.isEmpty(bgPhotoUrl)){
      return photoUrlSquare;
    }
    return bgPhotoUrl;
  }

  /**
   * Synchronized so a caller and the worker thread from getCategoriesListInThread cannot both
   * build the cache. If parsing fails partway, the items parsed so far stay and the list is still
   * cached, so parsing is not retried. For example, "[{…},{…}]" gives two entries, while "" makes
   * JSONArray throw and leaves an empty list.
   */
  @Nonnull
  public synchronized ArrayList<RetailerSubCategories> getCategoriesList() {
    if (categoriesList == null) {
      categoriesList = new ArrayList<>();
      try {
        JSONArray jsonArray = new JSONArray(getRetailerCategories());

        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject jsonObj = jsonArray.getJSONObject(i);
          Gson gson = new Gson();
          RetailerSubCategories retailerSubCategories = gson.fromJson(jsonObj.toString(), RetailerSubCategories.class);
          categoriesList.add(retailerSubCategories);
        }
      } catch (Exception e) {
        LogUtil.info("RetailerCat", e.getMessage());
      }
    }
    return categoriesList;
  }

  /**
   * The callback runs on the new worker thread, not on the caller's thread, so UI work inside it
   * must be posted back. If parsing throws, the callback gets the empty or partial list.
   */
  public void getCategoriesListInThread(final DatabaseCallback<ArrayList<RetailerSubCategories>> callback) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        callback.onDatabaseOperationCompleted(getCategoriesList());
      }
    }).start();
  }

  /**
   * Returns "" for null or empty, so callers never get null.
   */
  public String getCompanyAddress() {
    if (companyAddress != null && !companyAddress.isEmpty()) {
      return companyAddress;
    } else {
      return "";
    }
  }


  /**
   * Only the exact text "null" becomes "0", because matches needs the whole string to match. A
   * null argument throws NullPointerException. The getter maps the same text to "-1" instead.
   */
  public void setDeliveryTypeID(String deliveryTypeID) {
    this.deliveryTypeID = deliveryTypeID.matches("null") ? "0" : deliveryTypeID;
  }

  public String getCompanyName() {
    if (AppUtils.isNotEmpty(companyName)) {
      return companyName;
    } else {
      return "";
    }
  }

  /**
   * Null counts as false.
   */
  public boolean getDayAdded() {
    return isDayAdded != null && isDayAdded;
  }

  public void setDayAdded(Boolean dayAdded) {
    isDayAdded = dayAdded;
  }

  /**
   * Writes "-1" back into the field when the value is null or "null", so none of the three
   * isDelivery checks match such a store.
   */
  public String getDeliveryTypeID() {
    if (deliveryTypeID == null || deliveryTypeID.matches("null")) deliveryTypeID = "-1";
    return deliveryTypeID;
  }

  /**
   * Uses retailerId when id is null or empty; otherwise a non-numeric id throws
   * NumberFormatException.
   */
  public int getIdInt() {
    return TextUtils.isEmpty(id) ? retailerId : Integer.parseInt(id);
  }

  public Boolean getIsFavourite() {
    return isFavourite;
  }

  /**
   * Only the language code "ar" chooses the Arabic file; every other language gets the English
   * one.
   */
  public String getLottieUrl() {
    if (AppPreferences.getLanguage().equals("ar")) {
      return getLottieAr();
    }
    return getLottieEn();
  }

  /**
   * An unset minimum is passed on as 0 before formatting.
   */
  public String getMinBasketValue() {
    float min = 0;
    if (minBasketValue != null) {
      min = minBasketValue;
    }
    return AppUtils.twoDecimalFloat(min);
  }

  /**
   * Fills the string resource's placeholder with the formatted minimum from getMinBasketValue.
   */
  public String getMinBasketValueWithCurrency(Context context) {
    return String.format(context.getString(R.string.eg_currency_aed_with_price), getMinBasketValue());
  }

  /**
   * Math.round on a float rounds half up, so 12.5 gives "13", 12.49 gives "12", and null gives
   * "0".
   */
  public String getMinValueRounded() {
    float min = 0;
    if (minBasketValue != null) {
      min = minBasketValue;
    }
    return String.valueOf(Math.round(min));
  }

  public int getMinutesFromRange() {
    return getMinutes();
  }

  /**
   * Same rule as getIdInt: id when it is present, else retailerId.
   */
  public int getRetailerId() {
    return TextUtils.isEmpty(id) ? retailerId : Integer.parseInt(id);
  }

  /**
   * Falls back to the raw companyName, which may be null, unlike getCompanyName.
   */
  public String getRetailerName() {
    return TextUtils.isEmpty(retailerName) ? companyName : retailerName;
  }

  public String getSearches() {
    if (searches != null && !searches.isEmpty())
      return searches;
    else
      return "";
  }

  /**
   * "0" means instant, "1" means scheduled and "2" means instant plus scheduled. The whole ID must
   * match, so "10" matches none of them.
   */
  public boolean isDeliveryInstant() {
    return getDeliveryTypeID().matches("0");
  }

  public boolean isDeliveryInstantSchedule() {
    return getDeliveryTypeID().matches("2");
  }

  public boolean isDeliverySchedule() {
    return getDeliveryTypeID().matches("1");
  }

  /**
   * Copies the slots first so the caller's collection is not reordered, then saves the sorted copy
   * under this store's id. The deliverySlots field is left unchanged, and a null argument throws
   * from the ArrayList constructor.
   */
  public void setRetailerDeliverySlot(Collection<RetailerDeliverySlot> slots) {
    ArrayList<RetailerDeliverySlot> results = new ArrayList<>(slots);
    Collections.sort(results, new SlotTimeByIdComparator());
    AppPreferences.saveArray(getId(), results);
  }

  @Override
  public String toString() {
    // Serializes every non-transient field with a default Gson instance, search results included.
    return new Gson().toJson(this);
  }

  /**
   * Sets only the listed fields; the rest keep their initial values, such as minutes 60 and
   * storeType "Other".
   */
  public Retailer(String id, String companyName, String companyAddress, Boolean isFavourite, String average_rating, String photoUrl, Float minBasketValue, String deliveryTypeID, String deliveryType, boolean isStoreOpened, boolean isInRange, String openTime, boolean isRetailerOpenInIntervalTime, String selectedRetailerId, String searches, String marketingLabel, Boolean is_new) {
    this.id = id;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.isFavourite = isFavourite;
    this.averageRating = average_rating;
    this.photoUrl = photoUrl;
    this.minBasketValue = minBasketValue;
    this.deliveryTypeID = deliveryTypeID;
    this.deliveryType = deliveryType;
    this.isStoreOpened = isStoreOpened;
    this.isInRange = isInRange;
    this.open_time_string = openTime;
    this.isRetailerOpenInIntervalTime = isRetailerOpenInIntervalTime;
    this.selectedRetailerId = selectedRetailerId;
    this.searches = searches;
    this.marketingLabel = marketingLabel;
    this.is_new = is_new;
  }

  private String getLottieAr() {
    // The field can be null when the JSON sends an explicit null, which overrides the initializer;
    // the field is replaced with "" so later reads skip the check.
    if (lottieAr == null) lottieAr = "";
    return lottieAr;
  }

  private String getLottieEn() {
    if (lottieEn == null) lottieEn = "";
    return lottieEn;
  }

  public String getAverageRating() {
    return averageRating;
  }

  public ArrayList<RetailerSubCategories> getCategories() {
    return categories;
  }

  public ArrayList<RetailerDeliverySlot> getDeliverySlots() {
    return deliverySlots;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public float getDistance() {
    return distance;
  }

  public String getId() {
    return id;
  }

  public Boolean getIsInRange() {
    return isInRange;
  }

  public Boolean getIs_show_brand() {
    return is_show_brand;
  }

  public double getLatitude() {
    return latitude;
  }

  public ArrayList<Location> getLocations() {
    return locations;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getMarketingLabel() {
    return marketingLabel;
  }

  public int getMinutes() {
    return minutes;
  }

  public StoreOpenTimeModel getOpenTimeModel() {
    return openTimeModel;
  }

  public String getOpen_time_string() {
    return open_time_string;
  }

  public int getParentId() {
    return parentId;
  }

  public Double getPaymentMethodFee() {
    return paymentMethodFee;
  }

  public String getPaymentTypes() {
    return paymentTypes;
  }

  /**
   * Returns photoUrlSquare (key "photo_url"), not photoUrl (key "photo1_url").
   */
  public String getPhotoUrl() {
    return photoUrlSquare;
  }

  public String getPhotoUrlSquare() {
    return photoUrlSquare;
  }

  public String getPriority() {
    return priority;
  }

  public String getRetailerCategories() {
    return retailerCategories;
  }

  public String getRetailerGroupName() {
        return retailerGroupName;
      }

  public Boolean getRetailerOpenInIntervalTime() {
    return isRetailerOpenInIntervalTime;
  }

  /**
   * Returns the same field as getRetailerOpenInIntervalTime, so both give the same result.
   */
  public Boolean getRetailerOpenWithIntervalTime() {
    return isRetailerOpenInIntervalTime;
  }

  public String getRetailerPhoto() {
    return photoUrlSquare;
  }

  public int getRetailerType() {
    return retailerType;
  }

  public ArrayList<Integer> getRetailerTypes() {
    return retailerTypes;
  }

  public RetailerDeliveryZone getRetailer_delivery_zone_object() {
    return retailer_delivery_zone_object;
  }

  public String getRetailer_delivery_zone_string() {
    return retailer_delivery_zone_string;
  }

  public Boolean getSchedule() {
    // Null counts as not scheduled.
    return isSchedule == null ? Boolean.FALSE : isSchedule;
  }

  public ArrayList<ProductModel> getSearchResults() {
    return searchResults;
  }

  public Double getSmallOrderFee() {
    return smallOrderFee;
  }

  public Boolean getStoreOpened() {
    // Null counts as open.
    return isStoreOpened == null ? Boolean.TRUE : isStoreOpened;
  }

  public String getStoreType() {
    return storeType;
  }

  public ArrayList<String> getTrendingSearch() {
    return trendingSearch;
  }

  public Collection<TrendingSearch> getTrendingSearchCollection() {
    return trendingSearchCollection;
  }

  public boolean isFeatured() {
    return featured;
  }

  public boolean isTopPerformer() {
    return topPerformer;
  }

  public boolean getWithStockLevel() {
    return withStockLevel;
  }

  public boolean isInventoryControlled() {
    return inventoryControlled;
  }

  /**
   * Can return null when the JSON has an explicit null for "is_new".
   */
  public Boolean isNew() {
    return is_new;
  }

  public boolean isShowRecipe() {
    return showRecipe;
  }

  public boolean isSmileSupport() {
    return smileSupport;
  }

  public void setCategories(ArrayList<RetailerSubCategories> categories) {
    this.categories = categories;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setInventoryControlled(boolean inventoryControlled) {
    this.inventoryControlled = inventoryControlled;
  }

  public void setLottieAr(String lottieAr) {
    this.lottieAr = lottieAr;
  }

  public void setLottieEn(String lottieEn) {
    this.lottieEn = lottieEn;
  }

  public void setMarketingLabel(String marketingLabel) {
    this.marketingLabel = marketingLabel;
  }

  public void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public void setPaymentMethodFee(Double paymentMethodFee) {
    this.paymentMethodFee = paymentMethodFee;
  }

  public void setPaymentTypes(String paymentTypes) {
    this.paymentTypes = paymentTypes;
  }

  public void setRetailerCategories(String retailerCategories) {
    this.retailerCategories = retailerCategories;
  }

  public void setRetailerOpenInIntervalTime(Boolean isOpen) {
    isRetailerOpenInIntervalTime = isOpen;
  }

  public void setRetailer_delivery_zone_string(String retailer_delivery_zone_string) {
    this.retailer_delivery_zone_string = retailer_delivery_zone_string;
  }

  public void setSearches(String searches) {
    this.searches = searches;
  }

  public void setShowRecipe(boolean showRecipe) {
    this.showRecipe = showRecipe;
  }

  public void setSlots_string(String slots_string) {
    this.slots_string = slots_string;
  }

  public void setSmallOrderFee(Double smallOrderFee) {
    this.smallOrderFee = smallOrderFee;
  }

  public void setSmileSupport(boolean smileSupport) {
    this.smileSupport = smileSupport;
  }

  public void setStoreOpened(Boolean storeOpened) {
    isStoreOpened = storeOpened;
  }

  public void setStoreType(String storeType) {
    // A null argument is ignored, so the previous value, "Other" by default, is kept.
    if (storeType != null){
      this.storeType = storeType;
    }
  }

  public void setTrendingSearchCollection(Collection<TrendingSearch> trendingSearchCollection) {
    this.trendingSearchCollection = trendingSearchCollection;
  }
}
