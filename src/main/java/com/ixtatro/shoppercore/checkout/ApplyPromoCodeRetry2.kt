/*
 * A second retry path that forwards both arguments unchanged to applyPromoCode.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.promo_codes.PromoCode

internal fun CheckoutViewModel.applyPromoCodeRetry2(promoCode: PromoCode,isVoucher:Boolean) {
    applyPromoCode(promoCode,isVoucher)
}
