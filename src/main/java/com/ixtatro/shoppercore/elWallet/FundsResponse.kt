/*
 * Wraps FundsData as the data field of the shared BaseResponse envelope.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse

class FundsResponse(
    var data: FundsData,
) : BaseResponse()
