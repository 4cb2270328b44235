/*
 * Bundles a universal search result: products held as Retailer entries, a retailer hit page, a
 * total hit count kept as a string, subcategories and filters.
 */
package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel

class AlgoliaUniversalProductsResponse(
    var products: ArrayList<Retailer>?,
    var retailers: AlgoliaRetailerResponse?,
    var totalHits: String? = null,
    var subcategories: List<ProductCategory>? = null,
    var filterList: List<SearchFilterModel>? = null
)
