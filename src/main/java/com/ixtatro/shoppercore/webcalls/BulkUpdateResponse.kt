/*
 * A response carrying a list of product and quantity pairs alongside the shared base fields.
 */
package com.ixtatro.shoppercore.webcalls

open class BulkUpdateResponse(
    val products:List<BulkUpdateData>):BaseResponse()
