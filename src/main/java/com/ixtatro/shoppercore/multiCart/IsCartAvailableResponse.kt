/*
 * Availability response that wraps one CartAvailableData payload.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.webcalls.BaseResponse

class IsCartAvailableResponse(val data: CartAvailableData) : BaseResponse()
