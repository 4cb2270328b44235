/*
 * Sealed parent of the variant sets, each of which supplies a variantName.
 */
package com.ixtatro.shoppercore.data

sealed interface ABTestVariants {
    val variantName: String
}
