/*
 * Response with string data, empty by default; MyCallback falls back to it for empty bodies.
 */
package com.velrivik.shopper.webcalls

open class GeneralResponse : BaseResponse() {

    var data: String = ""
}
