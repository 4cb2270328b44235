/*
 * Event carrying a cart snapshot: item count, minimum basket value text, total, retailer id,
 * origin flag and product id.
 */
package com.ixtatro.shoppercore.bus.event

class OnCartUpdate {
    val count: Int
    val minBasketValue:String
    val total:Double
    val retailerId:Int
    val isFromProduct:Boolean
    val productId:Int

    /**
     * @param productId -1 is the value the secondary constructor uses
     */
    constructor(count:Int, minBasketValue:String, total:Double, retailerId:Int, isFromProduct: Boolean, productId:Int){
        this.count = count
        this.minBasketValue = minBasketValue
        this.total = total
        this.retailerId = retailerId
        this.isFromProduct = isFromProduct
        this.productId = productId
    }

    /**
     * Used when only the origin matters: count, total and retailerId become zero, minBasketValue
     * empty, productId -1.
     */
    constructor(isFromProduct: Boolean){
        this.count = 0
        this.minBasketValue = ""
        this.total = 0.0
        this.retailerId = 0
        this.isFromProduct = isFromProduct
        this.productId = -1
    }
}
