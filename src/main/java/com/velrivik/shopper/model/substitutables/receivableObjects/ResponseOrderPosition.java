/*
 * Models one line of an order read from JSON: the ordered product's name, size, images, amount and
 * price fields, plus the substitutes offered for it in order_substitutions. selectedSubstitution
 * has no JSON mapping and holds whichever OrderSubstitution the caller picks through
 * setSelectedSubstitution. getItemPrice uses the price field when it is nonzero, and otherwise
 * builds a price from the separate dollar and cent integers.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOrderPosition {
    /**
     * Has no annotations, so with a Gson reading only exposed fields this stays null until
     * setSelectedSubstitution is called.
     */
    private OrderSubstitution selectedSubstitution = null;
    @SerializedName("order_substitutions")
    @Expose
    private List<OrderSubstitution> orderSubstitutions = null;

    /**
     * The name, size unit and brand getters return an empty string in place of a null or empty
     * value.
     */
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("product_size_unit")
    private String productSizeUnit;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("full_image_url")
    private String fullImageUrl;
    /**
     * Boxed, so it is null when the amount key is missing.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("product_brand_name")
    private String productBrandName;
    /**
     * Cents and dollars arrive as separate integers and are combined only in getItemPrice.
     */
    @Expose
    @SerializedName("shop_price_cents")
    private Integer shopPriceCents;
    @Expose
    @SerializedName("shop_price_dollars")
    private Integer shopPriceDollars;
    @Expose
    @SerializedName("was_in_shop")
    private Boolean wasInShop;
    @Expose
    @SerializedName("is_p")
    private Boolean isPromotion;

    @Expose
    @SerializedName("price")
    private float price;

    public String getProductName() {
        if (productName == null || productName.isEmpty()) {
            return "";
        } else {
            return productName;
        }
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSizeUnit() {
        if (productSizeUnit == null || productSizeUnit.isEmpty()) {
            return "";
        }
        return productSizeUnit;
    }

    public void setProductSizeUnit(String productSizeUnit) {
        this.productSizeUnit = productSizeUnit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getShopPriceCents() {
        return shopPriceCents;
    }

    public void setShopPriceCents(Integer shopPriceCents) {
        this.shopPriceCents = shopPriceCents;
    }

    public Integer getShopPriceDollars() {
        return shopPriceDollars;
    }

    public void setShopPriceDollars(Integer shopPriceDollars) {
        this.shopPriceDollars = shopPriceDollars;
    }

    public List<OrderSubstitution> getOrderSubstitutions() {
        return orderSubstitutions;
    }

    public void setOrderSubstitutions(List<OrderSubstitution> orderSubstitutions) {
        this.orderSubstitutions = orderSubstitutions;
    }

    public String getProductBrandName() {
        if (productBrandName == null || productBrandName.isEmpty()) {
            return "";
        } else {
            return productBrandName;
        }
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public Boolean getWasInShop() {
        return wasInShop;
    }

    public void setWasInShop(Boolean wasInShop) {
        this.wasInShop = wasInShop;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setPromotion(Boolean promotion) {
        isPromotion = promotion;
    }

    /**
     * A price of exactly 0 is treated as absent. In that case the shop dollar and cent fields are
     * joined as text and parsed as a float.
     */
    public float getItemPrice() {
        if (price != 0) {
            return price;
        }
        // cents below ten need a leading zero, e.g. 12 and 5 give 12.05
        Integer cents = getShopPriceCents();
        // Cents of 10 or more are appended unchanged, so 12 dollars and 45 cents give 12.45.
        return Float.parseFloat(getShopPriceDollars() + "." + (cents != null && cents < 10 ? "0" + cents : cents));
    }

    public OrderSubstitution getSelectedSubstitution() {
        return selectedSubstitution;
    }

    public void setSelectedSubstitution(OrderSubstitution selectedSubstitution) {
        this.selectedSubstitution = selectedSubstitution;
    }

    /**
     * Returns the raw price field, which can be 0, whereas getItemPrice falls back to the dollar
     * and cent fields.
     */
    public float getPrice() {
        return price;
    }
}
