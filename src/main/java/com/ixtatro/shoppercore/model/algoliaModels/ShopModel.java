/*
 * Describes one retailer's offer for an item: price, tier prices, stock, retailer id and promotion
 * or virtual flags, all filled by Gson from the JSON keys named beside them. PromotionalShopModel
 * extends it with a time window and limit.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class ShopModel implements Serializable
{
    /**
     * Public as well as readable through its getter, so other code can assign it directly.
     */
    @Expose
    @SerializedName("available_quantity")
    public int availableQuantity;
    
    @Expose
    @SerializedName("is_p")
    private boolean isPromotion;
    
    @Expose
    @SerializedName("promotion_only")
    private boolean isPromotionOnly;
    
    @Expose
    @SerializedName("price")
    private float price;
    
    @Expose
    @SerializedName("retailer_id")
    private int retailerId;
    
    /**
     * Null when tier_pricing is absent; Gson converts the JSON object's keys to Integer.
     */
    @Expose
    @SerializedName("tier_pricing")
    private Map<Integer, Float> tierPrice;
    
    /**
     * Stays false unless the JSON sets is_v.
     */
    @Expose
    @SerializedName("is_v")
    private boolean isVirtual = false;
    
    
    public int getAvailableQuantity()
    {
        return availableQuantity;
    }
    
    public float getPrice()
    {
        return price;
    }
    
    public int getRetailerId()
    {
        return retailerId;
    }
    
    public Map<Integer, Float> getTierPrice()
    {
        return tierPrice;
    }
    
    public boolean isPromotion()
    {
        return isPromotion;
    }
    
    public boolean isPromotionOnly()
    {
        return isPromotionOnly;
    }
    
    public boolean isVirtual()
    {
        return isVirtual;
    }
}
