/*
 * Maps one Algolia suggestion result's "hits" array to SuggestionModel objects, or builds a
 * one-item fallback list from the raw query.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaSuggestionResponse
{
    /** Properties */
    
    @Expose
    @SerializedName("hits")
    private ArrayList<SuggestionModel> suggestions;
    
    
    /** Getters */
    
    /** Suggestions */
    public ArrayList<SuggestionModel> getDefaultList(String query)
    {
        // Replaces whatever Gson parsed, so later getSuggestions calls return this list too;
        // "milk" yields a single SuggestionModel whose query is "milk".
        suggestions = new ArrayList<SuggestionModel>();
        suggestions.add(new SuggestionModel(query));
        return suggestions;
    }
    
    public ArrayList<SuggestionModel> getSuggestions()
    {
        return suggestions;
    }
}
