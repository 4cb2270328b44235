/*
 * Holds the active voucher count and the optional voucher list parsed from "active_vouchers" and
 * "vouchers", plus BaseResponse's fields.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class VouchersData(@SerializedName("active_vouchers") var activeVoucherCount:Int, @SerializedName("vouchers") var voucherList:ArrayList<ActiveVoucherData>? = null):BaseResponse() {

}
