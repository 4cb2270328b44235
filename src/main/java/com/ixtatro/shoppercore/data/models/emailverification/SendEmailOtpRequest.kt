/*
 * Holds only the email address to send, as a data class with value equality.
 */
package com.ixtatro.shoppercore.data.models.emailverification

data class SendEmailOtpRequest(
    val email: String
)
