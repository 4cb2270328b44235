/*
 * Response whose payload is a plain boolean, false until it is set.
 */
package com.velrivik.shopper.webcalls

open class BooleanResponse : BaseResponse() {

    var data = false
}
