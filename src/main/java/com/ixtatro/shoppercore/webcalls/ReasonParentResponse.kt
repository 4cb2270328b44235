/*
 * Gson wrapper that reads the JSON "data" array into a list of cancel reasons.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReasonParentResponse(@SerializedName("data") val cancelReasons: ArrayList<ReasonModel>) : BaseResponse()
