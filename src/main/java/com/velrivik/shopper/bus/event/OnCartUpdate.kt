/*
 * Carries cart state: item count, minimum basket value, total, retailer id and product id. The
 * one-argument constructor fills zeros, an empty string and product id -1.
 */
package com.velrivik.shopper.bus.event

class OnCartUpdate(count: Int, minBasketValue: String, total: Double, retailerId: Int, isFromProduct: Boolean, productId: Int) {

    val count : Int
    val minBasketValue : String
    val total : Double
    val retailerId : Int
    val isFromProduct : Boolean
    val productId : Int

    constructor(isFromProduct: Boolean) : this(0, "", 0.0,0, isFromProduct, -1)

    init {
        this.count = count
        this.minBasketValue = minBasketValue
        this.total = total
        this.retailerId = retailerId
        this.isFromProduct = isFromProduct
        this.productId = productId
    }

}
