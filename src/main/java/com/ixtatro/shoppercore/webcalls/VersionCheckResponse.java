/*
 * Outer Gson model whose data object is a VersionCheckData; getAction reads through it, and
 * setData lets code supply the data directly.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse extends BaseResponse {
    @SerializedName("data")
    private VersionCheckData data;

    /**
     * Throws NullPointerException when data is null.
     */
    public int getAction()
    {
        return data.getAction();
    }

    public void setData(VersionCheckData data) {
        this.data = data;
    }
}
