/*
 * Retailer search hit that adds a retailer type and a list of store types, each carrying an id,
 * name, nameAr and imageUrl read from JSON.
 */
package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.model.Retailer
import com.google.gson.annotations.SerializedName

class AlgoliaRetailerModel :  Retailer(){

    @SerializedName("retailer_types")
    var algoliaRetailerType: AlgoliaRetailerType? = null

    @SerializedName("store_types")
    var algoliaStoreTypes: ArrayList<AlgoliaRetailerType>? = null

    class AlgoliaRetailerType(var id: Int, var name: String, @SerializedName("name_ar") var nameAr: String, @SerializedName("image_url") var imageUrl: String)
}
