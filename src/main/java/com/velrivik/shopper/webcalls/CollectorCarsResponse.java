/*
 * Response wrapper whose "data" array Gson reads into a list of CollectorCarModel vehicles,
 * alongside the fields inherited from BaseResponse.
 */
package com.velrivik.shopper.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectorCarsResponse extends BaseResponse {


    public ArrayList<CollectorCarModel> getCollectorModels() {
        return collectorCarModels;
    }

    @SerializedName("data")
    private ArrayList<CollectorCarModel> collectorCarModels;

}
