/*
 * Result of an API call: DoNothing, Error with an ElErrorModel, or Success with HTTP code and
 * body; Nothing lets the first two fit any T.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.BaseResponse

sealed class ApiResponse<out T : BaseResponse> {

    object DoNothing : ApiResponse<Nothing>()

    data class Error(val error: ElErrorModel) : ApiResponse<Nothing>()

    data class Success<out T : BaseResponse>(val code: Int, val response: T) :
        ApiResponse<T>()
}
