/*
 * Top-level Gson model whose data object is parsed into an AddCollectorData, and getCollectorId
 * unwraps the id from it.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

public class AddCollectorResponse extends BaseResponse
{
    @SerializedName("data")
    private AddCollectorData data;

    /**
     * Throws NullPointerException when the JSON had no data object, because data then stays null.
     */
    public int getCollectorId()
    {
        return data.getId();
    }
}
