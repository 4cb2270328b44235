/*
 * Response wrapper whose data field holds the parsed checkout details.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.webcalls.BaseResponse

class CheckoutDetailsResponse(var data : CheckoutDetailsData ) :
    BaseResponse() {
}
