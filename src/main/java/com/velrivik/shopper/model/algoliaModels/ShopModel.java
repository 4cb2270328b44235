/*
 * Describes one retailer's offer for a hit: retailer id, price, two promotion flags and available
 * quantity, all filled by Gson and read through getters. Keys absent from the JSON leave zero or
 * false.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopModel implements Serializable {

    @SerializedName("retailer_id")
    @Expose
    private int retailerId;
    @SerializedName("price")
    @Expose
    private float price;
    @SerializedName("is_p")
    @Expose
    private boolean isPromotion;
    @SerializedName("promotion_only")
    @Expose
    private boolean isPromotionOnly;
    /**
     * The only public field, so code can set it directly as well as read it through
     * getAvailableQuantity().
     */
    @SerializedName(value = "available_quantity")
    @Expose
    public int availableQuantity;


    public ShopModel() {
    }

    public int getRetailerId() {
        return retailerId;
    }

    public float getPrice() {
        return price;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public boolean isPromotionOnly() {
        return isPromotionOnly;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }
}
