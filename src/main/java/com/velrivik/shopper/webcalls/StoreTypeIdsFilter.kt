/*
 * Formats a store type id as store_type_ids filter; null prints as "null".
 */
package com.velrivik.shopper.webcalls

private object StoreTypeIdsFilter : (Int?) -> CharSequence {
    override fun invoke(id: Int?): CharSequence {
        return "store_type_ids:$id"
    }
}
