/*
 * Runs the checkout screen's data flow. A single CheckoutDetailsRequest (request) collects the
 * user's choices: payment type, delivery slot, promo code, Smiles points and wallet funds. Each
 * setter writes into request and then calls setCheckoutDetails, which posts it to the
 * checkout-details endpoint. The normal path goes through checkoutDetailsApi and
 * populateCheckoutDetails, which spreads the response over the LiveData fields. When
 * isCancelEditFlow is true, the path goes through checkoutDetailsApiCancelEdit instead, and
 * cancelChanged names the last change so that request flags can be set from it. For an existing
 * order, getCheckoutDetailsWithOrderID chains payment methods, then the cancel-edit slots, then
 * the cancel-edit details. The deliverySlots list and the four secondary-availability flags are
 * state shared between the slot, payment and populate steps.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.toD
import com.ixtatro.shoppercore.toI
import com.ixtatro.shoppercore.checkout.promocode.PlaceOrderActions
import com.ixtatro.shoppercore.checkout.tabby.TabbyPrimaryMethod
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.promotionCode.SmilesPromoRequest
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Most fields are LiveData observed by the UI; the private or internal backing fields are exposed
 * as the same MutableLiveData objects, not read-only views, so observers can also write to them.
 */
class CheckoutViewModel : BaseViewModel() {
    /**
     * Carries one-shot checkout events. LiveData replays the latest value to a new observer, so
     * actionConsumed overwrites a handled event.
     */
    internal val _checkoutActions = MutableLiveData<CheckoutActions>()
    val checkoutActions: MutableLiveData<CheckoutActions> = _checkoutActions

    val isSubs = MutableLiveData<Boolean>()
    val selectedPaymentType = MutableLiveData<Int>(-1)
    val availablePaymentMethods = MutableLiveData<ArrayList<AvailablePaymentType>>()
    val adyenCreditCards = MutableLiveData<ArrayList<AdyenCreditCard>>()
    val epgCreditCards = MutableLiveData<ArrayList<EPGCreditCard>>()

    val orderPrices = MutableLiveData<OrderPriceModel>()
    val quantity = MutableLiveData<Int>()
    val apiError = MutableLiveData<String>()
    val userActionError = MutableLiveData<String>()
    val secondaryPaymentMethods = MutableLiveData<SecondaryPaymentMethodsModel>()
    val tabbyPrimaryMethod = MutableLiveData<TabbyPrimaryMethod>()
    /**
     * Starts at "" rather than null. postCheckoutDetails receives cancelChanged.value!!, so a null
     * value there would throw.
     */
    val tabbyWebUrl = MutableLiveData<String>("")
    val isTabbyToggled = MutableLiveData<Boolean>(false)
    val cancelChanged = MutableLiveData<String>("")
    val isCancelEditFlow = MutableLiveData<Boolean>(false)
    val promoUnApplied = MutableLiveData<Boolean>()
    val promoApplied = MutableLiveData<PromoCodeData>()
    val selectedSlot = MutableLiveData<RetailerDeliverySlot>()
    val displaySlotSnatched = MutableLiveData<Boolean>()
    val noSlotAvailable = MutableLiveData<Boolean>()

    internal val _placeOrderActions = MutableLiveData<PlaceOrderActions>()
    val placeOrderActions: MutableLiveData<PlaceOrderActions> = _placeOrderActions
    private val _placeCancelOrderActions = MutableLiveData<Boolean>()
    val placeCanceOrderActions: MutableLiveData<Boolean> = _placeCancelOrderActions
    private val _orderConfirmCancel = MutableLiveData<CheckoutDetailsData>()
    val orderConfirmCancel: MutableLiveData<CheckoutDetailsData> = _orderConfirmCancel
    private val _mapImage = MutableLiveData<String>()
    val mapImage: MutableLiveData<String> = _mapImage

    /**
     * An error that pairs a code with its message, published through apiErrorWithCode.
     */
    data class ApiErrorWithCode(val errorCode: String, val errorMessage: String)

    val apiErrorWithCode = MutableLiveData<ApiErrorWithCode>()

    /**
     * Created once and mutated by every setter, so choices build up across calls; its
     * secondary-payment JSON object keeps keys between requests until they are removed.
     */
    val request: CheckoutDetailsRequest by lazy {
        CheckoutRequestFactory()
    }

    /**
     * The source of every network call below. Each call gets a lambda that repeats the same method
     * with the same arguments.
     */
    private val checkoutRepository by lazy {
        CheckoutRepositoryProvider()
    }
    /**
     * The last checkout response handed to populateCheckoutDetails; setSelectedPaymentMethod reads
     * its primary payment type from here.
     */
    var checkoutDetails: CheckoutDetailsData? = null
    /**
     * Filled by both getSlots overloads, always by clearing and refilling. populateCheckoutDetails
     * prefers this list over the slots inside the checkout response.
     */
    private var deliverySlots: ArrayList<RetailerDeliverySlot> = ArrayList()
    private var _deliverySlotsList: MutableLiveData<ArrayList<RetailerDeliverySlot>> =
        MutableLiveData()
    val deliverySlotsList: MutableLiveData<ArrayList<RetailerDeliverySlot>> = _deliverySlotsList

    /**
     * The order under cancel/edit; setCheckoutDetails sends order?.orderId when the cancel flow is
     * active.
     */
    var order: Orders? = null

    /**
     * Set to true by getPrimaryPaymentMethods when a secondary method with id 6 appears; it feeds
     * the first field of SecondaryPaymentMethodsModel.
     */
    private var isVoucherVisible = false

    /** The instant-delivery limit of the last checkout details. */
    var thresholdInfo: ThresholdInfo? = null
    /**
     * Like isVoucherVisible, these three flags are set only to true, by getPrimaryPaymentMethods,
     * and are read in populateCheckoutDetails.
     */
    private var isSmilesAvailable = false
    private var isElWalletAvailable = false
    private var isTabbyAvailable = false

    fun unApplyPromoCode(promoCode: PromoCode, isUserAction: Boolean = false) {
        request.realizationId = 0
        request.offlineSecondaryStatus.isPromoCodeSelected = false
        RevampEventFactory.getInstance().voucherRemoved(promoCode)
        if (isCancelEditFlow.value == true) {
            cancelChanged.value = "UnApplyPromoCode"
        }
        // showLoading defaults to false here, so the normal flow goes straight to
        // checkoutDetailsApi without re-fetching slots. populateCheckoutDetails may then save a
        // code again from the response.
        setCheckoutDetails(isUserAction = isUserAction)

        AppPreferences.saveAppliedPromoCode("")
    }

    /**
     * A re-attached observer then receives ActionConsumed instead of the previous action again.
     */
    fun actionConsumed() {
        _checkoutActions.postValue(CheckoutActions.ActionConsumed)
    }

    fun getBanners(retailerId: Int) {
        val bannerResponse = BannerResponse()
        bannerResponse.banners = arrayListOf()
        val restClientManager = RestClientManager.getInstance(getContext())
        // On failure an empty banner list is still posted. A success with an empty list posts
        // nothing, so observers keep whatever they last had.
        restClientManager.getBannersFromServer(
            retailerId.toString(),
            60,
            0,
            bannerResponse,
            object : MyCallback<BannerResponse>() {
                override fun onFail(error: ElErrorModel) {
                    _checkoutActions.postValue(CheckoutActions.VoucherBanners(arrayListOf()))
                }

                override fun onSuccess(response: BannerResponse) {
                    if (!AppUtils.isEmpty(response.banners)) {
                        _checkoutActions.postValue(CheckoutActions.VoucherBanners(response.banners!!))
                    }
                }
            }
        )
    }

    fun getCheckoutDetailsWithOrderID(
        showLoading: Boolean,
        deliveryZoneID: Int,
        itemCount: Int,
        order: Orders
    ) {
        // Loading is hidden later, either by checkoutDetailsApiCancelEdit at the end of the chain
        // or on a payment-methods error.
        emitUiState(UIState.ShowLoading)
        this.order = order
        _placeOrderActions.postValue(
            PlaceOrderActions.EnableCheckout(
                true
            )
        )
        // The order's own payment type id is passed as the preselected payment, as a string;
        // getPaymentMethods parses it back.
        getPaymentMethods(
            order,
            order.orderId,
            order.retailerId,
            deliveryZoneID,
            order.paymentTypeId.toString(),
            itemCount
        )
    }

    /**
     * Only the Success or Error outcome of the payment-methods call is used here. On success the
     * chain continues to getSlots, and then to checkoutDetailsApiCancelEdit with order?.orderId
     * rather than the orderId argument.
     */
    internal fun getPaymentMethods(
        order: Orders?,
        orderId: Int,
        retailerId: Int,
        deliveryZoneID: Int,
        selectedPayment: String?,
        itemCount: Int
    ) {
        run {
            val paymentMethodsResponse = checkoutRepository
                .getPaymentMethods(
                    retailerId,
                    orderId,
                    deliveryZoneID,
                    {
                        getPaymentMethods(
                            order,
                            orderId,
                            retailerId,
                            deliveryZoneID,
                            selectedPayment,
                            itemCount
                        )
                    }
                )
            Coroutines.onMain {
                if (paymentMethodsResponse is ApiResponse.Success) {
                    // A null order gives retailer id -1. The callback runs only if the slots call
                    // succeeds.
                    getSlots(order?.retailerId ?: -1, deliveryZoneID, itemCount, object : GeneralCallback {
                        override fun actionCompleted() {
                            // For example, "3" becomes 3, while null or a non-numeric string
                            // becomes -1.
                            selectedPaymentType.postValue(selectedPayment?.toIntOrNull() ?: -1)
                            checkoutDetailsApiCancelEdit(orderId = order?.orderId)
                        }
                    })
                } else if (paymentMethodsResponse is ApiResponse.Error) {
                    emitUiState(UIState.HideLoading)
                    apiError.postValue(paymentMethodsResponse.error.description)
                }
            }
        }
    }

    /**
     * Splits the server list. Entries whose account type is exactly "primary" (case-sensitive,
     * null-safe through TextUtils.equals) are returned. Any other entry only switches on an
     * availability flag by id: 6 for voucher, 4 for Smiles, 5 for wallet, 7 for Tabby. Other ids
     * are ignored. For example, [{id 1, primary}, {id 4, secondary}] returns [id 1] and sets
     * isSmilesAvailable. A null list returns an empty list.
     */
    internal fun getPrimaryPaymentMethods(paymentMethods: ArrayList<AvailablePaymentType>?): ArrayList<AvailablePaymentType> {
        val primaryPaymentMethods = arrayListOf<AvailablePaymentType>()
        paymentMethods?.forEach {
            if (TextUtils.equals(it.getAccountType(), "primary"))
                primaryPaymentMethods.add(it)
            else {
                // Secondary payment methods by id
                when (it.id) {
                    6 -> {
                        isVoucherVisible = true
                    }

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
        return primaryPaymentMethods
    }

    fun setElWallet(elwalletFunds: Float, isUserAction: Boolean) {
        // Any amount above 0 counts as switched on for the events below; 0 counts as off. The
        // current balance for the event comes from the last posted secondaryPaymentMethods.
        request.offlineSecondaryStatus.elWalletFunds = elwalletFunds
        RevampEventFactory.getInstance()
            .elWalletSwitched(elwalletFunds > 0f, secondaryPaymentMethods.value?.elWalletBalance?.toDouble())
        EventTracker.getInstance().elWalletToggled(elwalletFunds.toString(), elwalletFunds > 0f)
        // When isUserAction is false, checkoutDetailsApi removes the "el_wallet" key, so this
        // amount is not sent.
        setCheckoutDetails(isUserAction = isUserAction)
    }

    fun setSmiles(smilesPoint: Double, isUserAction: Boolean) {
        // Stored after passing through AppUtils.twoDecimalDouble and back to Double. As with the
        // wallet, the amount is only sent when isUserAction is true.
        request.offlineSecondaryStatus.smilesPoint =
            AppUtils.twoDecimalDouble(smilesPoint).toDouble()
        RevampEventFactory.getInstance()
            .smilesSwitched(smilesPoint > 0f, secondaryPaymentMethods.value?.smilesBalance?.toDouble())
        EventTracker.getInstance().smilesPointEnabled(smilesPoint.toString(), smilesPoint > 0f)
        setCheckoutDetails(isUserAction = isUserAction)
    }

    fun setTabbyToggle(isToggled: Boolean, isUserAction: Boolean, refreshData: Boolean = false) {
        // A user toggle with no payment chosen (value -1) selects payment type 1. A null value
        // skips this step.
        if (selectedPaymentType.value != null && selectedPaymentType.value!! == -1 && isUserAction)
            selectedPaymentType.postValue(1)
        if (refreshData)
            // showLoading is true here, so in the normal flow setCheckoutDetails re-fetches slots
            // before posting the request.
            setCheckoutDetails(showLoading = true, isUserAction)
    }

    /**
     * Builds the product list for promo-code requests. If the current activity is a BaseActivity
     * with a visible "CancelOrderFragmentRevamp" fragment and SessionManager holds a
     * cancelingOrder, the order's positions are used. In every other case the basket from
     * DatabaseManager is used. Zero quantities are dropped; for example, positions (101, 2) and
     * (102, 0) give [(101, 2)]. A null basket or empty positions give an empty list.
     */
    private fun getProductRequestList(): List<ProductsRequest> {
        val cartProducts: List<ProductsRequest>
        cartProducts = if (SessionManager.getInstance().getCurrentActivity() != null
            && SessionManager.getInstance().getCurrentActivity() is BaseActivity
            && (SessionManager.getInstance().getCurrentActivity() as BaseActivity).findFragment(
                "CancelOrderFragmentRevamp"
            ) != null
            &&
            (SessionManager.getInstance().getCurrentActivity() as BaseActivity)
                .findFragment("CancelOrderFragmentRevamp")!!.isVisible
        ) {
            val orders: Orders? = SessionManager.getInstance().cancelingOrder
            if (orders != null) {
                val newCartProducts = ArrayList<ProductsRequest>()
                if (!AppUtils.isEmpty(orders.orderPositions)) {
                    newCartProducts.clear()
                    for (orderPosition in orders.orderPositions) {
                        val quantity = orderPosition.amount
                        if (quantity != 0) newCartProducts.add(
                            ProductsRequest(
                                orderPosition.productId,
                                quantity
                            )
                        )
                    }
                }
                newCartProducts
            } else {
                val mCartProducts = DatabaseManager.getMyBasketProducts()
                val productsRequests = ArrayList<ProductsRequest>()
                if (mCartProducts != null) {
                    productsRequests.clear()
                    for (product in mCartProducts) {
                        val quantity = product.quantity
                        if (quantity != 0) productsRequests.add(
                            ProductsRequest(
                                product.id,
                                quantity
                            )
                        )
                    }
                }
                productsRequests
            }
        } else {
            val mCartProducts = DatabaseManager.getMyBasketProducts()
            val productsRequests = ArrayList<ProductsRequest>()
            if (mCartProducts != null) {
                productsRequests.clear()
                for (product in mCartProducts) {
                    val quantity = product.quantity
                    if (quantity != 0) productsRequests.add(
                        ProductsRequest(
                            product.id,
                            quantity
                        )
                    )
                }
            }
            productsRequests
        }
        return cartProducts
    }

    private fun checkoutDetailsApi(
        isUserAction: Boolean = false,
        orderId: Int? = -1
    ) {
        _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(false))
        // The session's order id is used unless a real orderId is passed; null and the default -1
        // both keep the session value.
        request.orderId = SessionManager.getInstance().orderId
        if (orderId != null && orderId != -1) {
            request.orderId = orderId.toString()
        }
        request.applyPaymentFee = true
        request.reflect_small_order_fee = true
        request.reflectTabby = true
        request.reflect_slot_monetization = true
        request.reflectTierPricing = true
        request.reflectDeliveryFee = true
        // JsonObject.addProperty replaces any existing value, so these three keys always carry the
        // current request state before the removals below.
        request.jObjSecondaryPayments.addProperty("smiles", request.offlineSecondaryStatus.smilesPoint)
        request.jObjSecondaryPayments.addProperty("el_wallet", request.offlineSecondaryStatus.elWalletFunds)
        request.jObjSecondaryPayments.addProperty("promo_code", request.offlineSecondaryStatus.isPromoCodeSelected)
        if (ShopperInitializer.initializeShopper().isSmiles) {
            request.smilesAddressId = DatabaseManager.getUserDefaultLocation().smilesAddressId
        }

        // Non-user refreshes send no Smiles or wallet amounts. They keep promo_code only when a
        // realization id is saved for the selected retailer, as one restored by
        // setCheckoutDetails.
        if (!isUserAction) {
            request.jObjSecondaryPayments.remove("smiles")
            if (TextUtils.isEmpty(AppPreferences.getAppliedRealizationId(DatabaseManager.getSelectedRetailerId()))) {
                request.jObjSecondaryPayments.remove("promo_code")
            }
            request.jObjSecondaryPayments.remove("el_wallet")
        }

        AppPreferences.setAppliedRealizationId("", DatabaseManager.getSelectedRetailerId())

        run {
            val checkoutDetails =
                checkoutRepository.postCheckoutDetails(
                    isCancelEditFlow.value!!, cancelChanged.value!!, isUserAction, request,
                    { checkoutDetailsApi(isUserAction, orderId) }
                )
            // Loading is hidden before the result branches, so it is hidden on success and on
            // error alike.
            emitUiState(UIState.HideLoading)
            Coroutines.onMain {
                if (checkoutDetails is ApiResponse.Success) {
                    checkoutDetails.response.data?.let {
                        // A success without data leaves every LiveData as it was but still
                        // re-enables checkout.
                        populateCheckoutDetails(it)
                    }
                    _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(true))
                } else if (checkoutDetails is ApiResponse.Error) {
                    apiError.postValue(checkoutDetails.error.description)
                }
            }
        }
    }

    /**
     * Cancel/edit variant of checkoutDetailsApi. It leaves reflectTabby and the secondary-payment
     * JSON untouched. null or -1 keeps the earlier request.orderId; any other value, including the
     * default 0, replaces it.
     */
    private fun checkoutDetailsApiCancelEdit(
        isUserAction: Boolean = false,
        orderId: Int? = 0
    ) {
        _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(false))
        if (orderId != null && orderId != -1) {
            request.orderId = orderId.toString()
        }
        request.applyPaymentFee = true
        request.reflect_small_order_fee = true

        request.reflect_slot_monetization = true
        request.reflectTierPricing = true
        request.reflectDeliveryFee = true
        // Turns the last cancel/edit change into request flags. None of these flags is cleared in
        // this class, so once set they go out with every later request.
        if (isCancelEditFlow.value == true) {
            when (cancelChanged.value) {
                "PaymentMethod" -> {
                    request.paymentType = true
                }

                "DeliverySlot" -> {
                    request.deliverySlot = true
                }

                "ApplyPromoCode" -> {
                    // The realization id moves into promotionCodeRealizationId and is replaced by
                    // -1. For example, after unApplyPromoCode sets it to 0,
                    // promotionCodeRealizationId becomes 0 and realizationId becomes -1.
                    request.isPromoCode = true
                    request.promotionCodeRealizationId = request.realizationId
                    request.realizationId = -1
                }

                "UnApplyPromoCode" -> {
                    request.isPromoCode = true
                    request.promotionCodeRealizationId = request.realizationId
                    request.realizationId = -1
                }
            }
        }
        run {
            val checkoutDetails =
                checkoutRepository.postCheckoutDetails(
                    isCancelEditFlow.value!!, cancelChanged.value!!, isUserAction, request,
                    { checkoutDetailsApiCancelEdit(isUserAction, orderId) }
                )
            emitUiState(UIState.HideLoading)
            Coroutines.onMain {
                if (checkoutDetails is ApiResponse.Success) {
                    checkoutDetails.response.data?.let {
                        // The raw data goes to orderConfirmCancel without populateCheckoutDetails;
                        // getCheckoutDetailsCancelConfirmOrder is the entry that runs
                        // populateCheckoutDetails on such data.
                        _orderConfirmCancel.postValue(it)
                    }
                    _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(true))
                } else if (checkoutDetails is ApiResponse.Error) {
                    apiError.postValue(checkoutDetails.error.description)
                }
            }
        }
    }


    private fun testCheckoutDetails(): CheckoutDetailsData {
        return Gson().fromJson(
            "{ \"smiles_balance\": \"2699940.01\", " +
                    "\"wallet_balance\": \"333\", \"el_wallet_balance\": \"99970.0\", \"total\": \"3356.0\", " +
                    "\"promo_code\": { \"code\": \"test123\", \"realization_id\": 4, \"value\": 2 }, \"products_saving\": \"70.0\", \"products_total\": " +
                    "\"3350.0\", \"el_wallet_redeem\": \"0\", \"promo_codes\": \"true\", \"smiles_redeem\": \"0\", \"service_fee\": \"6.0\", " +
                    "\"final_amount\": \"3354.0\", \"payment_types\": [{ \"id\": 1, \"name\": \"cash_on_delivery\", \"account_type\": \"primary\" }, { \"id\": 3, \"name\": \"online_payment\", \"account_type\": \"primary\" } " +
                    ", { \"id\": 2, \"name\": \"card_on_delivery\", \"account_type\": \"primary\" } ], \"selected_delivery_slot\": \"29687\", \"delivery_slots\": [ " +
                    "{ \"id\": 0, \"day\": 3, \"day_name\": \"Tue Feb 02\", \"start_time\": \" 8:00\", \"end_time\": \"22:00\", \"products_limit\": 0, \"orders_limit\": 0, " +
                    "\"estimated_delivery_at\": \"2021-02-02 08:00:00 +0400\", \"total_products\": 0, \"week\": 0 }, { \"id\": 29687, \"day\": 3, \"day_name\": \"Tue Jan 26\", " +
                    "\"start_time\": \"18:00\", \"end_time\": \"19:00\", \"products_limit\": 100, \"orders_limit\": 0, \"estimated_delivery_at\": \"2021-01-26 18:00:00 +0400\", " +
                    "\"total_products\": 0, \"week\": 0 }, { \"id\": 2667, \"day\": 6, \"day_name\": \"Fri Jan 29\", \"start_time\": \" 3:00\", \"end_time\": \" 4:00\", " +
                    "\"products_limit\": 100, \"orders_limit\": 0, \"estimated_delivery_at\": \"2021-01-29 03:00:00 +0400\", \"total_products\": 0, \"week\": 0 } ] }",
            CheckoutDetailsData::class.java
        )
    }

    /**
     * Slot fetch for the cancel/edit chain. The result is handled directly, without
     * Coroutines.onMain. callback runs only on success; an error only posts apiError, and
     * DoNothing does nothing, so the chain stops in both cases.
     */
    internal fun getSlots(retailerId: Int, deliveryZoneID: Int, itemCount: Int, callback: GeneralCallback) {
        run {
            val deliverySlotsResponse = checkoutRepository
                .getDeliverySlotsCancel(
                    retailerId,
                    deliveryZoneID,
                    itemCount,
                    { getSlots(retailerId, deliveryZoneID, itemCount, callback) }
                )
            if (deliverySlotsResponse is ApiResponse.Success)
            {
                deliverySlots.clear()
                deliverySlots
                    .addAll(deliverySlotsResponse
                        .response.data.retailerDeliverySlot)

                // The full fetched list is kept in the session for the cancel/edit flow; the
                // retailer below keeps only the first slot.
                SessionManager.getInstance().setRetailerDeliverySlotsForCancelEdit(deliverySlots)

                if (!AppUtils.isEmpty(deliverySlots) && DatabaseManager.getSelectedRetailer() != null) {
                    val retailer = DatabaseManager.getSelectedRetailer()
                    // The retailer's slot list is replaced only when it already holds slots, so an
                    // empty list stays empty. After replacement it holds just the first fetched
                    // slot.
                    if (!AppUtils.isEmpty(retailer.deliverySlots)) {
                        retailer.deliverySlots.clear()
                        retailer.deliverySlots.add(deliverySlots[0])
                        SessionManager.getInstance().updateRetailer(retailer)
                    }
                }

                callback.actionCompleted()

            }
            else if (deliverySlotsResponse is ApiResponse.Error)
                apiError.postValue(deliverySlotsResponse.error.description)
            else if (deliverySlotsResponse == ApiResponse.DoNothing)
            {}
        }
    }

    /**
     * Slot fetch for the normal checkout. It behaves like the cancel/edit variant, but it also
     * copies the response retailer's minutes and publishes the list.
     */
    internal fun getSlots(callback: GeneralCallback) {
        run {
            val slotsResponse = checkoutRepository
                .getDeliverySlots(
                    { getSlots(callback) }
                )

            if (slotsResponse is ApiResponse.Success)
            {
                deliverySlots.clear()
                deliverySlots
                    .addAll(slotsResponse
                        .response.data.retailerDeliverySlot)

                if (!AppUtils.isEmpty(deliverySlots) && DatabaseManager.getSelectedRetailer() != null) {
                    val retailer = DatabaseManager.getSelectedRetailer()
                    if (!AppUtils.isEmpty(retailer.deliverySlots)) {
                        retailer.deliverySlots.clear()
                        retailer.deliverySlots.add(deliverySlots[0])

                        // setting minutes
                        slotsResponse
                            .response.data.retailer?.let { mRetailer ->
                                retailer.minutes = mRetailer.minutes
                            }

                        SessionManager.getInstance().updateRetailer(retailer)
                    }
                }

                // An empty result does not overwrite the previously published list.
                if (deliverySlots.isNotEmpty())
                    _deliverySlotsList.value = deliverySlots

                callback.actionCompleted()

            }
            else if (slotsResponse is ApiResponse.Error)
                apiError.postValue(slotsResponse.error.description)
            else if (slotsResponse == ApiResponse.DoNothing)
            {}
        }
    }

    /**
     * Picks the slot the UI shows and the request sends. A null or empty list only signals
     * noSlotAvailable and leaves the selection unchanged. Otherwise the session receives what
     * TimeUtils.getTopSlots returns for 4.
     */
    private fun evaluateSlots(deliverySlots: ArrayList<RetailerDeliverySlot>?, slotIdToSelect: Long?) {
        if (deliverySlots.isNullOrEmpty()) {
            noSlotAvailable.postValue(true)
            return
        }
        SessionManager.getInstance().setRetailerDeliverySlots(
            TimeUtils.getTopSlots(
                deliverySlots,
                4
            )
        )
        // 1. Check prior selected slot
        if (slotIdToSelect != null) {
            // The caller passes -1 when the response names no slot, so this loop still runs and
            // falls through unless some slot has slotUSID -1. For example, with USIDs [10, 20], an
            // id of 20 selects 20, and -1 selects 10 at the fallback below.
            deliverySlots.forEach {
                if (it.slotUSID == slotIdToSelect) {
                    request.selectedDeliverySlot = it.slotUSID
                    selectedSlot.postValue(it)
                    return
                }
            }
        }
        // 2. Set First slot as default slot
        selectedSlot.postValue(deliverySlots[0])
        request.selectedDeliverySlot = deliverySlots[0].slotUSID
    }

    private fun getValueFromString(string: String?) {
        TextUtils.isEmpty(string)
    }

    /**
     * Applies a checkout response to the view model and to request, so that the next request
     * carries what the server settled on. It runs after every successful normal checkout call and
     * through getCheckoutDetailsCancelConfirmOrder.
     */
    internal fun populateCheckoutDetails(checkoutDetails: CheckoutDetailsData) {
        this.checkoutDetails = checkoutDetails
        thresholdInfo = checkoutDetails.thresholdInfo
        // Evaluate slot
        val slots = when {
            // Freshly fetched slots win. The response's own slots are used only when none were
            // fetched; with neither, slot selection is skipped.
            deliverySlots.isNotEmpty() -> deliverySlots
            checkoutDetails.deliverySlots?.isNotEmpty() == true -> checkoutDetails.deliverySlots
            else -> null
        }
        if (slots != null) {
            evaluateSlots(slots,
                when {
                    // A non-empty id such as "42" is parsed with toLong; null or empty gives -1.
                    checkoutDetails.selectedDeliverySlotsId.isNullOrEmpty().not() -> checkoutDetails.selectedDeliverySlotsId!!.toLong()
                    else -> -1L
                }
            )
        }
        isSubs.postValue(checkoutDetails.unifiedSubscriptionStatus?:false)
        // A promo counts as applied only if it has no error message and a value above 0. With
        // value 0.0 it is treated as unapplied: the saved code is cleared and PromoCodeUnApplied
        // is posted.
        if (checkoutDetails.promoCode != null && TextUtils.isEmpty(checkoutDetails.promoCode!!.errorMessage) && checkoutDetails.promoCode!!.value > 0.0) {
            AppPreferences.saveAppliedPromoCode(checkoutDetails.promoCode!!.code)
            // Copying the realization id here means the next request keeps the promo code without
            // the user reapplying it.
            request.realizationId = checkoutDetails.promoCode!!.realizationId
            request.offlineSecondaryStatus.isPromoCodeSelected = true
            _checkoutActions.postValue(CheckoutActions.PromoCodeApplied(checkoutDetails.promoCode!!))
        } else {
            AppPreferences.saveAppliedPromoCode("")
            _checkoutActions.postValue(CheckoutActions.PromoCodeUnApplied)
        }

        availablePaymentMethods.postValue(getPrimaryPaymentMethods(checkoutDetails.paymentTypes))
        tabbyPrimaryMethod.postValue(
            TabbyPrimaryMethod(
                if(TextUtils.isEmpty(checkoutDetails.tabbyRedeem)) 0f else checkoutDetails.tabbyRedeem!!.toFloat(),
                checkoutDetails.tabbyThresholdMessage
            )
        )
        selectedPaymentType.postValue(
            when{
                checkoutDetails.primaryPaymentTypeId.isNullOrEmpty().not() -> {
                    checkoutDetails.primaryPaymentTypeId!!.toInt().takeIf { it != 0 } ?: -1
                }
                else -> -1
            }
        )

        AppPreferences.setSelectedPaymentType("${DatabaseManager.getSelectedRetailerId()}",when{
            checkoutDetails.primaryPaymentTypeId.isNullOrEmpty().not() -> {
                checkoutDetails.primaryPaymentTypeId!!.toInt().takeIf { it != 0 } ?: -1
            }
            else -> -1
        })

        val balanceMessage = if (TextUtils.isEmpty(checkoutDetails.balanceMessage)) "" else checkoutDetails.balanceMessage
        val promocodeType = checkoutDetails.promoCode?.promotionType ?: ""
        orderPrices.postValue(
            OrderPriceModel(
                0.0,
                checkoutDetails.smilesEarn,
                checkoutDetails.vat.toI(),
                checkoutDetails.serviceFee.toD(),
                checkoutDetails.productsTotal.toD(),
                checkoutDetails.grandTotal.toD(),
                checkoutDetails.totalDiscount.toD(),
                checkoutDetails.finalAmount.toD(),
                if (checkoutDetails.promoCode != null && TextUtils.isEmpty(checkoutDetails.promoCode!!.errorMessage)) checkoutDetails.promoCode!!.value else 0.0,
                promocodeType,
                checkoutDetails.quantity.toI(),
                checkoutDetails.balance.toD(),
                balanceMessage!!,
                checkoutDetails.isSmilesSubscriber,
                checkoutDetails.smilesBurnRatio.toD(),
                paymentMethodFee = checkoutDetails.paymentMethodFee,
                paymentMethodId = checkoutDetails.primaryPaymentTypeId,
                smallOrderFee = checkoutDetails.smallOrderFee,
                removedDiscount = checkoutDetails.removedDiscount.toD(),
                slot_fee = checkoutDetails.slot_fee,
                delivery_fee = checkoutDetails.delivery_fee
            )
        )

        SessionManager.getInstance().setFoodSubscription(checkoutDetails.isSmilesSubscriber)
        EventLoggerFactory.updateProfile()
        // Empty or null numeric strings become 0 here.
        secondaryPaymentMethods.postValue(
            SecondaryPaymentMethodsModel(
                isVoucherVisible,
                if(TextUtils.isEmpty(checkoutDetails.smilesBurnRatio)) 0.0 else checkoutDetails.smilesBurnRatio!!.toDouble(),
                isSmilesAvailable,
                isElWalletAvailable,
                isTabbyAvailable,
                if(TextUtils.isEmpty(checkoutDetails.smilesBalance)) 0f else checkoutDetails.smilesBalance!!.toFloat(),
                if(TextUtils.isEmpty(checkoutDetails.smilesPoints)) 0 else checkoutDetails.smilesPoints!!.toInt(),
                if(TextUtils.isEmpty(checkoutDetails.elWalletBalance)) 0f else checkoutDetails.elWalletBalance!!.toFloat(),
                if(TextUtils.isEmpty(checkoutDetails.smilesRedeem)) 0f else checkoutDetails.smilesRedeem!!.toFloat(),
                if(TextUtils.isEmpty(checkoutDetails.elWalletRedeem)) 0f else checkoutDetails.elWalletRedeem!!.toFloat(),
                checkoutDetails.tabbyWebURl,
                if(TextUtils.isEmpty(checkoutDetails.tabbyRedeem)) 0f else checkoutDetails.tabbyRedeem!!.toFloat(),
                checkoutDetails.tabbyThresholdMessage
            )
        )
        // Resyncs request with the amounts the server actually redeemed, so the next user-action
        // request resends them. A null or unparsable value gives 0.
        request.offlineSecondaryStatus.smilesPoint =
            checkoutDetails.smilesRedeem?.toDoubleOrNull() ?: 0.0
        request.offlineSecondaryStatus.elWalletFunds =
            checkoutDetails.elWalletRedeem?.toFloatOrNull() ?: 0f

        val errorMessages = checkoutDetails.errorMessages
        if (errorMessages != null && errorMessages.isNotEmpty()) {
        }
    }

    fun getCreditCards() {
        run {
            // The repository result is cast to ApiResponse<AdyenPaymentMethodResponse>, and a
            // success goes to handleGetCreditCardsResponse.
            val creditCards =
                checkoutRepository.getCreditCards({ getCreditCards() }) as ApiResponse<AdyenPaymentMethodResponse>
            Coroutines.onMain {
                if (creditCards is ApiResponse.Success) {
                    handleGetCreditCardsResponse(creditCards)
                } else if (creditCards is ApiResponse.Error) {
                    apiError.postValue(creditCards.error.description)
                }
            }
        }
    }

    fun getEPGCreditCards(checkIfCreditCardsAlreadyFetched: Boolean = false) {

        // With the flag set and cards already cached in SessionManager, the cached list is
        // reposted and no request is made.
        if (checkIfCreditCardsAlreadyFetched && SessionManager.getInstance().savedEPGCreditCards.isNotEmpty()) {
            emitUiState(UIState.HideLoading)
            epgCreditCards.postValue(SessionManager.getInstance().savedEPGCreditCards)
            return
        }
        run {
            val creditCards =
                checkoutRepository.getEPGCreditCards({ getEPGCreditCards() })
            Coroutines.onMain {
                if (creditCards is ApiResponse.Success) {
                    handleEpgCreditCards(this@CheckoutViewModel, creditCards)
                } else if (creditCards is ApiResponse.Error) {
                    apiError.postValue(creditCards.error.description)
                }
            }
        }
    }

    fun getPromoCodes(retailerId: Int, limit: Int = 8, offset: Int = 0) {
        emitUiState(UIState.ShowLoading)
        // Smiles builds also fetch voucher banners, in parallel with the promo codes.
        if (ShopperInitializer.initializeShopper().isSmiles) {
            getBanners(retailerId)
        }
        run {
            val promoCodes =
                checkoutRepository.getPromoCodes(
                    retailerId,
                    limit,
                    offset,
                    { getPromoCodes(retailerId, limit, offset) }
                )
            Coroutines.onMain {
                // Loading is hidden first, whatever the outcome. A success goes to
                // handlePromoCodes.
                emitUiState(UIState.HideLoading)
                if (promoCodes is ApiResponse.Success) {
                    handlePromoCodes(this@CheckoutViewModel, promoCodes)
                } else if (promoCodes is ApiResponse.Error) {
                    apiError.postValue(promoCodes.error.description)
                }
            }
        }
    }

    fun clearMapImage() {
        _mapImage.postValue(null)
    }

    fun setSelectedPaymentMethod() {
        val paymentType =
            when {
                TextUtils.isEmpty(checkoutDetails?.primaryPaymentTypeId) -> {
                    -1
                }
                checkoutDetails?.primaryPaymentTypeId?.toInt() == 0 -> {
                    -1
                }
                else -> {
                    checkoutDetails?.primaryPaymentTypeId?.toInt()
                }
            }
        selectedPaymentType.postValue(paymentType)
        if (paymentType != null) {
            AppPreferences.setSelectedPaymentType("${DatabaseManager.getSelectedRetailerId()}",paymentType)
        }
    }

    fun setPaymentMethodSelected(selectedPaymentType: Int) {
        // applyPromoCode reads this field, not the LiveData, to decide whether a payment type has
        // been chosen.
        request.primaryPaymentTypeId = selectedPaymentType
        RevampEventFactory.getInstance().paymentMethodSelected(selectedPaymentType)
        EventTracker.getInstance().paymentMethodChanged(selectedPaymentType)
        if (isCancelEditFlow.value == true) {
            cancelChanged.value = "PaymentMethod"
        }
        // This is not a user action, so in the normal flow the Smiles and wallet keys are removed
        // from the resend.
        setCheckoutDetails()
    }

    fun setSelectedDeliverySlot(slot: RetailerDeliverySlot, isUserAction: Boolean) {
        RevampEventFactory.getInstance().deliverySlotSelected(slot)
        EventTracker.getInstance().deliverySlotSelected(
            slot,
            DatabaseManager.getSelectedRetailer()
        )
        // The selected slot is sent through request.selectedDeliverySlot. cancelChanged is not
        // updated here.
        request.selectedDeliverySlot = slot.slotUSID
        setCheckoutDetails(isUserAction = isUserAction)
    }

    /**
     * A slot picked for one shipment: every shipment's slot goes with the request, and the picked
     * slot becomes the order's when there is one.
     */
    fun setSelectedDeliverySlot(slot: RetailerDeliverySlot?, isUserAction: Boolean, shipments: List<CheckoutDetailsRequest.Shipment>) {
        request.shipments = shipments
        if (slot != null) setSelectedDeliverySlot(slot, isUserAction) else setCheckoutDetails(isUserAction = isUserAction)
    }

    /** Loads the delivery slots, then runs onLoaded. */
    fun getSlotsForShipment(onLoaded: () -> Unit) {
        // Adapts the lambda to GeneralCallback. It runs only when the slot fetch succeeds.
        getSlots(object : GeneralCallback {
            override fun actionCompleted() = onLoaded()
        })
    }

    fun getCheckoutDetailsCancelConfirmOrder(data: CheckoutDetailsData) {
        populateCheckoutDetails(data)
    }

    /**
     * The single entry for re-sending request. In the cancel flow it calls
     * checkoutDetailsApiCancelEdit only after cancelChanged has been set. In the normal flow,
     * showLoading also re-fetches slots first and restores the saved promo realization id before
     * posting.
     */
    fun setCheckoutDetails(showLoading: Boolean = false, isUserAction: Boolean = false) {
        if (showLoading) emitUiState(UIState.ShowLoading)
        if (isCancelEditFlow.value == true)
            if (cancelChanged.value != "")
                checkoutDetailsApiCancelEdit(isUserAction, order?.orderId)
            else { }
        else {
            if (showLoading) getSlots(object : GeneralCallback {
                override fun actionCompleted() {
                    // Restore the promo code realization saved for the selected retailer
                    if (!AppUtils.isEmpty(AppPreferences.getAppliedRealizationId(DatabaseManager.getSelectedRetailerId()))) {
                        request.realizationId =
                            AppPreferences.getAppliedRealizationId(DatabaseManager.getSelectedRetailerId()).toInt()
                        request.offlineSecondaryStatus.isPromoCodeSelected = true
                    }
                    checkoutDetailsApi(isUserAction)
                }
            }) else checkoutDetailsApi(
                isUserAction
            )
        }
    }

    /**
     * Validates a promo code against the server, then resends the checkout so that
     * populateCheckoutDetails decides whether the promo shows as applied. The precondition is that
     * request.primaryPaymentTypeId is not -1; otherwise an ApplyPromoCodeError is posted and
     * nothing is sent.
     */
    fun applyPromoCode(promoCode: PromoCode, isVoucher: Boolean) {
        if (request.primaryPaymentTypeId == -1) {
            _checkoutActions.postValue(CheckoutActions.ApplyPromoCodeError(ElErrorModel("","","Select a payment method first!")))
            return
        } else {
            EventLoggerFactory.promoCodeApplyClicked(promoCode.code)
            RevampEventFactory.getInstance().promoCodeApplyClicked(promoCode.code)
            emitUiState(UIState.ShowLoading)
            // Without a session slot, the request carries an empty slot id and a slotUSID of -1.
            var slotID = ""
            var slotUSID: Long = -1
            if (SessionManager.getInstance().selectedDeliverySlot != null) {
                slotID = SessionManager.getInstance().selectedDeliverySlot.slot_id
                slotUSID = SessionManager.getInstance().selectedDeliverySlot.slotUSID
            }
            run {
                val promotionCode =
                    if (ShopperInitializer.initializeShopper().isSmiles) {
                        val promoRequest = SmilesPromoRequest(
                            getProductRequestList(),
                            promoCode.code,
                            DatabaseManager.getSelectedRetailerId(),
                            request.primaryPaymentTypeId,
                            DatabaseManager.getSelectedRetailerDeliveryZone().deliveryFee,
                            DatabaseManager.getSelectedRetailerDeliveryZone().riderFee,
                            null,
                            DatabaseManager.getUserDefaultLocation().smilesAddressId,
                            slotID,
                            slotUSID,
                            true
                        )

                        checkoutRepository.applySmilesPromoCode(
                            promoRequest,
                            { applyPromoCode(promoCode, isVoucher) }
                        ) as ApiResponse<PromoCodeResponse>
                    } else {
                        val promoRequest = PromoRequest(
                            getProductRequestList(),
                            promoCode.code,
                            DatabaseManager.getSelectedRetailerId(),
                            request.primaryPaymentTypeId,
                            DatabaseManager.getSelectedRetailerDeliveryZone().deliveryFee,
                            DatabaseManager.getSelectedRetailerDeliveryZone().riderFee,
                            null,
                            slotID,
                            slotUSID,
                            true
                        )
                        checkoutRepository.applyPromoCode(
                            promoRequest,
                            { applyPromoCode(promoCode, isVoucher) }
                        ) as ApiResponse<PromoCodeResponse>
                    }
                Coroutines.onMain {
                    emitUiState(UIState.HideLoading)
                    if (promotionCode is ApiResponse.Success) {
                        if (isCancelEditFlow.value == true) {
                            cancelChanged.value = "ApplyPromoCode"
                        }
                        // The code is saved before the resend; populateCheckoutDetails then saves
                        // or clears it according to the server's promo value.
                        AppPreferences.saveAppliedPromoCode(promoCode.code)
                        setCheckoutDetails(isUserAction = true)
                    } else if (promotionCode is ApiResponse.Error) {
                        // Promo errors go to checkoutActions as the server's ElErrorModel, not to
                        // apiError.
                        _checkoutActions.postValue(
                            CheckoutActions.ApplyPromoCodeError(promotionCode.error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts the cancel/edit confirmation JSON. A success with data passes the returned Orders to
     * validate; loading is hidden before the result is checked.
     */
    fun cancelEditConfirmOrder(data: JsonObject, validate: (Orders) -> Unit) {
        emitUiState(UIState.ShowLoading)
        run {
            val promotionCode =
                checkoutRepository.cancelEditOrderConfirm(
                    data,
                    { cancelEditConfirmOrder(data, validate) }
                ) as ApiResponse<OrderResponse>
            emitUiState(UIState.HideLoading)
            Coroutines.onMain {
                if (promotionCode is ApiResponse.Success) {
                    promotionCode.response.data?.let {
                        validate(it)
                    }
                } else if (promotionCode is ApiResponse.Error) {
                    apiError.postValue(promotionCode.error.description)
                }
            }
        }
    }

    fun updateSubscriptionDetails() {
        // This flag is not cleared in this class, so later requests that reuse request keep it
        // set.
        request.refreshSmilesInfo = true
        setCheckoutDetails(isUserAction = true)
    }

    /**
     * Publishes the map image URL for the coordinates and, by default, saves it on the user's
     * default address. The retry lambda passes only the coordinates, so a retried call runs with
     * saveAddress true.
     */
    fun getMapImage(latitude: Double, longitude: Double, saveAddress: Boolean = true) {
        run {
            val mapImgResponse =
                checkoutRepository.getMapImage(
                    latitude, longitude,
                    { getMapImage(latitude, longitude) }
                )
            if (mapImgResponse is ApiResponse.Success) {
                _mapImage.postValue(mapImgResponse.response.data)
                if (saveAddress) {
                    updateAddress(mapImgResponse.response.data)
                }
            } else if (mapImgResponse is ApiResponse.Error)
                apiError.postValue(mapImgResponse.error.description)
            else if (mapImgResponse == ApiResponse.DoNothing) {
            }
        }
    }

    /**
     * Sends the default address with the new photo URL and marks it as default. The Gson round
     * trip turns the stored address into a separate EditUserAddress with the same fields. The
     * stored address object is also updated in memory, and both server callbacks ignore the
     * result.
     */
    private fun updateAddress(mapImage: String?) {
        val address = DatabaseManager.getUserDefaultLocation()
        val editAddress =
            Gson().fromJson(Gson().toJson(address), EditUserAddress::class.java)
        editAddress.isDefaultAddress = true
        editAddress.photoUrl = mapImage

        address.photoUrl = mapImage
        address.setDefaultAddress(true)
        val restClientManager = RestClientManager.getInstance(getContext())
        restClientManager.updateLocationInfo(editAddress!!, object : MyCallback<UserAddressResponse>() {
            override fun onFail(error: ElErrorModel) {
            }

            override fun onSuccess(response: UserAddressResponse) {
            }
        })
    }

}
