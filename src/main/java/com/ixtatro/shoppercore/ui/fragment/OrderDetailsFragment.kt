/*
 * A screen for one order, passed in under the "order" argument, which it re-fetches from the
 * server on every resume, on swipe-to-refresh and on each order notification. Each response
 * replaces mOrder and is drawn again by setData: pickup or delivery details, payment method,
 * items, price breakdown, and the action buttons allowed for the order's status id. Reorder and
 * edit go through a delivery availability check, an optional retailer save and, for edit, a
 * confirmation sheet before the basket is rebuilt. The fragment is registered on the event bus
 * from onCreate to onDestroy so it can receive the permission result that resumes a tax receipt
 * download. While it is shown, the session reports this order as the opened one, and onStop resets
 * that.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.ReOrderRequest
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragOrderDetailsBinding
import com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.MyOrderBasketAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderNotificationHelper
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.utils.PermissionResult
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.squareup.otto.Subscribe

import java.util.ArrayList

/**
 * Implements View.OnClickListener so one onClick handles the reorder, edit, cancel and
 * substitution buttons by view id.
 */
class OrderDetailsFragment : BindingFragment<EgFragOrderDetailsBinding>(), View.OnClickListener {

    /**
     * Set from the arguments in onViewCreated, which runs before onResume calls getOrderDetails.
     * After that, each successful fetch replaces it with the server's copy.
     */
    private lateinit var mOrder: Orders
    /**
     * Copied from the order in setData and shown only as the cash back amount.
     */
    private var discount = 0.0
    /**
     * Set only when the tax receipt tap asks for permission. permissionResult ignores bus events
     * unless it is set, so results requested by other screens do not start a download.
     */
    private var taxReceiptRequested = false
    var downloadManager: DownloadManager? = null


    override fun getFragmentLayout(): Int {
        return R.layout.eg_frag_order_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to exist before any PermissionResult is posted, and it is paired with
        // the unregister in onDestroy.
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onDestroy() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Order Detail Screen")
        BusProvider.getInstance().eventBus
            .post(
                Header.Builder()
                    .visibility(true)
                    .back(true)
                    .chat(true)
                    .title(true, getString(R.string.eg_order_details))
                    .build()
            )
        // Nav icon state shown while this screen is visible.
        BusProvider.getInstance().eventBus.post(HomeNavIcons(8))
        // Refreshes on every resume, so returning from edit, cancel or payment screens shows the
        // current status.
        getOrderDetails()
        // Posted so the scroll happens after layout. Otherwise a reused view could keep its old
        // scroll position.
        binding?.scrollView?.post {
            binding?.scrollView?.fullScroll(View.FOCUS_UP)
            binding?.scrollView?.scrollTo(0, 0)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the opened order id that setData stores, and points the opened retailer back at
        // the selected retailer.
        SessionManager.getInstance().setOpenedOrderDetail(0)
        SessionManager.getInstance().openedOrderRetailerId=DatabaseManager.getSelectedRetailerId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(activity)
        binding.llReOrder.setOnClickListener(this)
        binding.llEditOrder.setOnClickListener(this)
        binding.tvCancelOrder.setOnClickListener(this)
        binding.btnSubstitution.setOnClickListener(this)
        // Throws if the fragment was built without arguments or with a null order, so it must be
        // created through getInstance with a non-null order.
        mOrder = requireArguments()["order"] as Orders
        setData()
        handleSwipeRefresh()
        // The callback can arrive after the fragment is detached. isAdded stops a fetch that would
        // call requireContext on a detached fragment.
        OrderNotificationHelper.instance.observeOrderNotification(
            requireContext()
        ) {
            if (isAdded) {
                getOrderDetails()
            }
        }
    }

    @Subscribe
    fun permissionResult(permissionResult: PermissionResult) {
        // The flag is cleared before any other check, so one tap leads to at most one download
        // attempt.
        if (!taxReceiptRequested) return
        taxReceiptRequested = false
        // Checks again that permission 6 was really granted and that the refreshed order still has
        // an invoice URL.
        if (context == null || mOrder.taxInvoice.isNullOrEmpty()
            || !PermissionUtils.isPermissionGranted(6, requireContext())
        ) return
        downloadTaxFile()
    }

    /**
     * Continues reorder or edit once a retailer is found. When updateDB is true, the retailers are
     * saved first and the next step runs in the save callback.
     */
    private fun addOrderItemInBasket(
        isEditOrder: Boolean,
        retailers: ArrayList<Retailer>,
        updateDB: Boolean
    ) {
        // Edit needs user confirmation. The button disabled in reOrder is enabled again on every
        // branch that runs in the sheet's callback, whether the user confirms or declines.
        if (isEditOrder) {
            val dialog = activity?.let { it ->
                EditOrderConfirmationBottomSheetDialog(
                    it, mOrder, "order details"
                ) { PurgeItems ->
                    if (PurgeItems) {
                        if (updateDB) {
                            DatabaseManager.saveRetailers(
                                retailers,
                                true
                            ) {
                                // Hops to the UI thread before touching views and opening the
                                // basket.
                                activity?.runOnUiThread {
                                    binding.llEditOrder.isEnabled = true
                                    AppUtils.openEditOrderBasket(mOrder, mCallback)
                                }
                            }
                        } else {
                            binding.llEditOrder.isEnabled = true
                            AppUtils.openEditOrderBasket(mOrder, mCallback)
                        }
                    } else {
                        binding.llEditOrder.isEnabled = true
                    }
                }
            }
            activity?.supportFragmentManager?.let { dialog?.show(it, "show") }
        } else {
            if (updateDB) {
                DatabaseManager.saveRetailers(
                    retailers,
                    true
                ) {
                    // Reorder runs only after the retailers are saved, so the retailer switch in
                    // initiateReorder finds them.
                    activity?.runOnUiThread { initiateReorder() }
                }
            } else {
                initiateReorder()
            }
        }
    }

    private fun downloadTaxFile() {
        // Queues a system download of the order's tax invoice URL into the public Downloads
        // folder. For example, order 1234 is saved as "Tax Receipt 1234.pdf".
        downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(mOrder.taxInvoice)
        val request = DownloadManager.Request(uri)
        request.setTitle("Tax Receipt")
        request.setDescription("Downloading PDF")
        // Of these two visibility calls, the later one is the setting the request keeps.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "Tax Receipt " + mOrder.orderId + ".pdf"
        )
        if (downloadManager != null)
            downloadManager!!.enqueue(request)
    }

    /**
     * Shows the progress dialog until the request succeeds or fails, and re-renders the screen
     * through setData on success.
     */
    private fun getOrderDetails() {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(
            requireContext()
        ).getOrderDetail(
            mOrder.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onSuccess(response: OrderResponse) {
                    mOrder = response.data
                    setData()
                    serviceHelper.dismiss()
                    // The session's copy is replaced only when its orderId string matches this
                    // order. For example, "1234" matches order 1234, so a different active order
                    // is left untouched.
                    if (SessionManager.getInstance().orderId != null
                        && SessionManager.getInstance().orderId == response.data.orderId.toString()
                    ) {
                        SessionManager.getInstance().order = response.data
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    // On failure the old mOrder stays on screen and only a snackbar reports the
                    // error.
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }
            }
        )
    }

    /**
     * Tints the refresh spinner with the theme's colorPrimary and makes a pull re-fetch the order.
     */
    private fun handleSwipeRefresh() {
        // Any exception in the color lookup is swallowed, so the refresh listener below is still
        // installed.
        try {
            val typedValue = TypedValue()
            val theme = requireContext().theme
            val color = if (theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)) {
                typedValue.data
            } else {
                // The theme has no colorPrimary
                0
            }
            binding.swipeRefresh.setColorSchemeColors(color)

        } catch (ex: Exception) {

        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once, and getOrderDetails shows its own progress dialog.
            binding.swipeRefresh.isRefreshing = false
            getOrderDetails()
        }
    }

    /**
     * Replaces the basket with this order's items at its retailer, then posts a ReOrderRequest for
     * the host to handle.
     */
    private fun initiateReorder() {
        // Delivery mode and retailer are switched before the basket is touched, so the loaded
        // items belong to the order's retailer.
        AppPreferences.isDelivery(mOrder.isDelivery)
        DatabaseManager.resetRetailerId(mOrder.retailerId.toString())
        ShopperCoreData.getInstance().trackReorderProductsAction()
        // Clearing first means the basket holds only this order's positions, not a merge with
        // earlier items.
        BasketManager.clearItems()
        OrderUtils.editOrder(mOrder.orderPositions)
        EventLoggerFactory.reorder(mOrder.orderId)
        SessionManager.getInstance().setShowBasket(true)
        // Enables the reorder button again after reOrder disabled it.
        binding.llReOrder.isEnabled = true
        // Status -1 posts the request with the two flags swapped compared with every other status.
        if (mOrder.statusId ==-1){
            BusProvider.getInstance().eventBus.post(ReOrderRequest(mOrder, false,true))
        }else{
            BusProvider.getInstance().eventBus.post(ReOrderRequest(mOrder, true,false))
        }


    }

    /**
     * Disables the tapped button while the availability check runs, so repeated taps cannot start
     * parallel checks.
     */
    private fun reOrder(v: View, isEditOrder: Boolean) {
        (if (isEditOrder) binding.llEditOrder else binding.llReOrder).isEnabled = false
        serviceHelper.showDialog(activity)
        if (isEditOrder){
            RevampEventFactory.getInstance().editOrderClicked(mOrder.orderId)
        }
        DeliveryServiceHelper.checkAvailability(
            requireActivity(),
            mOrder,
            isEditOrder,
            object : DeliveryServiceHelper.OnResponse {
                override fun onRetailerFound(
                    retailers: ArrayList<Retailer>,
                    updateDB: Boolean
                ) {
                    serviceHelper.dismiss()
                    addOrderItemInBasket(isEditOrder, retailers, updateDB)
                }

                // Enables the button again and asks the user to change location, because the order
                // cannot be served from the current one.
                override fun onFailure() {
                    serviceHelper.dismiss()
                    (if (isEditOrder) binding.llEditOrder else binding.llReOrder).isEnabled = true
                    AppUtils.showOkDialog(
                        activity,
                        R.string.eg_dialog_title_alert,
                        R.string.eg_reorder_change_location_message
                    )
                }
            })
    }

    /**
     * Draws the whole screen from mOrder. It runs from onViewCreated and after each fetch, so
     * every view it changes must be set on every call.
     */
    @SuppressLint("DefaultLocale")
    private fun setData() {
        // Returns early when a late network callback arrives after the fragment lost its context
        // or view.
        if (context == null || binding.orderCardView == null) return
        SessionManager.getInstance().setOpenedOrderDetail(mOrder.orderId)
        SessionManager.getInstance().openedOrderRetailerId=mOrder.retailerId
        binding.orderCardView.order = mOrder
        // Collection orders hide the delivery user block and show collection details. The location
        // status view stays hidden for status 4 or 5.
        if (!mOrder.isDelivery) {
            binding.layoutUserDetail.visibility = View.GONE
            binding.tvHeadingDelivery.visibility = View.GONE
            binding.layoutCnCTitle.visibility = View.VISIBLE
            binding.layoutCollectionDetails.visibility = View.VISIBLE
            binding.collectionDetails.setOrder(mOrder, this)
            binding.tvShare.setOnClickListener { binding.collectionDetails.openShareIntent() }
            if ((mOrder.statusId == 4 || mOrder.statusId == 5).not()) {
                binding.locationStatusView.visibility = View.VISIBLE
                binding.locationStatusView.orderId = mOrder.orderId
            } else {
                binding.locationStatusView.visibility = View.GONE
            }
        } else {
            binding.locationStatusView.visibility = View.GONE
            // Falls back to the stored profile name and phone when the order carries empty values.
            binding.tvName.text =
                if (TextUtils.isEmpty(mOrder.userName)) AppPreferences.getUserName() else mOrder.userName
            binding.tvNumber.text =
                if (TextUtils.isEmpty(mOrder.userPhoneNumber)) AppPreferences.getPhone() else mOrder.userPhoneNumber
        }
        binding.textRetailerName.text = mOrder.retailerCompanyName
        ImageLoader.getInstance().load(
            mOrder.retailerPhoto, binding.ivRetailer!!, true, false
        )

        // In Smiles mode, the nickname, extra address and location address are joined with single
        // spaces. Otherwise the address name is used when there is no additional address.
        if (ShopperInitializer.initializeShopper().isSmiles) {
            binding.textRetailerAddress.text =
                mOrder.addressNickNameSmiles + " " + mOrder.additionalAddressForSmiles + " " + mOrder.locationAddress
        } else {
            if (TextUtils.isEmpty(mOrder.getAdditionalAddress())) {
                binding.textRetailerAddress.text = mOrder.addressName
            } else {
                binding.textRetailerAddress.text = mOrder.additionalAddressWithNick
            }
        }
        binding.textOrderNo.text = mOrder.orderId.toString()

        // Maps the payment type id to a label. Type 4 hides the payment row, and any id not listed
        // keeps the label it already had.
        when (mOrder.paymentTypeId) {
            1 -> binding.tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)
            2 ->  binding.tvSelectedPaymentMethod.text =
                getString(R.string.eg_pay_via_card_machine)

            3 -> {
                // Online payment with no card info shows the generic label. A credit card's last4
                // comes first, then the last four characters of the card mask. For example, a mask
                // ending in "1234" shows as the card-ending text, then " xx-", then "1234".
                if (mOrder.creditCard == null && mOrder.cardDetail == null) {
                    binding.tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)
                }
                else if (mOrder.creditCard != null){
                    SharedHelpers.setConcatenatedText(getString(R.string.eg_card_ending), " xx-", mOrder.creditCard.last4, binding.tvSelectedPaymentMethod)
                }
                else if (mOrder.cardDetail != null){
                    if (TextUtils.isEmpty(mOrder.cardDetail.cardMask)) {
                        binding.tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)
                    }else {
                        SharedHelpers.setConcatenatedText(getString(R.string.eg_card_ending), " xx-", mOrder.cardDetail.cardMask!!.substring(mOrder.cardDetail.cardMask!!.length - 4), binding.tvSelectedPaymentMethod)
                    }
                }
            }

            4 -> binding.layoutPaymentMethod.visibility =  View.GONE
            7 -> binding.tvSelectedPaymentMethod.text = getString(R.string.tabby)

        }
        // This is the order's own list, so removing items here also changes mOrder.orderPositions,
        // which reorder and edit later pass to the basket.
        val orderPositions = mOrder.orderPositions
        // Items not found in the shop are hidden unless the status is 4 or 6
        if (mOrder.statusId != 4 && mOrder.statusId != 6) {
            // Walks backwards so that removing an index does not shift items that have not been
            // checked yet.
            for (i in orderPositions.indices.reversed()) {
                if (!orderPositions[i].isInShop) {
                    orderPositions.removeAt(i)
                }
            }
        }
        // Adds up item amounts for the price view. For status 6, items that are not in the shop
        // are listed but not counted. For example, an in-shop amount of 2 and a missing amount of
        // 3 give 2. Status 4 counts every item.
        var totalPrice = 0
        for (order in orderPositions) {
            if (!order.isInShop && mOrder.statusId != 4) continue
            totalPrice += order.amount
            order.dollars
            java.lang.Double.parseDouble("." + order.cents)
        }
        discount = mOrder.discount
        // promotionType is a numeric promo amount, 0.0 when absent. orderPromoCodeAmount holds the
        // promotion type text, or "" when there is no promo code, and is compared with "cash_back"
        // below.
        val promotionType = mOrder.isOrderPlacesWithPromo()?.amount ?: 0.0
        val orderPromoCodeAmount =
            if (mOrder.promoCode != null && mOrder.promoCode?.promotionCode != null) {
                mOrder.promoCode?.promotionCode?.promotionType.toString()
            } else ""

        // Sets tabbyAmount from the payment entry with id 7. If several match, the last one wins.
        mOrder.orderPaymentMethods?.forEach {
            if (it.paymentId == 7) {
                mOrder.tabbyAmount = it.amount
            }
        }

        // balanceMessage, additionalItemsNo, additionalItemsCost, tabbyAmount and slot_fee are
        // forced non-null here. A response missing any of them throws a NullPointerException.
        val orderPriceModel = OrderPriceModel(
            mOrder.priceVariance,
            mOrder.smilesEarn,
            mOrder.vat,
            mOrder.serviceFee,
            mOrder.productsTotal,
            mOrder.grandTotal,
            mOrder.totalDiscount,
            mOrder.finalAmount,
            promotionType,
            orderPromoCodeAmount,
            totalPrice,
            mOrder.balance,
            mOrder.balanceMessage!!,
            mOrder.isSmilesSubscriber,
            mOrder.additionalItemsNo!!,
            mOrder.additionalItemsCost!!,
            mOrder.tabbyAmount!!,
            paymentMethodFee = mOrder.paymentMethodFee,
            smallOrderFee = mOrder.smallOrderFee,
            paymentMethodId = mOrder.paymentTypeId.toString(),
            slot_fee = mOrder.slot_fee!!,
            delivery_fee = mOrder.deliveryFee
        )
        binding.orderPricesView.setOrderPrices(orderPriceModel)
        if (orderPromoCodeAmount == "cash_back") {
            // Shows the order discount as the earned amount, for example "+15.0 " followed by the
            // currency string.
            binding.tvCashBackEarnPoints.text =
                "+" + discount + " " + getString(R.string.eg_currency_aed)
            binding.clCashBackEarned.visibility = View.VISIBLE
        } else {
            binding.clCashBackEarned.visibility = View.GONE
        }
        binding.clSmilesEarn.visibility = if (mOrder.smilesEarn > 0) View.VISIBLE else View.GONE
        binding.tvSmilesEarnPoints.text =
            mOrder.smilesEarn.toString() + " " + resources.getString(R.string.eg_smile_pts)
        // A Smiles payment is counted only for Smiles users. The wallet amount is always taken,
        // with 0 when there is none.
        val amountSmiles =
            if (mOrder.isSmilesUser) mOrder.isOrderPlacesWithSmiles()?.amount?.toFloat() ?: 0f else 0f
        val amountElWallet =
            mOrder.isOrderPlacesWithElWallet()?.amount?.toFloat() ?: 0f
        binding.orderPricesView.setSecondaryPayments(amountSmiles, amountElWallet, 0f)
        binding.rvOrders.adapter = MyOrderBasketAdapter(activity, orderPositions)
        // Chooses the buttons by status. 0 shows edit and cancel. 6 shows only substitution. 4 and
        // 5 show reorder. -1 shows reorder labelled as payment confirmation. 8 and 23 show edit
        // instead of reorder. Collection orders hide reorder unless the status is -1.
        when (mOrder.statusId) {
            0 -> {
                binding.llEditOrder.visibility = View.VISIBLE
                binding.llReOrder.visibility = View.GONE
                binding.btnSubstitution.visibility = View.GONE
                binding.tvCancelOrder.visibility = View.VISIBLE
            }
            6 -> {
                binding.llEditOrder.visibility = View.GONE
                binding.llReOrder.visibility = View.GONE
                binding.tvCancelOrder.visibility = View.GONE
                binding.btnSubstitution.visibility = View.VISIBLE
            }
            else -> {
                binding.llEditOrder.visibility = View.GONE
                if (mOrder.statusId == 4) {
                    binding.llReOrder.visibility = View.VISIBLE
                } else if (mOrder.statusId == 5) {
                    binding.llReOrder.visibility = View.VISIBLE
                }
                if (mOrder.statusId == -1) {
                    binding.llReOrder.visibility = View.VISIBLE
                    binding.tvReOrder.setText(R.string.eg_payment_confirmation)
                }

                // Hides reorder for collection orders, except when the status is -1.
                if (mOrder.statusId != -1)
                    if (mOrder.isDelivery.not()) {
                        binding.llReOrder.visibility = View.GONE
                    }

                binding.tvCancelOrder.visibility = View.GONE
                binding.btnSubstitution.visibility = View.GONE
                if (mOrder.statusId == 8 || mOrder.statusId == 23) {
                    binding.llEditOrder.visibility = View.VISIBLE
                    binding.llReOrder.visibility = View.GONE
                }
            }
        }
        if (mOrder.taxInvoice.isNullOrEmpty()) {
            binding.tvTaxReceipt.visibility = View.GONE
        } else {
            binding.tvTaxReceipt.visibility = View.VISIBLE
        }
        // The listener is attached again on each render, so a tap always uses the latest mOrder.
        binding.tvTaxReceipt.setOnClickListener {
            // Storage permission is only needed up to Android 10
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (PermissionUtils.isPermissionGranted(
                        6,
                        requireContext()
                    )
                ) {
                    downloadTaxFile()
                } else {
                    // Marks the request so permissionResult can finish the download after the user
                    // answers.
                    taxReceiptRequested = true
                    PermissionUtils.askForPermission(
                        6,
                        requireActivity()
                    )
                }
            } else {
                downloadTaxFile()
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reorder always goes through the availability check in reOrder.
            R.id.ll_reOrder -> {
                EventTracker.getInstance().repeatOrderClicked(mOrder.orderId, mOrder.retailerId)
                reOrder(v, false)
            }
            R.id.llEditOrder -> {
                // For status 23, the edit button opens the cancel dialog, which matches the layout
                // showing edit in place of reorder.
                if (mOrder.statusId == 23){
                    EventTracker.getInstance().cancelOrder(mOrder.orderId,mOrder.retailerId,mOrder.retailerCompanyName,
                        "order details")
                    AppUtils.showCancelOrderDialog(
                        requireActivity(), mOrder.orderId.toString(),
                        false, true,
                        mOrder)
                }else{
                    EventTracker.getInstance().editOrderClicked(
                        BasketManager.getRetailerBasket(), mOrder.orderId,
                        mOrder.retailerId)
                    // Status 8 opens the edit basket directly, without the availability check or
                    // confirmation sheet.
                    if (mOrder.statusId == 8) {
                        AppUtils.openEditOrderBasket(mOrder, mCallback)
                    } else {
                        reOrder(v, true)
                    }
                }
            }
            R.id.tvCancelOrder -> {
                EventTracker.getInstance().cancelOrder(mOrder.orderId,mOrder.retailerId,mOrder.retailerCompanyName,
                    "order details")
                AppUtils.showCancelOrderDialog(
                    requireActivity(), mOrder.orderId.toString(),
                    false, true,
                    mOrder)
            }

            R.id.btnSubstitution -> {
                // Hands the order id and the full order to the host through mCallback with code
                // 50.
                val bundle = Bundle()
                bundle.putInt("orderId", mOrder.orderId)
                bundle.putSerializable("order", mOrder)
                EventTracker.getInstance().chooseReplacementClicked(mOrder.orderId.toString(),
                    mOrder.retailerId)
                mCallback.onHandle(50, bundle)
            }

        }

    }

    companion object {

        /**
         * Stores the order under the "order" key that onViewCreated reads. A null order makes that
         * read throw.
         */
        fun getInstance(order: Orders?): OrderDetailsFragment {
            val orderDetailsFragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            orderDetailsFragment.arguments = bundle
            return orderDetailsFragment
        }
    }
}
