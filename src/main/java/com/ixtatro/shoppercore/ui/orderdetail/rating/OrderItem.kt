/*
 * Holds an optional product image string and a quantity for one order line.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating

data class OrderItem(
    val productImage: String?,
    val quantity: Int
)
