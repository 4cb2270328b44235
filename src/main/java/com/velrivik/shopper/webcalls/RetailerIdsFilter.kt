/*
 * Maps a retailer id to a filter clause on retailer_ids.
 */
package com.velrivik.shopper.webcalls

private object RetailerIdsFilter : (Int) -> CharSequence {
    override fun invoke(id: Int): CharSequence {
        return "retailer_ids:$id"
    }
}
