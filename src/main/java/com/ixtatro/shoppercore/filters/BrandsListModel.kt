/*
 * Wraps the brand list that FilterBrandResponse reads from the "data" field.
 */
package com.ixtatro.shoppercore.filters

data class BrandsListModel(
        val brands: ArrayList<BrandsModel>,
)
