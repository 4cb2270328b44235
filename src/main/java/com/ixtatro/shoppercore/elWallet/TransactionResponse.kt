/*
 * Response whose JSON "data" field is read by Gson into the transaction list, alongside
 * BaseResponse's fields.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class TransactionResponse(@field:SerializedName("data") var transactionsHistory: ArrayList<TransactionHistoryData>?) : BaseResponse()
