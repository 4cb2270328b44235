/*
 * Declares the store data operations as suspend functions in two styles. Config, campaign and
 * buy-again calls take a retry callback and return an ApiResponse wrapper. Category and
 * subcategory calls take paging arguments and return already mapped lists.
 */
package com.ixtatro.shoppercore.ui.store.model.repository

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories

interface IStoreRepository {

    suspend fun getStoreConfig(retailerId: Int, retry: () -> Unit): ApiResponse<StoreConfigParent>

    /**
     * limit and offset page through the results. Failures surface as thrown errors rather than a
     * wrapper.
     */
    suspend fun getStoreCategories(
        retailerId: Int,
        deliveryTime: Long,
        limit: Int,
        offset: Int
    ): List<RetailerSubCategories>

    suspend fun getStoreSubCategories(
        retailerId: Int,
        categoryId: Int,
        deliveryTime: Long,
        limit: Int,
        offset: Int
    ): List<RetailerSubCategories>

    /**
     * The implementation sends the ID strings unchanged.
     */
    suspend fun getCustomCampaignCategories(
        retailerIDs: String,
        locationType: Int,
        storeTypeIds: String,
        retry: () -> Unit
    ): ApiResponse<BannerResponse>

    suspend fun getBuyItAgainProducts(retry: () -> Unit): ApiResponse<TopProductsResponse>
}
