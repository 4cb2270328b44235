/*
 * Maps a retailer id to an Algolia filter on promotional_shops.retailer_id.
 */
package com.velrivik.shopper.webcalls

private object SearchProductAlgoliaPromotionalShopsFilter : (Int) -> CharSequence {
    override fun invoke(id: Int): CharSequence {
        return "promotional_shops.retailer_id:$id"
    }
}
