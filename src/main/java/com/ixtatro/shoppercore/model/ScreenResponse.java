/*
 * Response wrapper whose "data" key holds the list of screens; getScreens returns null when the
 * key is absent.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenResponse extends BaseResponse {
  @Expose
  @SerializedName("data")
  private List<Screen> screens;

  public List<Screen> getScreens() {
    return screens;
  }
}
