/*
 * Handles the profile-update response. Success stores the sent name, email and phone in
 * preferences, re-runs an AppUtils initialisation and logs the returned UserInfo with the sent
 * values written over its own.
 */
package com.velrivik.shopper.ui.fragment

import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.userInfo.UserInfo
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.MyCallback

internal class UpdateProfileCallback(
    private val name: String,
    private val email: String,
    private val phone: String,
    private val fragment: EditProfileFragment
) : MyCallback<UserInfo>() {

    override fun onSuccess(info: UserInfo) {
        AppPreferences.putUserName(name)
        AppPreferences.putUserEmail(email)
        AppPreferences.putPhone(phone)
        AppUtils.initSendBird()

        info.name = name
        info.email = email
        info.phone_number = phone
        EventLoggerFactory.updateProfile(info, false)
    }

    override fun onFail(error: ElErrorModel) {
        // Clearing the flag means the next save of a changed phone asks for a new OTP; the loading
        // dialog is closed and the server message is shown.
        fragment.isNumberVerified = false
        fragment.serviceHelper.dismiss()
        fragment.functionHelper.showShortToast(error.getFormattedErrorMsg())
    }
}
