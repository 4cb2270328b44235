/*
 * Maps a retailer id to an Algolia filter on shops.retailer_id.
 */
package com.velrivik.shopper.webcalls

private object BrowseAlgoliaProductsShopsFilter : (Int) -> CharSequence {
    override fun invoke(id: Int): CharSequence {
        return "shops.retailer_id:$id"
    }
}
