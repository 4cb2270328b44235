/*
 * Holds the hits of a suggestion search as SuggestionModel objects, or null if hits is missing.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaSuggestionResponse {
    @Expose
    @SerializedName("hits")
    private ArrayList<SuggestionModel> suggestions;

    public AlgoliaSuggestionResponse() {
    }

    public ArrayList<SuggestionModel> getSuggestions() {
        return suggestions;
    }


    /**
     * Replaces any parsed hits with a one-item list that holds a suggestion for key alone. It
     * returns that same list, so later getSuggestions() calls see it as well.
     */
    public ArrayList<SuggestionModel> getDefaultList(String key) {
        suggestions = new ArrayList<>();
        suggestions.add(new SuggestionModel(key));
        return suggestions;
    }

}
