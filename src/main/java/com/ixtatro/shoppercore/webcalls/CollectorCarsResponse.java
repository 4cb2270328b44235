/*
 * Gson model whose data array is parsed into a list of CollectorCarModel, returned unchanged by
 * getCollectorModels and null when data is absent.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectorCarsResponse extends BaseResponse
{
    @SerializedName("data")
    private ArrayList<CollectorCarModel> collectorCarModels;

    public ArrayList<CollectorCarModel> getCollectorModels() {
        return collectorCarModels;
    }
}
