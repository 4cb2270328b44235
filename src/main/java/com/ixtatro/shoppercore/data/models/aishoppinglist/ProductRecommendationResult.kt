/*
 * Holds recommended products as one list per entry, alongside a list of query ids.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.ixtatro.shoppercore.model.products.ProductModel

data class ProductRecommendationResult(
    val products: List<ArrayList<ProductModel>>,
    val queryIds: List<String>,
)
