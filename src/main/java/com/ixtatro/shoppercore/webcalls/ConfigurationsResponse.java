/*
 * Gson model wrapping the configuration data object; getConfigurations returns the parsed
 * Configurations, or null when data is absent.
 */
package com.ixtatro.shoppercore.webcalls;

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
