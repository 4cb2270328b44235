/*
 * Callbacks for tapping a search suggestion or clearing the search.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;

public interface ITrendingSearch {
    void onItemClick(SuggestionModel model);

    void clearSearch();
}
