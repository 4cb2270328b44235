/*
 * Declares the checkout network operations as suspend functions, so callers must run them inside a
 * coroutine. Each one returns its payload wrapped in ApiResponse and takes a retry callback after
 * its other arguments. The operations cover reading and posting checkout details, confirming a
 * cancel-edit, loading payment methods and cards, applying promo codes, listing delivery slots and
 * promo codes, and fetching a map image.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.promotionCode.SmilesPromoRequest
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.ixtatro.shoppercore.promo_codes.ListPromoCodesResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.GeneralResponse
import com.ixtatro.shoppercore.webcalls.PaymentMethodsCancelResponse
import com.google.gson.JsonObject

interface ICheckoutRepository {

    suspend fun getCheckoutDetails(retry: () -> Unit): ApiResponse<CheckoutDetailsResponse>

    /**
     * cancelChange defaults to an empty string, so callers may omit it. Implementations inherit
     * this default, because Kotlin does not let an override declare its own default values.
     */
    suspend fun postCheckoutDetails(
        isCancelEditFlow: Boolean,
        cancelChange: String = "",
        isUserAction: Boolean,
        request: CheckoutDetailsRequest, retry: () -> Unit
    ): ApiResponse<CheckoutDetailsResponse>

    /**
     * The request is a raw JsonObject, so the compiler does not check its fields.
     */
    suspend fun cancelEditOrderConfirm(request: JsonObject, retry: () -> Unit): ApiResponse<BaseResponse>

    suspend fun getPaymentMethods(
        retailerId: Int, orderId: Int, deliveryZone: Int, retry: () -> Unit
    ): ApiResponse<PaymentMethodsCancelResponse>

    suspend fun getEPGCreditCards(retry: () -> Unit): ApiResponse<EPGPaymentMethodResponse>

    suspend fun applyPromoCode(promoRequest: PromoRequest, retry: () -> Unit): ApiResponse<BaseResponse>

    suspend fun applySmilesPromoCode(
        promoRequest: SmilesPromoRequest, retry: () -> Unit
    ): ApiResponse<BaseResponse>

    suspend fun getDeliverySlots(retry: () -> Unit): ApiResponse<RetailerDeliverySlotsResponse>

    /**
     * Unlike getDeliverySlots, this variant takes the retailer, zone and item count explicitly.
     */
    suspend fun getDeliverySlotsCancel(
        retailerId: Int, deliveryZone: Int, itemCount: Int, retry: () -> Unit
    ): ApiResponse<RetailerDeliverySlotsResponse>

    /**
     * limit and offset page through the promo code list.
     */
    suspend fun getPromoCodes(
        retailerId: Int, limit: Int, offset: Int, retry: () -> Unit
    ): ApiResponse<ListPromoCodesResponse>

    suspend fun getCreditCards(retry: () -> Unit): ApiResponse<BaseResponse>

    suspend fun getMapImage(latitude: Double, longitude: Double, retry: () -> Unit): ApiResponse<GeneralResponse>
}
