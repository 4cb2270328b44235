/*
 * Models a parse outcome as one of three cases: success with the HTTP code and body, an
 * ElErrorModel error, or DoNothing.
 */
package com.ixtatro.shoppercore.topsort

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.topsort.response.TopSortResponse

sealed class TopSortApiResponse {
    data class Success(val code: Int, val response: TopSortResponse) : TopSortApiResponse()
    data class Error(val error: ElErrorModel) : TopSortApiResponse()
    object DoNothing : TopSortApiResponse()
}
