/*
 * Immutable holder for one status string; equality compares that string.
 */
package com.ixtatro.shoppercore.checkout

data class RemovePromoCodeData(
    val status: String
)
