/*
 * Wraps one {"value": ...} entry of an exact-match list; the value stays a string and is null when
 * the key is missing.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

public class ExactMatchModel
{
    
    /** Properties **/
    
    @SerializedName("value")
    private String value;
    
    
    /** Getters **/
    
    public String getValue()
    {
        return value;
    }
}
