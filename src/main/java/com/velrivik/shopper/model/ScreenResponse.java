/*
 * Screen list response whose data array Gson maps to Screen objects; null when data is absent.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.webcalls.BaseResponse;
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
