package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.model.Retailer

/**
 * Holds product and retailer results together. Products are typed as Retailer.
 */
class AlgoliaUniversalProductsResponse(
    var products: ArrayList<Retailer>?,
    var retailers: AlgoliaRetailerResponse?
)
