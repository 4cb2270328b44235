/*
 * Declares Retrofit endpoints that return a page of a retailer's categories, as a
 * StoreCategoryListDTO, for a given delivery time. Both methods are suspend functions, so they
 * must be called from a coroutine.
 */
package com.velrivik.shopper.ui.store.model.service

import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreApi {

    @GET("v1/categories/list")
    suspend fun getStoreCategories(
        @Query("retailer_id") retailerId: Int,
        @Query("delivery_time") deliveryTime: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): StoreCategoryListDTO

    /**
     * Calls the same path as getStoreCategories and adds only parent_id, so the children of the
     * given category are requested.
     */
    @GET("v1/categories/list")
    suspend fun getStoreSubCategories(
        @Query("retailer_id") retailerId: Int,
        @Query("parent_id") categoryId: Int,
        @Query("delivery_time") deliveryTime: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): StoreCategoryListDTO

}
