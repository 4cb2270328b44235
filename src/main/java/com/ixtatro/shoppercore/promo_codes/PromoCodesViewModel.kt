/*
 * Handles promo codes for the basket: applying a code, listing the available codes, and passing on
 * undo or checkout events, all as values posted to one LiveData of PromoCodeActions. Each network
 * method shows loading through emitUiState and calls the repository inside run. Back on the main
 * thread it hides loading and posts a Success or Error action, while DoNothing posts nothing. Each
 * repository call gets a retry lambda that calls the same method again with the same arguments.
 */
package com.ixtatro.shoppercore.promo_codes

import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.RestClientManager

class PromoCodesViewModel : BaseViewModel() {

    private val _promoCodeAction = MutableLiveData<PromoCodeActions>()
    val promoCodeAction: MutableLiveData<PromoCodeActions> = _promoCodeAction

    /**
     * Built on first use, with endpoints from the RestClientManager instance for the application
     * context.
     */
    private val promoCodeRepository: PromoCodesRepository by lazy { PromoCodesRepository(RestClientManager.getInstance(getContext()).apiEndpoints) }

    fun actionConsumed() {
        // Posts ActionConsumed, which replaces whatever action the LiveData last held.
        _promoCodeAction.postValue(PromoCodeActions.ActionConsumed)
    }

    fun applyPromoCode(basketProducts: ArrayList<ProductModel>?, promoCode: String, retailerId: String, paymentTypeId: Int, deliveryZone: RetailerDeliveryZone?) {
        emitUiState(UIState.ShowLoading)

        // A null basket leaves this list empty. Only products with non-zero quantity are added, so
        // quantities 2, 0 and 1 give two entries.
        val productsList: ArrayList<ProductsRequest> = ArrayList()
        if (basketProducts != null) {
            productsList.clear()
            basketProducts.forEach { it ->
                if (it.quantity != 0)
                    productsList.add(ProductsRequest(it.id, it.quantity))
            }
        }

        val slotId: String
        val usid: Long
        // With no delivery slot selected, the request carries an empty slot id and a usid of -1.
        if (SessionManager.getInstance().selectedDeliverySlot != null) {
            slotId = SessionManager.getInstance().selectedDeliverySlot.slot_id
            usid = SessionManager.getInstance().selectedDeliverySlot.slotUSID
        } else {
            slotId = ""
            usid = -1L
        }

        // retailerId.toInt() throws NumberFormatException for a non-numeric id before any call is
        // made. orderId is sent only when SharedHelpers.isOrderIdEmpty() returns false, otherwise
        // null.
        val promoRequest = PromoRequest(
            products = productsList,
            promoCode = promoCode,
            retailerId = retailerId.toInt(),
            paymentTypeId = paymentTypeId,
            deliveryFee = deliveryZone?.deliveryFee,
            riderFee = deliveryZone?.riderFee,
            orderId = if (!SharedHelpers.isOrderIdEmpty()) SessionManager.getInstance().orderId else null,
            selected_delivery_slot = slotId,
            usid = usid,
            reflectTierPricing = true,
        )

        run {
            // A retry runs applyPromoCode again, so loading is shown again and the request is
            // rebuilt, reading the selected delivery slot and order id from SessionManager once
            // more.
            val response = promoCodeRepository.applyPromoCode(promoRequest, retry = { applyPromoCode(basketProducts, promoCode, retailerId, paymentTypeId, deliveryZone) }) as ApiResponse<PromoCodeResponse>
            Coroutines.onMain {
                // Loading is hidden before the branch, so it is also hidden for DoNothing.
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> _promoCodeAction.postValue(PromoCodeActions.PromoApplied(response.response))
                    is ApiResponse.Error -> _promoCodeAction.postValue(PromoCodeActions.Error(response.error))
                    ApiResponse.DoNothing -> {
                    }
                }
            }
        }
    }

    fun undoPromoCode() {
        _promoCodeAction.postValue(PromoCodeActions.UndoPromoCode)
    }

    fun setPromoCodeOnCheckout(discount: Double, realizationId: Int, appliedPromoCode: String) {
        _promoCodeAction.postValue(PromoCodeActions.SetPromoCodeOnCheckout(discount, realizationId, appliedPromoCode))
    }

    /**
     * By default this asks for the first 10 codes from offset 0.
     */
    fun getPromoCodes(retailerId: Int, limit: Int = 10, offset: Int = 0) {
        emitUiState(UIState.ShowLoading)

        run {
            // The retry lambda passes retailerId, limit and offset, so
            // a retry of getPromoCodes(5, 20, 40) requests getPromoCodes(5, 20, 40).
            val response = promoCodeRepository.getPromoCodes(retailerId, limit, offset, retry = { getPromoCodes(retailerId, limit, offset) }) as ApiResponse<ListPromoCodesResponse>
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> _promoCodeAction.postValue(PromoCodeActions.PromoCodes(response.response.promoCodes))
                    is ApiResponse.Error -> _promoCodeAction.postValue(PromoCodeActions.ListPromoCodesError(response.error))
                    ApiResponse.DoNothing -> {
                    }
                }
            }
        }
    }
}
