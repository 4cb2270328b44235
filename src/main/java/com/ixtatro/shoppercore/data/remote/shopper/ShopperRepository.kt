/*
 * Implements IShopperRepo, plus profile and email calls, by wrapping each RestService request in a
 * lambda. That lambda is handed to the inherited parseResponse together with the caller's retry
 * callback. The only field is the injected RestService. Identity values come from ShopperCoreData
 * and AppPreferences inside the lambdas, so they are read when parseResponse invokes them.
 */
package com.ixtatro.shoppercore.data.remote.shopper

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.userInfo.ProfileRequest
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.DeleteUserRequest
import com.ixtatro.shoppercore.webcalls.RestService

class ShopperRepository(private val restService: RestService) : ResponseParser(),IShopperRepo {

    /**
     * Sends a JSON content type with passcode and account-id headers. The body map's guid is the
     * current CleverTap ID.
     */
    override suspend fun deleteClevertapSession(retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse(
            {
                restService.deleteClevertapSession(mapOf("Content-Type" to "application/json; charset=utf8",
                    "X-CleverTap-Passcode" to "YOUR_CLEVERTAP_PASSCODE",
                    "X-CleverTap-Account-Id" to "YOUR_CLEVERTAP_ACCOUNT_ID"),
               mapOf("guid" to ShopperCoreData.getInstance().getCleverTapAPI().cleverTapID))
            },
            retry
        )
    }

    /**
     * Passes the stored user id as the first argument, alongside a JSON content type and an
     * Api-Token header.
     */
    override suspend fun deleteSendBirdSession(retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse(
            {
                restService.deleteSendBirdSession(AppPreferences.getUserId() ,
                    mapOf("Content-Type" to "application/json; charset=utf8",
                    "Api-Token" to "YOUR_SENDBIRD_API_TOKEN")
                    )
            },
            retry
        )
    }

    override suspend fun getUserDeletionReason(retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse(
            {
              // No arguments, so the request carries no user-specific data from this side.
              restService.getUserDeletionReasons()
            },
            retry
        )
    }

    override suspend fun phoneNumberVerification(phoneNumber: String,retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse(
            {
                restService.verifyPhoneNumber(phoneNumber)
            },
            retry
        )
    }

    /**
     * Packs the OTP and the chosen deletion reason into one DeleteUserRequest for a single
     * verify-and-delete call.
     */
    override suspend fun phoneNumberVerification(
        otp: String,
        userDeletionReason: String,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        return parseResponse(
            {
                restService.verifyOtpAndDeleteUser(DeleteUserRequest(otp,userDeletionReason))
            },
            retry
        )
    }

    /**
     * These three methods are not in IShopperRepo, so callers need the concrete ShopperRepository
     * type to reach them.
     */
    suspend fun updateProfile(email: String, name: String, phone: String, retry: () -> Unit): ApiResponse<BaseResponse> =
        parseResponse({ restService.updateProfileV2(ProfileRequest(email, name, phone)) }, retry)

    suspend fun sendVerificationEmail(email: String, retry: () -> Unit): ApiResponse<BaseResponse> =
        parseResponse({ restService.sendVerificationEmail(email) }, retry)

    suspend fun verifyEmail(email: String, otp: String, retry: () -> Unit): ApiResponse<BaseResponse> =
        parseResponse({ restService.verifyEmail(email, otp) }, retry)
}
