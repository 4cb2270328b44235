/*
 * Wraps the response's "data" object as VouchersData, alongside BaseResponse's fields.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class VoucherResponse(@SerializedName("data")var vouchersData: VouchersData): BaseResponse() {


}
