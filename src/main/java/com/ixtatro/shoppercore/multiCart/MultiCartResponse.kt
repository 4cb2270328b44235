/*
 * Response for the active-carts call, adding the list of carts to BaseResponse.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.webcalls.BaseResponse

class MultiCartResponse(val data: ArrayList<MultiCartData>) : BaseResponse()
