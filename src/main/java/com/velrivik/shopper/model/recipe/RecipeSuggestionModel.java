/*
 * Holds one recipe search suggestion, read by Gson from the JSON key "search" or built directly
 * from text.
 */
package com.velrivik.shopper.model.recipe;

import com.google.gson.annotations.SerializedName;

public class RecipeSuggestionModel {

    @SerializedName("search")
    private String suggestion;

    public RecipeSuggestionModel(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
