package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrivik.shopper.webcalls.BaseResponse;

/**
 * Answer carrying the order whose substitutions are pending, under "data".
 */
public class SubstitutionResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }
}
