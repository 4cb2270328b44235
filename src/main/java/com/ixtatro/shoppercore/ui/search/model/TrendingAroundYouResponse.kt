/*
 * Wraps a list of TrendingAroundData items in a BaseResponse subclass.
 */
package com.ixtatro.shoppercore.ui.search.model

import com.ixtatro.shoppercore.webcalls.BaseResponse

class TrendingAroundYouResponse(
    var data: ArrayList<TrendingAroundData>,
    )
    : BaseResponse()
