/*
 * Wraps one page of keyword hits with paging counts; queryID is the only field without a default.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

data class AiShoppingKeywordResponse(
    var hits: List<AiShoppingKeyword>? = null,
    var hitsPerPage: Int? = 0,
    var nbPages: Int? = 0,
    var page: Int? = 0,
    var nbHits: Int? = 0,
    var queryID: String,
)
