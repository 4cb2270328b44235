/*
 * Picks a retailer's id as a CharSequence for joining into filters.
 */
package com.velrivik.shopper.webcalls

import com.velrivik.shopper.model.Retailer

private object RetailerIdSelector : (Retailer) -> CharSequence {
    override fun invoke(retailer: Retailer): CharSequence {
        return retailer.id
    }
}
