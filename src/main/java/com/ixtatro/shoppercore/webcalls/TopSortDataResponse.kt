/*
 * Server answer carrying TopSortData under the "data" key.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

class TopSortDataResponse(@SerializedName("data") val data: TopSortData) : BaseResponse()
