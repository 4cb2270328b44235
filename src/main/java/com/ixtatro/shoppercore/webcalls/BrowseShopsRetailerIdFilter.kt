/*
 * Gives the same output as BrowseShopRetailerIdFilter, e.g. 3 gives shops.retailer_id:3.
 */
package com.ixtatro.shoppercore.webcalls

object BrowseShopsRetailerIdFilter : ((Int) -> CharSequence) {
    override fun invoke(retailerId: Int): CharSequence = "${"shops.retailer_id:"}${retailerId}"
}
