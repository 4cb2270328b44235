/*
 * Response whose JSON "data" array becomes a list of OrderCancelReasonModel entries, with the name
 * placed on the backing field.
 */
package com.velrivik.shopper.webcalls

import com.ixtatro.shoppercore.webcalls.OrderCancelReasonModel

import com.google.gson.annotations.SerializedName

class CancelOrderReasonResponse(@field:SerializedName("data")
                                val cancelReasons: ArrayList<OrderCancelReasonModel>) : BaseResponse()
