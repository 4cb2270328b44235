/*
 * Defines the closed set of checkout events: each variant either carries the data for one checkout
 * value (slots, prices, payment options, promo codes, cards, errors) or, as a singleton object,
 * signals a condition with no payload. Because the class is sealed, a when over it can be
 * exhaustive, so a new variant makes every such exhaustive when fail to compile until it is
 * handled.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.promo_codes.PromoCode

sealed class CheckoutActions {
    /**
     * The slot list is nullable here, unlike the promo-code, banner and card lists, so handlers
     * must treat null separately from an empty list.
     */
    data class AvailableDeliverySlots(val deliverySlots: ArrayList<RetailerDeliverySlot>?) : CheckoutActions()
    data class BasketPrices(val serviceFee: Double, val vat: Double, val basketTotal: Double, val finalTotal: Double) : CheckoutActions()
    data class ProductsCount(val count: Int) : CheckoutActions()
    data class AvailablePaymentMethods(val paymentTypes: ArrayList<AvailablePaymentType>?) : CheckoutActions()
    data class PopulateSecondaryMethods(val availableSmilesPoints: Double, val availableElWalletBalance: Double) : CheckoutActions()
    data class SecondaryMethodsSelections(val smilesRedeemed: Double, val elWalletRedeemed: Double) : CheckoutActions()
    data class TotalSavings(val discount: Double, val savings: Double) : CheckoutActions()
    data class SelectedPaymentMethod(val paymentType: Int?) : CheckoutActions()
    data class AvailablePromoCodes(val promoCodes: ArrayList<PromoCode>) : CheckoutActions()
    data class VoucherBanners(val banners: ArrayList<BannerModel>) : CheckoutActions()
    /**
     * The three error variants hold their ElErrorModel in a var, so, unlike the other payloads, it
     * can be reassigned after construction.
     */
    data class ApplyPromoCodeError(var errorModel: ElErrorModel) : CheckoutActions()
    data class ListPromoCodesError(var errorModel: ElErrorModel) : CheckoutActions()
    data class GetCheckoutDetailsError(var errorModel: ElErrorModel) : CheckoutActions()
    data class PromoCodeApplied(val promoData: PromoCodeData) : CheckoutActions()
    object PromoCodeUnApplied : CheckoutActions()
    data class SelectedSlot(val slot: RetailerDeliverySlot?) : CheckoutActions()
    object SlotSnatched : CheckoutActions()
    object NoSlotAvailable : CheckoutActions()
    data class AvailableCreditCards(val creditCards: ArrayList<AdyenCreditCard>) : CheckoutActions()
    object ActionConsumed : CheckoutActions()
}
