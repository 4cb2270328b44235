/*
 * Declares the suspend product lookups: previously purchased products for a retailer, paged by
 * offset and limit, plus one product's detail and recipes; each takes a retry callback and wraps
 * its result in ApiResponse.
 */
package com.ixtatro.shoppercore.data.remote.products

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.models.ProductDetailResponse
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.recipe.RecipesResponse

interface IProductsRepo {
    /**
     * The default limit of 10 also applies to calls made on an implementing class, because
     * overrides inherit it.
     */
    suspend fun getPreviouslyPurchased(retailerId: Int, deliveryTime: Long, offset: Int, limit: Int = 10, retry: () -> Unit): ApiResponse<TopProductsResponse>
    suspend fun getPreviouslyPurchasedItem(retailerId: Int, deliveryTime: Long, offset: Int, limit: Int = 10, retry: () -> Unit): ApiResponse<TopProductsResponse>
    suspend fun getProductDetail(product_id: Int, retailer_id: Int, retry: () -> Unit): ApiResponse<ProductDetailResponse>
    suspend fun getProductRecipe(product_id: Int, retailer_id: Int, retry: () -> Unit): ApiResponse<RecipesResponse>
}
