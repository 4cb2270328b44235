/*
 * Response wrapper that Gson fills from the "data" object with the app's Configurations settings.
 */
package com.velrivik.shopper.webcalls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private Configurations configurations;


    public Configurations getConfigurations() {
        return configurations;
    }
}
