/*
 * Holds secondary-payment display state: visibility flags, balances and redeemed amounts per
 * option, plus Tabby's link and threshold text; only tabbyWebUrl can be reassigned.
 */
package com.ixtatro.shoppercore.checkout

class SecondaryPaymentMethodsModel(
    val isVoucherVisible: Boolean,
    val smilesBurnRatio: Double = 0.0,
    val isSmilesVisible: Boolean,
    val isElWalletVisible: Boolean,
    val isTabbyVisible: Boolean,
    val smilesBalance: Float,
    val smilesPoints: Int,
    val elWalletBalance: Float,
    val smilesRedeemed: Float,
    val elWalletRedeemed: Float,
    var tabbyWebUrl: String,
    val tabbyRedeem: Float,
    val tabbyThresholdMsg: String?,

) {}
