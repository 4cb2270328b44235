/*
 * Result of an API call, which is a success with a status code and body, an error model, or a
 * no-op.
 */
package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.BaseResponse

sealed class ApiResponse<out T : BaseResponse> {

    data class Success<out T : BaseResponse>(val code: Int, val response: T) : ApiResponse<T>()

    object DoNothing : ApiResponse<Nothing>()

    data class Error(val error: ElErrorModel) : ApiResponse<Nothing>()

}
