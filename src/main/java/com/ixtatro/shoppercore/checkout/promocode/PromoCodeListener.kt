/*
 * Callback pair for applying and removing a promo code; isVoucher defaults to true.
 */
package com.ixtatro.shoppercore.checkout.promocode

import com.ixtatro.shoppercore.promo_codes.PromoCode

interface PromoCodeListener {
    fun promoCodeApplied(promoCode: PromoCode, isVoucher : Boolean=true)
    fun unApplyPromoCode(promoCode: PromoCode)
}
