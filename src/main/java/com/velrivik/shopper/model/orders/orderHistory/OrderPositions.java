/*
 * One line of an order as delivered by the server and mapped by Gson: the product's identity and
 * descriptive texts, shop and price data, quantity, promotion flags and the substitutions offered
 * for it. Several text getters turn null or empty into "", while the others return the raw field.
 * The price methods prefer the price field and fall back to dollars plus cents. The promotion
 * methods compare price with promotional_price to produce a percentage label and a saved total.
 * selectedSubstitution has no serialized name and is changed through its setter, next to the list
 * of offered substitutions.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DoubleRoundUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class OrderPositions implements Serializable {


    @SerializedName("shop_id")
    @Expose
    private int shopId;

    /**
     * The price is split into whole dollars (shop_price_dollars) and cents (shop_price_cents);
     * this pair is used only when the price field is 0.
     */
    @SerializedName("shop_price_cents")
    @Expose
    private int cents;

    @SerializedName("product_id")
    @Expose
    private int productId;

    @SerializedName("product_category_name")
    @Expose
    private String categoryName;

    @SerializedName("product_country_alpha2")
    @Expose
    private String countryAlpha;

    @SerializedName("full_image_url")
    @Expose
    private String productFullImage;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_subcategory_name")
    @Expose
    private String subcategoryName;

    @SerializedName("shop_price_currency")
    @Expose
    private String currency;

    @SerializedName("product_description")
    @Expose
    private String productDescription;

    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("id")
    @Expose
    private int orderId;

    @SerializedName("shop_price_dollars")
    @Expose
    private int dollars;

    @SerializedName("image_url")
    @Expose
    private String productImage;

    @SerializedName("product_shelf_life")
    @Expose
    private String productLife;

    @SerializedName("product_brand_name")
    @Expose
    private String brandName;

    @SerializedName("product_subcategory_id")
    @Expose
    private int subcategoryId;

    @SerializedName("product_brand_id")
    @Expose
    private int brandId;

    @SerializedName("product_size_unit")
    @Expose
    private String sizeUnit;

    @SerializedName("product_barcode")
    @Expose
    private String barCode;

    @SerializedName("was_in_shop")
    @Expose
    private boolean isInShop;

    @SerializedName("is_p")
    @Expose
    private boolean isPromotion;

    /**
     * Unit price as a float; a value of exactly 0 makes the price getters fall back to dollars and
     * cents.
     */
    @SerializedName("price")
    @Expose
    private float mPrice;

    /**
     * Discounted unit price; 0 or below is treated as no promotion by getPercentageOff and
     * getSavedAmount.
     */
    @SerializedName("promotional_price")
    @Expose
    private float promotionalPrice;

    @SerializedName("order_substitutions")
    @Expose
    private ArrayList<OrderSubstitution> orderSubstitutions;

    /**
     * Choice made among orderSubstitutions; starts null and is not carried over by the copy
     * constructor.
     */
    private OrderSubstitution selectedSubstitution = null;

    /**
     * Returns "" for a null or empty field, so callers can use the result without a null check;
     * the category, product, subcategory, description and brand name getters follow the same
     * pattern.
     */
    public String getSizeUnit() {
        if (sizeUnit != null && !sizeUnit.isEmpty()) {
            try {
                return sizeUnit;
            } catch (Exception e){
                return "";
            }
        }
        return "";
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getCents() {
        return cents;
    }

    public void setCents(int cents) {
        this.cents = cents;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getCategoryName() {
        if (categoryName != null && !categoryName.isEmpty()) {
            try {
                return categoryName;
            } catch (Exception e){
                return "";
            }
        }
        return "";
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCountryAlpha() {
        return countryAlpha;
    }

    public void setCountryAlpha(String countryAlpha) {
        this.countryAlpha = countryAlpha;
    }

    public String getFullImage() {
        return productFullImage;
    }

    public void setFullImage(String fullImage) {
        this.productFullImage = fullImage;
    }

    public String getProductName() {
        if (productName != null && !productName.isEmpty()) {
            try {
                return productName;
            } catch (Exception e){
                return "";
            }
        }
        return "";
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSubcategoryName() {
        if (subcategoryName != null && !subcategoryName.isEmpty()) {
            try {
                return subcategoryName;
            } catch (Exception e){
                return "";
            }
        }
        return "";
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProductDescription() {
        if (productDescription != null && !productDescription.isEmpty()) {
            try {
                return productDescription;
            } catch (Exception e){
                return "";
            }
        }
        return "";
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Returns mPrice when it is non-zero; otherwise adds cents/100 to dollars in double arithmetic
     * and narrows the sum to float, so 3 dollars and 49 cents give about 3.49.
     */
    public float getItemPrice() {
        return mPrice != 0 ? mPrice : (float) (getDollars() + (getCents() / 100.0));
    }

    /**
     * Makes the same choice as getItemPrice but in double: a non-zero mPrice is widened unchanged,
     * while the dollars-plus-cents sum is passed with 2 to DoubleRoundUtil.round; 3 and 49 give
     * 3.49 before that call.
     */
    public double getPrice() {
         return mPrice != 0 ? mPrice : DoubleRoundUtil.round((getDollars() + (getCents() / 100.0)), 2);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getDollars() {
        return dollars;
    }

    public void setDollars(int dollars) {
        this.dollars = dollars;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductLife() {
        return productLife;
    }

    public void setProductLife(String productLife) {
        this.productLife = productLife;
    }

    public String getBrandName() {
        if (brandName != null && !brandName.isEmpty()) {
            try {
                return brandName;
            } catch (Exception e){
                return "";
            }

        }
        return "";
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getBrandId() {
        return brandId;
    }

    public boolean isInShop() {
        return isInShop;
    }

    public void setIsInShop(boolean inShop) {
        isInShop = inShop;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public float getPromotionalPrice() {
        return promotionalPrice;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Copies the serialized state field by field; orderSubstitutions is assigned by reference, so
     * both objects share one list, and selectedSubstitution is left null.
     */
    public OrderPositions(OrderPositions other){
        this.sizeUnit = other.sizeUnit;
        this.shopId = other.shopId;
        this.cents = other.cents;
        this.productId = other.productId;
        this.brandId = other.brandId;
        this.subcategoryId = other.subcategoryId;
        this.categoryName = other.categoryName;
        this.countryAlpha = other.countryAlpha;
        this.productFullImage = other.productFullImage;
        this.productName = other.productName;
        this.subcategoryName = other.subcategoryName;
        this.currency = other.currency;
        this.productDescription = other.productDescription;
        this.amount = other.amount;
        this.orderId = other.orderId;
        this.dollars = other.dollars;
        this.productImage = other.productImage;
        this.productLife = other.productLife;
        this.brandName = other.brandName;
        this.barCode = other.barCode;
        this.isInShop = other.isInShop;
        this.isPromotion = other.isPromotion;
        this.mPrice = other.mPrice;
        this.promotionalPrice = other.promotionalPrice;
        this.orderSubstitutions = other.orderSubstitutions;

    }

    /**
     * Builds the discount label: when the promotional and regular prices are equal, the
     * discounted_price string is returned as is; otherwise the percentage is put into the
     * percentage_off_single_line format.
     */
    public  String getPercentageOff(){
        if(this.promotionalPrice == this.mPrice) return AppUtils.getStringValue(R.string.discounted_price);
        // The "#" pattern prints no decimal places, and US symbols keep the output independent of
        // the device locale.
        DecimalFormat df = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));

        // Percent saved relative to mPrice, or 0 when there is no positive promotional price;
        // price 10 with promotional price 7.5 gives 25, and price 3 with 2 gives 33.33, printed as
        // 33.
        double off = this.promotionalPrice > 0 ? ((this.mPrice - this.promotionalPrice) / this.mPrice) * 100 : 0;
        String percentOff = df.format(off);
        // The resource is read through the application's base context, with the formatted number
        // as its argument.
        return MyApplication.getInstance().getBaseContext().getResources().getString(R.string.percentage_off_single_line, percentOff);
    }

    /**
     * Multiplies the difference between the regular and effective unit price by the quantity;
     * price 10, promotional price 7.5 and amount 2 return 5.0, and with no positive promotional
     * price the result is 0.
     */
    public float getSavedAmount() {
        float mPositivePrice = this.promotionalPrice > 0 ? promotionalPrice : mPrice;
        return (mPrice - mPositivePrice)  * amount;
    }

    /**
     * Returns the list held by this object, which is shared with any copy made through the copy
     * constructor; null when the key is absent.
     */
    public ArrayList<OrderSubstitution> getOrderSubstitutions() {
        return orderSubstitutions;
    }

    public OrderSubstitution getSelectedSubstitution() {
        return selectedSubstitution;
    }

    public void setSelectedSubstitution(OrderSubstitution selectedSubstitution) {
        this.selectedSubstitution = selectedSubstitution;
    }
}
