/*
 * Response whose JSON "data" field is read by Gson into the redeemed-voucher details.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class VoucherRedeemResponse(@field:SerializedName("data") var voucherRedeemedData: VoucherRedeemedData?) : BaseResponse()
