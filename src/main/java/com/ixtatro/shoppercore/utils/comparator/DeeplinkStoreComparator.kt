/*
 * Orders deeplink store entries by their product's full item price, ascending, so the cheapest
 * store sorts first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.DeeplinkStoreModel

class DeeplinkStoreComparator : Comparator<DeeplinkStoreModel> {
    override fun compare(o1: DeeplinkStoreModel, o2: DeeplinkStoreModel): Int {
        return o1.productModel.fullItemPrice.compareTo(o2.productModel.fullItemPrice)
    }

}
