/*
 * Trending-search callbacks: pick a SuggestionModel, or clear the search.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.algoliaModels.SuggestionModel;

public interface ITrendingSearch {
    void onItemClick(SuggestionModel suggestionModel);
    void clearSearch();
}
