package com.ixtatro.shoppercore.utils

/**
 * Shared constants and the last store search query.
 */
object AppConstant {
    /** availableQuantity value of a product whose stock is not limited. */
    const val PRODUCT_UNLIMITED = -1

    /** promotion.limit value of a promotion with no per-order limit. */
    const val PRODUCT_PROMOTION_UNLIMITED = 0

    /** Algolia index holding the products. */
    const val algoliaProductsIndexName = "Product"

    /** Query of the last store search, "" when none. */
    @JvmField
    var SEARCH_QUERY = ""
}
