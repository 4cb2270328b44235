/*
 * Response wrapper whose "data" array Gson reads into a list of CollectorModel entries, alongside
 * whatever fields BaseResponse adds.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.webcalls.CollectorModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectorsResponse extends BaseResponse {


    public ArrayList<CollectorModel> getCollectorModels() {
        return collectorModels;
    }

    @SerializedName("data")
    private ArrayList<CollectorModel> collectorModels;

}
