/*
 * Contract for fetching and confirming substitutions. Each suspend call takes a retry callback and
 * returns its result wrapped in ApiResponse.
 */
package com.ixtatro.shoppercore.substitutions

import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.ixtatro.shoppercore.checkout.SubstitutionsResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface ISubstitutionsRepository {
    suspend fun substitutionDetails(request: SubstitutionsRequest, retry: () -> Unit): ApiResponse<SubstitutionsResponse>
    suspend fun confirmSubstitution(request: SubstitutionsRequest, retry: () -> Unit): ApiResponse<BaseResponse>
}
