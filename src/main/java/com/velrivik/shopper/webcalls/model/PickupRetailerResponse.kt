package com.velrivik.shopper.webcalls.model

import com.velrivik.shopper.webcalls.BaseResponse

/**
 * Adds the pickup-retailer payload, taken from the data field, to the common BaseResponse
 * envelope.
 */
class PickupRetailerResponse(val data: PickupRetailerData) : BaseResponse() {

}
