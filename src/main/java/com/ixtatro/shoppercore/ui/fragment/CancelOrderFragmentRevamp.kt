/*
 * Shows the cancel-order checkout screen for one order taken from the fragment arguments. On view
 * creation it loads the retailer for the order's location, stores retailer and order in
 * SessionManager and asks CheckoutViewModel to load checkout details for that order. init then
 * wires observers for errors, loading state, the selected slot and the place-cancel flag. When
 * that flag turns true, this screen is replaced by CancelOrderFragmentConfirm using the view
 * model's cancel details and reason, and the flag is set back to false. The fragment listens on
 * the Otto bus from onCreateView to onDestroyView for payment web view callbacks, and
 * onDestroyView also clears the session state and the cancel-edit flag.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.squareup.otto.Subscribe
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentRevampBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog
import com.ixtatro.shoppercore.editOrder.EditOrderActions
import com.ixtatro.shoppercore.editOrder.EditOrderViewModel
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.CancelReasonsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CancelOrderFragmentRevamp : BindingFragment<EgLayoutCancelOrderFragmentRevampBinding>() {

    lateinit var adapter: CancelReasonsAdapter
    /**
     * Read from KEY_ORDER_ID in onViewCreated; stays -1 until then.
     */
    var orderId = -1
    /**
     * Deserialized from the arguments at the start of onViewCreated, before getAllRetailer and
     * init, which both read it.
     */
    lateinit var order: Orders

    /**
     * Both view models are scoped to this fragment, and the child views bound in init share
     * checkoutVM with it.
     */
    private val checkoutVM by viewModels<CheckoutViewModel>()
    private val editOrderViewModel by viewModels<EditOrderViewModel>()
    /**
     * Kept as a field so that onDestroyView can remove this exact instance. If a fragment tagged
     * "CancelOrderFragmentConfirm" is already visible, it is not opened a second time.
     */
    private val placeCancelOrderObserver = Observer<Boolean> { isPlaced ->
        if (isPlaced) {
            val home = activity as? Home
            val supportFragmentManager = home?.supportFragmentManager
            val fragment = supportFragmentManager?.findFragmentByTag("CancelOrderFragmentConfirm")
            if (fragment?.isVisible == true) {
                println("Fragment already open, not replacing")
            } else {
                val details = checkoutVM.orderConfirmCancel.value
                // A null reason becomes an empty string; a null details value skips the replace
                // below.
                val cancelReason = checkoutVM.cancelChanged.value ?: ""

                // Replace only when the host activity and the details are available
                if (home != null && details != null) {
                    home.iReplaceFragment(
                        CancelOrderFragmentConfirm.getInstance(order, cancelReason, details)
                    )
                    println("Fragment opened once")
                } else {
                    println("Fragment replacement skipped due to null values.")
                }
            }

            // Resets the flag after a true is handled, so the same true delivered again to a new
            // observer does not reopen the confirm screen.
            checkoutVM.placeCanceOrderActions.postValue(false)
        }
    }

    /**
     * Requests the retailer for the order's retailerId at the order's delivery coordinates, then
     * chains into loading checkout details with the order.
     */
    private fun getAllRetailer(mContext: Context?) {
        RestClientManager.getInstance(mContext).getSingleRetailerInfoWithLocation(
            order.retailerId, 0, order.addressLatitude, order.addressLongitude,
            object : MyCallback<SingleRetailerResponse>() {
                override fun onSuccess(response: SingleRetailerResponse) {
                    // The response can arrive after the view is destroyed; the null view check
                    // skips the session and view model work in that case.
                    if (response.retailer != null && view != null) {
                        // These session values are cleared again in onDestroyView.
                        SessionManager.getInstance().cancelOrderRetailer = response.retailer
                        SessionManager.getInstance().cancelingOrder = order
                        // Passes the retailer's delivery zone id and the number of positions in
                        // the order along with the order itself.
                        checkoutVM.getCheckoutDetailsWithOrderID(
                            true,
                            response.retailer.retailer_delivery_zone_object.deliveryZoneId,
                            order.orderPositions.size,
                            order
                        )
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    if (view != null) showDialog(error)
                }
            })
    }

    private fun init() {
        // For payment type 3 with a stored card, the card's transRef is saved as the selected
        // Adyen card before checkout runs.
        if (order.paymentTypeId == 3) {
            if (order.creditCard != null) {
                AppPreferences.setAdyenSelectedCardId(
                    order.creditCard.transRef
                )
            }
        }

        // Marks the checkout view model as being in the cancel-edit flow; onDestroyView posts
        // false.
        checkoutVM.isCancelEditFlow.postValue(true)
        checkoutVM.placeCanceOrderActions.observe(
            viewLifecycleOwner,
            placeCancelOrderObserver
        )

        // These errors get an empty code, so the "4305" branch in showDialog never runs for them.
        checkoutVM.apiError.observe(viewLifecycleOwner) { t ->
            showDialog(
                ElErrorModel(
                    "",
                    "",
                    t
                )
            )
        }
        // Errors from this source keep their code, so code "4305" sends the user back to order
        // details.
        checkoutVM.apiErrorWithCode.observe(viewLifecycleOwner) { errorData ->
            errorData?.let {
                showDialog(ElErrorModel("", it.errorCode, it.errorMessage))
            }
        }

        // Logs the cancel event, then replaces this screen with CancelOrderFragment for the same
        // order.
        binding.tvConfirmCancellation.setOnClickListener {
            EventTracker.getInstance().cancelOrder(
                order.orderId, order.retailerId, order.retailerCompanyName, "cancel order"
            )
            (activity as Home).iReplaceFragment(
                CancelOrderFragment.getInstance(
                    orderId, false, true, false, order
                )
            )
        }
        // Opens a confirmation bottom sheet; on confirm it pops this screen and opens the
        // edit-order basket for the order.
        binding.addRemoveProductView.root.setOnClickListener {
            var editOrderConfirmationBottomSheetDialog: EditOrderConfirmationBottomSheetDialog? = null
            activity?.let {
                editOrderConfirmationBottomSheetDialog = EditOrderConfirmationBottomSheetDialog(
                    it, order, "cancel order"
                ) { isConfirmed ->
                    if (isConfirmed) {
                        (activity as Home).popBackStackImmediate()
                        AppUtils.openEditOrderBasket(order, mCallback)
                    }
                }
            }
            if (activity?.supportFragmentManager != null && editOrderConfirmationBottomSheetDialog != null) {
                editOrderConfirmationBottomSheetDialog?.show(
                    activity?.supportFragmentManager!!,
                    "show"
                )
            }

            // Observers are removed first so that repeated taps do not stack several observers,
            // each of which would run the basket flow again.
            editOrderViewModel.editOrderAction.removeObservers(viewLifecycleOwner)
            editOrderViewModel.editOrderAction.observe(viewLifecycleOwner) { action ->
                if (action is EditOrderActions.EditOrderStatus) {
                    EventLoggerFactory.editOrder(order.orderId)
                    // The payment type is stored under the retailer id as a string, for example
                    // retailer 42 becomes "42".
                    val id = "" + order.retailerId
                    AppPreferences.setSelectedPaymentType(
                        id,
                        order.paymentTypeId
                    )
                    if (order.paymentTypeId == 3) {
                        if (order.creditCard != null) {
                            AppPreferences.setAdyenSelectedCardId(
                                order.creditCard.transRef
                            )
                        }
                    }
                    // The basket for this retailer is cleared first; the callback then pops this
                    // screen and opens the edit basket.
                    AppUtils.clearPreviousBasket(
                        requireActivity(), order.retailerId.toString()
                    ) {
                        (activity as Home).popBackStackImmediate()
                        AppUtils.openEditOrderBasket(order, mCallback)
                    }
                }
                if (action is EditOrderActions.Error) {
                    AppUtils.showOkDialog(
                        requireActivity(), 0,
                        action.errorModel.description
                    )
                }
            }
        }

        // Posts false again after the observer is registered, so a true still held in the flag is
        // overwritten before it can open the confirm screen.
        checkoutVM.placeCanceOrderActions.postValue(false)

        // Copies each selected delivery slot into the session.
        checkoutVM.selectedSlot.observe(viewLifecycleOwner) { slot ->
            SessionManager.getInstance().selectedDeliverySlot =
                slot
        }
        // Binds the child views to this fragment's checkoutVM, with the cancel-flow flags set.
        binding?.promoCode?.setViewModel(checkoutVM, true)
        binding?.deliverySlotView?.setViewModel(checkoutVM, isFromCancelCon = true)
        binding?.deliverySlotView?.setDeliveryTitle()
        binding?.orderPrices?.setViewModel(checkoutVM)
        // Only one payment view is bound and shown: the EPG one when EPG is enabled, otherwise the
        // standard one.
        if (AppUtils.isEpgEnabled()) {
            binding?.epgPaymentMethod?.setViewModel(checkoutVM, serviceHelper, isCancel = true)
            binding?.epgPaymentMethod?.visibility = View.VISIBLE
            binding?.paymentMethod?.visibility = View.GONE
        } else {
            binding?.paymentMethod?.setViewModel(checkoutVM, true, true)
            binding?.epgPaymentMethod?.visibility = View.GONE
            binding?.paymentMethod?.visibility = View.VISIBLE
        }
        // Loading states show or dismiss the serviceHelper dialog; Error dismisses it and shows a
        // generic server error.
        checkoutVM.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.ShowLoading -> {
                    activity?.let { serviceHelper.showDialog(it) }
                }

                is UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }

                is UIState.Error -> {
                    serviceHelper.dismiss()
                    activity?.let {
                        AppUtils.showOkDialog(it, R.string.eg_error_dialog_title, AppUtils.getStringValue(R.string.eg_error_internal_server))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows a single-button alert with the error description; the button always dismisses it.
     */
    private fun showDialog(error: ElErrorModel) {
        if (requireActivity() != null) {
            val dialog = CustomDialog(requireActivity())
            dialog.singleBtn(
                getString(R.string.eg_dialog_title_attention),
                error.description,
                getString(R.string.eg_btn_ok)
            ) {
                // For code "4305", the back stack is cleared down to OrderDetailsFragment for this
                // order, and the transaction waits until the view lifecycle is resumed.
                if (error.code == "4305") {
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        (activity as Home).clearStackTill(
                            OrderDetailsFragment.getInstance(order)
                        )
                    }
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Otto delivers this only while the fragment is registered. Success while adding a card
     * reloads the cards in whichever payment view is active; any other success returns to order
     * details.
     */
    @Subscribe
    fun getPayFortCallbackUrl(webViewCallback: WebViewCallback) {
        if (webViewCallback.isSuccess) {
            if (webViewCallback.isAddingNewCard) {
                if (AppUtils.isEpgEnabled()) {
                    binding.epgPaymentMethod.getCreditCards(true)
                } else {
                    binding.paymentMethod.getCreditCards(true)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    (activity as Home).clearStackTill(
                        OrderDetailsFragment.getInstance(order)
                    )
                }
            }
        }
        else {
            // On failure, a cancelled or back-pressed payment step shows a card or payment
            // message, and any other failure shows a generic toast.
            if (webViewCallback.isChangingPaymentMethods || webViewCallback.isBackPressed) {
                if (webViewCallback.isAddingNewCard) {
                    Toast.makeText(
                        activity,
                        R.string.eg_msg_card_not_added,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        activity,
                        R.string.eg_msg_payment_pending,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(context, "Something went wrong !", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is created and unregistered in onDestroyView, so events are
        // handled only while a view exists.
        BusProvider.getInstance().getEventBus().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().getEventBus().unregister(this)
        // Clears what getAllRetailer stored, so other screens do not see a stale cancelling order.
        SessionManager.getInstance().cancelOrderRetailer = null
        SessionManager.getInstance().cancelingOrder = null
        checkoutVM.isCancelEditFlow.postValue(false)
        // The view lifecycle owner already drops this observer; removing it by instance also
        // clears any binding left over.
        checkoutVM.placeCanceOrderActions.removeObserver(
            placeCancelOrderObserver
        )
    }

    override fun onResume() {
        super.onResume()
        val title = resources.getString(R.string.eg_btn_cancel_order)
        // Resets Home's cancel-edit flag each time this screen resumes.
        if (activity != null) (activity as Home).isCanceEditCall = false
        // Asks the host to show the header with back and chat buttons and the cancel-order title.
        BusProvider.getInstance().getEventBus().post(
            Header.Builder()
                .visibility(true)
                .back(true)
                .chat(true)
                .title(true, title)
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderId = requireArguments().getInt(KEY_ORDER_ID)
        order = requireArguments().getSerializable(KEY_ORDER) as Orders
        // Resets the flag before the retailer request and init, so only a true produced after this
        // point opens the confirm screen.
        checkoutVM.placeCanceOrderActions.postValue(false)
        getAllRetailer(requireActivity())
        init()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_cancel_order_fragment_revamp
    }

    companion object {
        const val KEY_ORDER_ID = "OrderId"
        const val KEY_ORDER = "order"
        const val KEY_OPEN_STORE = "OpenStore"

        /**
         * Packs the order id, the serializable order and the open-store flag into the arguments
         * read in onViewCreated.
         */
        fun getInstance(
            orderId: Int, order: Orders,
            openStore: Boolean
        ): CancelOrderFragmentRevamp {
            val b = Bundle()
            b.putInt(KEY_ORDER_ID, orderId)
            b.putSerializable(KEY_ORDER, order)
            b.putBoolean(KEY_OPEN_STORE, openStore)
            val f = CancelOrderFragmentRevamp()
            f.arguments = b
            return f
        }
    }
}
