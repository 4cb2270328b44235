/*
 * Shows past orders fetched from the server by offset, filtered by delivery or collection, and
 * turns a tapped order into a basket, an edit session or a substitution screen.
 * getOrdersFromServer feeds setData, which keeps only orders whose isDelivery matches
 * selectedService and appends them to orderList, the list the adapter reads. A request at offset 0
 * empties that list and drops the adapter first. The scroll listener and setData itself ask for
 * later pages from offsetReached while hasMoreOrders holds. A tap goes through getOrderPositions,
 * onOrderClicked, openBasket and openCartScreen, which leave the final screen choice to mCallback.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.OrderClickListener
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.OrderHistoryModel
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.MyOrderAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.custom.DeliverySwitchView
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.velrivik.shopper.utils.OrderUtils
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class OrderHistory : BaseFragment() {
    /**
     * Set in onCreate when the fragment was opened from a substitution deep link or notification;
     * setData clears it on the first non-empty page, so the lookup runs at most once.
     */
    private var fromDeepLinkSubstitution = false
    /**
     * Number of orders the server has returned so far, counted before filtering; for example,
     * pages of 10 and 10 make it 20, the offset for the next request.
     */
    private var offsetReached = 0
    private var orderAdapter: MyOrderAdapter? = null
    /**
     * Order to look up for a substitution link; it is 0 when the arguments carry no orderId.
     */
    private var orderId = 0
    /**
     * The adapter is given this same list, so after appends a notifyDataSetChanged is enough to
     * show them.
     */
    private val orderList: ArrayList<Orders> = ArrayList()
    /**
     * Read from the session when the fragment is built and replaced by the switch; true keeps
     * delivery orders and false keeps the others, so an order with the other isDelivery value is
     * never listed.
     */
    private var selectedService: Boolean? = SessionManager.getInstance().isDelivery
    /**
     * Becomes false once a page holds fewer than ten orders, which stops further page loads until
     * a reload from offset 0 sets it again.
     */
    private var hasMoreOrders = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.frag_order_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Defaults to -1 when absent, which matches neither substitution source.
            val from = bundle.getInt("from", -1)
            fromDeepLinkSubstitution =
                from == DEEP_LINK_SUBSTITUTION || from == NOTIFICATION_SUBSTITUTION
            orderId = bundle.getInt("orderId")
        }
    }

    private fun initializeViews(view: View?) {
        if (view != null) {
            val mLayoutManager: LinearLayoutManager = object : LinearLayoutManager(
                activity
            ) {}
            requireView().findViewById<RecyclerView>(R.id.rvOrders).layoutManager = mLayoutManager
            // Near the end of the list the listener asks for the next page from offsetReached; the
            // hasMoreOrders check keeps it from calling the server after the last page.
            requireView().findViewById<RecyclerView>(R.id.rvOrders)
                .addOnScrollListener(object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        if(hasMoreOrders) {
                            getOrdersFromServer(offsetReached)
                        }
                    }
                })

            requireView().findViewById<DeliverySwitchView>(R.id.deliverySwitcherView)
                .isFilterOnly = true
            // Changing the service hides the list and reloads from offset 0, which clears
            // orderList and rebuilds the adapter under the new filter.
            requireView().findViewById<DeliverySwitchView>(R.id.deliverySwitcherView)
                .onSwitch { isDelivery: Boolean ->
                    selectedService = isDelivery
                    requireView().findViewById<RecyclerView>(R.id.rvOrders).visibility = View.GONE
                    getOrdersFromServer(0)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as Home).setActionBarColor(false)
        AppPreferences.setSelectionInDrawer(2)
        val headerBuilder = Header.Builder().visibility(true).back(true).title(
            true,
            getString(R.string.act_title_order_history)
        )
        BusProvider.getInstance().eventBus.post(headerBuilder.build())
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
        BusProvider.getInstance().eventBus.post(
            HomeRightIcons(
                View.GONE,
                View.GONE
            )
        )
        BusProvider.getInstance().eventBus.post(
            HomeLeftIcons(
                View.GONE,
                View.GONE,
                View.GONE
            )
        )
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.bnv_orders))
        // When AppPreferences flags this return, the loaded list is kept instead of reloaded; the
        // flag is reset so the next resume reloads from offset 0.
        if (AppPreferences.getBackFromHelpShift()) {
            AppPreferences.setBackFromHelpShift(false)
        } else {
            getOrdersFromServer(0)
        }

        AppPreferences.saveOrderId("")
    }

    /**
     * Requests one page starting at offset and shows the progress dialog until either callback
     * dismisses it; offset 0 means a fresh load, and any other value appends.
     */
    private fun getOrdersFromServer(offset: Int) {

        val myCallback: MyCallback<OrderHistoryModel> =
            object : MyCallback<OrderHistoryModel>() {
                override fun onSuccess(orderHistoryModel: OrderHistoryModel) {
                    serviceHelper!!.dismiss()
                    // Computed from the requested offset rather than the old value; for example,
                    // offset 20 with 7 orders gives 27.
                    offsetReached = offset + orderHistoryModel.listOrders.size
                    // A fresh load discards the old list and adapter so that setData builds a new
                    // adapter for the new results.
                    if (offset == 0) {
                        orderAdapter = null
                        orderList.clear()
                        hasMoreOrders = true
                    }
                    // A short page is taken as the last one: with 7 orders hasMoreOrders becomes
                    // false and the scroll listener stops asking.
                    if(orderHistoryModel.listOrders.size < 10) {
                        hasMoreOrders = false
                    }
                    setData(orderHistoryModel)
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper!!.dismiss()
                    AppUtils.showOkDialog(
                        getActivity(),
                        R.string.dialog_title_error,
                        error.formattedErrorMsg
                    )
                }
            }
        serviceHelper!!.showDialog(getActivity())
        // Hides the empty-list warning while loading; setData shows it again if nothing matches.
        requireView().findViewById<LinearLayout>(R.id.llWaring).visibility = View.GONE

        RestClientManager.getInstance(requireActivity()).orderHistory(offset, myCallback)
    }

    /**
     * Fetches the full order by id before anything else, because the basket and edit paths read
     * its positions, promo code and slot; isOpenEditOrder is passed through unchanged.
     */
    private fun getOrderPositions(order: Orders, isOpenEditOrder: Boolean) {
        serviceHelper!!.showDialog(activity)
        RestClientManager.getInstance(requireActivity()).getOrderDetail(
            order.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onSuccess(response: OrderResponse) {
                    onOrderClicked(response.data, isOpenEditOrder)
                    serviceHelper!!.dismiss()
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper!!.dismiss()
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.ic_information)
                }
            })
    }

    private fun onOrderClicked(order: Orders, isOpenEditOrder: Boolean) {
        // Only a plain tap on an order that is neither in edit (8) nor payment pending (-1) goes
        // straight to mCallback. Other cases first pass DeliveryServiceHelper.checkAvailability,
        // whose onFailure shows the change-location alert.
        if (order.statusId != STATUS_IN_EDIT && order.statusId != STATUS_PAYMENT_PENDING && !isOpenEditOrder) {
            mCallback?.onHandle(order)
        } else {
            serviceHelper!!.showDialog(activity)
            DeliveryServiceHelper.checkAvailability(
                requireActivity(),
                order,
                true, object : DeliveryServiceHelper.OnResponse {
                    override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                        serviceHelper!!.dismiss()
                        // When retailers must be stored, the basket opens only after saveRetailers
                        // finishes, and runOnUiThread moves that step onto the UI thread whatever
                        // thread the save callback runs on.
                        if (updateDB) {
                            DatabaseManager.saveRetailers(retailers, true) {
                                requireActivity().runOnUiThread {
                                    openBasket(
                                        order, isOpenEditOrder
                                    )
                                }
                            }
                        } else {
                            openBasket(order, isOpenEditOrder)
                        }
                    }

                    override fun onFailure() {
                        serviceHelper!!.dismiss()
                        AppUtils.showOkDialog(
                            getActivity(),
                            R.string.dialog_title_alert,
                            R.string.reorder_change_location_message
                        )


                    }
                })
        }
    }

    private fun openBasket(order: Orders, isOpenEditOrder: Boolean) {
        // Points the stored retailer id at the order's retailer before any basket work.
        DatabaseManager.resetRetailerId(order.retailerId.toString())
        // An explicit edit needs the user's confirmation. Otherwise an order already in edit
        // status opens as an edit, and any other order, payment pending included, opens as a plain
        // basket.
        if (isOpenEditOrder) {
            AppUtils.showEditOrderConfirmationDialog(
                requireActivity(),
                order,
                {
                    openCartScreen(
                        order,
                        true
                    )
                },
                null)
        } else {
            openCartScreen(order, order.statusId == STATUS_IN_EDIT)
        }
    }


    private fun isRetailerExistsInLocation(retailerId: String): Boolean {
        return DatabaseManager.getAvailableRetailers().any { it.id == retailerId }
    }

    private fun openCartScreen(order: Orders, isEditOrder: Boolean) {
        // Everything in this block runs in the callback, only after the previous basket has been
        // cleared for the order's retailer.
        AppUtils.clearPreviousBasket(
            requireActivity(),
            order.retailerId.toString()
        ) {
            AppPreferences.isDelivery(order.isDelivery)
            OrderUtils.editOrder(order.orderPositions)
            if (order.promoCode != null) {
                AppPreferences.saveAppliedPromoCode(order.promoCode!!.promotionCode!!.code)
            }
            // Collector and car details are copied only for collection orders; for a delivery
            // order the session keeps its earlier values.
            if (!order.isDelivery) {
                SessionManager.getInstance().orderCollector = order.collectorModel
                SessionManager.getInstance().orderCar = order.collectorCarModel
            }
            SessionManager.getInstance().orderDeliverySlot = order.deliverySlot
            SessionManager.getInstance().setShowBasket(true)
            // Edit mode stores the order id and substitution preference in the session before
            // passing code 49 to mCallback. Otherwise code 29 gets a bundle marking the order as
            // placed and as coming from order history.
            if (isEditOrder) {
                SessionManager.getInstance().orderId = order.orderId.toString()
                SessionManager.getInstance()
                    .selectedSubstitutionPreference =
                    order.substitutionPreferenceKey
                mCallback.onHandle(
                    49
                )
            } else {
                val bundle = Bundle()
                bundle.putBoolean("KEY_ORDER_PLACED", true)
                bundle.putString("OrderId", order.orderId.toString())
                bundle.putBoolean("KEY_COMING_FROM_ORDER_HISTORY", true)
                mCallback.onHandle(
                    29,
                    bundle
                )
            }
        }
    }

    /**
     * Routes the adapter's three actions. A tap and an edit both fetch the order first and differ
     * only in isOpenEditOrder, while a replacement choice opens the substitution screen directly.
     */
    private val orderClickListener: OrderClickListener = object : OrderClickListener {
        override fun onOrderClicked(order: Orders) {
            getOrderPositions(order, false)
        }

        override fun onChooseReplacementClicked(order: Orders) {
            openSubstActivity(order)
        }

        override fun onEditOrderClicked(order: Orders) {
            getOrderPositions(order, true)
        }
    }

    /**
     * Passes code 50 to mCallback with the order id under the same "orderId" key that newInstance
     * uses.
     */
    private fun openSubstActivity(ordersModel: Orders) {
        val result = Bundle()
        result.putInt("orderId", ordersModel.orderId)
        mCallback.onHandle(50, result)
    }

    private fun setData(orderHistoryModel: OrderHistoryModel) {
        // Nothing runs, not even the deep-link lookup, when the fragment has no view or the view
        // lacks llWaring.
        if (view?.findViewById<View>(R.id.llWaring) != null) {
            // An empty page ends the chain of next-page loads started below. The warning is shown
            // only when no order matched the selected service, and a pending deep link is not
            // handled.
            if (orderHistoryModel.listOrders.isEmpty()) {
                if (orderList.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.llWaring).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvOrders).visibility = View.GONE
                }
                return
            }
            // Becomes true when at least one order on this page matches selectedService.
            var shouldPopulateOfferWaitingOrders = false
            for (order in orderHistoryModel.listOrders) {
                if (order.isDelivery == selectedService) {
                    orderList.add(order)
                    shouldPopulateOfferWaitingOrders = true
                }
            }
            // A page with matches, or the last page even without any, updates the screen. For
            // example, a last page of 4 delivery orders while collection is selected shows the
            // warning if nothing was listed before.
            if (shouldPopulateOfferWaitingOrders || !hasMoreOrders) {
                if (orderList.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.llWaring).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvOrders).visibility = View.GONE
                } else {
                    // The adapter is created once per fresh load and after that only notified,
                    // because it already holds orderList.
                    if (orderAdapter == null) {
                        requireView().findViewById<RecyclerView>(R.id.rvOrders).visibility =
                            View.VISIBLE
                        orderAdapter =
                            MyOrderAdapter(activity, orderList, orderClickListener)
                        requireView().findViewById<RecyclerView>(R.id.rvOrders).adapter =
                            orderAdapter
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvOrders).visibility =
                            View.VISIBLE
                        orderAdapter!!.notifyDataSetChanged()
                    }
                }
            } else {
                // No order in this page matches the selected service, load the next page
                getOrdersFromServer(offsetReached)
            }
            // The flag is cleared before the activity check, so a link is handled at most once
            // even when the activity is gone.
            if (fromDeepLinkSubstitution) {
                fromDeepLinkSubstitution = false
                if (activity == null) {
                    return
                }
                // Searches only the page just received, across both services, for the linked order
                // in substitution status (6); if that order is not on this page, the
                // not-in-substitution snackbar is shown.
                val ordersModel =
                    orderHistoryModel.listOrders.find {
                        it.orderId == orderId
                                && it.statusId == STATUS_SUBSTITUTION
                    }
                if (ordersModel != null) {
                    openSubstActivity(ordersModel)
                } else {
                    AppUtils.showCustomSnackBar(
                        getString(R.string.msg_order_not_in_sub),
                        R.drawable.ic_information)
                }
            }
        }
    }

    companion object {
        var DEEP_LINK_SUBSTITUTION = 1
        var NOTIFICATION_SUBSTITUTION = 2
        const val STATUS_SUBSTITUTION = 6
        const val STATUS_IN_EDIT = 8
        const val STATUS_PAYMENT_PENDING = -1
        var CANCEL_ORDER_NOTIFICATION = 3
        /**
         * Builds the fragment with the source and order id that onCreate reads back; passing
         * DEEP_LINK_SUBSTITUTION or NOTIFICATION_SUBSTITUTION as from starts the substitution
         * lookup.
         */
        fun newInstance(from: Int, orderId: Int): OrderHistory {
            val intent = Bundle()
            intent.putInt("from", from)
            intent.putInt("orderId", orderId)
            val orderHistory = OrderHistory()
            orderHistory.arguments = intent
            return orderHistory
        }
    }
}

/** Home has no action bar colour to set; the host BaseActivity version did nothing either. */
private fun Home.setActionBarColor(isFromMoreFragment: Boolean) {}

/**
 * The SDK's edit-order sheet for a host order (passed on as the SDK's order through JSON): it
 * runs onConfirm once the order may be edited, else onCancel.
 */
private fun AppUtils.showEditOrderConfirmationDialog(activity: androidx.fragment.app.FragmentActivity, order: Orders?, onConfirm: () -> Unit, onCancel: (() -> Unit)?) {
    // Converts by JSON field names, so only fields whose serialized names match between the two
    // Orders types carry over; a null order becomes a null sdkOrder.
    val sdkOrder = com.google.gson.Gson().let { it.fromJson(it.toJson(order), com.ixtatro.shoppercore.model.orders.orderHistory.Orders::class.java) }
    // Shown under the tag "show" in the activity's fragment manager; when onCancel is null, a
    // non-editable result does nothing.
    com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog(activity, sdkOrder, "order history") { isEditable ->
        if (isEditable) onConfirm() else onCancel?.invoke()
    }.show(activity.supportFragmentManager, "show")
}
