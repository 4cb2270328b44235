/*
 * Shows one past order as a detail screen and lets the user edit, reorder, cancel it or choose
 * replacements. The order arrives as a fragment argument and is drawn at once, then fetched again
 * from the server on every resume and redrawn. setData writes the open order and its retailer into
 * SessionManager, and onStop resets them. Edit and reorder both run an availability check, may
 * save the returned retailers, and then open the edit basket or refill the basket and post a
 * ReOrderRequest. Views are read through extension getters that call findViewById on each access.
 */
package com.velrivik.shopper.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.ReOrderRequest
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.velrivik.shopper.ui.adapter.MyOrderBasketAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.OrderUtils
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import java.util.Date

/**
 * Handles clicks for the edit, reorder, cancel and choose-replacements buttons; all four are wired
 * in onViewCreated.
 */
class OrderDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Copied from the order on each setData call and used for the discount row and the saved
     * amount.
     */
    private var discount = 0.0
    /**
     * Set from the arguments in onViewCreated and replaced by each successful fetch. Most methods
     * read it with !!, so they throw if the argument was null.
     */
    private var mOrder: Orders? = null
    private var isRetailerExist = false

    override fun getFragmentLayout(): Int {
        return R.layout.frag_order_details
    }


    companion object {
        /**
         * The order is stored under the key "order", which is the key onViewCreated reads back. A
         * null order is accepted here but makes later !! reads throw.
         */
        fun getInstance(order: Orders?): OrderDetailsFragment {
            val myDetailFragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            myDetailFragment.arguments = bundle
            return myDetailFragment
        }
    }

    /**
     * Listeners are attached and the argument copy is drawn right away, so the screen has content
     * before getOrderDetails returns in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvOrders.layoutManager = LinearLayoutManager(activity);
        ll_reOrder.setOnClickListener(this)
        llEditOrder.setOnClickListener(this)
        tvCancelOrder.setOnClickListener(this)
        btnChooseReplacements.setOnClickListener(this)
        mOrder = arguments!!["order"] as Orders?
        setData()

    }

    /**
     * The header and nav icons are posted on every resume. The order is then fetched again, so the
     * screen refreshes each time the user comes back to it.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(Header.Builder().visibility(true).back(true).chat(true)
            .title(true, getString(R.string.order_details)).build())
        BusProvider.getInstance().eventBus.post(HomeNavIcons(8))
        getOrderDetails()
    }

    /**
     * Shows the progress dialog and both callbacks dismiss it. On failure mOrder keeps its last
     * value and only a snackbar is shown. The request uses orderId as a string.
     */
    private fun getOrderDetails() {
        serviceHelper.showDialog(activity)
        val requestInterface: RestClientManager = RestClientManager.getInstance(context!!)
        requestInterface.getOrderDetail(mOrder!!.orderId.toString(), object : MyCallback<OrderResponse>() {
            override fun onSuccess(response: OrderResponse) {
                // The response replaces the whole order object. setData may then return early if
                // the view is already gone.
                mOrder = response.getData()
                setData()
                serviceHelper.dismiss()
            }

            override fun onFail(error: ElErrorModel) {
                AppUtils.showCustomSnackBar(error.formattedErrorMsg, R.drawable.ic_information)
                serviceHelper.dismiss()
            }
        })
    }

    private fun setData() {
        // The network callback can arrive after the view is gone. The fragment's view is then
        // null, so this guard skips all view work.
        if (context == null || view == null)
            return

        // These session values stay set while the screen is shown. onStop sets the order to 0 and
        // the retailer back to the selected one.
        SessionManager.getInstance().setOpenedOrderDetail(mOrder!!.orderId)
        SessionManager.getInstance().openedOrderRetailerId=mOrder!!.retailerId
        orderCardView.order = mOrder
        // Collection orders hide the customer block and show collection details with a share
        // action. The location status view is shown for every status except 4 and 5.
        if (!mOrder!!.isDelivery) {
            layoutUserDetail.visibility = View.GONE
            tvHeadingDelivery.visibility = View.GONE
            layoutCnCTitle.visibility = View.VISIBLE
            layoutCollectionDetails.visibility = View.VISIBLE
            collectionDetails.setOrder(mOrder!!, this)
            tvShare.setOnClickListener {
                collectionDetails.openShareIntent()
            }
            if (mOrder!!.statusId != 4) {
                if (mOrder!!.statusId != 5) {
                    locationStatusView.visibility = View.VISIBLE
                    locationStatusView.orderId = mOrder!!.orderId
                }
            }

        } else {
            locationStatusView.visibility = View.GONE
            // TextUtils.isEmpty is true for both null and "". An order with no name or phone falls
            // back to the values in AppPreferences.
            tvName.text = if (TextUtils.isEmpty(mOrder!!.userName))
                AppPreferences.getUserName() else mOrder!!.userName

            tvNumber.text = if (TextUtils.isEmpty(mOrder!!.userPhoneNumber))
                AppPreferences.getPhone() else mOrder!!.userPhoneNumber
        }
        text_retailer_name.text = mOrder!!.retailerCompanyName
        ImageLoader.getInstance().load(mOrder!!.retailerPhoto, ivRetailer, true, false)
        // The additional address is preferred, and addressName is shown only when it is null or
        // empty.
        if (TextUtils.isEmpty(mOrder!!.additionalAddress)) {
            text_retailer_address.text = mOrder!!.addressName
        } else {
            text_retailer_address.text = mOrder!!.additionalAddress
        }
        text_Order_no.text = mOrder!!.orderId.toString()
        // Only payment types 1, 2 and 3 set a label. Any other id leaves the text as it was,
        // either from the layout or from an earlier render. Type 3 shows the last four card digits
        // when a card is attached.
        if (mOrder!!.paymentTypeId == 1) {
            tvSelectedPaymentMethod.text = getString(R.string.pay_via_cash)

        } else if (mOrder!!.paymentTypeId == 2) {
            tvSelectedPaymentMethod.text = getString(R.string.pay_via_card_machine)

        } else if (mOrder!!.paymentTypeId == 3) {
            if (mOrder!!.creditCard == null) {
                tvSelectedPaymentMethod.text = getString(R.string.pay_online)

            } else {
                tvSelectedPaymentMethod.text=getString(R.string.card_ending)+" xx-"+mOrder!!.creditCard.getLast4()
            }

        }

        // listTemp refers to the list returned by orderPositions, so removals here act on that
        // list. The adapter and any later reader of it see the filtered positions.
        val listTemp = mOrder!!.orderPositions
        // For every status except 4 and 6, positions not in the shop are removed. The loop walks
        // backwards so removeAt never shifts an index not yet visited. For example, with [A in, B
        // out, C out], i=2 removes C, i=1 removes B, and i=0 keeps A.
        if (mOrder!!.statusId != 4 && mOrder!!.statusId != 6) {
            for (i in listTemp.size - 1 downTo 0) {
                if (!listTemp[i].isInShop) {
                    listTemp.removeAt(i)
                }
            }
        }
        var totalQuantity = 0
        var totalPrice = 0.0
        // After the filter, status 6 still holds out-of-shop positions. The skip below keeps them
        // out of the quantity even though the adapter shows them. Status 4 counts every position.
        for (positionsItem in listTemp) {
            if (!positionsItem.isInShop && mOrder!!.statusId != 4)
                continue
            totalQuantity += positionsItem.amount
            totalPrice += positionsItem.dollars + ("." + positionsItem.cents).toDouble()

        }
        // The totals come from the server's inShopProductsPriceTotal, not from the loop. For
        // example, 100.0 minus a discount of 10.0 gives 90.0.
        discount = mOrder!!.discount
        val totalPriceAfterDiscount: Double = mOrder!!.inShopProductsPriceTotal - discount

        // The subtotal row shows the in-shop total before the discount is taken off.
        tvTotal.text = getString(R.string.currency_aed_with_right_space )+ AppUtils.twoDecimalDouble(mOrder!!.getInShopProductsPriceTotal())
        val variance = mOrder!!.priceVariance
        // The variance rows are hidden only when the variance is exactly 0.0. The text is set
        // either way.
        val visibilityVat = if (variance == 0.0) View.GONE else View.VISIBLE
        tvVATTitle.visibility = visibilityVat
        tvVAT.visibility = visibilityVat
        tvVAT.text = getString(R.string.currency_aed_with_right_space )+  AppUtils.twoDecimalDouble(mOrder!!.priceVariance)
        tvServiceFee.text = getString(R.string.currency_aed_with_right_space )+ AppUtils.twoDecimalDouble(mOrder!!.serviceDeliveryRiderTotal)
        // For example, 90.0 after discount plus a service, delivery and rider total of 15.0 plus a
        // variance of 2.5 gives 107.5. tvFinalBill below shows the same sum.
        val grandTotalInclusiveOfTax =
            totalPriceAfterDiscount + mOrder!!.serviceDeliveryRiderTotal + mOrder!!.priceVariance
        tvGrandTotal.text = getString(R.string.currency_aed_with_right_space )+ AppUtils.twoDecimalDouble(grandTotalInclusiveOfTax)
        tvFinalBill.text = getString(R.string.currency_aed_with_right_space ) + AppUtils.twoDecimalDouble(
            totalPriceAfterDiscount + mOrder!!.serviceDeliveryRiderTotal + mOrder!!.priceVariance
        )

        // textDirection needs API 17. Forcing LTR keeps the currency prefix before the number in
        // right-to-left locales.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tvTotal.textDirection = View.TEXT_DIRECTION_LTR
            tvVAT.textDirection = View.TEXT_DIRECTION_LTR
            tvServiceFee.textDirection = View.TEXT_DIRECTION_LTR
            tvGrandTotal.textDirection = View.TEXT_DIRECTION_LTR
        }
        // The singular resource is used only for exactly 1, so 0 items uses the plural string.
        tvQuantityWithPrices.text = "$totalQuantity"+getString(if (totalQuantity == 1) R.string.item_title else R.string.basket_items)
        // The discount rows appear only for a positive discount. A zero or negative discount hides
        // them.
        if (discount>0){
            tvDiscountTitle.visibility = View.VISIBLE
            tvDiscountValue.visibility = View.VISIBLE
            tvDiscountValue.text = getString(R.string.currency_aed_with_right_space) + AppUtils.twoDecimalDouble(discount)

        }else{
            tvDiscountTitle.visibility = View.GONE
            tvDiscountValue.visibility = View.GONE
        }


        // The saved line sums the order's saved amount and the discount. For example, 5.0 plus
        // 10.0 shows 15.00. It is converted to Float for formatting.
        if (mOrder!!.getSavedAmount() > 0 || discount > 0) {
            val savedAmount = getString(
                R.string.total_saved,
                getString(R.string.currency_aed),
                AppUtils.twoDecimalFloat((mOrder!!.getSavedAmount() + discount).toFloat())
            )
            tvSavedAmountPaymentInfo.text =savedAmount
            tvSavedAmountPaymentInfo.visibility =View.VISIBLE
        } else {
            tvSavedAmountPaymentInfo.visibility = View.GONE
        }

        rvOrders.adapter = MyOrderBasketAdapter(activity, listTemp)
        // Actions depend on status. Status 0 offers edit and cancel, status 6 offers cancel and
        // replacements, and every other status offers only reorder. For status -1 the reorder
        // label becomes the payment-confirmation text.
        if (mOrder!!.statusId == 0) {
            llEditOrder.visibility = View.VISIBLE
            ll_reOrder.visibility = View.GONE
            btnChooseReplacements.visibility = View.GONE
            tvCancelOrder.visibility = View.VISIBLE
        } else if (mOrder!!.statusId == 6) {
            llEditOrder.visibility = View.GONE
            ll_reOrder.visibility = View.GONE
            tvCancelOrder.visibility = View.VISIBLE
            btnChooseReplacements.visibility = View.VISIBLE
        } else {
            llEditOrder.visibility = View.GONE
            ll_reOrder.visibility = View.VISIBLE

            if (mOrder!!.statusId == -1) {
                tvReOrder.setText(R.string.payment_confirmation)
            }
            tvCancelOrder.visibility = View.GONE
            btnChooseReplacements.visibility = View.GONE
        }
    }

    /**
     * Splits end minus start into days, hours, minutes and seconds by dividing and taking the
     * remainder unit by unit. For example, 90,061,000 ms gives 1 day, then 3,661,000 left gives 1
     * hour, 61,000 gives 1 minute and 1,000 gives 1 second. Long division truncates toward zero,
     * so -30,000 ms gives 0 minutes and size 17. -90,000 ms gives -1 minute and size 15.
     */
    fun printDifference(startDate: Date, endDate: Date) {

        //milliseconds
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different = different % daysInMilli
        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        if (elapsedMinutes < 0) {
            tvReOrder.textSize = 15F

        } else {
            tvReOrder.textSize = 17F
        }
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours, elapsedMinutes, elapsedSeconds
        )
    }

    /**
     * Edit and reorder share one flow selected by the flag. Cancel hands the order id as a string
     * to the shared dialog. Replacements passes the order id to the host callback under code 50.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llEditOrder -> reOrder(v, true)
            R.id.ll_reOrder -> reOrder(v, false)
            R.id.tvCancelOrder -> AppUtils.showCancelOrderDialog(
                activity!!, mOrder!!.orderId.toString(), false, false, null
            )
            R.id.btnChooseReplacements -> {
                val bundle = Bundle().apply {
                    putInt("orderId", mOrder!!.orderId)
                }
                mCallback.onHandle(50, bundle)
            }

        }
    }

    /**
     * The pressed button is looked up again and disabled, so repeat taps cannot start a second
     * check. On failure it is enabled again here. On success it is enabled again by
     * addOrderItemInBasket or initiateReorder. It throws if the view is gone when tapped.
     */
    private fun reOrder(v: View, isEditOrder: Boolean) {
        val btnReOrder = view?.findViewById<View>(
            if (isEditOrder)
                R.id.llEditOrder else R.id.ll_reOrder) as LinearLayout?
        btnReOrder!!.isEnabled = false
        serviceHelper.showDialog(activity)
        DeliveryServiceHelper.checkAvailability(
            activity!!, mOrder!!,
            isEditOrder, object : DeliveryServiceHelper.OnResponse {
                override fun onRetailerFound(
                    retailers: ArrayList<Retailer>,
                    updateDB: Boolean
                ) {
                    serviceHelper.dismiss()
                    addOrderItemInBasket(isEditOrder, retailers, updateDB)
                }

                override fun onFailure() {
                    serviceHelper.dismiss()
                    btnReOrder.isEnabled = true
                    AppUtils.showOkDialog(
                        activity as Activity?,
                        R.string.dialog_title_alert,
                        R.string.reorder_change_location_message
                    )
                }
            })
    }

    /**
     * When updateDatabase is true, the retailers are saved first and the next step runs only in
     * the save callback. runOnUiThread runs at once when already on the UI thread, otherwise it
     * posts the view work there.
     */
    private fun addOrderItemInBasket(
        isEditOrder: Boolean,
        retailerList: ArrayList<Retailer>,
        updateDatabase: Boolean
    ) {
        // In edit mode, confirming or cancelling the sheet re-enables the edit button.
        // openEditOrderBasket then runs its own availability check before opening the basket.
        if (isEditOrder) {
            AppUtils.showEditOrderConfirmationDialog(activity!!, mOrder, {
                if (updateDatabase) {
                    DatabaseManager.saveRetailers(retailerList, true, object : com.velrivik.shopper.interfaces.GeneralCallback {
                        override fun actionCompleted() {
                            activity!!.runOnUiThread(Runnable {
                                llEditOrder.isEnabled = true;
                                AppUtils.openEditOrderBasket(mOrder, mCallback)})
                        }

                    })
                } else {
                    llEditOrder.isEnabled = true
                    AppUtils.openEditOrderBasket(mOrder, mCallback);
                }
            }, {
                llEditOrder.isEnabled = true;
            })
        }
        else {
            if (updateDatabase) {
                DatabaseManager.saveRetailers(retailerList, true, object : com.velrivik.shopper.interfaces.GeneralCallback {
                    override fun actionCompleted() {
                        activity!!.runOnUiThread {
                            initiateReorder()
                        }
                    }
                })
            } else {
                initiateReorder()
            }
        }
    }

    /**
     * The order of steps matters. The delivery mode and retailer are set first, and the basket is
     * cleared before the order's positions go to OrderUtils.editOrder. The reorder button is
     * re-enabled before the request is posted. Status -1 posts the request with its two flags the
     * other way round from every other status.
     */
    private fun initiateReorder() {
        AppPreferences.isDelivery(mOrder!!.isDelivery)
        DatabaseManager.resetRetailerId(mOrder!!.retailerId.toString())
        MyApplication.getInstance().trackReorderProductsAction()
        BasketManager.clearItems()
        OrderUtils.editOrder(mOrder!!.orderPositions)
        EventLoggerFactory.reorder(mOrder!!.orderId)
        SessionManager.getInstance().setShowBasket(true)
        ll_reOrder.isEnabled = true
        if (mOrder!!.statusId == -1) {
            BusProvider.getInstance().eventBus.post(ReOrderRequest(mOrder, false, true))
        } else {
            BusProvider.getInstance().eventBus.post(ReOrderRequest(mOrder, true, false))
        }
    }

    /**
     * Undoes the session writes made by setData, so no order counts as open once the screen stops.
     */
    override fun onStop() {
        super.onStop()
        SessionManager.getInstance().setOpenedOrderDetail(0)
        SessionManager.getInstance().openedOrderRetailerId=DatabaseManager.getSelectedRetailerId()
    }

}

// Views of frag_order_details, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.btnChooseReplacements: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.btnChooseReplacements)
/**
 * Each getter calls findViewById on every access and throws through view!! when the fragment has
 * no view. This is why setData checks view before touching any of them.
 */
private val androidx.fragment.app.Fragment.collectionDetails: com.velrivik.shopper.ui.custom.CollectionDetailsView get() = view!!.findViewById(com.velrivik.shopper.R.id.collectionDetails)
private val androidx.fragment.app.Fragment.ivRetailer: com.makeramen.roundedimageview.RoundedImageView get() = view!!.findViewById(com.velrivik.shopper.R.id.ivRetailer)
private val androidx.fragment.app.Fragment.layoutCnCTitle: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutCnCTitle)
private val androidx.fragment.app.Fragment.layoutCollectionDetails: android.widget.RelativeLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutCollectionDetails)
private val androidx.fragment.app.Fragment.layoutUserDetail: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutUserDetail)
private val androidx.fragment.app.Fragment.llEditOrder: android.widget.LinearLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.llEditOrder)
private val androidx.fragment.app.Fragment.ll_reOrder: android.widget.LinearLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.ll_reOrder)
private val androidx.fragment.app.Fragment.locationStatusView: com.velrivik.shopper.ui.custom.LocationStatusView get() = view!!.findViewById(com.velrivik.shopper.R.id.locationStatusView)
private val androidx.fragment.app.Fragment.orderCardView: com.velrivik.shopper.ui.custom.OrderCardView get() = view!!.findViewById(com.velrivik.shopper.R.id.orderCardView)
private val androidx.fragment.app.Fragment.rvOrders: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvOrders)
private val androidx.fragment.app.Fragment.text_Order_no: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.text_Order_no)
private val androidx.fragment.app.Fragment.text_retailer_address: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.text_retailer_address)
private val androidx.fragment.app.Fragment.text_retailer_name: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.text_retailer_name)
private val androidx.fragment.app.Fragment.tvCancelOrder: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvCancelOrder)
private val androidx.fragment.app.Fragment.tvDiscountTitle: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvDiscountTitle)
private val androidx.fragment.app.Fragment.tvDiscountValue: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvDiscountValue)
private val androidx.fragment.app.Fragment.tvFinalBill: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvFinalBill)
private val androidx.fragment.app.Fragment.tvGrandTotal: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvGrandTotal)
private val androidx.fragment.app.Fragment.tvHeadingDelivery: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvHeadingDelivery)
private val androidx.fragment.app.Fragment.tvName: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvName)
private val androidx.fragment.app.Fragment.tvNumber: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvNumber)
private val androidx.fragment.app.Fragment.tvQuantityWithPrices: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvQuantityWithPrices)
private val androidx.fragment.app.Fragment.tvReOrder: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvReOrder)
private val androidx.fragment.app.Fragment.tvSavedAmountPaymentInfo: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvSavedAmountPaymentInfo)
private val androidx.fragment.app.Fragment.tvSelectedPaymentMethod: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvSelectedPaymentMethod)
private val androidx.fragment.app.Fragment.tvServiceFee: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvServiceFee)
private val androidx.fragment.app.Fragment.tvShare: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvShare)
private val androidx.fragment.app.Fragment.tvTotal: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvTotal)
private val androidx.fragment.app.Fragment.tvVAT: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvVAT)
private val androidx.fragment.app.Fragment.tvVATTitle: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvVATTitle)

/**
 * The SDK's edit-order sheet for a host order (passed on as the SDK's order through JSON): it
 * runs onConfirm once the order may be edited, else onCancel.
 */
private fun AppUtils.showEditOrderConfirmationDialog(activity: androidx.fragment.app.FragmentActivity, order: Orders?, onConfirm: () -> Unit, onCancel: (() -> Unit)?) {
    // Gson writes the host order to JSON and reads it back as the SDK type. Fields are matched by
    // JSON name, names unknown to the SDK type are dropped, and its missing fields keep their
    // defaults.
    val sdkOrder = com.google.gson.Gson().let { it.fromJson(it.toJson(order), com.ixtatro.shoppercore.model.orders.orderHistory.Orders::class.java) }
    // The sheet is opened with the source label "order details" under the fragment tag "show", and
    // its answer picks which callback runs.
    com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog(activity, sdkOrder, "order details") { isEditable ->
        if (isEditable) onConfirm() else onCancel?.invoke()
    }.show(activity.supportFragmentManager, "show")
}

/**
 * Host-typed counterpart of the SDK's AppUtils.openEditOrderBasket: checks that the order's store
 * still serves here, then selects that store, marks the order as being edited and hands it to
 * callback.
 */
internal fun AppUtils.openEditOrderBasket(order: Orders?, callback: com.velrivik.shopper.interfaces.HandleCallback?) {
    // With no current activity the call does nothing and the callback is never reached.
    val activity = getCurrentActivity() ?: return
    // The availability check runs again for the order, and a null order throws here.
    DeliveryServiceHelper.checkAvailability(activity, order!!, true, object : DeliveryServiceHelper.OnResponse {
        override fun onFailure() {
            showOkDialog(activity, R.string.dialog_title_alert, R.string.reorder_change_location_message)
        }

        override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
            // Selects the order's retailer and stores the order id as a string in the session
            // before passing the order to the callback.
            val openBasket = {
                DatabaseManager.resetRetailerId(order.retailerId.toString())
                SessionManager.getInstance().setOrderId(order.orderId.toString())
                callback?.onHandle(order)
            }
            // When the retailers must be saved, the basket opens only after the save completes.
            // Unlike the fragment path, it is not moved onto the UI thread here.
            if (updateDB) DatabaseManager.saveRetailers(retailers, true) { openBasket() } else openBasket()
        }
    })
}
