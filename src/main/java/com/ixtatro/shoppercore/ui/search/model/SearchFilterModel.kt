/*
 * Describes one search filter option by name, type, count and price bounds, all stored as text.
 */
package com.ixtatro.shoppercore.ui.search.model

data class SearchFilterModel(
    var filterName: String? = "",
    var filterType: String? = "",
    var filterCount: String? = "",
    var priceFrom: String? = "",
    var priceTo: String? = "",
) {
}
