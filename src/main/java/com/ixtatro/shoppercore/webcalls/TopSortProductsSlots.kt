/*
 * Holds how many sponsored slots and product results each screen shows, read from JSON by Gson.
 * The universal search has only a sponsored count, while subcategory, brand, store and store
 * search screens pair one with a product limit.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson keeps
 * these defaults (3 and 20) for fields missing from the JSON.
 */
data class TopSortProductsSlots(
    @SerializedName("global_placements_sponsored")
    var slotsOnUniversalSearch : Int = 3,
    @SerializedName("sponsored_slots_subcategories")
    var slotsOnSubcategories : Int = 3,
    @SerializedName("products_slots_subcategories")
    var algoliaLimitsSubcategories : Int = 20,
    @SerializedName("sponsored_slots_brand_page")
    var slotsOnBrand : Int = 3,
    @SerializedName("products_slots_brand_page")
    var algoliaLimitsBrand : Int = 20,
    @SerializedName("sponsored_slots_store_page")
    var slotsOnStorePage : Int = 3,
    @SerializedName("products_slots_store_page")
    var algoliaLimitsStorePage : Int = 20,
    @SerializedName("sponsored_slots_store_search")
    var slotsOnStoreSearch : Int = 3,
    @SerializedName("products_slots_store_search")
    var algoliaLimitsStoreSearch : Int = 20
) : Serializable
