/*
 * Orders deeplink store entries by their product's full item price, cheapest first.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.DeeplinkStoreModel

class DeeplinkStoreComparator : Comparator<DeeplinkStoreModel> {
    override fun compare(o1: DeeplinkStoreModel, o2: DeeplinkStoreModel): Int {
       return o1.productModel.fullItemPrice.compareTo(o2.productModel.fullItemPrice)
    }
}
