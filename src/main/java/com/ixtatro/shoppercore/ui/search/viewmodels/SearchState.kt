/*
 * Holds search view state as read-only properties, so changes are made by creating new copies.
 */
package com.ixtatro.shoppercore.ui.search.viewmodels

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel

/**
 * Defaults describe the starting state: not loading, empty lists, zero hits, no error, next page
 * available.
 */
data class SearchState(
    val isLoading: Boolean = false,
    val products: List<Any> = emptyList(),
    val suggestions: List<SuggestionModel> = emptyList(),
    val trendingProducts: List<SuggestionModel> = emptyList(),
    val isNextPageAvailable: Boolean = true,
    val totalHits: Int = 0,
    val queryID: String? = null,
    val error: String? = null,
    val showOtherStores: Boolean = false,
    val algoliaResults: List<Any> = emptyList(),
    val historyLoaded: Boolean = false,
)
