package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The realization a promo code application created.
 */
public class PromoCodeResponse extends BaseResponse {

    @SerializedName("data")
    private PromoData data;

    public PromoData getData() {
        return data;
    }
}
