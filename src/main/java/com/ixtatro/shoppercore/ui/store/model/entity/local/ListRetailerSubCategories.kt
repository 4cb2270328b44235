/*
 * Holds retailer subcategories on top of BaseResponse, with no JSON key annotation.
 */
package com.ixtatro.shoppercore.ui.store.model.entity.local

import com.ixtatro.shoppercore.webcalls.BaseResponse

data class ListRetailerSubCategories(
    val data: List<RetailerSubCategories>
): BaseResponse()
