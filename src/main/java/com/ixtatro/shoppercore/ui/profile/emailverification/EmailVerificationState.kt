/*
 * Defines the results the email verification screen reacts to: a code error message, a full server
 * error, a confirmed code and a sent code.
 */
package com.ixtatro.shoppercore.ui.profile.emailverification

import com.ixtatro.shoppercore.model.errors.ElErrorModel

sealed class EmailVerificationState {
    data class OTPError(var error: String): EmailVerificationState()
    data class Error(var errorModel: ElErrorModel): EmailVerificationState()
    object OTPConfirmed: EmailVerificationState()
    object OTPReceived: EmailVerificationState()
}
