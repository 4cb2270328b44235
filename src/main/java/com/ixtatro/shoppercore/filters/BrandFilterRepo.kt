/*
 * Declares the suspending call that loads brand filters for one retailer and category and takes a
 * retry callback.
 */
package com.ixtatro.shoppercore.filters

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface BrandFilterRepo {
    suspend fun getBrandFiltersList(retailerId: Int, categoryId: Int, retry: () -> Unit): ApiResponse<BaseResponse>
}
