/*
 * A response whose data is a bare boolean, false unless the payload sets it.
 */
package com.ixtatro.shoppercore.webcalls

open class BooleanResponse : BaseResponse(){
    var data: Boolean = false
}
