/*
 * Integer codes for custom landing component types, numbered 1 to 9 from small banner to vertical
 * category view.
 */
package com.ixtatro.shoppercore.utils

object CustomLandingComponentTypes {

    val TYPE_SMALL_BANNER = 1
    val TYPE_PRODUCTS = 2
    val TYPE_LARGE_BANNER = 3
    val TYPE_MULTI_CAROUSEL = 4
    val TYPE_VERTICAL_PRODUCTS = 5
    val TYPE_PRODUCTS_ONLY = 6
    val TYPE_RECIPE_PREPARATIONS = 7
    val TYPE_HEADING = 8
    val TYPE_VERTICAL_CATEGORY_VIEW = 9

}
