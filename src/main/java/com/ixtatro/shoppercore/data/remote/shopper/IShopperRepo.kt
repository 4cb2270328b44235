/*
 * Declares the suspend calls used around deleting a user account. Each takes a retry callback and
 * returns an ApiResponse wrapping a BaseResponse.
 */
package com.ixtatro.shoppercore.data.remote.shopper

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface IShopperRepo {

    suspend fun deleteClevertapSession(retry:()->Unit) : ApiResponse<BaseResponse>

    suspend fun getUserDeletionReason(retry:()->Unit) : ApiResponse<BaseResponse>

    /**
     * This overload sends the OTP with a deletion reason; the other overload takes only a phone
     * number.
     */
    suspend fun phoneNumberVerification(otp: String,userDeletionReason:String, retry:()->Unit) : ApiResponse<BaseResponse>

    suspend fun deleteSendBirdSession(retry:()->Unit) : ApiResponse<BaseResponse>

    suspend fun phoneNumberVerification(phoneNumber:String, retry:()->Unit) : ApiResponse<BaseResponse>

}
