/*
 * Wraps checkout's server calls behind ICheckoutRepository. Each method builds its request from
 * its arguments or from app-wide state: the selected retailer, the session order id, the stored
 * location, the basket count and the user id. It then hands a call lambda and the caller's retry
 * callback to the inherited parseResponse, typed to the expected body. postCheckoutDetails is the
 * one method that branches: it serializes the request once, then picks an endpoint by cancel/edit
 * flow, by whether an order id exists and by the isSmiles flag.
 */
package com.ixtatro.shoppercore.checkout

import com.adyen.checkout.components.model.payments.Amount
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.promotionCode.SmilesPromoRequest
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.ixtatro.shoppercore.promo_codes.ListPromoCodesResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.GeneralResponse
import com.ixtatro.shoppercore.webcalls.PaymentMethodsCancelResponse
import com.ixtatro.shoppercore.webcalls.RestService
import com.ixtatro.shoppercore.webcalls.SafeGsonProvider
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * restService is the only injected dependency; every other input is read from singletons when a
 * method runs, so results follow whatever retailer, session and location are current at that
 * moment.
 */
class CheckoutRepository(val restService: RestService) : ResponseParser(), ICheckoutRepository {
    override suspend fun applyPromoCode(
        promoRequest: PromoRequest,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        // The request is passed as a lambda rather than as a result, so parseResponse decides when
        // to invoke it; retry goes through unchanged.
        return parseResponse(
            call = { restService.applyPromoCodeC(promoRequest) },
            retry
        )
    }

    override suspend fun applySmilesPromoCode(
        promoRequest: SmilesPromoRequest,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        return parseResponse(
            call = { restService.applySmilesPromoCodeC(promoRequest) },
            retry
        )
    }

    override suspend fun cancelEditOrderConfirm(
        request: JsonObject
        ,retry: () -> Unit
    ): ApiResponse<OrderResponse> {
        return parseResponse(
            call = { restService.cancelOrderConfirm(request) },
            retry
        )
    }
    override suspend fun getCheckoutDetails(
        retry: () -> Unit
    ): ApiResponse<CheckoutDetailsResponse> {
        // slots and reflect_tier_pricing are always sent as the string "true", and retailer_id
        // comes from the currently selected retailer.
        val params = HashMap<String, String>()
        params["retailer_id"] = DatabaseManager.getSelectedRetailerId().toString()
        params["slots"] = "true"
        params["reflect_tier_pricing"] = "true"
        // order_id is added only when the session order id is neither null nor empty, so a blank
        // id leaves the key out instead of sending an empty value.
        if (SessionManager.getInstance()
                .orderId!=null && SessionManager.getInstance()
                .orderId.isNotEmpty()
        ) {
            params["order_id"] = SessionManager.getInstance()
                .orderId
        }
        return parseResponse(
            call = { restService.getCheckoutDetails(params) },
            retry
        )
    }

    override suspend fun getCreditCards(retry: () -> Unit): ApiResponse<BaseResponse> {
        // Cards are requested for the stored user id with a zero AED amount and channel "Android";
        // the amount carries no charge here.
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        val request = PaymentMethodsRequest(shopperReference=AppPreferences.getUserId(), amount = amount, channel ="Android")
        return parseResponse(
            call = { restService.getCreditCards(request) },
            retry
        )
    }

    override suspend fun getDeliverySlots(
        retry: () -> Unit
    ): ApiResponse<RetailerDeliverySlotsResponse> {
        val params = HashMap<String, String>()
        params["retailer_id"] = DatabaseManager.getSelectedRetailerId().toString()
        params["item_count"] = BasketManager.getCount().toString()
        // The location is read once for latitude and once for longitude, so both reads must return
        // the same stored location.
        params["latitude"] = DatabaseManager.getUserDefaultLocation().latitude.toString()
        params["longitude"] = DatabaseManager.getUserDefaultLocation().longitude.toString()

        // retailer_delivery_zone_id is sent only when a delivery zone is selected; with none,
        // slots are requested by retailer, item count and coordinates alone.
        val selectedRetailerDeliveryZone: RetailerDeliveryZone? = DatabaseManager.getSelectedRetailerDeliveryZone()
        if (null != selectedRetailerDeliveryZone) {
            params["retailer_delivery_zone_id"] =
                selectedRetailerDeliveryZone.deliveryZoneId.toString()
        }
        return parseResponse(
            call = { restService.getRetailerDeliverySlots(params) },
            retry
        )
    }

    /**
     * Uses the same slots endpoint as getDeliverySlots but takes retailer, zone and item count
     * from the caller, and always sends the zone; only the coordinates still come from the stored
     * default location.
     */
    override suspend fun getDeliverySlotsCancel(
        retailerId: Int,
        deliveryZone: Int,
        itemCount: Int,
        retry: () -> Unit
    ): ApiResponse<RetailerDeliverySlotsResponse> {
        val params = HashMap<String, String>()
        params["retailer_id"] = retailerId.toString()
        params["item_count"] = itemCount.toString()
        params["latitude"] =
            DatabaseManager.getUserDefaultLocation().latitude.toString()
        params["longitude"] =
            DatabaseManager.getUserDefaultLocation().longitude.toString()

        params["retailer_delivery_zone_id"] =
            deliveryZone.toString()

        return parseResponse(
            call = { restService.getRetailerDeliverySlots(params) },
            retry
        )
    }



    override suspend fun getEPGCreditCards(
        retry: () -> Unit
    ): ApiResponse<EPGPaymentMethodResponse> {
        return parseResponse(
            call = { restService.getEPGCreditCards() },
            retry
        )
    }

    override suspend fun getMapImage(
        latitude: Double,
        longitude: Double,
        retry: () -> Unit
    ): ApiResponse<GeneralResponse> {
        return parseResponse(
            call = { restService.getMapImage(latitude,longitude) },
            retry
        )
    }

    /**
     * Retailer, order and delivery zone ids go straight to the cancel-flow payment methods call.
     */
    override suspend fun getPaymentMethods(
        retailerId: Int,
        orderId: Int,
        deliveryZone: Int
        , retry: () -> Unit
    ): ApiResponse<PaymentMethodsCancelResponse> {
        return parseResponse(
            call = { restService.getPaymentMethodsCancel(retailerId,orderId,deliveryZone) },
            retry
        )
    }

    /**
     * limit and offset page through the retailer's promo codes and are passed as given.
     */
    override suspend fun getPromoCodes(
        retailerId: Int,
        limit: Int,
        offset: Int
        , retry: () -> Unit
    ): ApiResponse<ListPromoCodesResponse> {
        return parseResponse(
            call = { restService.getPromoCodes(retailerId,limit,offset) },
            retry
        )
    }

    override suspend fun postCheckoutDetails(
        isCancelEditFlow: Boolean,
        cancelEdit: String,
        isUserAction: Boolean,
        request: CheckoutDetailsRequest
        , retry: () -> Unit
    ): ApiResponse<CheckoutDetailsResponse> {
        // The serializer is registered before create(), so this Gson encodes
        // CheckoutDetailsRequest through CheckoutDetailsRequestSerializer configured with
        // isUserAction.
        val gsonBuilder: GsonBuilder = SafeGsonProvider.gsonBuilder
        gsonBuilder.registerTypeAdapter(CheckoutDetailsRequest::class.java, CheckoutDetailsRequestSerializer(isUserAction))
        val requestJson = gsonBuilder.create().toJson(request)

        // The cancel/edit flow returns early with its own payload from
        // toCancelEditPaymentJson(cancelEdit), so the order-id and isSmiles checks below never
        // apply to it.
        if (isCancelEditFlow) {
            return parseResponse(
                call = {
                    val data = request.toCancelEditPaymentJson(cancelEdit)
                    restService.postCheckoutCancelEditDetails(data) },
                retry
            )
        }

        // With no order id a new checkout is posted, otherwise an edit; for example, no order id
        // with isSmiles true calls postCheckoutDetails, while an existing order id with isSmiles
        // false calls postEditCheckoutDetailsShopper.
        return if (SharedHelpers.isOrderIdEmpty()) {
            parseResponse(
                call = {
                    if (ShopperInitializer.initializeShopper().isSmiles) {
                        // The JSON string produced above is parsed back into a JsonObject, because
                        // the endpoints take a JsonObject body rather than the request type.
                        val data = JsonParser.parseString(requestJson).asJsonObject
                        restService.postCheckoutDetails(data)
                    } else {
                        val data = JsonParser.parseString(requestJson).asJsonObject
                        restService.postCheckoutDetailsShopper(data)
                    }
                },
                retry
            )
        } else {
            // The edit branch mirrors the new-order branch, using the same JSON body and the same
            // isSmiles split.
            parseResponse(
                call = {
                    if (ShopperInitializer.initializeShopper().isSmiles) {
                        val data = JsonParser.parseString(requestJson).asJsonObject
                        restService.postEditCheckoutDetails(data)
                    } else {
                        val data = JsonParser.parseString(requestJson).asJsonObject
                        restService.postEditCheckoutDetailsShopper(data)
                    }
                },
                retry
            )
        }
    }
}
