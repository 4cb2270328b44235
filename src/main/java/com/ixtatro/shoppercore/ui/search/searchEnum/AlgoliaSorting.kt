package com.ixtatro.shoppercore.ui.search.searchEnum

/**
 * Sealed config object carrying the Algolia index title.
 */
sealed class AlgoliaSorting(val title: String) {
    object Default : AlgoliaSorting(
        "Shop"
    )

    /**
     * Price-sorted variants are the Default title plus a direction suffix.
     */
    object Ascending : AlgoliaSorting(
        "Shop_price_asc"
    )

    object Descending : AlgoliaSorting(
        "Shop_price_desc"
    )

}
