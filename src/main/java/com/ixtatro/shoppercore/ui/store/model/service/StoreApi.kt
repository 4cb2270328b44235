/*
 * Retrofit interface for the store screen's calls: categories, sub-categories, home page config,
 * campaigns and basket products. Every method is a suspend function, so callers run it from a
 * coroutine. The category calls return the parsed body directly, while the others return a
 * Response wrapper whose status and body the caller checks.
 */
package com.ixtatro.shoppercore.ui.store.model.service

import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StoreApi {

    @GET("v1/categories/list")
    suspend fun getStoreCategories(
        @Query("retailer_id") retailerId: Int,
        @Query("delivery_time") deliveryTime: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): StoreCategoryListDTO

    /**
     * Uses the same endpoint as getStoreCategories. The only difference is parent_id, which
     * narrows the list to children of categoryId.
     */
    @GET("v1/categories/list")
    suspend fun getStoreSubCategories(
        @Query("retailer_id") retailerId: Int,
        @Query("parent_id") categoryId: Int,
        @Query("delivery_time") deliveryTime: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): StoreCategoryListDTO

    @GET("v2/single_store_config/home_page_mobile")
    suspend fun getStoreConfig(
        @Query("retailer_id") retailerId: Int
    ): Response<StoreConfigParent>

    /**
     * Each map entry becomes one query parameter, so the caller chooses which filters to send.
     */
    @GET("v2/campaigns")
    suspend fun getCampaigns(
         @QueryMap map: HashMap<String, String>
    ): Response<BannerResponse>

    @GET("v2/shopper_cart_products/index")
    suspend fun getBasket(
        @QueryMap map: HashMap<String, String>
    ): Response<TopProductsResponse>

}
