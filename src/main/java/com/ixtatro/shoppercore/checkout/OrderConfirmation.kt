/*
 * Holds the values shown on an order confirmation, where both drawables may be null and every
 * other field is a String.
 */
package com.ixtatro.shoppercore.checkout

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class OrderConfirmation(
    val mapDrawable: Drawable?,
    val deliveryTime: String,
    val paymentMethod: String,
    val paymentMethodIcon: Drawable?,
    val locationNickName: String,
    val locationAddress: String,
    val amountToPay: String
)
