/*
 * Reply to the payment-methods call: BaseResponse's fields plus a nullable list of saved cards
 * under data.
 */
package com.ixtatro.shoppercore.epg

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EPGPaymentMethodResponse : BaseResponse(), Serializable {

    @SerializedName("data")
    var data: ArrayList<EPGCreditCard>? = null

}
