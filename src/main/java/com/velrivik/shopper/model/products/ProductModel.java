/*
 * Represents one shop product, parsed from JSON and saved through Repo, and works out the price,
 * discount, stock-limit and display values the app shows for it. Most money methods go through
 * hasPromotionObject, which decides whether the attached Promotion counts, and getFullItemPrice,
 * which fills the undiscounted price from price on first use. Both read global state: the login
 * flag, the selected retailer and the session's delivery slot. The same object can therefore
 * report different prices after login or after a change of retailer or slot. The single category
 * and sub-category fields are filled on demand from the first entry of their lists.
 */
package com.velrivik.shopper.model.products;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.algoliaModels.PromotionalShopModel;
import com.velrivik.shopper.model.algoliaModels.ShopModel;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Identity is the id alone: equals and hashCode ignore every other field, including productId.
 */
public class ProductModel implements Serializable
{
    @Expose
    @SerializedName("product_id")
    public int productId;
    @Expose
    public String slug;

    @SerializedName("messages")
    private ArrayList<ErrorMessage> errorMessages = new ArrayList<>();
    /**
     * A linked product that is only stored and handed back here; no pricing or limit logic reads
     * it.
     */
    private ProductModel replacedProduct;

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("retailer_id")
    public int retailerId;
    @Expose
    public String name;
    @Expose
    @SerializedName("name_ar")
    public String nameAr;
    @Expose
    @SerializedName("size_unit_ar")
    public String sizeUnitAr;
    @Expose
    @SerializedName("brand_name_ar")
    public String brandNameAr;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("barcode")
    public String barCode;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("full_image_url")
    public String fullImageUrl;
    @Expose
    @SerializedName("shelf_life")
    public int shelfLife;
    @Expose
    @SerializedName("size_unit")
    public String sizeUnit= "";
    /**
     * Category ids carry no serialization annotations and are set only through their setters.
     */
    public int categoryID;
    public int subCategoryID;
    @Expose
    public int quantity;
    @Expose
    @SerializedName("available_quantity")
    public int availableQuantity;
    @Expose
    @SerializedName("price_currency")
    public String currency;
    @Expose
    @SerializedName("price")
    public float price;
    @Expose
    @SerializedName("is_published")
    private boolean isPublished = true;
    @Expose
    @SerializedName("is_available")
    private boolean isAvailable = true;
    @Expose
    @SerializedName("brand")
    private ProductBrand productBrand;
    /**
     * Minus one marks the full price as unset; getFullItemPrice then replaces it with price the
     * first time it is read.
     */
    @Expose
    @SerializedName("full_price")
    private float fullItemPrice = -1;

    /**
     * Only the first element is used, to fill category when that field is null. isProductPg18
     * still scans the whole list.
     */
    private ArrayList<ProductCategory> categories;
    @Expose
    private ProductCategory category;

    @SerializedName("subcategories")
    private ArrayList<ProductCategory> subCategories;
    @Expose
    @SerializedName("sub_category")
    private ProductCategory subCategory;

    @Expose
    @SerializedName("is_sponsored")
    public boolean isSponsored = false;
    /**
     * Created empty and never reassigned; setAlgoliaShops refills this same list.
     */
    private ArrayList<ShopModel> algoliaShops = new ArrayList<>();
    private boolean isAutoAdd = false;

    /**
     * A plain flag, separate from the promotion object. The price, savings and limit methods
     * ignore it and check hasPromotionObject instead.
     */
    @Expose
    @SerializedName("is_p")
    boolean isPromotion = false;

    public Promotion promotion;

    /**
     * An inner, non-static class, so each instance needs an enclosing ProductModel. limit and
     * price apply only while isValid accepts the time being checked.
     */
    public class Promotion implements Serializable{

        @Expose
        @SerializedName("is_p")
        public boolean isPromotion = false;

        @Expose
        @SerializedName("product_limit")
        public Integer limit;

        @Expose
        @SerializedName("price")
        public float price;

        @Expose
        @SerializedName("start_time")
        public long start;

        @Expose
        @SerializedName("end_time")
        public long end;

        /**
         * start and end stay 0 here, so isValid accepts any time for promotions built this way.
         */
        public Promotion(boolean isPromotion, float price, Integer limit) {
            this.isPromotion = isPromotion;
            this.price = price;
            this.limit = limit;
        }

        /**
         * A start of 0 means no time window, so every time passes. Otherwise both ends are
         * inclusive: with start 100 and end 200, a time of 200 passes and 201 fails.
         */
        public boolean isValid(long time){
            boolean result = true;
            if(start == 0){
                return true;
            }

            if(start <= time && end >= time){
                result = true;
            }else {
                result = false;
            }
            return result;
        }

        public float getPrice() {
            return price;
        }

        /**
         * Always marks the promotion as active and copies the price, the limit and the start and
         * end times from the shop-level promotion.
         */
        public Promotion(PromotionalShopModel algoliaPromotionalModel)
        {
            this.isPromotion = true;
            this.price = algoliaPromotionalModel.getPrice();
            this.start = algoliaPromotionalModel.getStartTime();
            this.end = algoliaPromotionalModel.getEndTime();
            this.limit = algoliaPromotionalModel.getLimit();
        }
    }

    /**
     * messageCode defaults to 0 when the payload has none.
     */
    public class ErrorMessage implements Serializable{
        @Expose
        @SerializedName("message_code")
        public Integer messageCode=0;
        @Expose
        @SerializedName("message")
        private String message;
        public Integer getMessageCode(){
            return this.messageCode;
        }
        public String getMessage(){
            return  this.message;
        }
    }

    public ArrayList<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

    public ProductModel getReplacedProduct() {
        return replacedProduct;
    }

    public void setReplacedProduct(ProductModel replacedProduct)
    {
        this.replacedProduct = replacedProduct;
    }

    /**
     * Written only by setMeasurementUnit; getMeasurementUnit derives its value from sizeUnit and
     * does not read this field.
     */
    String measurementUnit = "";
    private int dataType;

    public void setFullItemPrice(float fullItemPrice)
    {
        this.fullItemPrice = fullItemPrice;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public ProductModel() {}

    /**
     * The one price argument sets both price and fullItemPrice, so the product shows no discount
     * until a Promotion object is attached.
     */
    public ProductModel(int id, int retailerId, String name, String description, String barCode, String imageUrl, String fullImageUrl, int shelfLife, String sizeUnit, boolean isLocal,float price,boolean isPromotion,String brandInfoString) {
        this.id = id;
        this.retailerId = retailerId;
        this.name = name;
        this.description = description;
        this.barCode = barCode;
        this.imageUrl = imageUrl;
        this.fullImageUrl = fullImageUrl;
        this.shelfLife = shelfLife;
        this.sizeUnit = sizeUnit;
        this.fullItemPrice = price;
        this.isPromotion = isPromotion;
        this.price = price;
    }
    /**
     * The retailer comes from the selected retailer's id string, which must parse as an integer;
     * with no selection it is 0, and getRetailerId reports that as -1. A promotion is built only
     * when the promotional price is above 0. It gets limit 0 and no time window, so it is valid at
     * any time.
     */
    public ProductModel(OrderPositions orderPositions){
        id = orderPositions.getProductId();
        retailerId = DatabaseManager.getSelectedRetailer()==null?0:Integer.parseInt(DatabaseManager.getSelectedRetailer().getId());
        name = orderPositions.getProductName();
        description = orderPositions.getProductDescription();
        this.barCode = orderPositions.getBarCode();
        imageUrl = orderPositions.getFullImage();
        fullImageUrl = orderPositions.getFullImage();
        shelfLife = 0;
        sizeUnit = orderPositions.getSizeUnit();
        fullItemPrice = orderPositions.getItemPrice();
        isPromotion = orderPositions.isPromotion();
        price = orderPositions.getItemPrice();
        quantity = orderPositions.getAmount();
        this.quantity = orderPositions.getAmount();
        if(orderPositions.getPromotionalPrice() > 0 ){
            promotion = new Promotion(true,orderPositions.getPromotionalPrice(),0);
        }
    }

    /**
     * Before saving, fills the single category and sub-category from the first list entries, so
     * the stored row carries one of each even if only the lists were parsed. Returns whatever the
     * Repo create call returns.
     */
    public int save() {
        Repo repo = new Repo(ProductModel.class);
        if (category==null&&categories!=null&&categories.size() > 0) {
            category=categories.get(0);
        }
        if (subCategory==null&&subCategories!=null&&subCategories.size() > 0) {
            subCategory=(subCategories.get(0));
        }
        return repo.repoActive.create(this);
    }

    public String getBarCode() {
        return barCode;
    }

    public String getDescription() {
        if(description!=null && !description.isEmpty()) {
            return description;
        }
        else
            return "";
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getId() {
        return id;
    }
    /**
     * setId and setProductId each write both fields, so the two ids stay equal after either call.
     */
    public void setId(int id) {
        this.id=id;
        this.productId=id;
    }
    public void setProductId(int productId)
    {
        this.productId=productId;
        this.id=productId;
    }
    /**
     * When productId was never set, copies id into it and keeps that value for later calls.
     */
    public int getProductId()
    {
        if (this.productId==0)
            productId = id;
        return productId;

    }
    public String getIdStr() {
        return String.valueOf(id);
    }

    public int getRetailerId() {
        // An unset retailer id of 0 is reported as -1.
        return retailerId==0?-1:retailerId;
    }
    public int getShelfLife() {
        return shelfLife;
    }
    /**
     * Splits sizeUnit with AppUtils.getRegExp and returns the second element. Returns an empty
     * string when sizeUnit is null or empty, or when the split gives fewer than two parts.
     */
    public String getMeasurementUnit() {
        if(sizeUnit!=null && !sizeUnit.isEmpty()) {
            String regUnit[] = AppUtils.getRegExp(sizeUnit);
            if(regUnit.length>1) {
                return regUnit[1];
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
    public int getQuantity() {
        return quantity;
    }
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setShelfLife(int shelfLife) {
        this.shelfLife = shelfLife;
    }
    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }


    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(int subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    /**
     * A negative value means unset: it is replaced by price, floored at 0, and stored. With
     * fullItemPrice -1 and price 12.5 the result is 12.5; with price -3 it is 0. Once stored,
     * later changes to price no longer affect it unless setFullItemPrice is called.
     */
    public float getFullItemPrice()
    {
        if(fullItemPrice<0)
        {
            fullItemPrice=price;
            fullItemPrice=Math.max(fullItemPrice,0);
        }
        return fullItemPrice;
    }

    public ProductBrand getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(ProductBrand productBrand) {
        this.productBrand = productBrand;
    }

    /**
     * Negative quantities are clamped to 0.
     */
    public void setQuantity(int quantity) {
        this.quantity=Math.max(0,quantity);
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public void setPublished(boolean published) {
        isPublished = published;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * True only when the product is both published and available. Both flags default to true.
     */
    public boolean isPublishAvailable(){
        if(isPublished && isAvailable) return true;
        else return false;
    }

    /**
     * Multiplies quantity by the promotion price when a promotion counts, otherwise by the full
     * price. For quantity 3, promotion price 8 and full price 10, the result is 24.
     */
    public float getTotalAmount(){
        return getQuantity() * (this.hasPromotionObject() ? getPromoPrice() : getFullItemPrice());
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance never equals a ProductModel with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        ProductModel that = (ProductModel) o;

        return id == that.getId();
    }

    @Override
    public int hashCode() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Uses the Arabic name only when the app is in Arabic and that name is non-empty; otherwise it
     * falls back to the default name.
     */
    public String getName() {
        if(AppUtils.isArabic() && AppUtils.isNotEmpty(nameAr)) {
            return nameAr;
        } else {
            return name;
        }
    }

    /**
     * Outside Arabic, or when the Arabic brand name is empty, it reads the brand object and gives
     * an empty string if there is no brand.
     */
    public String getBrandName() {
        if(AppUtils.isArabic() && AppUtils.isNotEmpty(brandNameAr)) {
            return brandNameAr;
        } else {
            return getProductBrand() == null ? "" : getProductBrand().getBrandName();
        }
    }

    public String getSizeUnit() {
        if(AppUtils.isArabic() && AppUtils.isNotEmpty(sizeUnitAr)) {
            return sizeUnitAr;
        } else {
            return sizeUnit;
        }
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    /**
     * Fills category from the first list entry on first use. The same filling happens in save.
     */
    public ProductCategory getCategory() {
        if (category==null&&categories!=null&&categories.size() > 0) {
            category=categories.get(0);
        }
        return category;
    }
    public void setCategory(ProductCategory category) {
        this.category=category;
    }
    /**
     * Fills subCategory from the first list entry on first use.
     */
    public ProductCategory getSubCategory() {
        if (subCategory==null&&subCategories!=null&&subCategories.size() > 0) {
            subCategory=(subCategories.get(0));
        }
        return subCategory;
    }
    public void setSubCategory(ProductCategory subCategory) {
        this.subCategory=subCategory;
    }

    public ArrayList<ProductCategory> getCategories() {
        return categories;
    }

    public ArrayList<ProductCategory> getSubCategories() {
        return subCategories;
    }

    /**
     * An empty or null slug falls back to the localized name from getName.
     */
    public String getSlug() {
        if (TextUtils.isEmpty(slug))
            return getName();
        return slug;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Checks the single category first, then the single sub-category. The lists are scanned only
     * when neither single field is flagged, and sub-categories only when no category in the list
     * was flagged.
     */
    public boolean isProductPg18(){
        boolean isProductPg18 = false;

        if (category!=null&&category.isPg18()) {
            isProductPg18 = true;
        }else if (subCategory!=null&&subCategory.isPg18()) {
            isProductPg18 = true;
        }else {
            if (categories!=null&&!categories.isEmpty()){
                for (ProductCategory c: categories){
                    if (c.isPg18()){
                        isProductPg18 = true;
                        break;
                    }
                }
            }
            if (!isProductPg18&&subCategories!=null&&!subCategories.isEmpty()){
                for (ProductCategory c: subCategories){
                    if (c.isPg18()){
                        isProductPg18 = true;
                        break;
                    }
                }
            }
        }

        return isProductPg18;
    }

    // Logged-out users only get promotions valid for the selected delivery slot
    public boolean hasPromotionObject() {
        boolean hasPromotion = false;
        if (AppPreferences.isLogin()) {
            hasPromotion = promotion != null;
        }else {
            if (promotion==null) {
                hasPromotion = false;
            }
            else if (DatabaseManager.getSelectedRetailer()!=null&&!promotion.isValid(SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer()))) {
                hasPromotion = false;
            }
            else {
                hasPromotion = true;
            }
        }

        return hasPromotion;
    }

    /**
     * Gives an empty string with no promotion, and the discounted_price text when the full price
     * equals the promotion price. Otherwise the saving percentage is formatted with no decimals
     * and US digits; full price 20 and promotion price 15 give "25". If the promotion exists but
     * hasPromotionObject rejects it, the percentage is 0. The flag picks the two-line or
     * single-line resource.
     */
    public String getPercentageOff(boolean bool) {
        String result;
        if (promotion==null) {
            return "";
        }else {
            if (getFullItemPrice()==promotion.price) {
                result = AppUtils.getStringValue(R.string.discounted_price);
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
                float percentage =  this.hasPromotionObject() ? (getFullItemPrice() - promotion.price) / getFullItemPrice() * 100.0f : 0;
                String percentageAsString = decimalFormat.format(percentage);
                result = MyApplication.getInstance().getBaseContext().getResources().getString(bool ? R.string.percentage_off : R.string.percentage_off_single_line, percentageAsString);
            }
            return result;
        }
    }

    /**
     * Uses the same formula but formats with the default locale's symbols. Gives "0" when no
     * promotion counts, which also keeps promotion.price from being read when the promotion is
     * null.
     */
    public String getPercentageOffString() {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        float percentage = this.hasPromotionObject() ? (getFullItemPrice() -promotion.price) / getFullItemPrice() * 100.0f : 0;
        String percentageAsString = decimalFormat.format(percentage);
        return percentageAsString;
    }

    /**
     * The defaults (type 3, message -1, limit -1) mean no limit was reached. getLimitExceedModel
     * sets type 1 with the promotion limit, or type 2 with the stock limit. The message is a
     * string resource id.
     */
    public class LimitExceedModel implements Serializable{
        private int limitType=3;
        private int limitMessage = -1;
        private int limit=-1;

        public int getLimitType() {
            return limitType;
        }

        public int getLimitMessage() {
            return limitMessage;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public void setLimitMessage(int limitMessage) {
            this.limitMessage = limitMessage;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    /**
     * Outside checkout a limit is flagged once the quantity reaches it (>=), so the quantity
     * cannot be raised further. At checkout it is flagged only once the quantity goes past it (>).
     * When a promotion limit is above the available stock, the stock limit is checked instead.
     * Example: with stock 5, no promotion and quantity 5, the cart gets type 2 with limit 5, but
     * checkout keeps the defaults.
     */
    public LimitExceedModel getLimitExceedModel(boolean forCheckOut) {
        LimitExceedModel model = new LimitExceedModel();

        if (this.hasPromotionObject() && promotion.limit!= AppConstant.PRODUCT_PROMOTION_UNLIMITED) {
            if (this.hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED && promotion.limit > availableQuantity) {

                if (forCheckOut) {
                    if (getQuantity()>availableQuantity) {
                        model.setLimit(availableQuantity);
                        model.setLimitType(2);
                        model.setLimitMessage(R.string.product_has_inventory_limit);
                    }
                }else{
                    if (getQuantity()>=availableQuantity) {
                        model.setLimit(availableQuantity);
                        model.setLimitType(2);
                        model.setLimitMessage(R.string.product_has_inventory_limit);
                    }
                }
            } else {

                if (forCheckOut) {
                    if (this.getQuantity()>promotion.limit) {
                        model.setLimit(promotion.limit);
                        model.setLimitType(1);
                        model.setLimitMessage(R.string.product_has_limit);
                    }
                }else{
                    if (this.getQuantity()>=promotion.limit) {
                        model.setLimit(promotion.limit);
                        model.setLimitType(1);
                        model.setLimitMessage(R.string.product_has_limit);
                    }
                }
            }
        } else if (this.hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED) {

            if (forCheckOut) {
                if (getQuantity()>availableQuantity) {
                    model.setLimit(availableQuantity);
                    model.setLimitType(2);
                    model.setLimitMessage(R.string.product_has_inventory_limit);
                }
            }else{
                if (getQuantity()>=availableQuantity) {
                    model.setLimit(availableQuantity);
                    model.setLimitType(2);
                    model.setLimitMessage(R.string.product_has_inventory_limit);
                }
            }

        }

        return model;
    }

    /**
     * With no selected retailer, the product is treated as inventory-controlled, so stock limits
     * still apply.
     */
    private boolean hasInventoryControl() {
        Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();
        return selectedRetailer == null || selectedRetailer.isInventoryControlled();
    }

    public LimitExceedModel getLimitExceedModel() {
        return getLimitExceedModel(false);
    }

    /**
     * True for a limited counting promotion, or for controlled, limited stock of 10 or fewer.
     */
    public boolean isShowLimitedStock() {
        return (hasPromotionObject()&&promotion.limit!=AppConstant.PRODUCT_PROMOTION_UNLIMITED) ||  (this.hasInventoryControl() && availableQuantity!=AppConstant.PRODUCT_UNLIMITED &&availableQuantity<11);
    }

    /**
     * When a limited promotion and controlled stock both apply, returns the lower of the two.
     * Integer.MAX_VALUE means no limit applies.
     */
    public int getPromoItemLimit() {
        if (this.hasPromotionObject() && promotion.limit!=AppConstant.PRODUCT_PROMOTION_UNLIMITED) {
            return this.hasInventoryControl() && availableQuantity!=AppConstant.PRODUCT_UNLIMITED &&promotion.limit>availableQuantity?availableQuantity:promotion.limit;
        }else if (this.hasInventoryControl() && availableQuantity!=AppConstant.PRODUCT_UNLIMITED ) {
            return availableQuantity;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public float getPromoPrice() {
        return this.hasPromotionObject() ? promotion.price : getFullItemPrice();
    }
    public String getPromoPriceString() {
        return String.valueOf(this.getPromoPrice());
    }

    /**
     * Computes (full price minus promotion price) times quantity when a promotion counts and the
     * prices differ; otherwise 0. Full price 10, promotion price 7 and quantity 2 give 6.
     */
    public  float getSavedAmount()
    {
        float savedAMount = 0;
        if (this.hasPromotionObject()&&getFullItemPrice()!=promotion.price) {
            savedAMount = (getFullItemPrice() - promotion.price) * this.quantity;
        }

        return savedAMount;
    }


    public Promotion getPromotion() {
        return promotion;
    }

    public String getPriceString() {
        return String.valueOf(price);
    }

    /**
     * Returns the discounted_price text when a counting promotion matches the full price.
     * Otherwise it builds the currency and full price as one string, struck through end to end. A
     * null currency is replaced with the currency_aed string resource, and that value is stored.
     */
    public SpannableString getPriceWithCurrencyStrikeThrough() {
        if (this.hasPromotionObject() && getPromoPrice()==getFullItemPrice()) {
            return SpannableString.valueOf(AppUtils.getStringValue(R.string.discounted_price));
        }
        if (currency == null) {
            currency = AppUtils.getStringValue(R.string.currency_aed);
        }
        final String priceWithCurrency = currency + " " + getFullItemPrice();
        SpannableString spannableString = new SpannableString(priceWithCurrency);
        spannableString.setSpan(new StrikethroughSpan(), 0, priceWithCurrency.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public ArrayList<ShopModel> getAlgoliaShops() {
        return algoliaShops;
    }

    /**
     * Copies into the existing list, so references from earlier getAlgoliaShops calls see the new
     * contents; a null argument makes addAll throw.
     */
    public void setAlgoliaShops(ArrayList<ShopModel> algoliaShops) {
        this.algoliaShops.clear();
        this.algoliaShops.addAll(algoliaShops);
    }

    public boolean isAutoAdd() {
        return isAutoAdd;
    }

    public void setAutoAdd(boolean autoAdd) {
        isAutoAdd = autoAdd;
    }

    /**
     * Makes a deep copy by writing this object to JSON with a default Gson and reading it back, so
     * the copy shares no nested objects with the original.
     */
    @Override
    public ProductModel clone() {
        return new Gson().fromJson(new Gson().toJson(this), ProductModel.class);
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }


}
