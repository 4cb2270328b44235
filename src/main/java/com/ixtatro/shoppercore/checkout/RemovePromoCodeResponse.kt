/*
 * Pairs a top-level status with nested data holding its own status.
 */
package com.ixtatro.shoppercore.checkout

data class RemovePromoCodeResponse(
    val status: String,
    val data: RemovePromoCodeData
)
