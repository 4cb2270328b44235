/*
 * Gson model pairing the sub-category ids under "ids" with a text under "text"; neither field has
 * a setter.
 */
package com.velrivik.shopper.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceVaryCategoriesResponse
{
    @SerializedName("ids")
    private List<Integer> subCatIds;

    @SerializedName("text")
    private String text;

    public List<Integer> getSubCatIds()
    {
        return subCatIds;
    }

    public String getText()
    {
        return text;
    }
}
