/*
 * Models one ordered product from an order response: its name, brand, size, image links, amount,
 * price and the substitutions offered for it. The chosen substitution is kept in a separate field.
 * Text getters return an empty string for null or empty values. getItemPrice prefers the price
 * field and falls back to the separate shop-price dollars and cents when price is zero.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOrderPosition {

    @Expose
    @SerializedName("product_name")
    private String productName;

    /**
     * Boxed, so it is null when is_p is absent. isPromotion() treats null as false.
     */
    @Expose
    @SerializedName("is_p")
    private Boolean isPromotion;

    @Expose
    @SerializedName("product_brand_name")
    private String productBrandName;

    @Expose
    @SerializedName("product_size_unit")
    private String productSizeUnit;

    @Expose
    @SerializedName("shop_price_dollars")
    private Integer shopPriceDollars;

    /**
     * Boxed like isPromotion, but getWasInShop returns it unchanged, so callers see null when
     * was_in_shop is absent.
     */
    @Expose
    @SerializedName("was_in_shop")
    private Boolean wasInShop;

    /**
     * Primitive, so an absent or zero price reads as 0, which getItemPrice treats as the cue to
     * use the shop-price parts.
     */
    @Expose
    @SerializedName("price")
    private float price;

    @Expose
    @SerializedName("product_id")
    private Integer productId;

    @Expose
    @SerializedName("shop_price_cents")
    private Integer shopPriceCents;

    @Expose
    @SerializedName("full_image_url")
    private String fullImageUrl;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("amount")
    private Integer amount;

    @Expose
    @SerializedName("order_substitutions")
    private List<OrderSubstitution> orderSubstitutions = null;

    /**
     * Not annotated for JSON and starts null. Only setSelectedSubstitution gives it a value, so
     * null means no choice has been stored.
     */
    private OrderSubstitution selectedSubstitution = null;

    /**
     * A nonzero price is returned as is. Otherwise the cents are padded to two digits and joined
     * to the dollars as a decimal string, which is then parsed. Example: dollars 12 and cents 5
     * give "12.05", so 12.05; cents 50 give "12.50". This fallback expects both shop-price parts
     * to be set.
     */
    public float getItemPrice() {
        if (price != 0)
            return price;
        else {
            String cents = String.valueOf(getShopPriceCents());
            return Float.parseFloat(getShopPriceDollars() + "." + (cents.length() < 2 ? "0" + cents : cents));
        }
    }

    public String getProductBrandName() {
        if (productBrandName == null || productBrandName.isEmpty())
            return "";
        return productBrandName;
    }

    public String getProductName() {
        if (productName == null || productName.isEmpty())
            return "";
        return productName;
    }

    public String getProductSizeUnit() {
        if (productSizeUnit == null || productSizeUnit.isEmpty())
            return "";
        return productSizeUnit;
    }

    public boolean isPromotion() {
        // Boolean.TRUE.equals avoids unboxing a null field.
        return Boolean.TRUE.equals(isPromotion);
    }

    public Integer getAmount() {
        return amount;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<OrderSubstitution> getOrderSubstitutions() {
        return orderSubstitutions;
    }

    public float getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public OrderSubstitution getSelectedSubstitution() {
        return selectedSubstitution;
    }

    public Integer getShopPriceCents() {
        return shopPriceCents;
    }

    public Integer getShopPriceDollars() {
        return shopPriceDollars;
    }

    public Boolean getWasInShop() {
        return wasInShop;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderSubstitutions(List<OrderSubstitution> orderSubstitutions) {
        this.orderSubstitutions = orderSubstitutions;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSizeUnit(String productSizeUnit) {
        this.productSizeUnit = productSizeUnit;
    }

    public void setPromotion(Boolean promotion) {
        isPromotion = promotion;
    }

    public void setSelectedSubstitution(OrderSubstitution selectedSubstitution) {
        this.selectedSubstitution = selectedSubstitution;
    }

    public void setShopPriceCents(Integer shopPriceCents) {
        this.shopPriceCents = shopPriceCents;
    }

    public void setShopPriceDollars(Integer shopPriceDollars) {
        this.shopPriceDollars = shopPriceDollars;
    }

    public void setWasInShop(Boolean wasInShop) {
        this.wasInShop = wasInShop;
    }
}
