/*
 * Contract for paged loading of a retailer's categories and of one category's subcategories, both
 * returned as RetailerSubCategories lists.
 */
package com.velrivik.shopper.ui.store.model.repository

import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories

interface IStoreRepository {

    suspend fun getStoreCategories(retailerId : Int, deliveryTime : Long, limit : Int, offset : Int) : List<RetailerSubCategories>

    suspend fun getStoreSubCategories(retailerId : Int,categoryId : Int, deliveryTime : Long, limit : Int, offset : Int) : List<RetailerSubCategories>

}
