/*
 * Adds the screen's product payload and a "next" flag to the common response fields. isNext reads
 * false when the key is missing, which callers can use to stop paging.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenProductsResponse extends BaseResponse {
  @Expose
  @SerializedName("data")
  private ScreenProductsData screenProductsData;
  @Expose
  @SerializedName("next")
  private boolean isNext;

  public ScreenProductsData getScreenProductsData() {
    return screenProductsData;
  }

  public boolean isNext() {
    return isNext;
  }
}
