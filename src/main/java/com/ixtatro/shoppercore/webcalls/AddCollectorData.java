/*
 * Gson model holding one integer from the JSON key "id", which AddCollectorResponse.getCollectorId
 * reads.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

public class AddCollectorData extends BaseResponse
{
    @SerializedName("id")
    private int id;

    public int getId()
    {
        return id;
    }
}
