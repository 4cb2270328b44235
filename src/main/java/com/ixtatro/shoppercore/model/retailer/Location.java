/*
 * Describes a retailer location by its id, coverage flag, minimum basket value and name, all kept
 * as strings, and renders itself as JSON through Gson.
 */
package com.ixtatro.shoppercore.model.retailer;

import com.google.gson.Gson;

import java.io.Serializable;

public class Location implements Serializable {
  private String id;
  private String is_covered;
  private String min_basket_value;
  private String name;

  public String getName() {
    // Null and empty names both come back as an empty string, so callers never receive null from
    // this getter.
    if (this.name == null || this.name.isEmpty()) {
      return "";
    }

    try {
        return this.name;
    } catch (Exception e) {
        return "";
    }
  }

  public String toString()
  {
    return new Gson().toJson(this);
  }

  public String getId()
  {
    return this.id;
  }

  public String getIs_covered()
  {
    return this.is_covered;
  }

  public String getMin_basket_value()
  {
    return this.min_basket_value;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setIs_covered(String isCovered)
  {
    this.is_covered = isCovered;
  }

  public void setMin_basket_value(String minBasketValue)
  {
    this.min_basket_value = minBasketValue;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
