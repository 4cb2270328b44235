/*
 * Response wrapper whose data carries the server's single success flag.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.webcalls.BaseResponse

class BalanceCacheResponse(
    var data: BooleanDataModel
) :BaseResponse() {
}
