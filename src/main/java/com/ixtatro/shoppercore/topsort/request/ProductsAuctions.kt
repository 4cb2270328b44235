/*
 * Describes a listings auction over the given product ids and copies limit into the inherited
 * slots.
 */
package com.ixtatro.shoppercore.topsort.request

class ProductsAuctions(
    val products: TopSortProductsModel,
    val limit: Int): BaseAuction() {

    init {
        type = "listings"
        slots = limit
    }

}
