/*
 * Response whose data wraps a BooleanData object rather than a bare boolean.
 */
package com.velrivik.shopper.webcalls

open class GeneralBooleanResponse(val data: BooleanData) : BaseResponse()
