/*
 * Gson model of one order position: product details, quantity, prices, weights and a substitution
 * list, plus a selected substitution set through its setter. Prices read mPrice first and fall
 * back to the dollars and cents fields when it is 0, and getSavedAmount and getPercentageOff
 * compare against promotionalPrice. getActualUnitWeight formats the weight per item from
 * actualWeight and amount, or the per-unit weight when actualWeight is not positive. A copy
 * constructor clones most fields, toString writes JSON, and getPercentageOff reads its text
 * through AppUtils and the ShopperCoreData context.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DoubleRoundUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OrderPositions implements Serializable {


    /**
     * Quantity; getSavedAmount multiplies by it, and getActualUnitWeight divides actualWeight by
     * it.
     */
    @Expose
    @SerializedName("amount")
    private int amount;

    @Expose
    @SerializedName("order_substitutions")
    private ArrayList<OrderSubstitution> orderSubstitutions;

    @Expose
    @SerializedName("image_url")
    private String productImage;

    @Expose
    @SerializedName("full_image_url")
    private String productFullImage;

    /**
     * Mapped from the plain "id" key of the position's JSON object.
     */
    @Expose
    @SerializedName("id")
    private int orderId;

    @Expose
    @SerializedName("shop_id")
    private int shopId;

    @Expose
    @SerializedName("product_subcategory_id")
    private int subcategoryId;

    @Expose
    @SerializedName("product_subcategory_name")
    private String subcategoryName;

    @Expose
    @SerializedName("product_category_name")
    private String categoryName;

    @Expose
    @SerializedName("product_brand_id")
    private int brandId;

    @Expose
    @SerializedName("product_size_unit")
    private String sizeUnit;

    @Expose
    @SerializedName("product_id")
    private int productId;

    @Expose
    @SerializedName("product_name")
    private String productName;

    @Expose
    @SerializedName("product_shelf_life")
    private String productLife;

    @Expose
    @SerializedName("product_country_alpha2")
    private String countryAlpha;

    @Expose
    @SerializedName("product_barcode")
    private String barCode;

    /**
     * Whole and fractional parts of the shop price, used by getPrice and getItemPrice only when
     * mPrice is 0.
     */
    @Expose
    @SerializedName("shop_price_dollars")
    private int dollars;

    @Expose
    @SerializedName("shop_price_cents")
    private int cents;

    @Expose
    @SerializedName("shop_price_currency")
    private String currency;

    @Expose
    @SerializedName("product_description")
    private String productDescription;

    /**
     * A value above 0 is used as the promotional price by getSavedAmount and getPercentageOff; 0
     * or less means mPrice applies.
     */
    @Expose
    @SerializedName("promotional_price")
    private float promotionalPrice;


    @Expose
    @SerializedName("product_brand_name")
    private String brandName;

    @Expose
    @SerializedName("product_type")
    private int productType;

    public int getProductType() {
        return productType;
    }

    /**
     * Primary price; a value of 0 sends getPrice and getItemPrice to the dollars and cents
     * fallback.
     */
    @Expose
    @SerializedName("price")
    private  float mPrice;

    @Expose
    @SerializedName("was_in_shop")
    private boolean isInShop;

    @Expose
    @SerializedName("unit_weight")
    private float unitWeight;

    @Expose
    @SerializedName("is_p")
    private boolean isPromotion;

    /**
     * Total weight for the line; when it is above 0, getActualUnitWeight divides it by amount. It
     * is also the field that getActualPrice and setActualPrice read and write.
     */
    @Expose
    @SerializedName("actual_weight")
    private float actualWeight;

    @Expose
    @SerializedName("measurement_id")
    private float measurementId;

    public float getActualPrice() {
        return actualWeight;
    }

    public String getBarCode() {
        return barCode;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public int getAmount() {
        return amount;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCents() {
        return cents;
    }

    public int getDollars() {
        return dollars;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getProductId() {
        return productId;
    }

    public ArrayList<OrderSubstitution> getOrderSubstitutions() {
        return orderSubstitutions;
    }

    public float getPromotionalPrice() {
        return promotionalPrice;
    }

    public float getUnit_weight() {
        return unitWeight;
    }

    public void setUnit_weight(float unitWeight) {
        this.unitWeight = unitWeight;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public String getCountryAlpha() {
        return countryAlpha;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Null or empty gives "", so callers never receive null; getProductName, getBrandName,
     * getCategoryName, getSubcategoryName and getSizeUnit follow the same rule.
     */
    public String getProductDescription() {
        if (productDescription != null && !productDescription.isEmpty())
            try {
                return productDescription;
            } catch (Exception ignored) {

            }
        return "";
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductLife() {
        return productLife;
    }

    public String getProductName() {
        if (productName != null && !productName.isEmpty())
            try {
                return productName;
            } catch (Exception ignored) {

            }
        return "";
    }

    /**
     * Uses promotionalPrice when it is above 0, else mPrice, so a line with no promotion saves 0;
     * e.g. mPrice 10, promotionalPrice 8 and amount 3 give (10 - 8) * 3 = 6. Only mPrice is
     * compared here, not the dollars and cents price.
     */
    public float getSavedAmount() {
        float actualPrice = promotionalPrice > 0 ? promotionalPrice : mPrice;
        return (mPrice - actualPrice) * amount;
    }

    public String getFullImage() {
        return productFullImage;
    }

    public void setFullImage(String productFullImage) {
        this.productFullImage = productFullImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getBrandName() {
        if (brandName != null && !brandName.isEmpty())
            try {
                return brandName;
            } catch (Exception ignored) {

            }
        return "";
    }

    public String getCategoryName() {
        if (categoryName != null && !categoryName.isEmpty())
            try {
                return categoryName;
            } catch (Exception ignored) {

            }
        return "";
    }

    /**
     * Prefers mPrice; otherwise it builds dollars + cents / 100 and passes the sum to
     * DoubleRoundUtil.round with 2 places, e.g. 4 dollars and 5 cents give 4.05.
     */
    public double getPrice() {

        if (mPrice != 0)
            return mPrice;

        int dollarValue = getDollars();
        int centsValue = getCents();

        // The double cast keeps the division fractional; int division would turn 5 / 100 into 0.
        return DoubleRoundUtil.round(dollarValue + (double) centsValue / 100d, 2);

    }

    public String getSizeUnit(){

        if(sizeUnit != null && !sizeUnit.isEmpty())
            try{
                return sizeUnit;
            }catch (Exception e){
                return "";
            }
        else
            return "";
    }

    public String getSubcategoryName() {
        if (subcategoryName != null && !subcategoryName.isEmpty())
            try {
                return subcategoryName;
            } catch (Exception ignored) {

            }
        return "";
    }


    private OrderSubstitution selectedSubstitution = null;

    public OrderSubstitution getSelectedSubstitution() {
        return selectedSubstitution;
    }

    public void setSelectedSubstitution(OrderSubstitution selectedSubstitution) {
        this.selectedSubstitution = selectedSubstitution;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductLife(String productLife) {
        this.productLife = productLife;
    }

    public void setCountryAlpha(String countryAlpha) {
        this.countryAlpha = countryAlpha;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDollars(int dollars) {
        this.dollars = dollars;
    }

    public void setCents(int cents) {
        this.cents = cents;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    public void setActualPrice(float actualPrice) {
        this.actualWeight = actualPrice;
    }

    /**
     * With actualWeight above 0 the result is per item: actualWeight 4 and amount 2 give "2.0",
     * and actualWeight 2.5 and amount 2 give "1.25". The decimal test looks at actualWeight, not
     * the quotient, so 3 over 2 prints "1.5" through String.valueOf. An amount of 0 gives
     * "Infinity".
     */
    public String getActualUnitWeight() {

        if (actualWeight > 0)
        {
            if(hasNonZeroDecimal(actualWeight))
                return  String.format(Locale.US, "%.2f",(actualWeight / getAmount()));
            else
                return String.valueOf(actualWeight / getAmount());
        }
        else
        {
            // Otherwise the per-unit weight is shown: 0 gives "", 0.5 gives "0.50" and 2 gives
            // "2".
            if (unitWeight == 0)
                return "";

            if(hasNonZeroDecimal(unitWeight))
                return String.format(Locale.US, "%.2f",unitWeight);
            else
                return String.format(Locale.US, "%.0f",unitWeight);
        }

    }


    public void setMeasurementId(float measurementId) {
        this.measurementId = measurementId;
    }

    public float getMeasurementId() {
        return measurementId;
    }

    /**
     * Float counterpart of getPrice without rounding: mPrice when it is nonzero, else dollars plus
     * cents / 100f, e.g. 4 and 5 give about 4.05.
     */
    public float getItemPrice() {

        if(mPrice != 0)
            return mPrice;
        else
            return getDollars() + getCents() / 100f;
    }

    public boolean isInShop() {
        return isInShop;
    }

    public void setIsInShop(boolean inShop) {
        isInShop = inShop;
    }

    /**
     * True when value % 1 leaves a remainder, e.g. 2.0 gives false and 2.25 gives true; negatives
     * work too, since -1.5 % 1 is -0.5. Float arguments are widened to double first.
     */
    public static boolean hasNonZeroDecimal(double value) {
        double remainder = value % 1;
        return remainder != 0;
    }

    /**
     * Field-by-field copy of another position; orderSubstitutions, promotionalPrice and
     * selectedSubstitution are not copied and keep their defaults of null, 0 and null, so the
     * copy's getSavedAmount is 0. A null argument throws NullPointerException.
     */
    public OrderPositions(OrderPositions orderPositions) {

        this.sizeUnit = orderPositions.sizeUnit;
        this.shopId = orderPositions.shopId;
        this.cents = orderPositions.cents;
        this.productId = orderPositions.productId;
        this.brandId = orderPositions.brandId;
        this.subcategoryId = orderPositions.subcategoryId;
        this.categoryName = orderPositions.categoryName;
        this.countryAlpha = orderPositions.countryAlpha;
        this.productFullImage = orderPositions.productFullImage;
        this.productName = orderPositions.productName;
        this.subcategoryName = orderPositions.subcategoryName;
        this.currency = orderPositions.currency;
        this.productDescription = orderPositions.productDescription;
        this.amount = orderPositions.amount;
        this.orderId = orderPositions.orderId;
        this.dollars = orderPositions.dollars;
        this.productImage = orderPositions.productImage;
        this.productLife = orderPositions.productLife;
        this.brandName = orderPositions.brandName;
        this.barCode = orderPositions.barCode;
        this.isInShop = orderPositions.isInShop;
        this.isPromotion = orderPositions.isPromotion;
        this.mPrice = orderPositions.mPrice;
        this.unitWeight = orderPositions.unitWeight;
        this.actualWeight = orderPositions.actualWeight;
        this.measurementId = orderPositions.measurementId;
        this.productType = orderPositions.productType;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * When promotionalPrice exactly equals mPrice, including when both are 0, it returns the
     * eg_discounted_price text instead of a percentage.
     */
    public String getPercentageOff(){

        if(promotionalPrice == mPrice)
            return AppUtils.getStringValue(R.string.eg_discounted_price);

        // The pattern "#" drops decimals, and Locale.US symbols keep the same digit characters on
        // any device locale.
        NumberFormat formatter = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
        double percentageOff = 0;

        // Percent off is measured against getItemPrice, so the dollars and cents price counts when
        // mPrice is 0; e.g. item price 10 and promotionalPrice 7.5 give 25, shown as "25". With no
        // promotion the value stays 0.
        if(promotionalPrice > 0){
            percentageOff = (  ( getItemPrice() - promotionalPrice) / getItemPrice() ) * 100;
        }

        String formattedPercentage = formatter.format(percentageOff);
        // The whole-number text is inserted into the eg_percentage_off_single_line resource
        // through the ShopperCoreData context.
        return ShopperCoreData.getContext().getResources().getString(R.string.eg_percentage_off_single_line, formattedPercentage);
    }

}
