/*
 * Holds the "products" array of a screen-products response; the list stays null when the key is
 * absent.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreenProductsData implements Serializable {
  @Expose
  @SerializedName("products")
  private ArrayList<ProductModel> listProducts;

  public ArrayList<ProductModel> getListProducts() {
    return listProducts;
  }
}
