/*
 * Wraps the parsed substitutions details as the data field of a BaseResponse.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.webcalls.BaseResponse

class SubstitutionsResponse(
    var data: SubstitutionsDetails,
) : BaseResponse() {
}
