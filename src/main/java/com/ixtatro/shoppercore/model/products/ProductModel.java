/*
 * Holds one product as read from JSON through the Gson field names, or as built from an order line
 * or explicit values, and works out what the app shows and enforces for it. Pricing runs through
 * getFullItemPrice, which falls back to price, then the active promotion, then optional tier
 * prices keyed by minimum quantity. setQuantity replaces the promotion with a tier-price promotion
 * or with tempPromotion, so tempPromotion must be set before quantities change. Purchase limits
 * combine the promotion limit with stock when the selected retailer controls inventory. Name,
 * brand and size switch to their Arabic values when the app is in Arabic and those values are
 * present.
 */
package com.ixtatro.shoppercore.model.products;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.algoliaModels.PromotionalShopModel;
import com.ixtatro.shoppercore.model.algoliaModels.ShopModel;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Equality and hash code use only id, so copies with different quantity, promotion or price count
 * as the same product in sets and maps.
 */
public class ProductModel implements Serializable {
    @Expose
    @SerializedName("actual_weight")
    private float actualWeight;
    @Expose
    @SerializedName("available_quantity")
    public int availableQuantity;
    @Expose
    @SerializedName("brand_name_ar")
    public String brandNameAr;
    @Expose
    private ProductCategory category;
    public int categoryID = 0;
    @Expose
    @SerializedName("price_currency")
    public String currency;
    private int dataType;
    /**
     * The kind of basket line: normal (0) or another shipment type; a product and its kind name a
     * shipment line.
     */
    @Expose
    @SerializedName("product_type")
    private int productType;
    @Expose
    @SerializedName("is_virtual")
    private boolean isVirtual;
    @Expose
    @SerializedName("description")
    public String description = "";
    /**
     * Promotion that setQuantity puts back whenever no tier price applies to the new quantity; it
     * may be null.
     */
    public Promotion tempPromotion;
    @Expose
    @SerializedName("full_image_url")
    public String fullImageUrl;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("product_id")
    public int productId;
    @Expose
    @SerializedName("object_id")
    public String objectId;
    /**
     * A negative value means no full price was given; getFullItemPrice then replaces it with price
     * and keeps that value.
     */
    @Expose
    @SerializedName("full_price")
    private float fullItemPrice = -1;
    @Expose
    @SerializedName("price")
    public float price;
    @Expose
    @SerializedName("is_sponsored")
    public boolean isSponsored = false;
    public boolean isNotified;
    private ArrayList<ShopModel> algoliaShops = new ArrayList<>();
    private ArrayList<PromotionalShopModel> algoliaPromotionalShops = new ArrayList<>();
    private ArrayList<Integer> recommended_products = new ArrayList<>();
    @Expose
    @SerializedName("barcode")
    public String barCode;
    private int productPosition = -1;
    private boolean isAutoAdd = false;
    @SerializedName("messages")
    private ArrayList<ErrorMessage> errorMessages = new ArrayList<>();
    private ArrayList<ProductCategory> categories = new ArrayList<>();
    @SerializedName("subcategories")
    private ArrayList<ProductCategory> subCategories = new ArrayList<>();
    @Expose
    @SerializedName("sub_category")
    private ProductCategory subCategory;
    @Expose
    @SerializedName("brand")
    private ProductBrand productBrand;
    @Expose
    @SerializedName("is_p")
    boolean isPromotion = false;
    /**
     * Active promotion read by every price and limit method; setQuantity overwrites it on each
     * call.
     */
    public Promotion promotion;
    @Expose
    @SerializedName("retailer_id")
    public int retailerId;
    private ProductModel replacedProduct;
    private String resolvedId;

    private Boolean isAnimate = Boolean.FALSE;
    @Expose
    @SerializedName("shelf_life")
    public int shelfLife;

    @Expose
    @SerializedName("size_unit")
    public String sizeUnit = "";
    @Expose
    @SerializedName("size_unit_ar")
    public String sizeUnitAr;
    @SerializedName("images")
    private ArrayList<String> images;
    String measurementUnit = "";
    @Expose
    public String slug;
    public int subCategoryID;
    @SerializedName("tags")
    private ArrayList<Tags> tags = new ArrayList<>();
    public String totalHits;
    private int rank = 0;
    /**
     * Maps a minimum quantity to the unit price for that quantity; getTierPrice(int) picks the
     * largest key not above the basket quantity.
     */
    @SerializedName("tier_pricing")
    private Map<Integer, Float> tierPrice;
    protected boolean isPromotionAlreadyAvailable;

    @Expose
    public String name;
    @Expose
    @SerializedName("name_ar")
    public String nameAr;

    @Expose
    @SerializedName("unit_weight")
    private float unitWeight;


    @Expose
    @SerializedName("is_published")
    private boolean isPublished = true;

    @Expose
    @SerializedName("is_available")
    private boolean isAvailable = true;

    @Expose
    public int quantity;

    /**
     * Gson uses this constructor when one is present, so the field initializers apply to parsed
     * objects whose JSON leaves those keys out, for example fullItemPrice -1 and isPublished true.
     */
    public ProductModel() {
    }

    /**
     * True when a tier's threshold is reached, for example quantity 5 and tier 3 gives true, and
     * quantity 2 and tier 3 gives false.
     */
    public static boolean isTierQuantityAtMost(int quantity, Integer tierQuantity) {
        return tierQuantityAtMost(quantity, tierQuantity);
    }

    /**
     * With no retailer selected, stock is treated as controlled, so availableQuantity limits still
     * apply.
     */
    private boolean hasInventoryControl() {
        Retailer retailer = DatabaseManager.getSelectedRetailer();
        return retailer == null || retailer.isInventoryControlled();
    }

    /**
     * Unboxes tierQuantity before comparing it.
     */
    private static boolean tierQuantityAtMost(int quantity, Integer tierQuantity) {
        return tierQuantity <= quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a ProductModel with the same
        // id.
        if (o == null || getClass() != o.getClass()) return false;
        ProductModel that = (ProductModel) o;
        return id == that.getId();
    }

    @Override
    public int hashCode() {
        return id;
    }


    /**
     * Parses the description as HTML; API N and later use legacy mode, and older devices use the
     * single-argument call. A null or empty description gives an empty span.
     */
    public Spanned formattedDescription() {
        Spanned spanned;
        if (description == null || description.isEmpty()) {
            spanned = new SpannableString("");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(this.description, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(this.description);
            }
        }
        return spanned;
    }

    public String getBrandName() {
        if (AppUtils.isArabic() && AppUtils.isNotEmpty(brandNameAr)) {
            return brandNameAr;
        }
        return getProductBrand() == null ? "" : getProductBrand().getBrandName();
    }

    /**
     * Builds one line for each tier entry, in the order the map iterates. The counter lets the
     * last entry use the "with plus" string. Each line gets the tier quantity, the full price and
     * the tier price. Example: with two tiers, the first uses eg_buy_and_saved_aed and the second
     * uses eg_buy_and_saved_aed_with_plus.
     */
    public ArrayList<Spanned> getBuyMoreOfferList() {
        ArrayList<Spanned> items = new ArrayList<>();
        if (getTierPrice() == null || getTierPrice().isEmpty())
            return items;
        int i = 0;
        for (Map.Entry<Integer, Float> spannedEntry :
                getTierPrice().entrySet()) {

            if (++i == tierPrice.size())
                items.add(Html.fromHtml(ShopperCoreData.getContext().getResources().getString(R.string.eg_buy_and_saved_aed_with_plus, spannedEntry.getKey() + "", getFullItemPrice() + "", String.valueOf(spannedEntry.getValue()))));
            else
                items.add(Html.fromHtml(ShopperCoreData.getContext().getResources().getString(R.string.eg_buy_and_saved_aed, spannedEntry.getKey() + "", getFullItemPrice() + "", String.valueOf(spannedEntry.getValue()))));
        }
        return items;
    }

    /**
     * When no single category was parsed, the first entry of categories is used and stored, so
     * later calls return it even if the list changes.
     */
    public ProductCategory getCategory() {
        if (category == null) {
            if (categories != null && categories.size() > 0) {
                category = categories.get(0);
            }
        }
        return category;
    }

    public String getDescription() {
        if (description != null && !description.isEmpty())
            return description;
        return "";
    }

    /**
     * Falls back to the English name, whereas getSlug falls back to the name for the current
     * language.
     */
    public String getEnglishSlug() {
        if (TextUtils.isEmpty(slug))
            return name;
        else
            return slug;
    }

    /**
     * Example: fullItemPrice -1 and price 12.5 gives 12.5, which is stored. A negative price is
     * clamped to 0. After the first call, later changes to price no longer affect the result.
     */
    public float getFullItemPrice() {
        if (fullItemPrice < 0) {
            fullItemPrice = price;
            fullItemPrice = Math.max(fullItemPrice, 0);
        }
        return fullItemPrice;
    }

    public String getIdStr() {
        return String.valueOf(id);
    }

    /**
     * haveToSet selects a strict check (quantity above the limit), and without it reaching the
     * limit is enough. The model keeps its defaults (limit -1, type 3, message -1) when no limit
     * is hit. Example: promotion limit 5, stock 3 under inventory control, quantity 3: without
     * haveToSet, 3 >= 3 gives limit 3 and type 2; with haveToSet, 3 > 3 is false, so the defaults
     * remain.
     */
    public LimitExceedModel getLimitExceedModel(boolean haveToSet) {
        LimitExceedModel limitExceedModel = new LimitExceedModel();
        if (hasPromotionObject() && promotion.limit != AppConstant.PRODUCT_PROMOTION_UNLIMITED) {
            // Stock is tighter than the promotion limit here, so stock decides and the inventory
            // message and type 2 are used.
            if (hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED && promotion.limit > availableQuantity) {
                if (haveToSet) {
                    if (getQuantity() > availableQuantity) {
                        limitExceedModel.setLimit(availableQuantity);
                        limitExceedModel.setLimitType(2);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_inventory_limit);
                    }
                } else {
                    if (getQuantity() >= availableQuantity) {
                        limitExceedModel.setLimit(availableQuantity);
                        limitExceedModel.setLimitType(2);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_inventory_limit);
                    }
                }
            } else {
                // The promotion limit decides when stock is not controlled, is unlimited, or is at
                // least the limit; this branch reports type 1.
                if (haveToSet) {
                    if (getQuantity() > promotion.limit) {
                        limitExceedModel.setLimit(this.promotion.limit);
                        limitExceedModel.setLimitType(1);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_limit);
                    }
                } else {
                    if (getQuantity() >= this.promotion.limit) {
                        limitExceedModel.setLimit(this.promotion.limit);
                        limitExceedModel.setLimitType(1);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_limit);
                    }
                }
            }
        } else {
            // No limited promotion is active, so only controlled, limited stock can cap the
            // quantity.
            if (hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED) {
                if (haveToSet) {
                    if (getQuantity() > availableQuantity) {
                        limitExceedModel.setLimit(availableQuantity);
                        limitExceedModel.setLimitType(2);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_inventory_limit);
                    }
                } else {
                    if (getQuantity() >= availableQuantity) {
                        limitExceedModel.setLimit(availableQuantity);
                        limitExceedModel.setLimitType(2);
                        limitExceedModel.setLimitMessage(R.string.eg_product_has_inventory_limit);
                    }
                }
            }
        }
        return limitExceedModel;
    }

    public String getMeasurementUnit() {
        if (this.sizeUnit == null || this.sizeUnit.isEmpty())
            return "";
        // Returns the second piece that AppUtils.getRegExp extracts from sizeUnit, or an empty
        // string when it yields fewer than two pieces.
        String[] array = AppUtils.getRegExp(this.sizeUnit);
        if (array.length > 1) {
            return array[1];
        }
        return "";
    }

    public String getName() {
        if (AppUtils.isArabic() && AppUtils.isNotEmpty(nameAr)) {
            return nameAr;
        }
        return name;
    }

    /**
     * Sets the currency field to the default currency string when it is null, and this change
     * persists on the object. The strike covers the whole text; for example, currency "USD" with
     * full price 10 gives "USD 10.0", because float concatenation keeps one decimal.
     */
    public SpannableString getOriginalPriceWithCurrencyStrikeThrough() {
        SpannableString spannableString;
        if (currency == null) {
            currency = AppUtils.getStringValue(R.string.eg_currency_aed);
        }
        String value = currency + " " + getFullItemPrice();
        spannableString = new SpannableString(value);
        spannableString.setSpan(new StrikethroughSpan(), 0,
                value.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns an empty string only when there is no promotion; a promotion that hasPromotionObject
     * rejects gives 0. The "#" pattern with US symbols rounds half-even to a whole number; for
     * example, full 12 and promo 10 gives 16.67, shown as "17".
     */
    public String getPercentageOff(boolean isInsideOfferView) {
        if (promotion == null)
            return "";
        NumberFormat numberFormat = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
        double percentageOff = hasPromotionObject() ? (getFullItemPrice() - promotion.getPrice()) / getFullItemPrice() * 100 : 0;
        String valueToShow = numberFormat.format(percentageOff);
        return ShopperCoreData.getContext().getResources().getString(R.string.eg_percentage_off_single_line, valueToShow);
    }

    /**
     * Computes the same figure as getPercentageOff, but with the device locale's digit symbols and
     * without the surrounding resource text.
     */
    public String getPercentageOffString() {
        NumberFormat numberFormat = new DecimalFormat("#");
        double percentageOff = hasPromotionObject() ? (getFullItemPrice() - promotion.getPrice()) / getFullItemPrice() * 100 : 0;
        return numberFormat.format(percentageOff);
    }


    public String getPriceString() {
        return String.valueOf(price);
    }

    /**
     * When the active promotion price equals the full price, the eg_discounted_price text replaces
     * the struck-out price. Otherwise it builds the same text as
     * getOriginalPriceWithCurrencyStrikeThrough.
     */
    public SpannableString getPriceWithCurrencyStrikeThrough() {
        SpannableString spannableString = null;
        if (hasPromotionObject() && getPromoPrice() == getFullItemPrice()) {
            return SpannableString.valueOf(AppUtils.getStringValue(R.string.eg_discounted_price));
        }
        if (currency == null) {
            currency = AppUtils.getStringValue(R.string.eg_currency_aed);
        }
        String value = currency + " " + getFullItemPrice();
        spannableString = new SpannableString(value);
        spannableString.setSpan(new StrikethroughSpan(), 0,
                value.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Uses the same order of checks as getLimitExceedModel but ignores quantity. Example:
     * promotion limit 5 and controlled stock 3 gives 3; no limited promotion and unlimited stock
     * gives Integer.MAX_VALUE.
     */
    public int getPromoItemLimit() {
        if (hasPromotionObject() && promotion.limit != AppConstant.PRODUCT_PROMOTION_UNLIMITED) {
            if (hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED && promotion.limit > availableQuantity) {
                return availableQuantity;
            }
            return this.promotion.limit;
        }
        if (hasInventoryControl() && availableQuantity != AppConstant.PRODUCT_UNLIMITED) {
            return availableQuantity;
        }
        return Integer.MAX_VALUE;

    }


    /**
     * Falls back to the full price whenever hasPromotionObject rejects the promotion, including an
     * invalid time window for guests.
     */
    public float getPromoPrice() {
        return hasPromotionObject() ? promotion.price : getFullItemPrice();
    }

    public String getPromoPriceString() {
        return String.valueOf(getPromoPrice());
    }

    /**
     * Example: full 10, promo 8, quantity 3 gives 6.
     */
    public float getSavedAmount() {
        return hasPromotionObject() ? ((getFullItemPrice() - promotion.price) * quantity) : 0;
    }

    public String getSavedAmountWithAED() {
        String val = "";
        if (hasPromotionObject()) {
            // The "##.00" pattern always prints two decimals but no required integer digit, so 2.5
            // becomes "2.50" and 0.5 becomes ".50".
            val = ShopperCoreData.getContext().getResources().getString(R.string.eg_saved_aed, new DecimalFormat("##.00").format(getFullItemPrice() - promotion.getPrice()));
        }
        return val;
    }

    public String getSizeUnit() {
        if (AppUtils.isArabic() && AppUtils.isNotEmpty(sizeUnitAr)) {
            return sizeUnitAr;
        }
        return sizeUnit;
    }

    public String getSlug() {
        if (TextUtils.isEmpty(slug)) {
            return getName();
        } else {
            return slug;
        }
    }

    /**
     * Works like getCategory: the first entry of subCategories is used and stored when no single
     * subcategory was parsed.
     */
    public ProductCategory getSubCategory() {
        if (subCategory == null) {
            if (subCategories != null && subCategories.size() > 0) {
                subCategory = subCategories.get(0);
            }
        }
        return subCategory;
    }

    public Map<Integer, Float> getTierPrice() {
        return tierPrice;
    }

    /**
     * Example: quantity 4 with an active promotion at 7.5 gives 30; without one, it multiplies by
     * the full price.
     */
    public float getTotalAmount() {
        return getQuantity() * (hasPromotionObject() ? getPromoPrice() : getFullItemPrice());
    }

    /**
     * A logged-in user gets any non-null promotion. A guest also needs the promotion to be valid
     * at the estimated delivery time of the selected slot, unless no retailer is selected, in
     * which case any promotion counts.
     */
    public boolean hasPromotionObject() {
        return AppPreferences.isLogin() ? promotion != null :
                promotion != null && (DatabaseManager.getSelectedRetailer() == null || promotion.isValid(SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())));
    }

    public boolean isBuyMoreOfferAvailable() {
        return getTierPrice() != null && !getTierPrice().isEmpty();
    }


    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public boolean isFreshItem() {
        // Reads the category from getCategory(), so it needs category or categories to be set; it
        // is true only when that id equals 93.
        return getCategory().getId() != null && getCategory().getId() == 93;
    }

    /**
     * Checks the category and subCategory fields directly rather than through the lazy getters,
     * then each category list; any single flagged entry is enough.
     */
    public boolean isProductPg18() {
        if (category != null && category.isPg18())
            return true;
        if (subCategory != null && subCategory.isPg18())
            return true;
        if (categories != null && !categories.isEmpty()) {
            for (ProductCategory item : categories) {
                if (item.isPg18())
                    return true;
            }
        }
        if (subCategories != null && !subCategories.isEmpty()) {
            for (ProductCategory item : subCategories) {
                if (item.isPg18())
                    return true;
            }
        }
        return false;
    }

    /**
     * A promotion with a limit always counts as limited stock. Otherwise controlled, non-unlimited
     * stock counts only from 1 to 2: stock 2 gives true, 0 gives false and 5 gives false.
     */
    public boolean isShowLimitedStock() {
        if (hasPromotionObject() && promotion.limit != AppConstant.PRODUCT_PROMOTION_UNLIMITED) {
            return true;
        }
        if (
                hasInventoryControl()
                        && availableQuantity != AppConstant.PRODUCT_UNLIMITED
                        && (availableQuantity != 0)) {
            if (availableQuantity < 3) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Fills category and subCategory from their lists, as the getters do, before saving, so the
     * stored row carries them; it returns the int from repoActive.create.
     */
    public int save() {
        Repo<ProductModel> productModelRepo = new Repo<>(ProductModel.class);
        if (this.category == null) {
            if (this.categories != null && categories.size() > 0) {
                this.category = this.categories.get(0);
            }
        }
        if (this.subCategory == null) {
            if (subCategories != null && subCategories.size() > 0) {
                this.subCategory = this.subCategories.get(0);
            }
        }
        return productModelRepo.repoActive.create(this);
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list; a null
     * argument makes ArrayList.addAll throw NullPointerException.
     */
    public void setAlgoliaPromotionalShops(ArrayList<PromotionalShopModel> algoliaPromotionalShops) {
        this.algoliaPromotionalShops.clear();
        this.algoliaPromotionalShops.addAll(algoliaPromotionalShops);
    }

    /**
     * Copies like setAlgoliaPromotionalShops: the shop list instance stays the same and only its
     * contents are replaced.
     */
    public void setAlgoliaShops(ArrayList<ShopModel> algoliaShops) {
        this.algoliaShops.clear();
        this.algoliaShops.addAll(algoliaShops);
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setQuantity(int quantity) {
        // The tier lookup uses the quantity before clamping. Example: tiers {3: 9.0, 6: 8.0}:
        // setQuantity(4) makes a promotion at 9.0 with limit 0, and setQuantity(2) finds no tier
        // and restores tempPromotion. A tier priced exactly 0 cannot be told apart from no tier.
        if (getTierPrice(quantity) == 0.0)
            setPromotion(getTempPromotion());
        else
            setPromotion(new Promotion(true, getTierPrice(quantity), 0));
        // Negative quantities are stored as 0.
        this.quantity = Math.max(0, quantity);
    }

    public void setRecommended_products(ArrayList<Integer> recommended_products) {
        this.recommended_products.clear();
        this.recommended_products.addAll(recommended_products);
    }

    @Override
    public ProductModel clone() {
        String arrayListStr = new Gson().toJson(this);
        return new Gson().fromJson(arrayListStr, ProductModel.class);
    }

    // Price of the largest tier whose quantity does not exceed the given quantity, or 0 if none applies.
    public float getTierPrice(int quantity) {
        Integer final_quantity = null;
        float tier_price = 0;
        // The stream runs only on API N and later; on older devices final_quantity stays null and
        // the result is 0. Example: tiers {2: 9.5, 5: 9.0} and quantity 4 keeps key 2 and returns
        // 9.5; quantity 1 returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getTierPrice() != null) {
            final_quantity = getTierPrice().keySet().stream().filter(tierQuantity -> isTierQuantityAtMost(quantity, tierQuantity)).max(Integer::compare).orElse(null);
        }
        if (getTierPrice() != null && !getTierPrice().isEmpty() && final_quantity != null)
            tier_price = getTierPrice().get(final_quantity);
        return tier_price;
    }

    /**
     * Sets only the isPromotion flag and leaves the promotion object that the price methods read
     * unchanged.
     */
    public void setPromotion(boolean promotion) {
        this.isPromotion = promotion;
    }


    /**
     * Sets fullItemPrice and price to the same value, so the product starts without a reduced
     * price.
     */
    public ProductModel(int id, int retailer_id, String name, String description, String barcode, String imageUrl, String fullImageUrl, int shelfLife, String sizeUnit, boolean isSponsored, float price, boolean isPromotion, String menuId) {
        this.id = id;
        this.retailerId = retailer_id;
        this.name = name;
        this.description = description;
        this.barCode = barcode;
        this.imageUrl = imageUrl;
        this.fullImageUrl = fullImageUrl;
        this.shelfLife = shelfLife;
        this.sizeUnit = sizeUnit;
        this.fullItemPrice = price;
        this.isPromotion = isPromotion;
        this.price = price;
    }


    /**
     * Builds a product from an order line; the quantity is assigned directly rather than through
     * setQuantity, so no tier promotion is created.
     */
    public ProductModel(OrderPositions item) {
        this.id = item.getProductId();
        // Parses the selected retailer's string id as an int, and uses 0 when no retailer is
        // selected; a non-numeric id throws NumberFormatException.
        this.retailerId = DatabaseManager.getSelectedRetailer() == null ? 0 : Integer.parseInt(DatabaseManager.getSelectedRetailer().getId());
        this.name = item.getProductName();
        this.description = item.getProductDescription();
        this.barCode = item.getBarCode();
        this.imageUrl = item.getFullImage();
        this.fullImageUrl = item.getFullImage();
        this.shelfLife = 0;
        this.sizeUnit = item.getSizeUnit();
        this.fullItemPrice = item.getItemPrice();
        this.isPromotion = item.isPromotion();
        this.price = item.getItemPrice();
        this.quantity = item.getAmount();

        // Only a positive promotional price creates a promotion; it has limit 0 and no time
        // window, so isValid accepts it at any delivery time.
        if (item.getPromotionalPrice() > 0) {
            this.promotion = new Promotion(true, item.getPromotionalPrice(), 0);
        }

    }


    /**
     * Uses the non-strict check, reporting a limit as soon as the quantity reaches it.
     */
    public LimitExceedModel getLimitExceedModel() {
        return getLimitExceedModel(false);
    }

    public float getActualWeight() {
        return actualWeight;
    }

    public ArrayList<PromotionalShopModel> getAlgoliaPromotionalShops() {
        return algoliaPromotionalShops;
    }

    public ArrayList<ShopModel> getAlgoliaShops() {
        return algoliaShops;
    }

    public Boolean getAnimate() {
        return isAnimate;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public String getBarCode() {
        return barCode;
    }

    public ArrayList<ProductCategory> getCategories() {
        return categories;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public int getDataType() {
        return dataType;
    }

    public ArrayList<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ProductBrand getProductBrand() {
        return productBrand;
    }

    /**
     * When no productId was parsed, the id is used and stored.
     */
    public int getProductId() {
        if (productId == 0) {
            productId = id;
        }
        return productId;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRank() {
        return rank;
    }

    public ArrayList<Integer> getRecommended_products() {
        return recommended_products;
    }

    public ProductModel getReplacedProduct() {
        return replacedProduct;
    }

    public String getResolvedId() {
        return resolvedId;
    }

    /**
     * A retailer id of 0 is reported as -1.
     */
    public int getRetailerId() {
        return retailerId == 0 ? -1 : retailerId;
    }

    public int getShelfLife() {
        return shelfLife;
    }

    public ArrayList<ProductCategory> getSubCategories() {
        return subCategories;
    }

    public int getSubCategoryID() {
        return subCategoryID;
    }

    public ArrayList<Tags> getTags() {
        return tags;
    }

    public Promotion getTempPromotion() {
        return tempPromotion;
    }

    public float getUnitWeight() {
        return unitWeight;
    }

    public boolean isAutoAdd() {
        return isAutoAdd;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public boolean isPromotionAlreadyAvailable() {
        return isPromotionAlreadyAvailable;
    }

    /**
     * True only when the product is both published and available.
     */
    public boolean isPublishAvailable() {
        return isPublished && isAvailable;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public void setActualWeight(float actualWeight) {
        this.actualWeight = actualWeight;
    }

    public void setAnimate(Boolean animate) {
        isAnimate = animate;
    }

    public void setAutoAdd(boolean autoAdd) {
        isAutoAdd = autoAdd;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public void setFullItemPrice(float fullItemPrice) {
        this.fullItemPrice = fullItemPrice;
    }

    /**
     * Keeps id and productId equal; setProductId does the same in reverse.
     */
    public void setId(int id) {
        this.id = id;
        this.productId = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductBrand(ProductBrand productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductId(int productId) {
        this.productId = productId;
        this.id = productId;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public void setPromotionAlreadyAvailable(boolean promotionAlreadyAvailable) {
        isPromotionAlreadyAvailable = promotionAlreadyAvailable;
    }

    public void setPublished(boolean published) {
        this.isPublished = published;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReplacedProduct(ProductModel replacedProduct) {
        this.replacedProduct = replacedProduct;
    }

    public void setResolvedId(String resolvedId) {
        this.resolvedId = resolvedId;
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

    public void setSubCategory(ProductCategory subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryID(int subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public void setTags(ArrayList<Tags> tags) {
        this.tags = tags;
    }

    public void setTempPromotion(Promotion tempPromotion) {
        this.tempPromotion = tempPromotion;
    }

    public void setTierPrice(Map<Integer, Float> tierPrice) {
        this.tierPrice = tierPrice;
    }

    public void setUnitWeight(float unitWeight) {
        this.unitWeight = unitWeight;
    }
    /**
     * Non-static, so each parsed message holds a reference to its enclosing product; it is filled
     * from the "messages" array.
     */
    public class ErrorMessage implements Serializable {
        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("message_code")
        @Expose
        public Integer messageCode = 0;

        public String getMessage() {
            return message;
        }

        public Integer getMessageCode() {
            return messageCode;
        }
    }

    /**
     * Result of getLimitExceedModel: limit -1, message -1 and type 3 remain when no limit was hit;
     * type 1 means a promotion limit and type 2 means a stock limit, and limitMessage holds a
     * string resource id.
     */
    public class LimitExceedModel implements Serializable {
        private int limit = -1;
        private int limitMessage = -1;
        private int limitType = 3;

        public int getLimit() {
            return limit;
        }

        public int getLimitMessage() {
            return limitMessage;
        }

        public int getLimitType() {
            return limitType;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setLimitMessage(int limitMessage) {
            this.limitMessage = limitMessage;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }
    }

    /**
     * Promotion price, quantity limit and optional start and end times; a start of 0 means no time
     * window.
     */
    public class Promotion implements Serializable {
        @Expose
        @SerializedName("end_time")
        public long end;
        @Expose
        @SerializedName("is_p")
        public boolean isPromotion;
        @Expose
        @SerializedName("product_limit")
        public Integer limit;
        @Expose
        @SerializedName("price")
        public float price;
        @Expose
        @SerializedName("start_time")
        public long start;

        public Promotion(boolean isPromotion, float price, Integer limit) {
            this.isPromotion = isPromotion;
            this.price = price;
            this.limit = limit;
        }

        /**
         * Copies price, limit and the time window from a promotional shop and always marks the
         * promotion as active.
         */
        public Promotion(PromotionalShopModel promotionalShop) {
            this.isPromotion = true;
            this.price = promotionalShop.getPrice();
            this.start = promotionalShop.getStartTime();
            this.end = promotionalShop.getEndTime();
            this.limit = promotionalShop.getLimit();
        }

        public float getPrice() {
            return price;
        }

        public boolean isValid(long deliveryDate) {
            // Both bounds are inclusive. Example: start 100, end 200: a delivery time of 200 is
            // valid and 201 is not; start 0 accepts any time.
            return this.start == 0 || (start <= deliveryDate && this.end >= deliveryDate);
        }
    }

    /**
     * Tag with an English and an Arabic name, both defaulting to an empty string when the JSON
     * leaves them out and the no-arg constructor runs.
     */
    public class Tags implements Serializable {
        @Expose
        @SerializedName("name")
        public String name = "";
        @Expose
        @SerializedName("name_ar")
        public String name_ar = "";

        public String getName() {
            return name;
        }

        public String getName_ar() {
            return name_ar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_ar(String name_ar) {
            this.name_ar = name_ar;
        }
    }
}
