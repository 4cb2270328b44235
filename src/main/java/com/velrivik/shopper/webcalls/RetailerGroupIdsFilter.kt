/*
 * Formats a group id as retailer_group_ids filter; null prints as "null".
 */
package com.velrivik.shopper.webcalls

private object RetailerGroupIdsFilter : (Int?) -> CharSequence {
    override fun invoke(id: Int?): CharSequence {
        return "retailer_group_ids:$id"
    }
}
