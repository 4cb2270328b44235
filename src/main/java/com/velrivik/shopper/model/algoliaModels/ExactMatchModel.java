/*
 * Carries one value string from an exact-match facet entry; the value is null if the JSON omits
 * it.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.SerializedName;

public class ExactMatchModel {
  @SerializedName("value")
  private String value;

    public ExactMatchModel() {
    }

    public String getValue() {
        return value;
    }
}
