/*
 * Smiles operations; each suspends and reports through ApiResponse. The retry lambda is passed on
 * so a call can be repeated after an auth-token refresh.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.smiles.models.MemberInfoResponse
import com.ixtatro.shoppercore.smiles.models.SmilesLoginOTPRequest
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface ISmilesRepository {
    suspend fun getMemberInfo(order_Id: String, retry: () -> Unit): ApiResponse<MemberInfoResponse>
    suspend fun getMemberInfoCache(retry: () -> Unit): ApiResponse<MemberInfoResponse>
    suspend fun confirmOTPRequest(smilesLoginOTPRequest: SmilesLoginOTPRequest, retry: () -> Unit): ApiResponse<BaseResponse>
    suspend fun resendOTPRequest(retry: () -> Unit): ApiResponse<BaseResponse>
    suspend fun sendLoginRequest(retry: () -> Unit): ApiResponse<BaseResponse>
}
