/*
 * Empties the popular-search list held by SearchSuggestionViewModel, so observers see an empty
 * list rather than null.
 */
package com.ixtatro.shoppercore.ui.search.viewmodels

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel

internal class ClearPopularSearchList(private val searchSuggestionsViewModel: SearchSuggestionViewModel) {
    operator fun invoke() {
        searchSuggestionsViewModel._popularSearchList.value = emptyList<SuggestionModel?>()
    }
}
