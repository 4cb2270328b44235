/*
 * One product and quantity pair, which Gson maps to the JSON names product_id and quantity.
 */
package com.velrivik.shopper.webcalls

import com.google.gson.annotations.SerializedName

open class BulkUpdateData constructor(@SerializedName("product_id")
                       val productId: Int,
                                      @SerializedName("quantity")
                       val quantity: Int) {
}
