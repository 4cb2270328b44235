/*
 * One brand entry in a brand filter list, with its id and name.
 */
package com.ixtatro.shoppercore.filters

data class BrandsModel(
        val id: Int,
        val name: String,
) {
}
