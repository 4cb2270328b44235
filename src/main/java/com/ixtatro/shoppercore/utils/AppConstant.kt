package com.ixtatro.shoppercore.utils

/**
 * Shared constants and the last store search query.
 */
object AppConstant {
    /** availableQuantity value of a product whose stock is not limited. */
    const val PRODUCT_UNLIMITED = -1

    /** The call type of the host's "All" sub-category page (ProductsTabBeautifyAdapter); nothing reads it back. */
    const val ALL_PRODUCTS_CAT = 1

    /** promotion.limit value of a promotion with no per-order limit. */
    const val PRODUCT_PROMOTION_UNLIMITED = 0

    /** Algolia index holding the products. */
    const val algoliaProductsIndexName = "Product"

    /** Query of the last store search, "" when none. */
    @JvmField
    var SEARCH_QUERY = ""
}
