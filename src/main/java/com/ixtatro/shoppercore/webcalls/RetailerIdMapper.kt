/*
 * Maps a Retailer to its id, returned as a CharSequence.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.Retailer

object RetailerIdMapper : (((Retailer) -> CharSequence)) {
    override fun invoke(retailer: Retailer): CharSequence = retailer.id
}
