/*
 * Response envelope extending BaseResponse whose data list holds the product search-history
 * entries.
 */
package com.ixtatro.shoppercore.model.search

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class HistoryProductsSearch(@SerializedName("data") var data: ArrayList<HistoryProductsSearchData>) : BaseResponse()
