/*
 * Holds one page of retailer search hits with the page index, query id and page count, all filled
 * from JSON by Gson; the paging fields have private setters.
 */
package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.model.Retailer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AlgoliaRetailerResponse {
    @SerializedName("hits")
    @Expose
    var algoliaRetailers: ArrayList<Retailer>? = null

    @SerializedName("page")
    @Expose
    var currentPage = 0
        private set

    @SerializedName("queryID")
    @Expose
    var queryID: String? = null
        private set

    @SerializedName("nbPages")
    @Expose
    var numberOfPages = 0
        private set
}
