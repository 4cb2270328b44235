/*
 * Shows the confirmation screen for a change made to an order from the cancellation flow (promo
 * applied or removed, new delivery slot, or new payment method) and submits that change.
 * onViewCreated reads the fragment arguments, then init picks the section to show from the
 * change-state string and fills the shared Gson requestObject with the flags and values for that
 * change. For a card payment change, init may also add an online payment authorization built from
 * the stored EPG or Adyen card. Tapping confirm logs an event and sends requestObject through
 * checkoutVM, and setConfirmation then routes to order details or to a web page for card or
 * pay-later authorization. Event-bus handlers are registered only while the view exists, and they
 * handle the return from those web flows.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.epg.EPGCreditCard
import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.PaymentComponent
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.core.model.toStringPretty
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.adyen.PaymentViewModel
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.CancelOrderEventCalled
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.checkout.CheckoutDetailsData
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentConfirmBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.epg.EPGAddCardActivity
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.CancelReasonsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.WebViewActivityTabby
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

class CancelOrderFragmentConfirm : BindingFragment<EgLayoutCancelOrderFragmentConfirmBinding>() {

    lateinit var adapter: CancelReasonsAdapter
    lateinit var order: Orders
    /**
     * Checkout details passed in by getInstance. They may be null, in which case the request
     * fields read from them are written as JSON null and the confirm click adds no order_id.
     */
    private var orderDetails: CheckoutDetailsData? = null
    /**
     * Replaced in onViewCreated by the argument value. Only the four strings matched in init show
     * a section; any other value shows no change-specific section.
     */
    private var changeState = KEY_CHANGE_STATE

    private val checkoutVM: CheckoutViewModel by viewModels()
    /**
     * Adyen payment data shared between steps. The EPG callback puts amount, channel, return URL
     * and shopper fields into it. For Adyen, loadCardComponent replaces it with the serialized
     * card state before the payload is built.
     */
    private var paymentComponentData : JSONObject = JSONObject()
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * The body of the cancel/edit request. It is filled step by step by init, the set*Request
     * helpers and the payment callbacks, and is sent as it stands when confirm is tapped. Gson's
     * addProperty replaces an earlier value stored under the same key.
     */
    val requestObject = JsonObject()
    /**
     * Label sent with the keep-order event. It stays empty unless init matched one of the change
     * states.
     */
    private var updateType : String = ""

    /**
     * Built lazily because requireContext needs the fragment to be attached. It is built on the
     * first getCardComponent call. The configuration hides the store-card option, requires the
     * holder name, hides CVC for stored cards and uses the app's language as the shopper locale.
     */
    private val cardConfig by lazy {
         CardConfiguration
            .Builder(requireContext(), ShopperInitializer.initializeShopper().adyenPublicKey)
            .setEnvironment(ShopperInitializer.initializeShopper().adyenEnvironment)
            .setShowStorePaymentField(false)
            .setHolderNameRequired(true)
            .setHideCvcStoredCard(true)
            .setShopperLocale(Locale.forLanguageTag(AppPreferences.getLanguage()))
            .build()
    }


    companion object {
        const val KEY_ORDER: String = "OrderId"
        const val KEY_CHANGE_STATE: String = ""
        const val KEY_ORDER_DETAILS = "OrderDetails"
        /**
         * Packs the order, the change-state string and the optional details into the arguments
         * bundle; onViewCreated reads them back under the same keys.
         */
        fun getInstance(order: Orders, changedState: String, orderDetails: CheckoutDetailsData?) : CancelOrderFragmentConfirm {
            val fragment = CancelOrderFragmentConfirm()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ORDER, order)
            bundle.putString(KEY_CHANGE_STATE, changedState)
            bundle.putSerializable(KEY_ORDER_DETAILS, orderDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs callback immediately unless the retailer's selected payment type is 3. For type 3 it
     * first checks whether the cancelling EPG card's token has expired.
     */
    private fun checkPaymentMethodValidity(callback: GeneralCallback) {
        if (AppPreferences.getSelectedPaymentType(order.retailerId.toString()) == 3) {
            val tempCard = SessionManager.getInstance().cancelingOrderEPGCard
            // cardTokenExpiry must be non-null here, or the !! throws.
            val timeExpiry = with(TimeUtils) { tempCard.cardTokenExpiry!!.toCurrentTimeExpiry() }
            // Compares millisecond timestamps. For example, an expiry ten minutes ahead gives
            // 600000, which is above zero, so callback runs now. An expiry time at or before now
            // takes the else branch.
            if ((timeExpiry.time - Calendar.getInstance().time.time) > 0) {
                callback.actionCompleted()
            } else {
                // An expired token hands the callback and the card, wrapped in a Ref, to
                // PaymentMethodValidityCallback. It then requests EPG payment methods and reloads
                // EPG cards through checkoutVM. The callback is not run here.
                val callbackV2 = PaymentMethodValidityCallback(callback, Ref.ObjectRef<EPGCreditCard?>().apply { element = tempCard })
                RestClientManager.getInstance(context!!).getEPGPaymentMethods(callbackV2)
                checkoutVM.getEPGCreditCards()
            }
        }else {
            callback.actionCompleted()
        }
    }

    /**
     * Sets the confirm button's listener. Each tap rewrites the order fields, logs the event and
     * sends requestObject, so a payment authorization added asynchronously is included if it
     * arrived before the tap.
     */
    private fun confirmationClicked() {
        binding?.tvConfirmCancellation?.setOnClickListener {
            // These values overwrite the reflect flags init copied from orderDetails, so with
            // details present they are always sent as true.
            if (orderDetails != null){
                requestObject.addProperty("order_id", order.orderId)
                requestObject.addProperty("reflect_small_order_fee", true)
                requestObject.addProperty("reflect_slot_monetization", true)
                requestObject.addProperty("reflect_delivery_fee", true)
            }
            setEventState()
            if (requestObject != null) {
                // SetConfirmationAction receives a reference to this fragment for handling the
                // request's outcome.
                checkoutVM.cancelEditConfirmOrder(
                    requestObject, SetConfirmationAction(
                        this
                    )
                )
            }
        }
    }

    /**
     * Asks the Adyen provider for a card component scoped to this fragment, for the given stored
     * card and cardConfig. The result is cast, so the provider must return a CardComponent.
     */
    private fun getCardComponent(storedPaymentMethod : StoredPaymentMethod): CardComponent {
            val cardComponent: PaymentComponent<*, *> =
                CardComponent.PROVIDER[this@CancelOrderFragmentConfirm, storedPaymentMethod, cardConfig]
            return cardComponent as CardComponent
    }

    /**
     * Must run after onViewCreated has set order, changeState and orderDetails, because the
     * request helpers and the payment-method section read them.
     */
    private fun init() {
        // Seeds the flags from the checkout details. confirmationClicked may later overwrite the
        // two reflect flags with true.
        requestObject.addProperty("reflect_small_order_fee", orderDetails?.reflectSmallOrderFee)
        requestObject.addProperty("reflect_slot_monetization", orderDetails?.reflectSlotMonetization)
        requestObject.addProperty("apply_payment_fee", orderDetails?.applyPaymentFee)

        // Each branch shows its section, sets the title, adds its request fields and sets the
        // event label. The promo and slot views get checkoutVM with the second argument set to
        // true.
        when (changeState) {
            "ApplyPromoCode" -> {
                binding.promoCode.visibility = View.VISIBLE
                binding.tvTitle.text = (resources.getString(R.string.eg_discount_applied))
                setPromoRequest()
                updateType = "Promo Update"
                binding.promoCode?.setViewModel(checkoutVM, true)
                binding.promoCode?.setCancellationFlow()
            }
            "UnApplyPromoCode" -> {
                binding.promoCode.visibility = View.VISIBLE
                binding.tvTitle.text = (resources.getString(R.string.eg_discount_removed))
                setUnApplyPromoRequest()
                updateType = "Promo Removed"
                binding.promoCode?.setViewModel(checkoutVM, true)
                binding.promoCode?.setCancellationFlow()
            }
            "DeliverySlot" -> {
                binding.deliverySlotView.visibility = View.VISIBLE
                binding.tvTitle.text = (resources.getString(R.string.eg_delivery_time_changed))
                setDeliverySlotRequest()
                updateType = "Slot Update"
                binding.deliverySlotView?.setViewModel(checkoutVM, true)
            }
            "PaymentMethod" -> {
                binding.layoutPayment.visibility = View.VISIBLE
                binding.tvTitle.text = (resources.getString(R.string.eg_payment_method_changed))
                setPaymentMethodRequest()
                updateType = "Payment Update"
                // The EPG flag decides which payment view is shown and given the retailer id; the
                // other view is hidden.
                if (AppUtils.isEpgEnabled()) {
                    binding?.epgPaymentMethod?.setTempPaymentMethod(order.retailerId.toString())
                    binding?.epgPaymentMethod?.visibility = View.VISIBLE
                    binding?.paymentMethod?.visibility = View.GONE
                }else {
                    binding?.paymentMethod?.setTempPaymentMethod(order.retailerId.toString())
                    binding?.epgPaymentMethod?.visibility = View.GONE
                    binding?.paymentMethod?.visibility = View.VISIBLE
                }
            }
        }
        binding.lottieView.setAnimation(R.raw.eg_cancel_confirm)
        binding.lottieView.playAnimation()
        // API errors from checkoutVM open the attention dialog. Errors with a code keep the code,
        // so code 4305 can trigger navigation in showDialog.
        checkoutVM.apiError.observe(viewLifecycleOwner) { s: String? ->
            showDialog(ElErrorModel("", "", s))
        }
        checkoutVM.apiErrorWithCode.observe(viewLifecycleOwner){
            it?.let { error ->
                showDialog(ElErrorModel("",error.errorCode,error.errorMessage))
            }
        }
        binding.orderPrices?.setViewModel(checkoutVM)
        // Loads checkout details for this cancel-confirm screen when details were passed; with
        // null details nothing is requested.
        orderDetails?.let { checkoutVM.getCheckoutDetailsCancelConfirmOrder(it) }
        // Preselects the delivery slot whose slotUSID, as text, equals the stored selected id. For
        // example, slotUSID 42 matches "42". Every matching slot is passed to setSelectedSlot in
        // list order.
        if (changeState == "DeliverySlot") {
            if (orderDetails?.selectedDeliverySlotsId != null) {
                orderDetails?.let { it ->
                    val deliverySlots = it.deliverySlots
                    if(!deliverySlots.isNullOrEmpty()) {
                        for (slot in deliverySlots) {
                            if(slot.slotUSID.toString() == it.selectedDeliverySlotsId){
                                binding.deliverySlotView.setSelectedSlot(slot, true)
                            }
                        }
                    }
                }
            }
            checkoutVM.selectedSlot.observe(viewLifecycleOwner) { }
        }
        // Maps UI states to the shared loading dialog. ShowLoading needs an attached activity;
        // states not listed are ignored.
        checkoutVM.uiStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when(state){
                is UIState.ShowLoading -> activity?.let { ctx ->
                    serviceHelper.showDialog(ctx)
                }
                is UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    // An error closes the loader and shows a generic internal-server-error dialog
                    // instead of the error's own text.
                    serviceHelper.dismiss()
                    activity?.let {
                        AppUtils.showOkDialog(
                            it,
                            R.string.eg_error_dialog_title,
                            AppUtils.getStringValue(R.string.eg_error_internal_server))
                    }
                }
                else -> {}
            }
        })
        checkoutVM.placeCanceOrderActions.postValue(false)
    }

    /**
     * Sends the selected slot id as usid and marks the change as a delivery-slot update.
     */
    private fun setDeliverySlotRequest() {
        requestObject.addProperty("usid", orderDetails?.selectedDeliverySlotsId)
        requestObject.addProperty("delivery_slot", true)
    }

    /**
     * Sends the realization id of the chosen promo code. If no promo is set, the value is written
     * as JSON null.
     */
    private fun setPromoRequest() {
        requestObject.addProperty("promotion_code_realization_id", orderDetails?.promoCode?.realizationId )
        requestObject.addProperty("promo_code", true)
    }

    /**
     * Removal sends realization id 0 with promo_code still true; that pairing marks the promo code
     * as removed.
     */
    private fun setUnApplyPromoRequest() {
        requestObject.addProperty("promotion_code_realization_id", 0)
        requestObject.addProperty("promo_code", true)
    }

    /**
     * Logs the keep-order action with the change label and the current payment, slot and promo
     * values. retailerCompanyName must be non-null, or the !! throws.
     */
    private fun setEventState() {
        EventTracker.getInstance().keepOrderClicked(
            order.orderId,
            order.retailerId,
            order.retailerCompanyName!!,
            updateType,
            orderDetails?.primaryPaymentTypeId,
            orderDetails?.selectedDeliverySlotsId,
            orderDetails?.promoCode
        )
    }

    /**
     * Adds the payment-type flag and the new primary payment type. The authorization part is added
     * only when that type is 3.
     */
    private fun setPaymentMethodRequest() {
        requestObject.addProperty("payment_type", true)
        requestObject.addProperty("primary_payment_type_id", orderDetails?.primaryPaymentTypeId)
        orderDetails?.let{ it ->
            if (it.primaryPaymentTypeId != null && it.primaryPaymentTypeId!!.toInt() == 3){
                if (AppUtils.isEpgEnabled()){
                    // same_card tells whether the cancelling EPG card is the card already on the
                    // order.
                    requestObject.addProperty("same_card", isSameEPGCard())
                    var paymentPayload: JSONObject? = null
                    // Builds the EPG authorization when checkPaymentMethodValidity completes. That
                    // can happen right away during init, or later through
                    // PaymentMethodValidityCallback.
                    val callback = GeneralCallback {
                        // The amount is the grand total of the order details this screen holds: the
                        // callback can run inside init, before orderPrices is bound and filled.
                        val amount: Float = AppUtils.getAuthAmount(
                            orderDetails?.grandTotal
                        ).toFloat()
                        // The temp card and its token identifier must be non-null here, or the !!
                        // throws.
                        val tempCard = SessionManager.getInstance().cancelingOrderEPGCard
                        val cardToken = tempCard.cardTokenIdentifier!!
                        val amountJson = JSONObject()
                        amountJson.put("currency", "AED")
                        // The float amount is cut to an integer, so 150.75 becomes 150.
                        amountJson.put("value", amount.toInt())
                        paymentComponentData.put("amount", amountJson)
                        paymentComponentData.put("channel", "Android")
                        paymentComponentData.put("return_url", "ixtatro.com.IxtaTroShopper://")
                        paymentComponentData.put("shopperEmail", AppPreferences.getUserEmail())
                        paymentComponentData.put("shopperReference", AppPreferences.getUserId())
                        // When a payload comes back, it is copied into Gson form along with the
                        // card's type, mask, expiry and identifiers, and the gateway is set to
                        // epg.
                        paymentPayload = paymentViewModel.getPaymentComponentObject(paymentComponentData, cardToken, amount.toInt(), true, false)
                        if (paymentPayload != null) {
                            val authRequestObject =
                                Gson().fromJson(paymentPayload!!.toString(), JsonObject::class.java)
                            requestObject.add("online_payment_auth", authRequestObject)
                            val cardDetails = JSONObject()
                            cardDetails.put("card_type", tempCard.cardType)
                            cardDetails.put("card_mask", tempCard.cardMask)
                            cardDetails.put("expiry", tempCard.cardExpiry)
                            cardDetails.put("card_identifier", tempCard.cardIdentifier)
                            cardDetails.put("card_token_identifier", tempCard.cardTokenIdentifier)
                            val cardDetailsJson = Gson().fromJson(cardDetails.toString(), JsonObject::class.java)
                            requestObject.add("card", cardDetailsJson)
                            requestObject.addProperty("online_payment_gateway", "epg")
                        }
                    }
                    checkPaymentMethodValidity(callback)
                }
                else {
                    // On the Adyen path, same_card compares transRef values.
                    requestObject.addProperty("same_card", isSameCard())
                    var paymentPayload: JSONObject? = null
                    // Only payment type 3 builds an authorization. Other types leave requestObject
                    // without online_payment_auth.
                    if (AppPreferences.getSelectedPaymentType(order.retailerId.toString()) == 3) {
                        // Converts the session's Adyen card to JSON and deserializes it as a
                        // StoredPaymentMethod. The type is forced to scheme before the card
                        // component is created for it.
                        val jsonObject = JSONObject(Gson().toJson(SessionManager.getInstance().cancelingOrderAdyenCard))
                        val cardComponent = StoredPaymentMethod.SERIALIZER.deserialize(jsonObject).apply { this.type ="scheme" }
                        // Runs once the card component reports a valid state with a stored payment
                        // method id. That may be after init returns, so the auth fields are added
                        // asynchronously.
                        loadCardComponent(getCardComponent(cardComponent)){
                            //Retrieved card token here
                            val amount = AppUtils.getAuthAmount(binding.orderPrices.grandTotal)
                            // The amount comes from the orderPrices view's grand total, not from
                            // orderDetails. It is converted to float, then cut to an integer.
                            paymentPayload = paymentViewModel.getPaymentComponentObject(paymentComponentData, it , amount.toFloat().toInt(), true)
                            if (paymentPayload != null) {
                                val authRequestObject = Gson().fromJson(paymentPayload!!.toString(), JsonObject::class.java)
                                requestObject.add("online_payment_auth", authRequestObject )
                                requestObject.addProperty("online_payment_gateway", "adyen")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes the component for this fragment's lifecycle. Each valid state replaces
     * paymentComponentData and passes on the stored payment method id. Null or invalid states, and
     * card methods with no stored id, call nothing.
     */
    private fun loadCardComponent(cardComponent: CardComponent, onCompletion: (String) -> Unit) {
        cardComponent.observe(this@CancelOrderFragmentConfirm) { state ->
            // Serialize a valid card state and pass on the stored payment method id.
            if (state == null) return@observe
            if (state.isValid) {
                // Serialized before onCompletion runs, so the payload built in the callback sees
                // this state's data.
                paymentComponentData = PaymentComponentData.SERIALIZER.serialize(state.data)
                paymentComponentData.toStringPretty()
                (state.data.paymentMethod as CardPaymentMethod?)?.let {
                    it.storedPaymentMethodId?.let { payLoad ->
                        onCompletion(payLoad)
                    }
                }
            }
        }
    }

    /**
     * Shows a single-button attention dialog with the error description.
     */
    private fun showDialog(model: ElErrorModel) {
        if (requireActivity() != null) {
            val layoutDialog = CustomDialog(requireActivity())
            // When the error code is 4305, tapping OK waits until the view is resumed, then clears
            // the stack back to an order details fragment created with no order. In every case the
            // dialog is then dismissed.
            layoutDialog.singleBtn(
                getString(R.string.eg_dialog_title_attention),
                model.description,
                getString(R.string.eg_btn_ok)
            ) { view: View? ->
                if (model.code.equals("4305")) viewLifecycleOwner.lifecycleScope?.launchWhenResumed {
                    (requireActivity() as? Home)?.clearStackTill(
                        OrderDetailsFragment.getInstance(
                            null
                        )
                    )
                }
                layoutDialog.dismiss()
            }
            layoutDialog.show()
        }
    }

    /**
     * Stores the returned order in order, then picks the next screen. A stored card of payment
     * type 3 with an online payment response may need authorization. Payment type 7 with a
     * non-empty tabbyWebUrl opens that page. Everything else returns to order details.
     */
    fun setConfirmation(orderModel: Orders) {
        // Reads the selected payment type for the returned order's retailer, not the fragment's
        // original order.
        val flagCard =
            AppPreferences.getSelectedPaymentType(orderModel.retailerId.toString()) == 3
        order = orderModel
        // Saves the cancelling card as the selected card in preferences. It returns straight to
        // order details if the card is unchanged; otherwise it opens the gateway's authorization
        // page.
        if (flagCard && orderModel.onlinePaymentResponse != null) {
            if (AppUtils.isEpgEnabled()) {
                val tempCard = SessionManager.getInstance().cancelingOrderEPGCard
                if (tempCard != null) {
                    AppPreferences.setEPGCard(tempCard)
                    AppPreferences.setEPGSelectedCardId(tempCard.cardIdentifier)
                }
                if (isSameEPGCard()) {
                    (activity as Home).clearStackTill(
                        OrderDetailsFragment.getInstance(
                            order
                        )
                    )
                } else {
                    val response = order.onlinePaymentResponse
                    // A new EPG card needs the portal URL and transaction id from the response, or
                    // the !! throws.
                    val EPGPortalURL = response.PaymentPortal!!
                    val transactionID = response.TransactionID!!
                    startEPGWebViewActivity(EPGPortalURL, transactionID)
                }
            } else {
                val tempCardAdyen = SessionManager.getInstance().cancelingOrderAdyenCard
                if (tempCardAdyen != null) {
                    AppPreferences.setAdyenCard(tempCardAdyen)
                    AppPreferences.setAdyenSelectedCardId(tempCardAdyen.transRef)
                }
                // For Adyen, the card is unchanged when the transRef values match, and the flow
                // then goes straight to order details.
                if (isSameCard()) {
                    (activity as Home).clearStackTill(
                        OrderDetailsFragment.getInstance(
                            order
                        )
                    )
                } else {
                    startWebViewActivity(orderModel)
                }
            }
        } else if (orderModel.paymentTypeId == 7 && orderModel.tabbyWebUrl != null && orderModel.tabbyWebUrl!!.isNotEmpty()) {
            // Whatever the web page reports, the result is ignored, and the screen returns to
            // order details once resumed.
            startActivity(
                WebViewActivityTabby.newInstanceForWebURL(
                    requireContext(),
                    orderModel.tabbyWebUrl!!,
                    AppUtils.getStringValue(R.string.pay_later_with_tabby),
                    { success, url ->
                        viewLifecycleOwner.lifecycleScope?.launchWhenResumed {
                            (activity as Home).clearStackTill(
                                OrderDetailsFragment.getInstance(
                                    order
                                )
                            )
                        }
                    }
                ))
        } else {
            // Waits until the view is resumed before changing the back stack, so a paused screen
            // does not change stack mid-state.
            viewLifecycleOwner.lifecycleScope?.launchWhenResumed {
                (activity as Home).clearStackTill(
                    OrderDetailsFragment.getInstance(
                        order
                    )
                )
            }
        }
    }

    /**
     * Opens the EPG page for this order's payment, with the portal URL and transaction id.
     */
    private fun startEPGWebViewActivity(EPGPortalURL: String, transactionID: String) {
        startActivity(EPGAddCardActivity.getInstanceForOrder(EPGPortalURL, true, transactionID, requireActivity()))
    }

    /**
     * Opens Adyen card authorization with the selected card's transRef and the order id. It passes
     * the online payment response as JSON text.
     */
    private fun startWebViewActivity(orderModel: Orders) {
        val transRef: String = AppPreferences.getAdyenSelectedCardId()
        val amount: Float = AppUtils.getAuthAmount(
            binding.orderPrices.grandTotal
        ).toFloat()

        // The grand total is truncated to an integer amount, for example 99.9 becomes 99.
        startActivity(AddCardActivity.getInstanceForOrder(requireActivity(), amount.toInt(), transRef, orderModel.orderId, Gson().toJson(orderModel.onlinePaymentResponse?.response) ?: ""))
    }

    /**
     * Elvis binds tighter than ==. If the order has no credit card, the right side becomes false,
     * which never equals a transRef, so the result is false.
     */
    private fun isSameCard() : Boolean{
        return SessionManager.getInstance().cancelingOrderAdyenCard.transRef == order.creditCard?.transRef ?: false
    }

    /**
     * The same comparison for EPG: an order without cardDetail gives false.
     */
    private fun isSameEPGCard() : Boolean{
        return SessionManager.getInstance().cancelingOrderEPGCard.cardIdentifier == order.cardDetail?.cardIdentifier ?: false
    }


    /**
     * Bus result from a web payment page. Success while adding a card reloads credit cards; any
     * other success returns to order details. Other outcomes only show a toast.
     */
    @Subscribe
    fun getPayFortCallbackUrl(webViewCallback: WebViewCallback) {
        if (webViewCallback.isSuccess) {
            if (webViewCallback.isAddingNewCard) {
                binding.paymentMethod.getCreditCards(true)
            } else viewLifecycleOwner.lifecycleScope?.launchWhenResumed {
                (activity as Home).clearStackTill(
                    OrderDetailsFragment.getInstance(
                        order
                    )
                )
            }
        } else if (webViewCallback.isChangingPaymentMethods || webViewCallback.isBackPressed) {
            // A back press or payment-method change gives card-not-added when adding a card, and
            // payment-pending otherwise. All other failures show a generic message.
            if (webViewCallback.isAddingNewCard) Toast.makeText(
                activity,
                R.string.eg_msg_card_not_added,
                Toast.LENGTH_SHORT
            ).show() else Toast.makeText(
                activity,
                R.string.eg_msg_payment_pending,
                Toast.LENGTH_SHORT
            ).show()
        } else Toast.makeText(
            context,
            "Something went wrong !",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns to order details when the cancellation payment flow reports a back press; other
     * events are ignored.
     */
    @Subscribe
    fun handleBackFromOrderCancelationFromOnlinePayment(cancelOrderEventCalled: CancelOrderEventCalled) {
        if (cancelOrderEventCalled.isBackPressed) {
            viewLifecycleOwner.lifecycleScope?.launchWhenResumed {
                (activity as Home).clearStackTill(
                    OrderDetailsFragment.getInstance(
                        order
                    )
                )
            }
        }
    }

    override fun getFragmentLayout() = R.layout.eg_layout_cancel_order_fragment_confirm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so the Subscribe handlers only run
        // while viewLifecycleOwner is available.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Posts the header each time the screen resumes: visible, with back and chat buttons and the
     * order-update title.
     */
    override fun onResume() {
        super.onResume()

        val headerBuilder = Header.Builder()
            .visibility(true)
            .back(true)
            .chat(true)
            .title(true, resources.getString(R.string.eg_order_update))

        val event = headerBuilder.build()

        BusProvider.getInstance().eventBus.post(event)
    }

    /**
     * Arguments are read before init and confirmationClicked, because both use order, changeState
     * and orderDetails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order = requireArguments().getSerializable(KEY_ORDER) as Orders
        // A missing state string becomes the text null, which matches no branch in init.
        changeState = requireArguments().getString(KEY_CHANGE_STATE).toString()
        orderDetails = requireArguments().getSerializable(KEY_ORDER_DETAILS) as CheckoutDetailsData?
        init()
        confirmationClicked()
    }
}
