/*
 * Substitution update answer: the BaseResponse fields plus a list of UpdateBasketData read from
 * "data".
 */
package com.ixtatro.shoppercore.webcalls.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class UpdateSubstitutionResponse(@SerializedName("data") val data: ArrayList<UpdateBasketData>) : BaseResponse()  {
}
