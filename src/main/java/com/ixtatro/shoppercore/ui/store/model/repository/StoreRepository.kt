/*
 * Implements the store repository on StoreApi and the inherited ResponseParser. parseResponse
 * wraps config, campaign and buy-again requests and gets the caller's retry callback. Category and
 * subcategory responses are checked with isSucceeded, mapped through StoreDtoMapper and retried by
 * recursion. A separate instance counter tracks each endpoint's consecutive failures.
 */
package com.ixtatro.shoppercore.ui.store.model.repository

import android.text.TextUtils
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.model.mapper.StoreDtoMapper
import com.ixtatro.shoppercore.ui.store.model.service.StoreApi
import com.ixtatro.shoppercore.utils.DatabaseManager

class StoreRepository(
    private val api: StoreApi,
    private val mapper: StoreDtoMapper
) : ResponseParser(), IStoreRepository {

    /**
     * Consecutive category failures. It resets to zero on success or just before throwing, so the
     * next call starts fresh.
     */
    private var retryCounter = 0
    /**
     * Subcategory counter, kept separate so each endpoint's failures count alone.
     */
    private var subCategoryRetryCounter = 0

    override suspend fun getStoreConfig(
        retailerId: Int,
        retry: () -> Unit
    ): ApiResponse<StoreConfigParent> {

        // The API call goes in as a lambda, so parseResponse controls when it runs. retry is
        // forwarded unchanged.
        return parseResponse(
            { api.getStoreConfig(retailerId) },
            retry
        )
    }

    override suspend fun getStoreCategories(
        retailerId: Int,
        deliveryTime: Long,
        limit: Int,
        offset: Int
    ): List<RetailerSubCategories> {
        val newsRes = api.getStoreCategories(retailerId, deliveryTime, limit, offset)
        return if (newsRes.isSucceeded()) {
            retryCounter = 0
            mapper.toStoreCategoryList(newsRes)
        } else {
            retryCounter++

            // Retry until more than three consecutive failures, then give up with an error
            if (retryCounter > 3) {
                retryCounter = 0
                throw ElErrorModel()
            } else {
                // Retries immediately with the same arguments. Trace: failures raise the counter
                // to 1, 2 and 3 and retry each time. The fourth makes it 4, which exceeds 3, so
                // four requests are made before ElErrorModel.
                getStoreCategories(retailerId, deliveryTime, limit, offset)
            }
        }
    }


    override suspend fun getStoreSubCategories(
        retailerId: Int,
        categoryId: Int,
        deliveryTime: Long,
        limit: Int,
        offset: Int
    ): List<RetailerSubCategories> {
        val newsRes =
            api.getStoreSubCategories(retailerId, categoryId, deliveryTime, limit, offset)

        return if (newsRes.isSucceeded()) {
            subCategoryRetryCounter = 0
            mapper.toStoreCategoryList(newsRes)
        } else {
            subCategoryRetryCounter++

            // Retry until more than three consecutive failures, then give up with an error
            if (subCategoryRetryCounter > 3) {
                subCategoryRetryCounter = 0
                throw ElErrorModel()
            } else {
                // Same scheme: at most four requests in a row before throwing.
                getStoreSubCategories(retailerId, categoryId, deliveryTime, limit, offset)
            }
        }

    }

    override suspend fun getCustomCampaignCategories(
        retailerIDs: String,
        locationType: Int,
        storeTypeIds: String,
        retry: () -> Unit
    ): ApiResponse<BannerResponse> {
        val params = HashMap<String, String>()
        params["retailer_ids"] = retailerIDs
        // The integer becomes its decimal string, for example 2 becomes "2".
        params["location"] = locationType.toString()
        params["store_type_ids"] = storeTypeIds

        return parseResponse(
            { api.getCampaigns(params) },
            retry
        )
    }

    override suspend fun getBuyItAgainProducts(retry: () -> Unit): ApiResponse<TopProductsResponse> {
        val params = HashMap<String, String>()
        // Retailer and delivery time come from the selected retailer and session slot, not from
        // parameters. That state must exist before this call.
        val retailer: Retailer = DatabaseManager.getSelectedRetailer()
        val deliveryTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        params["retailer_id"] = retailer.id

        params["delivery_time"] = deliveryTime.toString()

        // TextUtils.isEmpty is true for null or empty, so order_id is sent only when the session
        // holds one.
        if (!TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
            params["order_id"] = SessionManager.getInstance().orderId
        }

        return parseResponse(
            { api.getBasket(params) },
            retry
        )

    }
}
