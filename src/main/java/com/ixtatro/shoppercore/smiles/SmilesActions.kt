/*
 * Closed set of Smiles actions: objects signal events with no payload, and data classes carry a
 * toggle state, member text, a points count, an OTP error message or an error model.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.model.errors.ElErrorModel

sealed class SmilesActions {
    object ActionConsumed : SmilesActions()

    /**
     * Both flags are vars, so an instance's equals and hashCode change if either is reassigned.
     */
    data class SmilesToggled(var isChecked: Boolean, var isUserAction: Boolean) : SmilesActions()
    data class MemberInfo(var memberInfo: String) : SmilesActions()
    data class NavigateToPoints(var points: Int) : SmilesActions()

    object PointsRefreshed : SmilesActions()
    object SmilesPaymentAvailable : SmilesActions()
    object PaymentMethodChanged : SmilesActions()

    //OTP
    object OTPReceived : SmilesActions()
    object OTPConfirmed : SmilesActions()
    object NavigateToLogin : SmilesActions()
    object ResendOTP : SmilesActions()
    object PerformLogin : SmilesActions()
    data class OTPError(var error: String) : SmilesActions()
    data class Error(var errorModel: ElErrorModel) : SmilesActions()
}
