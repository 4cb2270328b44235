/*
 * Response wrapper whose "data" key holds a single brand; getBrand returns null when the key is
 * absent.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.products.ProductBrand;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleBrandResponse extends BaseResponse {
  @SerializedName("data")
  @Expose
  private ProductBrand brand;

  public ProductBrand getBrand() {
    return brand;
  }
}
