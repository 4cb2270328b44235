/*
 * Request body with an otp and a reason, both nullable and empty by default.
 */
package com.ixtatro.shoppercore.webcalls

data class DeleteUserRequest(
    var otp: String? = "",
    var reason:String? = ""
)
