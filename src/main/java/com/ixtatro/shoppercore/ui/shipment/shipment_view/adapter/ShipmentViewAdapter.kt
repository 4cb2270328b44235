/*
 * Shows a list of shipments in one of four modes chosen by shipmentViewType, all using the same
 * item layout. onBindViewHolder casts each list element to Shipments for modes 0 and 1, or to
 * OrderShipments for modes 2 and 3. It then hands the element to that mode's binder, and
 * setDeliverySlotMargin adjusts the spacing afterwards. In modes 0 and 1 the binders resolve a
 * delivery slot and report a changed one through slotApiCallback, recording its USID on the
 * shipment so later binds don't repeat the call. In mode 3 a slot picked in the slot view goes to
 * slotApiCancelCallback. The instant-delivery tooltip is armed by
 * showToolTipForChangeOfInstantSlot and shown once when row 0 is rebound.
 */
package com.ixtatro.shoppercore.ui.shipment.shipment_view.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kit.ktx.setMargin
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.toPromoCode
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgItemShipmentProductBinding
import com.ixtatro.shoppercore.eventLogging.EventsData
import com.ixtatro.shoppercore.interfaces.IMyBasket
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.shipment.Shipments
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderShipments
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.ui.adapter.MyBasketAdapter
import com.ixtatro.shoppercore.ui.adapter.MyOrderBasketAdapter
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

/**
 * shipmentList must match the mode: a wrong element type throws ClassCastException in modes 0 to
 * 2, while mode 3 leaves non-OrderShipments rows unbound.
 */
class ShipmentViewAdapter(
    private val context: Context,
    var shipmentList: ArrayList<Any>,
    var shipmentViewType: Int,
    var onProductClicked: OnItemClick,
    var basketCallback: IMyBasket,
    var slotApiCallback: (slotId: String, utcLegacy: Long, warehouseId: Int, shipmentType: Int?) -> Unit,
    var slotApiCancelCallback: (slot: RetailerDeliverySlot?, position: Int, shipmentList: List<OrderShipments>) -> Unit
    ) : RecyclerView.Adapter<ShipmentViewAdapter.MyViewHolder>() {

    /**
     * While null, every binder skips its delivery slot setup, and the promo removal listener has
     * nothing to call.
     */
    var checkoutViewModel: CheckoutViewModel? = null
    private lateinit var mToolTipsManager: ToolTipsManager
    /**
     * Every editable bind adds a new MyBasketAdapter and this class never removes one, so the list
     * grows with each rebind and can hold adapters of recycled rows.
     */
    var basketAdapterList = ArrayList<MyBasketAdapter>()
    /**
     * Starts true so no tip appears on normal binds; showToolTipForChangeOfInstantSlot sets it
     * false, and editableProductView sets it back after showing the tip.
     */
    private var hasShownInstantTip = true


    inner class MyViewHolder(val binding: EgItemShipmentProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Mode 0 shows a horizontal product strip and hides the item count row. The title is always
     * "n/total", even when there is only one shipment.
     */
    private fun imageProductView(holder: MyViewHolder, position: Int, data: Shipments) {
        holder.binding.apply {
            tvItemCount.text = context.getString(
                if (data.productList.size == 1) {
                    R.string.eg_number_of_item
                } else {
                    R.string.eg_number_of_items
                },
                data.productList.size
            )
            val title =
                context.getString(R.string.eg_shipment, "${position + 1}/${shipmentList.size}")
            tvShipmentTitle.text = title
            rvProducts.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ShipmentProductAdapter(
                    data.productList, onProductClicked
                )
            }
            llItemCountLayout.visibility = View.GONE
            checkoutViewModel?.let {
                deliverySlotView.setViewModel(
                    it,
                    false,
                    false,
                    isLastItem = true,
                    preOrderView = false,
                    shipmentType = data.shipmentType,
                    shipDayName = title,
                    deliveryDateUtcLegacy = data.shipmentDeliveryTime
                )
                // The callback fires only when the resolved slot's USID differs from the one
                // stored on the shipment. For example, stored null and slot USID 42 gives one
                // call, and rebinding with 42 stored gives none. A missing slot stores null.
                val deliverySlot = deliverySlotView.getSlot(data)
                deliverySlotView.setDeliveryTime(deliverySlot)
                if (deliverySlot != null && deliverySlot.slotUSID != data.selectedUsid) {
                    data.selectedUsid = deliverySlot.slotUSID
                    slotApiCallback(
                        deliverySlot.slot_id,
                        deliverySlot.slotUSID,
                        DatabaseManager.getSelectedRetailerId(),
                        data.shipmentType
                    )
                }
                data.selectedUsid = deliverySlot?.slotUSID
            }
        }
    }
    private fun editableProductView(
        holder: MyViewHolder,
        position: Int,
        data: Shipments
    ) {
        holder.binding.apply {
            // Checkout mode is inferred from the current screen name containing "Checkout"; a null
            // name counts as not checkout.
            val isCheckOutView =
                EventsData.currentScreenName?.contains("Checkout")
                    ?: false
            tvItemCount.text = context.getString(
                if (data.productList.size == 1) {
                    R.string.eg_number_of_item
                } else {
                    R.string.eg_number_of_items
                },
                data.productList.size
            )
            // Example: position 1 of 3 shipments passes "2/3" to eg_shipment; a single shipment
            // uses eg_single_shipment instead.
            val title = if (shipmentList.size > 1) context.getString(
                R.string.eg_shipment,
                "${(position + 1)}/${shipmentList.size}"
            ) else context.getString(R.string.eg_single_shipment)
            // Ignores the product it receives and removes whatever promo AppPreferences currently
            // holds; nothing happens if none is stored or the view model is null.
            val onPromoRemoveListener = object : MyBasketAdapter.OnPromoRemoveListener {
                override fun onRemovePromoClicked(productModel: ProductModel) {
                    val promoData = AppPreferences.getPromoData()
                    if (promoData != null) {
                        checkoutViewModel?.unApplyPromoCode(promoData.toPromoCode(), false)
                    }
                }
            }

            // Only row 0 in checkout can show the tip, and only when removeInstant is true. If
            // removeInstant is not true, the flag stays false and a later bind of row 0 can still
            // show it.
            if (position == 0 && !hasShownInstantTip && isCheckOutView) {
                if (checkoutViewModel?.thresholdInfo?.removeInstant == true) {
                    showToolTipForInstantDeliveryThreshold(
                        checkoutViewModel?.thresholdInfo?.instantItemsThreshold,
                        holder.binding.root,
                        holder.binding.ivShipmentIcon
                    )
                    hasShownInstantTip = true
                }
            }
            rvProducts.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Products of type 1 come first
                val list: ArrayList<ProductModel> = ArrayList(data.productList.sortedWith(compareBy {
                    // compareBy on a Boolean puts false before true and sortedWith is stable, so
                    // types [2,1,3,1] become [1,1,2,3], with the original order kept inside each
                    // group.
                    it.productType != 1 }))
                // The basket adapter gets the sorted copy, so data.productList keeps its own
                // order.
                val bAdapter = MyBasketAdapter(context, list, basketCallback, onPromoRemoveListener)
                basketAdapterList.add(bAdapter)
                adapter = bAdapter
            }
            // Same once-per-change rule as mode 0: the callback runs when the slot USID differs
            // from selectedUsid, and the new USID (or null) is stored afterwards.
            checkoutViewModel?.let {
                deliverySlotView.setViewModel(
                    it,
                    false,
                    false,
                    !isCheckOutView,
                    isCheckOutView,
                    shipmentType = data.shipmentType,
                    shipDayName = title,
                    deliveryDateUtcLegacy = data.shipmentDeliveryTime
                )
                val deliverySlot = deliverySlotView.getSlot(data)
                deliverySlotView.setDeliveryTime(deliverySlot)
                if (deliverySlot != null && deliverySlot.slotUSID != data.selectedUsid) {
                    slotApiCallback(
                        deliverySlot.slot_id,
                        deliverySlot.slotUSID,
                        DatabaseManager.getSelectedRetailerId(),
                        data.shipmentType
                    )
                }
                data.selectedUsid = deliverySlot?.slotUSID
            }
            // Visibilities are reset before the branches because holders are recycled and a
            // previous bind may have hidden these views.
            llItemCountLayout.visibility = View.VISIBLE
            rvProducts.visibility = View.VISIBLE
            headerView.visibility = View.VISIBLE
            // In checkout only the header and slot view remain; with one shipment the title uses
            // eg_deliver_collon instead of eg_single_shipment.
            if (isCheckOutView) {
                rvProducts.visibility = View.GONE
                llItemCountLayout.visibility = View.GONE
                tvShipmentTitle.text =
                    if (shipmentList.size > 1) title else context.getString(R.string.eg_deliver_collon)
            } else {
                // With several shipments each row shows its own slot picker and dropdown arrow;
                // with one, the slot view and arrow are hidden and the divider view is shown.
                if (shipmentList.size > 1) {
                    view.visibility = View.GONE
                    deliverySlotView.visibility = View.VISIBLE
                    ivDropDownIcon.visibility = View.VISIBLE
                    ivDropDownIcon.visibility = View.VISIBLE
                    tvShipmentTitle.text = title
                    ivShipmentIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eg_ic_order_ready_to_deliver_new,
                            null
                        )
                    )
                } else {
                    deliverySlotView.visibility = View.GONE
                    ivDropDownIcon.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    tvShipmentTitle.text = title
                    ivShipmentIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eg_ic_items_in_cart,
                            null
                        )
                    )
                }
            }
            // Each tap toggles the product list and adds 180 degrees to the arrow, so its rotation
            // runs 180, 360, 540 and so on, alternating direction.
            llItemCountLayout.setOnClickListener {
                if (rvProducts.visibility == View.VISIBLE) {
                    rvProducts.visibility = View.GONE
                } else {
                    rvProducts.visibility = View.VISIBLE
                }
                ivDropDownIcon.rotation = ivDropDownIcon.rotation + 180F
            }
        }
    }
    /**
     * Mode 3 shows only the slot picker for an existing order shipment. The products and header
     * are hidden, and the row background is made transparent.
     */
    private fun orderCancelEditView(
        holder: MyViewHolder,
        position: Int,
        data: OrderShipments,
        shipmentList: ArrayList<OrderShipments>
    ) {
        holder.binding.apply {
            llParentView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.transparentDrawable, null)
            // Without a slot the slot view gets 0 as its delivery date instead of the parsed
            // estimatedDeliveryAt.
            val fromDate = if (data.deliverySlot != null) {
                deliverySlotView.iso8601ToMillisLegacy(data.estimatedDeliveryAt)
            } else {
                0L
            }
            val title = context.getString(
                R.string.eg_shipment,
                "${(position + 1)}/${shipmentList.size}"
            )
            checkoutViewModel?.let {
                deliverySlotView.setViewModel(
                    it,
                    false,
                    true,
                    true,
                    false,
                    shipmentType = data.shipmentType,
                    shipDayName = title,
                    deliveryDateUtcLegacy = fromDate
                ) { slot ->
                    slot?.let {
                        slotApiCancelCallback(it, position, shipmentList)
                    }
                }
                val deliverySlot = data.deliverySlot
                deliverySlot?.let {
                    deliverySlotView.setDeliveryTime(it)
                    // statusId takes the slot USID converted to Int; a USID outside the Int range
                    // wraps under Kotlin's Long.toInt.
                    data.statusId = it.slotUSID.toInt()
                }
                // A missing slot resets statusId to 0 and passes a placeholder slot with id "0",
                // so a recycled row doesn't keep the previous shipment's time.
                if (deliverySlot == null) {
                    data.statusId = 0
                    deliverySlotView.setDeliveryTime(RetailerDeliverySlot("0"))
                }
            }
            rvProducts.visibility = View.GONE
            headerView.visibility = View.GONE
            deliverySlotView.tvDeliveryTitle.visibility =
                if (shipmentList.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Mode 2 lists a past order's positions vertically, with type 1 positions first, using the
     * same stable Boolean sort as the editable view.
     */
    private fun orderDetailProductView(
        holder: MyViewHolder,
        position: Int,
        data: OrderShipments
    ) {
        holder.binding.apply {
            tvItemCount.text = context.getString(
                if (data.orderPositions.size == 1) {
                    R.string.eg_number_of_item
                } else {
                    R.string.eg_number_of_items
                },
                data.orderPositions.size
            )
            tvShipmentTitle.text =
                context.getString(R.string.eg_shipment, "${position + 1}/${shipmentList.size}")

            rvProducts.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Positions of type 1 come first
                val list: List<OrderPositions> = data.orderPositions.sortedWith(compareBy {
                    it.productType != 1 })
                adapter = MyOrderBasketAdapter(context, list)
            }


            // The slot's day name and time are preferred. Otherwise, with predictive ETA enabled,
            // the retailer's minutesFromRange is used, or 60 when there is no retailer or value.
            // Failing both, the instant-order text is shown.
            val time = if (data.deliverySlot != null) {
                ("⏱️ " + data.deliverySlot?.day_name + " " + AppUtils.getSlotTimeForOrderCard(
                        data.deliverySlot
                    )).toSpannedFromHTML()
            } else if (AppUtils.isPredictiveEtaEnable()) {
                (context.resources.getString(
                        R.string.eg_estimated_delivery_time_in_mins,
                        (DatabaseManager.getSelectedRetailer()?.minutesFromRange ?: 60).toString()
                    )).toSpannedFromHTML()
            } else {
                AppUtils.getStringValue(R.string.eg_instant_order_tv_thunder).toSpannedFromHTML()
            }


            tvEstimateTime.text = time

            // With one shipment the header is hidden, so the product list stays visible and cannot
            // be collapsed. With several, the count row and estimate show. The slot view is hidden
            // in both cases.
            if (shipmentList.size <= 1) {
                ivDropDownIcon.visibility = View.GONE
                headerView.visibility = View.GONE
                tvEstimateTime.visibility = View.GONE
                deliverySlotView.visibility = View.GONE
            } else {
                headerView.visibility = View.VISIBLE
                llItemCountLayout.visibility = View.VISIBLE
                deliverySlotView.visibility = View.GONE
                tvEstimateTime.visibility = View.VISIBLE
            }
            llItemCountLayout.setOnClickListener {

                if (rvProducts.visibility == View.VISIBLE) {
                    rvProducts.visibility = View.GONE
                } else {
                    rvProducts.visibility = View.VISIBLE
                }
                ivDropDownIcon.rotation = ivDropDownIcon.rotation + 180F

            }
        }
    }
    override fun getItemCount() = shipmentList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EgItemShipmentProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * The mode applies to the whole adapter, not per row; a shipmentViewType other than 0 to 3
     * binds nothing and leaves recycled rows with old content.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when (shipmentViewType) {
            0 -> {
                imageProductView(holder, position, shipmentList[position] as Shipments)
                setDeliverySlotMargin(holder.binding, true)
            }
            1 -> {
                editableProductView(holder, position, shipmentList[position] as Shipments)
                setDeliverySlotMargin(holder.binding)
            }


            2 -> {
                orderDetailProductView(holder, position, shipmentList[position] as OrderShipments)
                setDeliverySlotMargin(holder.binding)

            }

            3 -> {
                val data = shipmentList[position]
                if (data is OrderShipments) {
                    // SessionManager ends up holding the order shipment of the most recently bound
                    // row, which depends on scrolling rather than list order.
                    SessionManager.getInstance().setOrderShipments(data)
                    orderCancelEditView(holder,position, data,
                        shipmentList.filterIsInstance<OrderShipments>() as ArrayList<OrderShipments>
                    )
                }
            }
        }
    }
    /**
     * Mode 0 gets a 16dp end margin on the slot view and no right padding (isShipmentProduct
     * true). Modes 1 to 3 get no end margin and 16dp right padding. For any other mode the slot
     * view margins stay 0.
     */
    private fun setDeliverySlotMargin(binding: EgItemShipmentProductBinding, isShipmentProduct: Boolean = false) {
        var topMargin = 0
        var endMargin = 0
        var bottomMargin = 0
        when (shipmentViewType) {
            0 -> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                endMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_4)
            }
            1, 2, 3 -> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                endMargin = 0
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_4)
            }
        }
        binding.deliverySlotView.setMargin(
            left = 0,
            top = topMargin,
            right = endMargin,
            bottom = bottomMargin
        )

        val basePadding = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.dp_6)

        val margin = bottomPadding

        val padRightMargin =  if (isShipmentProduct) 0 else context.resources.getDimensionPixelSize(R.dimen.dp_16)

        binding.llParentView.apply {

            // Requires the parent to supply MarginLayoutParams, otherwise the cast throws;
            // assigning layoutParams back makes the change take effect.
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            params.bottomMargin = bottomPadding
            layoutParams = params

            setPadding(basePadding, basePadding, padRightMargin, margin)
        }
    }

    private fun showToolTipForInstantDeliveryThreshold(
        instantItemsThreshold: Int?,
        itemRoot: ViewGroup,
        infoIcon: View
    ) {
        // post runs the tooltip after the bind returns; the manager is created lazily on first
        // use.
        itemRoot.post {
            // One manager is kept for the adapter, so clear() also removes earlier tips.
            if (!::mToolTipsManager.isInitialized) {
                mToolTipsManager = ToolTipsManager()
            }
            val message = itemRoot.context.getString(
                R.string.eg_instant_delivery_threshold,
                instantItemsThreshold
            )
            val builder = ToolTip.Builder(
                itemRoot.context,
                infoIcon,
                itemRoot, message, ToolTip.POSITION_BELOW
            )
            val isArabic = AppUtils.isArabic()
            builder.setAlign(if (isArabic) ToolTip.ALIGN_RIGHT else ToolTip.ALIGN_LEFT)
            builder.setBackgroundColor(Color.parseColor("#333333"))
            // Arabic text uses a larger size, and the tip is aligned right instead of left.
            builder.setTextSize(if (isArabic) 14 else 11)
            builder.withArrow(true)

            val tip = builder.build()
            mToolTipsManager.clear()
            mToolTipsManager.show(tip)
            // The looper is the one running this posted block, so the dismissal is queued on the
            // same thread and removes the tip by its anchor after 5000 ms.
            val looper = Looper.myLooper()!!
            val handler = Handler(looper)
            handler.postDelayed({ mToolTipsManager.findAndDismiss(tip.anchorView) }, 5000)
        }
    }

    /**
     * Arms the tip and rebinds row 0 so editableProductView can show it; an empty list does
     * nothing and leaves the tip unarmed.
     */
    fun showToolTipForChangeOfInstantSlot() {
        if (itemCount > 0) {
            hasShownInstantTip = false
            notifyItemChanged(0)
        }
    }
}
