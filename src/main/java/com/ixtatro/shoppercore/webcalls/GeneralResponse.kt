/*
 * A response whose data is a plain string, empty unless the payload sets it.
 */
package com.ixtatro.shoppercore.webcalls

open class GeneralResponse : BaseResponse(){
    var data: String = ""
}
