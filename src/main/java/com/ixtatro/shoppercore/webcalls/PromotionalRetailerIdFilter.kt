/*
 * Builds a filter string from a retailer id, e.g. 5 gives promotional_shops.retailer_id:5.
 */
package com.ixtatro.shoppercore.webcalls

object PromotionalRetailerIdFilter : ((Int) -> CharSequence) {
    override fun invoke(retailerId: Int): CharSequence = "${"promotional_shops.retailer_id:"}${retailerId}"
}
