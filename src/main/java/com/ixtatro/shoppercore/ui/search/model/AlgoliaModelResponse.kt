/*
 * Holds one search result: matched products, hit count kept as text, available filters, related
 * subcategories and the query id, all of them nullable.
 */
package com.ixtatro.shoppercore.ui.search.model

import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.model.products.ProductModel

data class AlgoliaModelResponse(
    var products: ArrayList<ProductModel>? = arrayListOf(),
    var totalHits: String? = "",
    var filterList: ArrayList<SearchFilterModel>? = arrayListOf(),
    var subcategories: ArrayList<ProductCategory>? = arrayListOf(),
    var queryId:String? = ""
)
