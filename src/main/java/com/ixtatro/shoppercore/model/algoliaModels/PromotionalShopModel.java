/*
 * Adds a promotion's start and end times, a product limit and a standard price to the offer fields
 * inherited from ShopModel. Gson reads all four from the JSON keys named beside them.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionalShopModel extends ShopModel implements Serializable
{
    @Expose
    @SerializedName("end_time")
    private long endTime;
    
    @Expose
    @SerializedName("product_limit")
    private int limit;
    
    /**
     * Held apart from the inherited price, so callers can read both the standard price and the
     * offer price.
     */
    @Expose
    @SerializedName("standard_price")
    private float standardPrice;
    
    @Expose
    @SerializedName("start_time")
    private long startTime;
    
    
    public long getEndTime()
    {
        return endTime;
    }
    
    public int getLimit()
    {
        return limit;
    }
    
    public float getStandardPrice()
    {
        return standardPrice;
    }
    
    public long getStartTime()
    {
        return startTime;
    }
}
