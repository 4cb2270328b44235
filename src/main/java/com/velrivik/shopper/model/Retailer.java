/*
 * Models one retailer both as a Gson-mapped response object and as an ORMLite row in the Retailer
 * table, keyed by the string id. Two lists reach the database only as JSON text columns,
 * paymentTypes and retailerCategories. getAvailablePaymentTypes and getCategoriesList parse that
 * text on first call and cache the result in fields that are not columns. The save, update, delete
 * and lookup methods hand the object to the repoActive of a Repo the caller supplies. Many getters
 * replace null or empty values with defaults instead of returning them raw.
 */
package com.velrivik.shopper.model;

import com.ixtatro.shoppercore.model.AvailablePaymentType;

import android.content.Context;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.interfaces.DatabaseCallback;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.model.retailer.Location;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.model.retailer.TrendingSearch;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.comparator.SlotTimeByIdComparator;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

@DatabaseTable(tableName = "Retailer")
public class Retailer implements Serializable {

    // ----------------------- Basic info ---------------------
    @Expose
    @SerializedName("id")
   @DatabaseField(id = true,unique = true)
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
    @SerializedName("is_favourite")
   @DatabaseField
    private String isFavourite;

    @Expose
    @SerializedName("average_rating")
   @DatabaseField
    private String averageRating;
    @Expose
    @SerializedName("photo1_url")
   @DatabaseField
    private String photoUrl;

    /**
     * Returned by both getPhotoUrl and getPhotoUrlSquare.
     */
    @Expose
    @SerializedName("photo_url")
    @DatabaseField
    private String photoUrlSquare;

    @Expose
    @SerializedName("bg_photo_url")
   @DatabaseField
    private String bgPhotoUrl;

    /**
     * Boxed so a missing value stays null; getMinBasketValue and getMinValueRounded read null as
     * 0.
     */
    @Expose
    @SerializedName("min_basket_value")
   @DatabaseField
    private Float minBasketValue;

    /**
     * Delivery mode code kept as text; getDeliveryTypeID and the isDelivery checks compare it as
     * exact strings.
     */
    @SerializedName("delivery_type_id")
   @DatabaseField
    private String deliveryTypeID;
    @SerializedName("delivery_type")
   @DatabaseField
    private String deliveryType;

    /**
     * Null here means no value was given; getStoreOpened reports it as open.
     */
    @SerializedName("is_opened")
   @DatabaseField
    private Boolean isStoreOpened;

    /**
     * Starts false; getIsInRange returns the boxed value as it is.
     */
    @SerializedName("is_in_range")
   @DatabaseField
    private Boolean isInRange=false;

    @SerializedName("service_fee")
   @DatabaseField
    private float serviceFee=0;

    @SerializedName("priority")
   @DatabaseField
    @Expose
    private String priority;

    @SerializedName("vat")
   @DatabaseField
    private int valueAddedTax=0;

    @SerializedName("top_searches")
    private ArrayList<String> trendingSearch=new ArrayList<>();

    @SerializedName("featured")
   @DatabaseField
    private boolean featured;

    @SerializedName("inventory_controlled")
   @DatabaseField
    private boolean inventoryControlled;

    @DatabaseField
    private boolean showRecipe;

    public boolean isShowRecipe() {
        return showRecipe;
    }

    public void setShowRecipe(boolean showRecipe) {
        this.showRecipe = showRecipe;
    }

    /**
     * Cache filled by getCategoriesList; separate from the categories field that setCategories
     * writes.
     */
    private ArrayList<RetailerSubCategories> categoriesList;

    // ----------------------- Location data ---------------------

    @SerializedName("opening_time")
   @DatabaseField
    private String open_time_string;

    private StoreOpenTimeModel openTimeModel;

    @SerializedName("latitude")
   @DatabaseField
    private double latitude;
    @SerializedName("longitude")
   @DatabaseField
    private double longitude;

   @DatabaseField
    private Boolean isRetailerOpenInIntervalTime;


    /**
     * Public column holding zone data as text, set and read through its accessor pair without any
     * parsing.
     */
    @DatabaseField
    public String retailer_delivery_zone_string;

    /**
     * ORMLite foreign field: the row keeps only the zone's id in this column, and without
     * foreignAutoRefresh a loaded retailer gets a zone object with just that id filled in.
     */
    @SerializedName("retailer_delivery_zone")
   @DatabaseField(foreign = true, columnName = "retailer_delivery_zone_object")
    private RetailerDeliveryZone retailer_delivery_zone_object;


    /**
     * Eager foreign collection, so ORMLite loads the matching TrendingSearch rows together with
     * each retailer it reads.
     */
    @ForeignCollectionField(eager = true)
    private Collection<TrendingSearch> trendingSearchCollection;

    @Expose
    @SerializedName("locations")
    private ArrayList<Location> locations=new ArrayList<>();

   @DatabaseField
    private String searches;
    private ArrayList<RetailerSubCategories> categories;

    private float distance;

    /**
     * Defaults to the text 0 when no value is given.
     */
    @DatabaseField
    private String selectedRetailerId="0";

    /**
     * JSON text of the payment type list; the empty default makes getAvailablePaymentTypes skip
     * parsing and return an empty list.
     */
    @DatabaseField
    private String paymentTypes="";

   /**
    * JSON array text parsed by getCategoriesList; the empty default is not a valid array, so that
    * parse ends in its catch block.
    */
   @DatabaseField
    private String retailerCategories="";

    @SerializedName("retailer_group_name")
   @DatabaseField
    private String retailerGroupName;

   /**
    * Keeps -1 when the response has no retailer_type.
    */
   @SerializedName("retailer_type")
  @DatabaseField
   private int retailerType = -1;

   @SerializedName("is_schedule")
   @DatabaseField
   private Boolean isSchedule;

    @SerializedName("add_day")
   @DatabaseField
    private Boolean isDayAdded;

    @SerializedName("retailer_group_id")
   @DatabaseField
    public int retailerGroupId = -1;

    @SerializedName("is_show_brand")
   @DatabaseField
    private Boolean is_show_brand;
    public Boolean getIs_show_brand() {
        return is_show_brand;
    }
   @DatabaseField
    @SerializedName("parent_id")
    private int parentId;

    /**
     * Not a column; rebuilt from paymentTypes by getAvailablePaymentTypes or replaced by
     * setAvailablePaymentTypes.
     */
    @Expose
    @SerializedName("available_payment_types")
    private ArrayList<AvailablePaymentType> availablePaymentTypes;


    /**
     * Taken from JSON only; setRetailerDeliverySlot writes to preferences and does not touch this
     * field.
     */
    @SerializedName("delivery_slots")
    private ArrayList<RetailerDeliverySlot> deliverySlots;



    /**
     * DataType.SERIALIZABLE stores the whole list as Java-serialized bytes in one column.
     */
    @SerializedName("store_type")
    @DatabaseField( dataType = DataType.SERIALIZABLE )
    private ArrayList<Integer> retailerTypes=new ArrayList<>();

    private int ranking;

    private ArrayList<ProductModel> searchResults=new ArrayList<>();

   /**
    * Stored column that starts as Other.
    */
   @DatabaseField
    private String storeType="Other";


    /**
     * ORMLite builds rows through this no-argument constructor, so the field initializers above,
     * like the empty lists and storeType Other, apply to loaded rows.
     */
    public Retailer() {
    }

    /**
     * Primitive boolean arguments are boxed, so isStoreOpened, isInRange and
     * isRetailerOpenInIntervalTime are non-null after this; fields not listed keep their defaults.
     */
    public Retailer(String id, String companyName, String companyAddress, String isFavourite, String averageRating, String photoUrl, Float minBasketValue, String deliveryTypeID, String deliveryType, boolean isStoreOpened, boolean isInRange, String open_time_string, boolean isRetailerOpenInIntervalTime,String selectedRetailerId,String searches) {
        this.id = id;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.isFavourite = isFavourite;
        this.averageRating = averageRating;
        this.photoUrl = photoUrl;
        this.minBasketValue = minBasketValue;
        this.deliveryTypeID = deliveryTypeID;
        this.deliveryType = deliveryType;
        this.isStoreOpened = isStoreOpened;
        this.isInRange = isInRange;
        this.open_time_string = open_time_string;
        this.isRetailerOpenInIntervalTime=isRetailerOpenInIntervalTime;
        this.selectedRetailerId=selectedRetailerId;
        this.searches=searches;
    }

    // ------------- Global manipulation methods -----------------

    public int save(Repo<Retailer> repoRetailer){
        // Upsert by the id column: a missing row is created, otherwise the stored one is updated,
        // and either way the repository's int result is passed back.
        if (repoRetailer.repoActive.getById(id,"id") == null){
            return repoRetailer.repoActive.create(this);
        } else {
            return repoRetailer.repoActive.update(this);
        }
    }

    public int update(Repo<Retailer> repoRetailer){
        return repoRetailer.repoActive.update(this);
    }

    public int delete(Repo<Retailer> repoRetailer){
        return repoRetailer.repoActive.delete(this);
    }

    /**
     * Does not use this instance; a null from the repository becomes an empty list so callers can
     * iterate without a check.
     */
    public List<Retailer> getAll(Repo<Retailer> repoRetailer){
        List<Retailer> list = repoRetailer.repoActive.getAll();
        return list== null ? new ArrayList<>() : list;
    }


    /**
     * Reads the stored row with this object's id rather than returning this object.
     */
    public Retailer getRetailer(Repo<Retailer> repoRetailer) {
        return repoRetailer.repoActive.getById(id, "id");
    }

    public String getId() {
        return id;
    }
    public int getIdInt(){
        // Throws NumberFormatException when the id is null or not a whole decimal number.
        return Integer.parseInt(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        // Gives an empty string when AppUtils.isNotEmpty rejects the name.
        if (AppUtils.isNotEmpty(companyName)) {
            return companyName;
        } else {
            return "";
        }
    }

    public String getCompanyAddress() {
        if (companyAddress == null || companyAddress.isEmpty()) {
            return "";
        } else {
            return companyAddress;
        }
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getPhotoUrl() {
        return photoUrlSquare;
    }

    public String getPhotoUrlSquare() {
        return photoUrlSquare;
    }

    public String getMinBasketValue() {
        // Null counts as 0, then AppUtils.twoDecimalFloat turns the value into the display text.
        Float minValue=minBasketValue == null ? 0f : minBasketValue;
       return AppUtils.twoDecimalFloat(minValue);
    }

    public String getMinBasketValueWithCurrency(Context context) {
        // Inserts getMinBasketValue's text into the currency format string from resources.
        return String.format(context.getString(R.string.currency_aed_with_price), getMinBasketValue());
    }

    public String getMinValueRounded() {
        Float minValue=minBasketValue == null ? 0f : minBasketValue;
        // Math.round rounds half up to an int: 12.5 gives 13 and 12.49 gives 12, with null already
        // mapped to 0.
        return String.valueOf(Math.round(minValue));
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes() {
        // Lazy cache built only while the field is null, so a later setPaymentTypes does not
        // refresh a list already built. Example: paymentTypes "" leaves an empty list, while
        // non-empty JSON text is parsed by Gson into AvailablePaymentType objects.
        if(null==availablePaymentTypes) {
            availablePaymentTypes=new ArrayList<>();
            if(AppUtils.isNotEmpty(getPaymentTypes())){
                Gson gson=new Gson();
                Type type=new TypeToken<ArrayList<AvailablePaymentType>>(){}.getType();
                availablePaymentTypes=gson.fromJson(getPaymentTypes(),type);
            }

        }

        return availablePaymentTypes;
    }

    public ArrayList<RetailerSubCategories> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<RetailerSubCategories> categories) {
        this.categories = categories;
    }

    public Boolean getStoreOpened() {
        return isStoreOpened == null ? true : isStoreOpened;
    }

    public Boolean getIsInRange() {
        return isInRange;
    }


    public StoreOpenTimeModel getOpenTimeModel() {
        return openTimeModel;
    }

    public String getOpen_time_string() {
        return open_time_string;
    }

    public String getDeliveryTypeID() {

        // String.matches needs the whole text to match, so only a null or exactly the word null is
        // rewritten to -1, and the rewrite is stored back into the field.
        if(deliveryTypeID==null||deliveryTypeID.matches("null")){
            deliveryTypeID="-1";
        }

        return deliveryTypeID;
    }

    public boolean isDeliveryInstant() {
       // True only for the exact text 0; the -1 fallback matches none of the three checks.
       return getDeliveryTypeID().matches("0");
    }
    public boolean isDeliverySchedule() {
        return getDeliveryTypeID().matches("1");
    }

    public boolean isDeliveryInstantSchedule() {
        return getDeliveryTypeID().matches("2");
    }

    public void setDeliveryTypeID(String deliveryTypeID) {
        // Unlike the getter's -1 fallback, a null or "null" argument is stored as 0, so
        // isDeliveryInstant then returns true.
        this.deliveryTypeID = deliveryTypeID==null||deliveryTypeID.matches("null") ? "0" : deliveryTypeID;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public RetailerDeliveryZone getRetailer_delivery_zone_object() {
        return retailer_delivery_zone_object;
    }

    public String getRetailer_delivery_zone_string() {
        return  retailer_delivery_zone_string;
    }

    public void setRetailer_delivery_zone_string(String data) {
        this.retailer_delivery_zone_string=data;
    }




    public void setRetailerDeliverySlot(Collection<RetailerDeliverySlot> list) {
       // Copies the collection before sorting, so the caller's collection keeps its order; a null
       // argument throws NullPointerException here.
       ArrayList<RetailerDeliverySlot> appList= new ArrayList<>(list);
       Collections.sort(appList, new SlotTimeByIdComparator());
        // Stores the sorted slots in preferences under this retailer's id; the deliverySlots field
        // is left as it was.
        AppPreferences.saveArray(getId(),appList);


    }

    public ArrayList<RetailerDeliverySlot> getDeliverySlots() {
        return deliverySlots;
    }


    public ArrayList<String> getTrendingSearch() {
        return trendingSearch;
    }

    public Collection<TrendingSearch> getTrendingSearchCollection() {
        return trendingSearchCollection;
    }

    public void setTrendingSearchCollection(Collection<TrendingSearch> trendingSearchCollection) {
        this.trendingSearchCollection = trendingSearchCollection;
    }


    /**
     * Same field as getRetailerOpenInIntervalTime; the boxed value may be null.
     */
    public Boolean getRetailerOpenWithIntervalTime() {
        return isRetailerOpenInIntervalTime;
    }

    public String getSearches() {
        // Null or empty becomes an empty string.
        if (searches == null || searches.isEmpty()) {
            return "";
        } else {
            return searches;
        }
    }
    public void setSearches(String searches) {
        this.searches=searches;
    }

    public Boolean getRetailerOpenInIntervalTime() {
        return isRetailerOpenInIntervalTime;
    }

    public void setRetailerOpenInIntervalTime(Boolean retailerOpenInIntervalTime) {
        isRetailerOpenInIntervalTime = retailerOpenInIntervalTime;
    }

    public String getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(String paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public String getRetailerCategories() {
        return retailerCategories;
    }

    public void setRetailerCategories(String retailerCategories) {
        this.retailerCategories = retailerCategories;
    }

    public String getPriority() {
        return priority;
    }


    public float getServiceFee() {
        return serviceFee;
    }

    public Boolean getSchedule() {
        // Null is read as false.
        return isSchedule == null ? false : isSchedule;
    }

    public int getValueAddedTax() {
        return valueAddedTax;
    }

    @Override
    public String toString() {
        // Gson writes each non-static, non-transient field, including the cached lists and search
        // results.
        return new Gson().toJson(this);
    }

    /**
     * Synchronized so that concurrent callers, such as the thread started by
     * getCategoriesListInThread, cannot both build the cache.
     */
    @Nonnull
    public synchronized ArrayList<RetailerSubCategories> getCategoriesList() {
        // The empty list is assigned before parsing starts, which keeps a partly parsed result in
        // place after an exception.
        if (null == categoriesList) {
            categoriesList = new ArrayList<>();
            try {
                // Example: text holding an array of two objects yields two entries; empty or
                // malformed text throws here and the list stays empty.
                JSONArray array = new JSONArray(getRetailerCategories());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject subCat = array.getJSONObject(i);
                    // Each element goes back to JSON text and through Gson into
                    // RetailerSubCategories; a failure on one element stops the loop, keeping the
                    // entries added before it.
                    RetailerSubCategories retailerSubCategories = new Gson().fromJson(subCat.toString(), RetailerSubCategories.class);
                    categoriesList.add(retailerSubCategories);
                }
            } catch (Exception e) {
                LogUtil.info("RetailerCat", e.getMessage());
            }
        }
        return categoriesList;
    }

    /**
     * Same parsing as getCategoriesList() on a new thread; the listener is called on that
     * background thread. If parsing fails the listener gets the empty or partial list, and later
     * calls get the same cached list.
     */
    public void getCategoriesListInThread(final DatabaseCallback<ArrayList<RetailerSubCategories>> listener) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onDatabaseOperationCompleted(getCategoriesList());
            }
        }).start();
    }

    public boolean getDayAdded() {
        // Null counts as false.
        return isDayAdded != null && isDayAdded;
    }

    public void setDayAdded(Boolean dayAdded) {
        isDayAdded = dayAdded;
    }

    public void setStoreOpened(Boolean storeOpened) {
        isStoreOpened = storeOpened;
    }

    public int getRetailerType() {
        return retailerType;
    }



    public int getParentId() {
        return parentId;
    }

    public void setAvailablePaymentTypes(ArrayList<AvailablePaymentType> availablePaymentTypes) {

        // Passes the new list to DatabaseManager.updateRetailer before replacing the cached list
        // held here.
        DatabaseManager.updateRetailer(availablePaymentTypes);
        this.availablePaymentTypes=availablePaymentTypes;

    }

    public ArrayList<Integer> getRetailerTypes() {
        return retailerTypes;
    }

    public int getRanking() {
        return ranking;
    }

    public float getDistance() {
        return distance;
    }

    public ArrayList<ProductModel> getSearchResults() {
        return searchResults;
    }

    public void addSearchResult(ProductModel searchResult) {
        // Appends without checking for duplicates; the list is not a column.
        this.searchResults.add(searchResult);
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        // A null argument is ignored and the previous value stays.
        if(storeType!=null) {
            this.storeType = storeType;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRetailerGroupName() {
        return retailerGroupName;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getBgPhotoUrl() {
        return bgPhotoUrl;
    }

    public boolean isInventoryControlled() {
        return inventoryControlled;
    }

    public void setInventoryControlled(boolean inventoryControlled) {
        this.inventoryControlled = inventoryControlled;
    }
}
