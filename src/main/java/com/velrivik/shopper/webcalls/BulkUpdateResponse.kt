/*
 * Response carrying a list of product id and quantity pairs.
 */
package com.velrivik.shopper.webcalls

open class BulkUpdateResponse constructor(val products: List<BulkUpdateData>) : BaseResponse() {

}
