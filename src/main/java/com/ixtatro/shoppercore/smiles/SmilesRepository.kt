/*
 * Sends each Smiles network call through RestService: OTP confirm, login, OTP resend, and member
 * info either by order ID or cached. Each call is handed to the inherited parseResponse as an
 * unevaluated lambda, together with the caller's retry callback, and that method's ApiResponse is
 * returned directly.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.smiles.models.MemberInfoResponse
import com.ixtatro.shoppercore.smiles.models.SmilesLoginOTPRequest
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService

class SmilesRepository(val restService: RestService) :
    ResponseParser(), ISmilesRepository {

    override suspend fun confirmOTPRequest(
        smileLoginOTPRequest: SmilesLoginOTPRequest,
        retry: () -> Unit,
    ): ApiResponse<BaseResponse> {
        // The lambda captures the request object, which is passed on without checks or changes.
        return parseResponse({ restService.confirmOTPRequest(smileLoginOTPRequest) }, retry)
    }

    override suspend fun sendLoginRequest(retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse({ restService.sendLoginRequest() }, retry)
    }

    override suspend fun resendOTPRequest(retry: () -> Unit): ApiResponse<BaseResponse> {
        return parseResponse({ restService.resendOTPRequest() }, retry)
    }

    override suspend fun getMemberInfo(
        orderID: String,
        retry: () -> Unit
    ): ApiResponse<MemberInfoResponse> {
        // The orderID goes to the REST call as given, and getMemberInfoCache below takes no ID.
        return parseResponse({ restService.getMemberInfo(orderID) }, retry)
    }

    override suspend fun getMemberInfoCache(retry: () -> Unit): ApiResponse<MemberInfoResponse> {
        return parseResponse({ restService.getMemberInfoCache() }, retry)
    }
}
