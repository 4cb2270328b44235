/*
 * Wraps the list of recipe suggestions that Gson reads from the "searches" key, with a fallback
 * that builds a one-item list from given text.
 */
package com.velrivik.shopper.model.recipe;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecipeSuggestionResponse {

    @SerializedName("searches")
    private ArrayList<RecipeSuggestionModel> suggestionModels;

    public ArrayList<RecipeSuggestionModel> getSuggestionModels() {
        return suggestionModels;
    }

    /**
     * Replaces any parsed list with a new list holding only text, and returns that list.
     */
    public ArrayList<RecipeSuggestionModel> getDefaultList(String text) {
        suggestionModels=new ArrayList<>();
        suggestionModels.add(new RecipeSuggestionModel(text));
        return suggestionModels;
    }
}
