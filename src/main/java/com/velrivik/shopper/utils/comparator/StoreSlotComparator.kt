/*
 * Orders retailers by the parsed estimated delivery time of their first delivery slot, earliest
 * first. Each retailer must have at least one slot, or indexing throws.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils

class StoreSlotComparator : Comparator<Retailer> {
    override fun compare(o1: Retailer, o2: Retailer): Int {
        return AppUtils.getMillisFromDate(o1.deliverySlots[0].estimated_delivery_at).compareTo(AppUtils.getMillisFromDate(o2.deliverySlots[0].estimated_delivery_at))
    }
}
