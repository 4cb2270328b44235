package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.DeeplinkStoreModel

class DeeplinkStoreComparator : Comparator<DeeplinkStoreModel> {
    override fun compare(o1: DeeplinkStoreModel, o2: DeeplinkStoreModel): Int {
       // Ascending by full item price, so the cheapest store sorts first.
       return if (o1.productModel.fullItemPrice>o2.productModel.fullItemPrice) 1 else -1
    }
}
