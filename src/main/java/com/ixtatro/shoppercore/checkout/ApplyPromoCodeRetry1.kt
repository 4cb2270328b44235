/*
 * Retries applying a promo code by forwarding both arguments unchanged to applyPromoCode.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.promo_codes.PromoCode

internal fun CheckoutViewModel.applyPromoCodeRetry1(promoCode: PromoCode,isVoucher:Boolean) {
    applyPromoCode(promoCode,isVoucher)
}
