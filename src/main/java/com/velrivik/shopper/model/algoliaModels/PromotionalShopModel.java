/*
 * Extends a retailer's shop entry with promotion data read by Gson: start and end times, a
 * product_limit and a standard_price. Like its parent it is Serializable, so it can also travel
 * through Java serialization. Fields missing from the JSON stay at zero.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionalShopModel extends ShopModel implements Serializable {

  @Expose
  @SerializedName("start_time")
  private long startTime;

  @Expose
  @SerializedName("end_time")
  private long endTime;

  @Expose
  @SerializedName("product_limit")
  private int limit;

  @Expose
  @SerializedName("standard_price")
  private float standardPrice;

  public PromotionalShopModel() {
  }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public float getStandardPrice() {
        return standardPrice;
    }
}
