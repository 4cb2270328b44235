/*
 * A response whose JSON "data" array is read into a mutable list of cancel reason models.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CancelOrderReasonResponse(@SerializedName("data") val cancelReasons:ArrayList<OrderCancelReasonModel>) :
    BaseResponse()
