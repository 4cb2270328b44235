/*
 * Shows the user's past orders as a list that loads in pages from the server and lets the user
 * open, edit, repeat, rate or pick replacements for an order. getOrdersFromServer is the single
 * loader: onResume and the delivery switcher call it with offset 0, the endless scroll listener
 * calls it with offsetReached while hasMoreOrders holds, and a submitted rating reloads the page
 * that holds the rated order. Each result goes through setData, which appends to orderList and
 * creates MyOrderAdapter once, or only notifies it on later pages. An order tap first fetches the
 * full order. Plain orders then go to mCallback, while edit, repeat, in-edit and payment-pending
 * orders pass a retailer availability check before the basket is rebuilt.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.bus.event.ReOrderRequest
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragOrderHistoryBinding
import com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.OrderClickListener
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderHistoryModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.MyOrderAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderHistoryRatingBottomSheet
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Its state (orderList, offsetReached, hasMoreOrders, currentScrollPosition) is read and written
 * from asynchronous network callbacks, so each reload has to keep these fields consistent with
 * what orderList holds.
 */
class OrderHistory() : BindingFragment<EgFragOrderHistoryBinding>() {
    private var orderAdapter: MyOrderAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Offset for the next page: the request offset plus the rows returned, e.g. offset 10 with 10
     * rows gives 20.
     */
    var offsetReached = 0
    private var selectedService: Boolean? = SessionManager.getInstance().isDelivery
    /**
     * Cleared when a page returns fewer than 10 rows; onLoadMore requests nothing while it is
     * false.
     */
    var hasMoreOrders = true
    /**
     * Set in onCreate from the arguments and consumed once by setData on the first load that
     * follows.
     */
    private var fromDeepLinkSubstitution = false
    private var orderId = 0
    /**
     * Index to scroll to after a reload; 0 means no scroll, because setCurrentOnTop needs a value
     * above 0, and the scroll resets it to 0.
     */
    var currentScrollPosition = 0
    val orderList = ArrayList<Orders>()
    /**
     * Every action except choosing replacements refetches the full order through getOrderDetails;
     * the two flags pick edit (true, false) or repeat (false, true).
     */
    private val orderClickListener: OrderClickListener = object : OrderClickListener {
        override fun onOrderClicked(order: Orders) {
            getOrderDetails(order, false, false)
        }

        override fun onRepeatOrderClicked(order: Orders) {
            RevampEventFactory.getInstance().editOrderClicked(order.orderId)
            getOrderDetails(order, false, true)
        }

        override fun onEditOrderClicked(order: Orders) {
            RevampEventFactory.getInstance().editOrderClicked(order.orderId)
            getOrderDetails(order, true, false)
        }

        override fun onChooseReplacementClicked(order: Orders) {
            openSubstActivity(order)
        }

        // With no feedback yet, a feedback sheet opens; with existing feedback, only the stored
        // rating is shown.
        override fun onRatingCicked(order: Orders?) {
            order?.apply {
                if (ordersFeedback == null) {
                    val bottomSheet = OrderFeebackBottomSheetFragment.getInstance(order)
                    bottomSheet.apply {
                        setOnFeedbackSubmitted {
                            // indexOfFirst gives -1 if the order is no longer in the list; (-1 /
                            // 10) * 10 is 0 in integer division, so the whole list is reloaded.
                            val currentIndex =
                                orderList.indexOfFirst { it.orderId == order.orderId }
                            currentScrollPosition = currentIndex

                            val refreshLimit = 10
                            // Rounds down to the start of a 10-row page, e.g. index 23 gives
                            // offset 20, and getOrdersFromServer then replaces rows from 20 on
                            // with the fresh page.
                            val offsetPosition =
                                (currentScrollPosition / refreshLimit) * refreshLimit

                            LogUtil.info("OrderHistory", "Current Position: $currentScrollPosition")
                            LogUtil.info("OrderHistory", "Refreshing orders at offset: $offsetPosition")

                            // Request server for that specific page
                            getOrdersFromServer(offsetPosition)
                        }
                    }.show(childFragmentManager, "OrderRatingBottomSheetFragment")
                } else {
                    // Inside apply, orderId resolves to the clicked order's id, not the fragment
                    // field, because the apply receiver is the innermost scope.
                    OrderHistoryRatingBottomSheet.newInstance(
                        ordersFeedback!!,
                        orderId.toString()
                    )
                        .show(childFragmentManager, "orderRatingView")
                }
            }
        }
    }

    /**
     * Shows the progress dialog, fetches the full order by id and hands response.data to
     * onOrderClicked with the same flags; a failure only dismisses the dialog and shows a
     * snackbar.
     */
    private fun getOrderDetails(order: Orders, isOpenEditOrder: Boolean, isOpenRepeatOrder: Boolean) {
        serviceHelper.showDialog(activity)
        val restClientManager: RestClientManager = RestClientManager.getInstance(requireActivity())
        restClientManager.getOrderDetail(order.orderId.toString(), object : MyCallback<OrderResponse>() {


            override fun onSuccess(response: OrderResponse) {
                onOrderClicked(response.data, isOpenEditOrder, isOpenRepeatOrder)
                serviceHelper.dismiss()
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                AppUtils.showCustomSnackBar(error.formattedErrorMsg, R.drawable.eg_ic_information)


            }
        })
    }

    fun getOrdersFromServer(offset: Int) {
        val callBack = object : MyCallback<OrderHistoryModel>() {


            // Dismissing is skipped when the fragment is detached, but the list state below is
            // still updated.
            override fun onSuccess(response: OrderHistoryModel) {
                if (isAdded)
                    serviceHelper.dismiss()
                offsetReached = offset + response.listOrders.size
                // Offset 0 is a full reload, so the adapter is dropped and setData builds a new
                // one over the cleared list.
                if (offset == 0) {
                    orderAdapter = null
                    orderList.clear()
                    hasMoreOrders = true
                } else if (offset < orderList.size) {
                    // A page that is already loaded is reloaded, so rows from that page on are
                    // dropped before the new page is appended.
                    orderList.subList(offset, orderList.size).clear()
                    // E.g. 30 rows loaded and offset 20: rows 20 to 29 are removed, and the new
                    // page is appended in their place.
                    hasMoreOrders = true
                }
                // A short page is taken as the last one, e.g. 7 rows stops further onLoadMore
                // requests.
                if (response.listOrders.size < 10) {
                    hasMoreOrders = false
                }
                LogUtil.info("OrderHistory", "set Data: " + orderList.size)
                setData(response)
            }

            override fun onFail(error: ElErrorModel) {
                if (isAdded)
                    serviceHelper.dismiss()
                AppUtils.showOkDialog(activity, R.string.eg_dialog_title_error, error.formattedErrorMsg)
            }
        }
        // The dialog is shown only while the fragment is attached and the activity is not
        // finishing.
        if (isAdded && activity != null && !requireActivity().isFinishing) serviceHelper.showDialog(activity)
        // The empty-state warning is hidden before each request; setData shows it again if the
        // list ends up empty.
        binding.llWarning!!.visibility = View.GONE
        val restClientManager: RestClientManager = RestClientManager.getInstance(requireActivity())
        restClientManager.orderHistory(offset, callBack)
    }

    /**
     * initialize view with object
     *
     * @param view parent view
     */
    private fun initializeViews(view: View?) {
        // Skipped when no view is given.
        if (view != null) {
            binding.apply {
                val linearLayoutManager: LinearLayoutManager =
                    object : LinearLayoutManager(activity) {
                    }
                rvOrders.layoutManager = linearLayoutManager
                // Each time the listener asks for more, the next page is requested from
                // offsetReached, which the previous response set.
                rvOrders.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        if (hasMoreOrders) getOrdersFromServer(offsetReached)
                    }
                })
                deliverySwitcherView.isVisible = (ShopperInitializer.initializeShopper().isCNCEnabled)
                deliverySwitcherView.isFilterOnly = true
                // Switching service hides the list and reloads from offset 0; setData makes the
                // list visible again once rows arrive.
                deliverySwitcherView.onSwitch { isDelivery ->
                    selectedService = isDelivery
                    rvOrders.visibility = View.GONE
                    getOrdersFromServer(0)
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    private fun onOrderClicked(order: Orders, isOpenEditOrder: Boolean, isOpenRepeatOrder: Boolean) {
        // Only an order that is neither in edit nor payment pending, opened with neither flag,
        // goes straight to mCallback; every other case checks retailer availability first.
        if (order.statusId != STATUS_IN_EDIT && order.statusId != STATUS_PAYMENT_PENDING && !isOpenEditOrder && !isOpenRepeatOrder) {
            if (mCallback != null) {
                mCallback.onHandle(order)
            }
        } else {
            serviceHelper.showDialog(activity)
            DeliveryServiceHelper.checkAvailability(requireActivity(), order, true, object :
                DeliveryServiceHelper.OnResponse {

                override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                    serviceHelper.dismiss()
                    // When updateDB is set, retailers are saved first and openBasket runs in the
                    // save callback, posted to the UI thread whichever thread that callback uses.
                    if (updateDB) {
                        DatabaseManager.saveRetailers(retailers, true) {
                            activity?.runOnUiThread {
                                openBasket(order, isOpenEditOrder, isOpenRepeatOrder)
                            }
                        }
                    } else openBasket(order, isOpenEditOrder, isOpenRepeatOrder)
                }


                override fun onFailure() {
                    serviceHelper.dismiss()
                    AppUtils.showOkDialog(activity, R.string.eg_dialog_title_alert, R.string.eg_reorder_change_location_message)
                }
            })
        }
    }

    fun openBasket(order: Orders, isOpenEditOrder: Boolean, isOpenRepeatOrder: Boolean) {
        // The order's retailer becomes the current retailer before any basket or cart work.
        DatabaseManager.resetRetailerId(order.retailerId.toString())
        // Edit asks for confirmation first, and the cart opens in edit mode only if the user
        // confirms.
        if (isOpenEditOrder) {
            var editOrderConfirmationBottomSheetDialog : DialogFragment? = null
            activity?.let {
                editOrderConfirmationBottomSheetDialog =
                    EditOrderConfirmationBottomSheetDialog(
                        it,
                        order,
                        "order history",
                        callback = { shouldOpen ->
                            if (shouldOpen)
                                openCartScreen(order, true, isOpenRepeatOrder)
                        })
            }

            activity?.supportFragmentManager?.apply {
                if (editOrderConfirmationBottomSheetDialog != null)
                    editOrderConfirmationBottomSheetDialog!!.show(this, "show")
            }

        } else {
            // Without the edit flag, edit mode is still used when the order's status is in-edit.
            openCartScreen(order, order.statusId == STATUS_IN_EDIT, isOpenRepeatOrder)
        }
    }

    private fun openCartScreen(order: Orders, isEditOrder: Boolean, isRepeatOrder: Boolean) {
        // The existing basket for the order's retailer is cleared before the order's items and
        // settings are written into it.
        AppUtils.clearPreviousBasket(requireActivity(), order.retailerId.toString()) {
            openCartFromOrder(order, isEditOrder, this@OrderHistory, isRepeatOrder)
        }
    }

    /**
     * Passes the order id and the serialized order to the host through mCallback with code 50.
     */
    private fun openSubstActivity(ordersModel: Orders) {
        val bundle = Bundle()
        bundle.putInt("orderId", ordersModel.orderId)
        bundle.putSerializable("order", ordersModel)
        mCallback.onHandle(50, bundle)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.getInstance().sendScreen("Order List Screen")
        val bundle = arguments
        if (bundle != null) {
            val from = bundle.getInt("from", -1)
            // Both deep link and notification sources lead to the same substitution check in
            // setData.
            fromDeepLinkSubstitution = from == DEEP_LINK_SUBSTITUTION || from == NOTIFICATION_SUBSTITUTION
            orderId = bundle.getInt("orderId")
        }
        if (activity != null) {
            (activity as? Home)?.headerView?.showSmilesAddressChangePopUp(false)
        }
    }

    override fun onResume() {
        super.onResume()
        AppPreferences.setSelectionInDrawer(2)
        //set header with title
        val header = Header.Builder().visibility(true).back(true).title(true, getString(R.string.eg_act_title_order_history)).build()
        BusProvider.getInstance().eventBus.post(header)
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus).post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llProfile))
        // Returning from help consumes the flag and keeps the current list; every other resume
        // reloads from offset 0.
        if (AppPreferences.getBackFromHelpShift()) {
            AppPreferences.setBackFromHelpShift(false)
        } else getOrdersFromServer(0)

        // Notification data is cleared after each resume.
        NotificationData.getInstance().clearData()
    }

    /**
     * set data of order history to recycler view
     *
     * @param orderHistoryModel call requested from server
     */
    private fun setData(orderHistoryModel: OrderHistoryModel) {

        binding?.let {binding->
            if (binding.rvOrders != null) {
                var isDataChanged = false
                val orders = orderHistoryModel.listOrders
                // isDataChanged is true exactly when the received page has at least one row.
                for (order in orders) {
                    orderList.add(order)
                    isDataChanged = true
                }
                if (isDataChanged) {
                    if (orderList.isEmpty()) {
                        binding.llWarning!!.visibility = View.VISIBLE
                        binding.rvOrders.visibility = View.GONE
                        LogUtil.info("OrderHistory", "current scroll is Empty: " + orderList.size)
                    } else if (orderAdapter == null) {
                        binding.rvOrders.visibility = View.VISIBLE
                        orderAdapter = MyOrderAdapter(activity, orderList, orderClickListener)
                        binding.rvOrders.adapter = orderAdapter
                        LogUtil.info("OrderHistory", "current scroll adapter: " + orderList.size)
                        setCurrentOnTop()
                    } else {
                        binding.rvOrders.visibility = View.VISIBLE
                        orderAdapter!!.notifyDataSetChanged()
                        LogUtil.info("OrderHistory", "current scroll position size: " + orderList.size)
                        setCurrentOnTop()
                    }
                } else {
                    // An empty page keeps earlier rows; the warning shows only when nothing at all
                    // is loaded, such as an empty first page.
                    LogUtil.info("OrderHistory", "current inside else " + orderList.size)
                    if (orderList.isEmpty()) {
                        binding.llWarning!!.visibility = View.VISIBLE
                        binding.rvOrders.visibility = View.GONE
                    }
                }

                // The flag is cleared first, so only the first load after creation acts on it, and
                // only the page just received is searched for an order with the given id in
                // substitution status.
                if (fromDeepLinkSubstitution) {
                    fromDeepLinkSubstitution = false
                    if (activity == null) return
                    val listOrders = orderHistoryModel.listOrders
                    var orders: Orders? = null
                    for (ordersModel in listOrders) {
                        if (ordersModel.orderId == orderId && ordersModel.statusId == STATUS_SUBSTITUTION) {
                            orders = ordersModel
                            break
                        }
                    }
                    if (orders != null)
                        openSubstActivity(orders)
                    else
                        AppUtils.showCustomSnackBar(getString(R.string.eg_msg_order_not_in_sub), R.drawable.eg_ic_information)
                }
            }
        }
    }

    private fun setCurrentOnTop() {
        // The scroll is posted so it starts after the RecyclerView has laid out the new rows;
        // positions outside the list are ignored.
        if (currentScrollPosition > 0 && currentScrollPosition < orderList.size) {
            binding.rvOrders.post { scrollToCurrentPosition(this) }
        }
    }

    override public fun getFragmentLayout(): Int =
        R.layout.eg_frag_order_history

    companion object {
        /**
         * Compared against Orders.statusId in onOrderClicked, openBasket and setData.
         */
        const val STATUS_SUBSTITUTION = 6

        const val STATUS_IN_EDIT = 8

        const val STATUS_PAYMENT_PENDING = -1

        /**
         * Values for the "from" argument, which onCreate checks to decide on the substitution
         * lookup.
         */
        var DEEP_LINK_SUBSTITUTION: Int = 1

        var NOTIFICATION_SUBSTITUTION: Int = 2

        var CANCEL_ORDER_NOTIFICATION: Int = 3
        /**
         * Puts from and orderId into the arguments that onCreate reads.
         */
        fun newInstance(from: Int, orderId: Int): OrderHistory {
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("orderId", orderId)
            val orderHistory = OrderHistory()
            orderHistory.arguments = bundle
            return orderHistory
        }

        /**
         * Writes the order's service type, items, promo code, slot and collection details into
         * preferences and SessionManager, then takes one route: edit goes to the host with code
         * 49, repeat posts a ReOrderRequest event, and anything else goes to the host with code 29
         * and a bundle naming the order.
         */
        private fun openCartFromOrder(orders: Orders, isEditOrder: Boolean, history: OrderHistory, isRepeatOrder: Boolean) {
            AppPreferences.isDelivery(orders.isDelivery)
            OrderUtils.editOrder(orders.orderPositions)
            if (orders.promoCode != null) {
                AppPreferences.saveAppliedPromoCode(orders.promoCode.promotionCode.code)
            }
            // Collector and car are stored only for collection orders, not for delivery.
            if (!orders.isDelivery) {
                SessionManager.getInstance().setOrderCollector(orders.collectorModel)
                SessionManager.getInstance().setOrderCar(orders.collectorCarModel)
            }
            SessionManager.getInstance().setOrderDeliverySlot(orders.deliverySlot)
            SessionManager.getInstance().setShowBasket(true)
            if (isEditOrder) {
                SessionManager.getInstance().setOrderId(orders.orderId.toString(), orders.retailerId)
                SessionManager.getInstance().setOrder(orders)
                SessionManager.getInstance().setIsOrderPlacedTabby(orders.isOrderPlacedWithTabby)
                SessionManager.getInstance().setSelectedSubstitutionPreference(orders.substitutionPreferenceKey)
                AppPreferences.setSelectedPaymentType("" + DatabaseManager.getSelectedRetailerId(), orders.paymentTypeId)
                // When paymentTypeId is 3, the stored card references from the order, if present,
                // become the selected cards.
                if (orders.paymentTypeId == 3) {
                    if (orders.creditCard != null) AppPreferences.setAdyenSelectedCardId(orders.creditCard.transRef)
                    if (orders.cardDetail != null) AppPreferences.setEPGSelectedCardId(orders.cardDetail.cardIdentifier)
                }
                history.mCallback.onHandle(49)
            } else if (isRepeatOrder) {
                BusProvider.getInstance().eventBus.post(ReOrderRequest(orders, true, false))
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_ORDER_PLACED", true)
                bundle.putString("OrderId", orders.orderId.toString())
                bundle.putBoolean("KEY_COMING_FROM_ORDER_HISTORY", true)
                history.mCallback.onHandle(29, bundle)
            }
        }

        private fun scrollToCurrentPosition(history: OrderHistory) {
            // Snaps the target row to the top of the list.
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(history.requireContext()) {
                protected override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel, e.g. at 480 dpi 150 / 480 gives 0.3125 ms.
                    return 150f / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = history.currentScrollPosition
            val linearLayoutManager = history.binding.rvOrders.layoutManager
            linearLayoutManager?.startSmoothScroll(smoothScroller)
            // Reset so later reloads and page loads do not scroll again.
            history.currentScrollPosition = 0
        }
    }
}
