package com.ixtatro.shoppercore.checkout

import androidx.annotation.Keep

// Price breakdown of an order
@Keep
class OrderPriceModel(
    val priceVariance: Double,
    val smilesEarn: Int,
    val vat: Int,
    val serviceFee: Double,
    val productPrices: Double,
    val grandTotal: Double,
    val totalDiscount: Double,
    val finalAmount: Double,
    val promoDiscount: Double,
    val promotionType: String?,
    val productsCount: Int,
    val balance: Double = 0.0,
    val balanceMessage: String = "",
    val isSmilesSubscriber: Boolean = false,
    val additionalItemsNo: Double = 0.0,
    val additionalItemsCost: Double = 0.0,
    val tabbyAmount: Double = 0.0,
    val smilesBurnRatio: Double = 0.0,
    val paymentMethodFee: Double? = 0.0,
    val smallOrderFee: Double? = 0.0,
    val paymentMethodId: String? = null,
    val removedDiscount: Double? = 0.0,
    val slot_fee: Double = 0.0,
    val delivery_fee: Double? = 0.0
)
