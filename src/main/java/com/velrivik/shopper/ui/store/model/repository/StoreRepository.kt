/*
 * Fetches categories and subcategories from StoreApi and maps successful responses through
 * StoreDtoMapper. A failed response makes the method call itself again. Each method keeps its own
 * failure count on the instance, and that count is reset on success or when it gives up.
 */
package com.velrivik.shopper.ui.store.model.repository

import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.model.mapper.StoreDtoMapper
import com.velrivik.shopper.ui.store.model.service.StoreApi

class StoreRepository(private val api : StoreApi,
                      private val mapper : StoreDtoMapper)
    : IStoreRepository {

    /**
     * Held on the instance, so overlapping getStoreCategories calls add to one shared count.
     */
    private var retryCounter = 0
    private var subCategoryRetryCounter = 0

    override suspend fun getStoreCategories(retailerId: Int, deliveryTime: Long, limit: Int, offset: Int) : List<RetailerSubCategories>{

        api.getStoreCategories(retailerId,deliveryTime,limit,offset).run {
            return if(isSucceeded()){
                retryCounter = 0
                mapper.toStoreCategoryList(this)
            }else{
                // The count is raised before the check, so failures 1 to 3 retry and the fourth
                // failure in a row throws ElErrorModel.
                if (++retryCounter > 3){
                    retryCounter = 0
                    throw ElErrorModel()
                }
                return getStoreCategories(retailerId,deliveryTime,limit,offset)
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
        api.getStoreSubCategories(retailerId,categoryId,deliveryTime,limit,offset).run {
            return if(this.isSucceeded()){
                subCategoryRetryCounter = 0
                mapper.toStoreCategoryList(this)
            } else {
                // This uses the same limit as the category path but its own counter, so failures
                // on one path do not use up the other's retries.
                if (++subCategoryRetryCounter > 3){
                    subCategoryRetryCounter = 0
                    throw ElErrorModel()
                }
                getStoreSubCategories(retailerId,categoryId,deliveryTime,limit,offset)
            }
        }
    }
}
