/*
 * Gson model of one search-history product, pairing its name with a photo URL.
 */
package com.ixtatro.shoppercore.model.search

import com.google.gson.annotations.SerializedName

class HistoryProductsSearchData(@SerializedName("photo_url") var photoUrl: String,
                                @SerializedName("product_name") var productName: String)
