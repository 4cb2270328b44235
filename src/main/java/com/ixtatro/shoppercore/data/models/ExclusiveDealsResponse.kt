/*
 * Extends BaseResponse with the "data" array, which is read as a list of PromotionalCode objects.
 */
package com.ixtatro.shoppercore.data.models

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class ExclusiveDealsResponse(@SerializedName("data") val promoCodes: ArrayList<PromotionalCode>) :
    BaseResponse() {

}
