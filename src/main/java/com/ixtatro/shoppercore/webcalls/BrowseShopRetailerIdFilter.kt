/*
 * Builds a filter string from a retailer id, e.g. 7 gives shops.retailer_id:7.
 */
package com.ixtatro.shoppercore.webcalls

object BrowseShopRetailerIdFilter : ((Int) -> CharSequence) {
    override fun invoke(retailerId: Int): CharSequence = "${"shops.retailer_id:"}${retailerId}"
}
