/*
 * Maps a multi-query response whose "results" array holds one AlgoliaSuggestionResponse per query,
 * in JSON order.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaSuggestionResultsResponse
{
    /**
     * Properties
     **/
    
    @Expose
    @SerializedName("results")
    private ArrayList<AlgoliaSuggestionResponse> suggestionResponses;
    
    
    /**
     * Getters
     **/
    
    public ArrayList<AlgoliaSuggestionResponse> getSuggestionResponses()
    {
        // Null when the response carried no results key.
        return suggestionResponses;
    }
}
