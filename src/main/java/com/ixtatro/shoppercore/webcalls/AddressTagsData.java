/*
 * Gson model for the inner data object, mapping its address_tags array to a list of AddressTag
 * that AddressTagsResponse hands to callers.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressTagsData extends BaseResponse {

    @Expose
    @SerializedName("address_tags")
    private ArrayList<AddressTag> addressTags;

    /**
     * Returns null when the JSON had no address_tags key.
     */
    public ArrayList<AddressTag> getAddressTags() {
        return addressTags;
    }

}
