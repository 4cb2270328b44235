/*
 * Data holder for a nullable list of retailer id strings.
 */
package com.ixtatro.shoppercore.ui.search.model

data class SuggestionRetailerIdsModel(
    var retailer_id: ArrayList<String>? = arrayListOf()
)
