/*
 * Pairs an email address with an otp string; neither may be null.
 */
package com.ixtatro.shoppercore.data.models.emailverification

data class VerifyEmailRequest(
    val email: String,
    val otp: String
)
