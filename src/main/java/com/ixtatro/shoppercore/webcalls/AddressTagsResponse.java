/*
 * Outer Gson model: the data object is parsed into AddressTagsData, and getAddressTags reaches
 * through it to the tag list.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressTagsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private AddressTagsData addressTagsData;

    /**
     * Throws NullPointerException when data was missing from the JSON.
     */
    public ArrayList<AddressTag> getAddressTags()
    {
        return addressTagsData.getAddressTags();
    }

}
