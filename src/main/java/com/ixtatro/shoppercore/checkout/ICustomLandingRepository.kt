/*
 * Declares a suspend fetch of custom landing data by integer id, returned in ApiResponse with a
 * retry callback.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.CustomLandingResponseModel
import com.ixtatro.shoppercore.smiles.ApiResponse

interface ICustomLandingRepository {

    suspend fun getCustomLandingData(customLandingId: Int, retry: () -> Unit)
            : ApiResponse<CustomLandingResponseModel>
}
