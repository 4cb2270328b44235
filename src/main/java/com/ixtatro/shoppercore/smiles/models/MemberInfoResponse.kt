/*
 * BaseResponse whose nullable data field holds the MemberInfo read from the "data" key.
 */
package com.ixtatro.shoppercore.smiles.models

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class MemberInfoResponse : BaseResponse() {
    @SerializedName("data")
    var data: MemberInfo? = null
}
