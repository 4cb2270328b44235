/*
 * Implements IProductsRepo by building request arguments and handing each RestService call, as a
 * lambda, to the inherited parseResponse together with the caller's retry callback. The two
 * previously-purchased methods fill identical parameter maps from the selected retailer's slot
 * time and the stored user id, and differ only in the endpoint they call. saveRecipe sits outside
 * the interface and reports through a callback instead of suspending.
 */
package com.ixtatro.shoppercore.data.remote.products

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.data.models.ProductDetailResponse
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestService

/**
 * Represents a remote source of Products.
 */
class ProductsRepository (private val restService: RestService): ResponseParser(), IProductsRepo {

    /**
     * Parameters go in a HashMap of Number so Int and Long values can share one map. delivery_time
     * is read from the session's selected slot estimate for the currently selected retailer.
     */
    override suspend fun getPreviouslyPurchased(retailerId: Int, deliveryTime: Long, offset: Int, limit: Int, retry: () -> Unit):  ApiResponse<TopProductsResponse>  {
        val parames: HashMap<String, Number> = HashMap()
        val selectedRetailer = DatabaseManager.getSelectedRetailer()
        val slotTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(selectedRetailer)
        parames["retailer_id"] = retailerId
        parames["limit"] = limit
        parames["offset"] = offset
        parames["delivery_time"] = slotTime
        parames["shopper_id"] = AppPreferences.getUserId().toInt()

       // The request is passed as a lambda, so parseResponse runs it rather than this method.
       return parseResponse({
           restService.getPreviouslyPurchasedV2(parames)
        }, retry)
    }


    /**
     * Builds the same map as getPreviouslyPurchased but sends it to the getPreviouslyPurchasedItem
     * endpoint.
     */
    override suspend fun getPreviouslyPurchasedItem(retailerId: Int, deliveryTime: Long, offset: Int, limit: Int, retry: () -> Unit): ApiResponse<TopProductsResponse> {
        val parames: HashMap<String, Number> = HashMap()
        val selectedRetailer = DatabaseManager.getSelectedRetailer()
        val slotTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(selectedRetailer)
        parames["retailer_id"] = retailerId
        parames["limit"] = limit
        parames["offset"] = offset
        parames["delivery_time"] = slotTime
        parames["shopper_id"] = AppPreferences.getUserId().toInt()

        return parseResponse({
            restService.getPreviouslyPurchasedItem(parames)
        }, retry)
    }

    override suspend fun getProductDetail(product_id: Int, retailer_id: Int, retry: () -> Unit): ApiResponse<ProductDetailResponse> {
        return parseResponse({
            restService.getProductDetail(product_id, retailer_id)
        }, retry)
    }

    override suspend fun getProductRecipe(product_id: Int, retailer_id: Int, retry: () -> Unit): ApiResponse<RecipesResponse> {
        return parseResponse({
            restService.getProductRecipe( retailer_id,product_id)
        }, retry)
    }

    /**
     * Not part of IProductsRepo, so callers need the concrete class. The request is enqueued, and
     * its outcome reaches callback instead of going through parseResponse and retry.
     */
    fun saveRecipe(recipeId: Int, isSaved: Boolean, callback: MyCallback<BaseResponse>) {
        restService.saveRecipe(recipeId, isSaved, AppPreferences.getUserId().toInt()).enqueue(callback)
    }
}
