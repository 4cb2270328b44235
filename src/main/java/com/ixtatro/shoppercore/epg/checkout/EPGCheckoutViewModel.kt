/*
 * Keeps the state of an EPG checkout screen in LiveData fields and accumulates the shopper's
 * choices in one mutable CheckoutDetailsRequest. Setter methods such as setPaymentMethodSelected,
 * setSmiles, setElWallet and setSelectedDeliverySlot write into `request` and then call
 * setCheckoutDetails. That call can first reload delivery slots, then rewrites the
 * secondary-payment JSON on the request. Network calls go through CheckoutRepository inside `run`,
 * and each one receives a lambda that calls the same method again with the same arguments.
 * populateCheckoutDetails turns a CheckoutDetailsData response into the promo, payment, price,
 * slot and secondary-payment LiveData values, and it reads the slot list cached by getSlots.
 */
package com.ixtatro.shoppercore.epg.checkout

import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.CheckoutDetailsData
import com.ixtatro.shoppercore.checkout.CheckoutDetailsRequest
import com.ixtatro.shoppercore.checkout.CheckoutRepository
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.checkout.PromoCodeData
import com.ixtatro.shoppercore.checkout.SecondaryPaymentMethodsModel
import com.ixtatro.shoppercore.checkout.promocode.PlaceOrderActions
import com.ixtatro.shoppercore.checkout.tabby.TabbyPrimaryMethod
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.toD
import com.ixtatro.shoppercore.toI
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson

/**
 * Exposes LiveData that the screen observes, and collects selections in `request`. Most results
 * are delivered with postValue, so observers get them on the main thread whichever thread produced
 * them.
 */
class EPGCheckoutViewModel : BaseViewModel() {
    /**
     * Carries one-shot checkout events: promo code errors, applied and unapplied promo states, and
     * the available promo list.
     */
    private val _checkoutActions = MutableLiveData<CheckoutActions>()
    val checkoutActions: MutableLiveData<CheckoutActions> get() = _checkoutActions

    /**
     * -1 means no payment type is selected. populateCheckoutDetails also turns a server value of 0
     * into -1 before posting it here.
     */
    val selectedPaymentType = MutableLiveData(-1)
    val availablePaymentMethods = MutableLiveData<ArrayList<AvailablePaymentType>>()
    val epgCreditCards = MutableLiveData<ArrayList<EPGCreditCard>>()
    val orderPrices = MutableLiveData<OrderPriceModel>()
    val quantity = MutableLiveData<Int>()
    val apiError = MutableLiveData<String>()
    val userActionError = MutableLiveData<String>()
    /**
     * Holds the last response passed to populateCheckoutDetails, and is only written in this
     * class.
     */
    private var checkoutDetails: CheckoutDetailsData? = null
    val secondaryPaymentMethods = MutableLiveData<SecondaryPaymentMethodsModel>()
    val tabbyPrimaryMethod = MutableLiveData<TabbyPrimaryMethod>()
    val tabbyWebUrl = MutableLiveData("")
    val isTabbyToggled = MutableLiveData(false)
    /**
     * These three availability flags are only set to true, by getPrimaryPaymentMethods, and are
     * then copied into SecondaryPaymentMethodsModel.
     */
    private var isElWalletAvailable = false
    private var isSmilesAvailable = false
    private var isTabbyAvailable = false
    val promoUnApplied = MutableLiveData<Boolean?>()
    val promoApplied = MutableLiveData<PromoCodeData?>()
    val selectedSlot = MutableLiveData<RetailerDeliverySlot?>()
    val displaySlotSnatched = MutableLiveData<Boolean?>()
    val noSlotAvailable = MutableLiveData<Boolean>()
    private val _placeOrderActions = MutableLiveData<PlaceOrderActions?>()
    val placeOrderActions: MutableLiveData<PlaceOrderActions?> get() = _placeOrderActions
    private val _mapImage = MutableLiveData<String>()
    val mapImage: MutableLiveData<String>
        get() = _mapImage
    /**
     * Built on first use from the application context's REST client, so no endpoints are created
     * until a call is made.
     */
    private val checkoutRepository by lazy {
        CheckoutRepository(
            RestClientManager.getInstance(getContext()).apiEndpoints
        )
    }

    /**
     * Filled only by a successful getSlots, which replaces its contents. populateCheckoutDetails
     * passes it to evaluateSlots.
     */
    private val deliverySlots = ArrayList<RetailerDeliverySlot>()

    /**
     * The retailer id and delivery zone are read once, when the view model is constructed. Later
     * setters change only the other fields of this object.
     */
    var request = CheckoutDetailsRequest(
        DatabaseManager.getSelectedRetailerId(),
        DatabaseManager.getSelectedRetailerDeliveryZone().deliveryZoneId
    )

    /**
     * Needs a primary payment type first. On success it stores the realization id, marks the promo
     * as selected, and refreshes with loading shown and as a user action, so the promo_code key is
     * kept in the secondary payments. isVoucher is used only when the call is repeated.
     */
    fun applyPromoCode(promoCode: PromoCode, isVoucher: Boolean) {
        // -1 is the "nothing selected" value. The error goes to checkoutActions, so the promo UI
        // can show it, and no network call is made.
        if (request.primaryPaymentTypeId == -1) {
            _checkoutActions.postValue(
                CheckoutActions.ApplyPromoCodeError(
                    ElErrorModel("", "", "Select a payment method first!")
                )
            )
            return
        }

        EventLoggerFactory.promoCodeApplyClicked(promoCode.code)
        RevampEventFactory.getInstance().promoCodeApplyClicked(promoCode.code)
        emitUiState(UIState.ShowLoading)


        // Arguments in order: basket lines with non-zero quantity, the code, the retailer, the
        // payment type, the zone's delivery and rider fees, null, and the slot id and USID. The
        // slot comes from SessionManager's selectedDeliverySlot, not from
        // request.selectedDeliverySlot.
        val promoRequest = PromoRequest(
            getProductRequestList(),
            promoCode.code,
            DatabaseManager.getSelectedRetailerId(),
            request.primaryPaymentTypeId,
            DatabaseManager.getSelectedRetailerDeliveryZone()
                .deliveryFee,
            DatabaseManager.getSelectedRetailerDeliveryZone()
                .riderFee,
            null,
            SessionManager.getInstance()
                .selectedDeliverySlot
                .slot_id,
            SessionManager.getInstance()
                .selectedDeliverySlot
                .slotUSID,
            true
        )
        run {
            // The lambda calls applyPromoCode again with the same promo and flag, and the result
            // is cast to the promo response type.
            val response = checkoutRepository.applyPromoCode(promoRequest) {
                applyPromoCode(promoCode, isVoucher)
            } as ApiResponse<PromoCodeResponse>
            // HideLoading is emitted before the result is inspected, so the spinner started above
            // is dismissed for success, error and any other result.
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        EventTracker.getInstance().promoCodeApplied(
                            response.response.data.promotion_code_realization_id.toInt(),
                            null,
                            "",
                            true
                        )
                        AppPreferences.saveAppliedPromoCode(promoCode.code)

                        // Stored on the request so that later requests carry it. unApplyPromoCode
                        // resets it to 0.
                        request.realizationId =
                            response.response.data.promotion_code_realization_id.toInt()
                        request.offlineSecondaryStatus.isPromoCodeSelected = true
                        // Shows loading, reloads slots, and then rebuilds the secondary payments
                        // as a user action, so the promo_code flag stays in the JSON.
                        setCheckoutDetails(true, true)
                    }
                    is ApiResponse.Error -> {
                        _checkoutActions.postValue(
                            CheckoutActions.ApplyPromoCodeError(response.error)
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Reverses what a successful applyPromoCode sets on the request, and refreshes without
     * loading. With the default isUserAction = false, the secondary-payment keys are stripped
     * unless the payment type is 7. The saved code is cleared only after the refresh call returns.
     */
    fun unApplyPromoCode(promoCode: PromoCode, isUserAction: Boolean = false) {
        request.realizationId = 0
        request.offlineSecondaryStatus.isPromoCodeSelected = false

        RevampEventFactory.getInstance().voucherRemoved(promoCode)

        setCheckoutDetails(isUserAction = isUserAction)
        AppPreferences.saveAppliedPromoCode("")
    }

    /**
     * Disables checkout first. It then copies the order id and the offline secondary status into
     * request.jObjSecondaryPayments, and ends by hiding loading, whether or not loading was shown.
     */
    private fun checkoutDetailsApi(isUserAction: Boolean = false) {
        _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(false))

        request.orderId = SessionManager.getInstance().orderId
        // addProperty replaces any earlier value under the same key, so repeated refreshes keep
        // one entry per key instead of adding duplicates.
        request.jObjSecondaryPayments.addProperty(
            "smiles",
            request.offlineSecondaryStatus.smilesPoint
        )
        request.jObjSecondaryPayments.addProperty(
            "el_wallet",
            request.offlineSecondaryStatus.elWalletFunds
        )
        request.jObjSecondaryPayments.addProperty(
            "promo_code",
            request.offlineSecondaryStatus.isPromoCodeSelected
        )

        // Secondary payments are only kept for user actions or the Tabby payment type
        if (!isUserAction && request.primaryPaymentTypeId != 7) {
            request.jObjSecondaryPayments.remove("smiles")
            request.jObjSecondaryPayments.remove("promo_code")
            request.jObjSecondaryPayments.remove("el_wallet")
        }
        // Ends the refresh that setCheckoutDetails may have started with ShowLoading.
        emitUiState(UIState.HideLoading)
    }

    /**
     * showLoading controls two things: the spinner, and whether slots are reloaded before the
     * request is rebuilt. Example: (true, true) gives ShowLoading, then getSlots, then on success
     * checkoutDetailsApi(true), then HideLoading. If getSlots fails, it hides loading itself and
     * checkoutDetailsApi is not run.
     */
    fun setCheckoutDetails(showLoading: Boolean = false, isUserAction: Boolean = false) {
        if (showLoading) emitUiState(UIState.ShowLoading)
        if (showLoading) {
            getSlots(GeneralCallback { checkoutDetailsApi(isUserAction) })
        } else {
            checkoutDetailsApi(isUserAction)
        }
    }

    /**
     * On success it replaces the cached slots and then calls the callback. On error it hides
     * loading, posts the error description to apiError, and does not call the callback. DoNothing
     * posts nothing and does not call the callback either.
     */
    internal fun getSlots(callback: GeneralCallback) {
        run {
            when (
                val result =
                    checkoutRepository.getDeliverySlots { getSlots(callback) }
            ) {
                is ApiResponse.Success -> {
                    // Clearing before addAll makes the cache mirror only the latest response, with
                    // no slots left over from an earlier load.
                    deliverySlots.clear()
                    deliverySlots.addAll(result.response.data.retailerDeliverySlot)
                    callback.actionCompleted()
                }
                is ApiResponse.Error -> {
                    emitUiState(UIState.HideLoading)
                    apiError.postValue(result.error.description)
                }
                ApiResponse.DoNothing -> {
                }
            }
        }
    }

    /**
     * Splits payment types into two groups. Types whose accountType equals "primary" are returned,
     * and the others switch on availability flags by id. Example: ids 1 (primary), 4 and 7 (not
     * primary) return [1] and set the smiles and Tabby flags. A null list returns an empty list.
     */
    private fun getPrimaryPaymentMethods(paymentMethods: ArrayList<AvailablePaymentType>?): ArrayList<AvailablePaymentType> {
        val availablePaymentMethods = ArrayList<AvailablePaymentType>()
        paymentMethods?.let {
            for (paymentModes in it) {
                if (TextUtils.equals(paymentModes.accountType, "primary")) {
                    availablePaymentMethods.add(paymentModes)
                    // Skipping the id check here means a primary type with id 4, 5 or 7 never sets
                    // a secondary availability flag.
                    continue
                }
                when (paymentModes.id) {
                    4 -> {
                        isSmilesAvailable = true
                    }
                    5 -> {
                        isElWalletAvailable = true
                    }
                    7 -> {
                        isTabbyAvailable = true
                    }
                }
            }
        }

        return availablePaymentMethods
    }

    /**
     * A null or empty list only raises noSlotAvailable. Otherwise the slot whose slotUSID matches
     * selectedSlotId is chosen, and if none matches the first slot is used. Example: USIDs [10,
     * 20] with id 20 choose 20, and with -1 or 99 choose 10.
     */
    private fun evaluateSlots(
        slots: ArrayList<RetailerDeliverySlot>?,
        selectedSlotId: Long?
    ) {
        if (slots.isNullOrEmpty()) {
            noSlotAvailable.postValue(true)
            return
        }

        // Stores in the session whatever TimeUtils.getTopSlots returns for a limit of 4, taken
        // from the full list.
        SessionManager.getInstance().retailerDeliverySlots = TimeUtils.getTopSlots(slots, 4)

        if (selectedSlotId != null) {
            // let is inline, so this return leaves evaluateSlots itself, which skips the fallback
            // to the first slot.
            slots.find { it.slotUSID == selectedSlotId }?.let {
                request.selectedDeliverySlot = it.slotUSID
                selectedSlot.postValue(it)
                return
            }
        }

        if (selectedSlotId == null || selectedSlotId == -1L) {
        } else {
        }

        // Fallback for a missing or unmatched id: both the LiveData and the request take the first
        // slot in list order.
        selectedSlot.postValue(slots[0])
        request.selectedDeliverySlot = slots[0].slotUSID
    }

    /**
     * Relies on deliverySlots having been loaded by getSlots beforehand, because the slot choice
     * is made from that cache and not from the response.
     */
    private fun populateCheckoutDetails(data: CheckoutDetailsData) {
        checkoutDetails = data

        // Update Slots Data
        evaluateSlots(
            deliverySlots,
            if (data.selectedDeliverySlotsId.isNullOrEmpty()) {
                -1L
            } else {
                data.selectedDeliverySlotsId!!.toLong()
            }
        )

        // Promo Code
        if (data.promoCode == null ||
            data.promoCode?.errorMessage.isNullOrEmpty().not() ||
            data.promoCode?.value!! <= 0.0
        ) {
            AppPreferences.saveAppliedPromoCode("")
            _checkoutActions.postValue(CheckoutActions.PromoCodeUnApplied)
        } else {
            AppPreferences.saveAppliedPromoCode(data.promoCode?.code)
            request.realizationId = data.promoCode?.realizationId!!
            request.offlineSecondaryStatus.isPromoCodeSelected = true
            _checkoutActions.postValue(CheckoutActions.PromoCodeApplied(data.promoCode!!))
        }

        //Payment Methods
        availablePaymentMethods.postValue(
            getPrimaryPaymentMethods(
                data.paymentTypes
            )
        )
        // The same URL is also passed into SecondaryPaymentMethodsModel below.
        tabbyWebUrl.postValue(data.tabbyWebURl)

        // Example: "3" gives 3, an empty or null value gives -1, and "0" gives 0, which is posted
        // and saved as -1.
        val selectedPaymentMethod =
            if (!TextUtils.isEmpty(data.primaryPaymentTypeId)) {
                data.primaryPaymentTypeId!!.toInt()
            } else {
                -1
            }

        if (selectedPaymentMethod == 0) {
            selectedPaymentType.postValue(-1)
        } else {
            selectedPaymentType.postValue(selectedPaymentMethod)
        }

        (if (selectedPaymentMethod == 0) -1 else selectedPaymentMethod).let { position ->
            AppPreferences.setSelectedPaymentType(
                "${DatabaseManager.getSelectedRetailerId()}",
                position
            )
        }
        val balanceMessage = if (TextUtils.isEmpty(data.balanceMessage)) "" else data.balanceMessage
        val promotionType = data.promoCode?.promotionType ?: ""

        // Order Prices
        orderPrices.postValue(
            OrderPriceModel(
                0.0,
                data.smilesEarn,
                data.vat.toI(),
                data.serviceFee.toD(),
                data.productsTotal.toD(),
                data.grandTotal.toD(),
                data.totalDiscount.toD(),
                data.finalAmount.toD(),
                if (data.promoCode != null && TextUtils.isEmpty(data.promoCode!!.errorMessage)
                ) data.promoCode!!.value else 0.0,
                promotionType,
                data.quantity.toI(),
                data.balance.toD(),
                balanceMessage!!,
                data.isSmilesSubscriber,
                data.smilesBurnRatio.toD(),
                0.0,
                0.0,
                0.0,
                data.paymentMethodFee,
                data.smallOrderFee,
                data.primaryPaymentTypeId,
                removedDiscount = null,
                data.slot_fee,
                data.delivery_fee
            )
        )
        // The subscriber flag is stored in the session before the profile update is logged.
        SessionManager.getInstance().setFoodSubscription(data.isSmilesSubscriber)
        EventLoggerFactory.updateProfile()

        // Secondary Payments
        secondaryPaymentMethods.postValue(
            SecondaryPaymentMethodsModel(
                false,
                if (TextUtils.isEmpty(data.smilesBurnRatio)) 0.0 else data.smilesBurnRatio!!.toDouble(),
                isSmilesAvailable,
                isElWalletAvailable,
                isTabbyAvailable,
                if (TextUtils.isEmpty(data.smilesBalance)) 0f else data.smilesBalance!!.toFloat(),
                if (TextUtils.isEmpty(data.smilesPoints)) 0 else data.smilesPoints!!.toInt(),
                if (TextUtils.isEmpty(data.elWalletBalance)) 0f else data.elWalletBalance!!.toFloat(),
                if (TextUtils.isEmpty(data.smilesRedeem)) 0f else data.smilesRedeem!!.toFloat(),
                if (TextUtils.isEmpty(data.elWalletRedeem)) 0f else data.elWalletRedeem!!.toFloat(),
                data.tabbyWebURl,
                if (TextUtils.isEmpty(data.tabbyRedeem)) 0f else data.tabbyRedeem!!.toFloat(),
                data.tabbyThresholdMessage
            )
        )

        request.offlineSecondaryStatus.smilesPoint =
            if (TextUtils.isEmpty(data.smilesRedeem)) 0.0 else data.smilesRedeem?.toDoubleOrNull()
                ?: 0.0
        request.offlineSecondaryStatus.elWalletFunds =
            data.elWalletRedeem?.toFloat()!!

        if (!data.errorMessages.isNullOrEmpty()) {
        }
    }

    private fun getValueFromString(errorMessage: String) {
        if (TextUtils.isEmpty(errorMessage)) {
        } else {
        }
    }

    private fun testCheckoutDetails(): CheckoutDetailsData {
        val response =
            "{ \"smiles_balance\": \"2699940.01\", \"wallet_balance\": \"333\", \"el_wallet_balance\": \"99970.0\", \"total\": \"3356.0\", \"promo_code\": { \"code\": \"test123\", \"realization_id\": 4, \"value\": 2 }, \"products_saving\": \"70.0\", \"products_total\": \"3350.0\", \"el_wallet_redeem\": \"0\", \"promo_codes\": \"true\", \"smiles_redeem\": \"0\", \"service_fee\": \"6.0\", \"final_amount\": \"3354.0\", " +
                    "\"payment_types\": [" +
                    "{ \"id\": 1, \"name\": \"cash_on_delivery\", \"account_type\": \"primary\" }," +
                    " { \"id\": 3, \"name\": \"online_payment\", \"account_type\": \"primary\" } ," +
                    " { \"id\": 2, \"name\": \"card_on_delivery\", \"account_type\": \"primary\" }" +
                    " ]," +
                    " \"selected_delivery_slot\": \"29687\", " +
                    "\"delivery_slots\": [ " +
                    "{ \"id\": 0, \"day\": 3, \"day_name\": \"Tue Feb 02\", \"start_time\": \" 8:00\", \"end_time\": \"22:00\", \"products_limit\": 0, \"orders_limit\": 0, \"estimated_delivery_at\": \"2021-02-02 08:00:00 +0400\", \"total_products\": 0, \"week\": 0 }, " +
                    "{ \"id\": 29687, \"day\": 3, \"day_name\": \"Tue Jan 26\", \"start_time\": \"18:00\", \"end_time\": \"19:00\", \"products_limit\": 100, \"orders_limit\": 0, \"estimated_delivery_at\": \"2021-01-26 18:00:00 +0400\", \"total_products\": 0, \"week\": 0 }, " +
                    "{ \"id\": 2667, \"day\": 6, \"day_name\": \"Fri Jan 29\", \"start_time\": \" 3:00\", \"end_time\": \" 4:00\", \"products_limit\": 100, \"orders_limit\": 0, \"estimated_delivery_at\": \"2021-01-29 03:00:00 +0400\", \"total_products\": 0, \"week\": 0 } ] }"

        return Gson().fromJson(response, CheckoutDetailsData::class.java)
    }

    /**
     * Updates only the request; selectedPaymentType is not posted here. The refresh is not a user
     * action, so secondary keys are stripped unless the new type is 7.
     */
    fun setPaymentMethodSelected(selectedPaymentType: Int) {
        request.primaryPaymentTypeId = selectedPaymentType

        RevampEventFactory.getInstance().paymentMethodSelected(selectedPaymentType)
        EventTracker.getInstance().paymentMethodChanged(selectedPaymentType)
        setCheckoutDetails()
    }

    /**
     * Uses the default isUserAction = false.
     */
    fun getCheckoutDetails(showLoading: Boolean = false) {
        setCheckoutDetails(showLoading)
    }

    /**
     * Shows no loading itself but emits HideLoading on the main thread when the call returns. Only
     * a successful result posts anything.
     */
    fun getCreditCards() {
        run {
            val response = checkoutRepository.getEPGCreditCards {
                getCreditCards()
            }
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        epgCreditCards.postValue(response.response.data)
                        // Reposting the current selection notifies observers again after the cards
                        // arrive, so the selection can be redrawn against the new list.
                        selectedPaymentType.postValue(selectedPaymentType.value)
                    }
                    is ApiResponse.Error -> {
                    }
                    ApiResponse.DoNothing -> {
                    }
                }
            }
        }
    }

    /**
     * Basket lines with quantity 0 are skipped, and a null basket gives an empty list.
     */
    private fun getProductRequestList(): List<ProductsRequest> {
        val dbProducts = DatabaseManager.getMyBasketProducts()
        val productsRequest = ArrayList<ProductsRequest>()
        dbProducts?.let {
            productsRequest.clear()
            for (product in it) {
                if (product.quantity != 0) {
                    productsRequest.add(ProductsRequest(product.id, product.quantity))
                }
            }
        }
        return productsRequest
    }

    /**
     * The amount is rounded through AppUtils.twoDecimalDouble before it is stored. Any amount
     * above zero is logged as the toggle being on.
     */
    fun setSmiles(smilesPoint: Double, isUserAction: Boolean) {
        request.offlineSecondaryStatus.smilesPoint = AppUtils.twoDecimalDouble(smilesPoint).toDouble()

        RevampEventFactory.getInstance().smilesSwitched(
            toggle =
            smilesPoint > 0.0,
            balance = secondaryPaymentMethods.value?.smilesBalance?.toDouble()
        )

        EventTracker.getInstance().smilesPointEnabled(smilesPoint.toString(), smilesPoint > 0.0)
        setCheckoutDetails(isUserAction = isUserAction)
    }

    /**
     * Any amount above zero is logged as switched on. The refresh keeps or strips the el_wallet
     * key according to isUserAction and the payment type.
     */
    fun setElWallet(elwalletFunds: Float, isUserAction: Boolean) {
        request.offlineSecondaryStatus.elWalletFunds = elwalletFunds

        RevampEventFactory.getInstance().elWalletSwitched(
            elwalletFunds > 0.0f,
            balance = secondaryPaymentMethods.value?.elWalletBalance?.toDouble()
        )

        EventTracker.getInstance().elWalletToggled(elwalletFunds.toString(), elwalletFunds > 0)
        setCheckoutDetails(isUserAction = isUserAction)
    }

    /**
     * If this is a user action and no payment type is selected, it posts 1 to the LiveData only;
     * request.primaryPaymentTypeId is not changed. A refresh with loading happens only when
     * refreshData is true.
     */
    fun setTabbyToggle(isToggled: Boolean, isUserAction: Boolean, refreshData: Boolean = false) {
        isTabbyToggled.postValue(isToggled)
        if (selectedPaymentType.value != null && selectedPaymentType.value == -1 && isUserAction
        ) {
            selectedPaymentType.postValue(1)
        }

        if (refreshData) setCheckoutDetails(true, isUserAction)
    }

    /**
     * Posts the image result and, when saveAddress is true, writes it into the default address.
     * Errors go to apiError.
     */
    fun getMapImage(
        latitude: Double,
        longitude: Double,
        saveAddress: Boolean = true
    ) {
        run {
            when (
                val result =
                    checkoutRepository.getMapImage(latitude, longitude) {
                        // The retry passes the same saveAddress as the original call.
                        getMapImage(latitude, longitude, saveAddress)
                    }
            ) {
                is ApiResponse.Success -> {
                    _mapImage.postValue(result.response.data)

                    if (saveAddress) updateAddress(result.response.data)
                }
                is ApiResponse.Error -> {
                    apiError.postValue(result.error.description)
                }
                ApiResponse.DoNothing -> {
                }
            }
        }
    }

    /**
     * The Gson round trip builds a separate EditUserAddress from the stored default location. Both
     * objects get the photo and the default flag. The local database is updated only after the
     * server call succeeds.
     */
    private fun updateAddress(mapImage: String) {
        val location = DatabaseManager.getUserDefaultLocation()
        val userAddress = Gson().fromJson(
            Gson().toJson(location),
            EditUserAddress::class.java
        )
        userAddress.setDefaultAddress(true)
        userAddress.photoUrl = mapImage
        location.photoUrl = mapImage
        location.setDefaultAddress(true)
        val getRestClientInstance = RestClientManager.getInstance(getContext())
        getRestClientInstance.updateLocationInfo(
            userAddress,
            object : MyCallback<UserAddressResponse>() {
                override fun onSuccess(response: UserAddressResponse) {
                    DatabaseManager.updateUserAddress(location)
                }

                override fun onFail(error: ElErrorModel) {
                }
            }
        )
    }

    fun clearMapImage() {
        // Observers receive null, which they can use to clear any shown map image.
        _mapImage.postValue(null)
    }

    /**
     * Requests one page, 8 codes from offset 0 by default. The list or the error is delivered
     * through checkoutActions, and loading is hidden on the main thread before that.
     */
    fun getPromoCodes(retailerId: Int, limit: Int = 8, offset: Int = 0) {
        emitUiState(UIState.ShowLoading)
        run {
            val result = checkoutRepository.getPromoCodes(
                retailerId,
                limit,
                offset
            ) { getPromoCodes(retailerId, limit, offset) }
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (result) {
                    is ApiResponse.Success -> {
                        _checkoutActions.postValue(CheckoutActions.AvailablePromoCodes(result.response.promoCodes))
                    }
                    is ApiResponse.Error -> {
                        _checkoutActions.postValue(CheckoutActions.ListPromoCodesError(result.error))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Stores only the slot's USID on the request; SessionManager's selected slot, which
     * applyPromoCode reads, is not changed here. The refresh runs without loading.
     */
    fun setSelectedDeliverySlot(slot: RetailerDeliverySlot) {
        RevampEventFactory.getInstance().deliverySlotSelected(slot)
        EventTracker.getInstance().deliverySlotSelected(slot, DatabaseManager.getSelectedRetailer())
        request.selectedDeliverySlot = slot.slotUSID
        setCheckoutDetails()
    }

    fun actionConsumed() {
    }
}
