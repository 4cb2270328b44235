/*
 * Basket update answer: the BaseResponse fields plus one UpdateBasketData read from "data".
 */
package com.ixtatro.shoppercore.webcalls.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class UpdateBasketResponse(@SerializedName("data") val data: UpdateBasketData) : BaseResponse(){

}
