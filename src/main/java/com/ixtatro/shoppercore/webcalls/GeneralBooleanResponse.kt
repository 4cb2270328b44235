/*
 * A response whose data is an object wrapping a boolean "message" field.
 */
package com.ixtatro.shoppercore.webcalls

open class GeneralBooleanResponse(val data: BooleanData):BaseResponse()
