/*
 * Gson model mapping the data array to a list of CollectorModel, returned as parsed by
 * getCollectorModels, or null if data is absent.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectorsResponse extends BaseResponse
{
    @SerializedName("data")
    private ArrayList<CollectorModel> collectorModels;

    public ArrayList<CollectorModel> getCollectorModels() {
        return collectorModels;
    }
}
