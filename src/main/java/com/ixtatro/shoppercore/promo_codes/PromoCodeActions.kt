/*
 * Defines a closed set of promo code outcomes whose data subclasses carry their payload in var
 * fields, so an exhaustive when over it needs no else branch.
 */
package com.ixtatro.shoppercore.promo_codes

import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel

sealed class PromoCodeActions {
    data class Error(var errorModel: ElErrorModel) : PromoCodeActions()
    data class PromoCodes(var promoCodes: ArrayList<PromoCode>) : PromoCodeActions()
    data class ListPromoCodesError(var errorModel: ElErrorModel) : PromoCodeActions()
    data class PromoApplied(var appliedPromoCode: PromoCodeResponse) : PromoCodeActions()
    data class SetPromoCodeOnCheckout(var discount: Double, var realizationId: Int, var appliedPromoCode: String) : PromoCodeActions()

    /**
     * Singletons without payload, so every use refers to the same instance.
     */
    object ActionConsumed : PromoCodeActions()
    object UndoPromoCode : PromoCodeActions()

}
