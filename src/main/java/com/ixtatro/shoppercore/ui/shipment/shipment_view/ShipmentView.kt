/*
 * A FrameLayout that shows the basket grouped into shipments and lets the user change quantities,
 * merge shipments and pick delivery slots. setData first waits for the checkout slots, then loads
 * the basket, sets up the toggles and observes the shipments LiveData. Each emission refills
 * shipmentList, hands it to ShipmentViewAdapter, and 1500 ms later scrolls to a moved product and
 * shows a snackbar. The adapter calls back through IMyBasket. Each quantity change updates
 * BasketManager, finds the product's shipment and sorted row, refreshes that nested adapter,
 * forwards the change to basketCallback and updates the view model's local list.
 */
package com.ixtatro.shoppercore.ui.shipment.shipment_view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.CheckoutDetailsRequest
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutShipmentViewBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.IMyBasket
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderShipments
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.shipment.Shipments
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.shipment.ShipmentViewModel
import com.ixtatro.shoppercore.ui.shipment.shipment_view.adapter.ShipmentViewAdapter
import com.ixtatro.shoppercore.ui.shipment.shipment_view.helper.ShipmentHelper
import com.ixtatro.shoppercore.utils.AppUtils

/**
 * Implements IMyBasket so the adapter's quantity buttons land here first; the same calls are then
 * passed on to the outer basketCallback.
 */
class ShipmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMyBasket {

    private var binding: EgLayoutShipmentViewBinding? = null
    private var shipmentViewModel: ShipmentViewModel? = null
    private var checkoutViewModel: CheckoutViewModel? = null
    /**
     * Read from the shipment_view_type XML attribute (0 when absent) and passed to the adapter, so
     * it must be set before init() builds the adapter.
     */
    private var shipmentViewType: Int = 0
    /**
     * Index lookups run against this list; the observer assigns this same instance to the adapter,
     * so a removeAt on the adapter's list also shrinks this one.
     */
    private val shipmentList = ArrayList<Shipments>()
    private var basketCallback: IMyBasket? = null
    /**
     * Turned off after the first setSlotViewToolTip call, so the slot tooltip appears only once
     * per view instance.
     */
    var showToolTipFirstTime: Boolean = true

    var shipmentAdapter: ShipmentViewAdapter? = null
    /**
     * Supplied by the host screen and used only for scrolling to a changed shipment; null simply
     * means no outer scroll view is moved.
     */
    var cartScrollView: NestedScrollView? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ShipmentView)
            shipmentViewType = typedArray.getInt(R.styleable.ShipmentView_shipment_view_type, 0)
            typedArray.recycle()
        }
        // Runs after the attribute read so initAdapter sees the configured view type.
        init()
    }

    private fun init() {
        binding = EgLayoutShipmentViewBinding.inflate(LayoutInflater.from(context), this, true)
        initAdapter()
        initListeners()
    }

    private fun initAdapter(){
        // The adapter starts empty and gets its data from the observer or setOrderShipment. Both
        // slot lambdas use `?.`, so until setData has finished they do nothing.
        shipmentAdapter = ShipmentViewAdapter(context, ArrayList(), shipmentViewType, object: OnItemClick {
            override fun onItemClick(position: Int, data: Any?) {

            }
        }, this, { slotUniqueShipmentId, slotUniqueRetailerId, shipmentId, position ->
            shipmentViewModel?.updateShipmentSlotUSID(slotUniqueShipmentId, slotUniqueRetailerId, shipmentId, position)
        },{ motorcycleDeliverySlot, shipmentPosition, motorcycleOrderShipments ->
            checkoutViewModel?.setSelectedDeliverySlot(motorcycleDeliverySlot, true, motorcycleOrderShipments.mapIndexed { index, orderShipments ->
                if (index == shipmentPosition)
                    // Only the shipment at shipmentPosition gets the new slot; e.g. shipments [A,
                    // B] with position 1 become [A, B(slot)]. Each is then mapped to a request
                    // Shipment with slotUSID or 0, shipmentType or 2, and its id.
                    orderShipments.copy(deliverySlot = motorcycleDeliverySlot)
                else
                    orderShipments
            }.map { shipment -> CheckoutDetailsRequest.Shipment(shipment.deliverySlot?.slotUSID ?: 0L, shipment.shipmentType ?: 2, shipment.shipmentId) })
        })
        binding?.rvShipmentView?.adapter = shipmentAdapter
    }

    private fun initObserver() {
        // The context must be a LifecycleOwner or the cast throws; the observer is only registered
        // from inside setData's slot callback.
        shipmentViewModel?.shipments?.observe(context as LifecycleOwner) { shipments ->
            shipmentList.clear()
            // Nested per-shipment adapters are dropped so the adapter rebuilds them for the new
            // data.
            shipmentAdapter?.basketAdapterList?.clear()
            shipmentList.addAll(shipments)
            shipmentAdapter?.basketCallback = this
            shipmentAdapter?.shipmentList = shipmentList as ArrayList<Any>
            shipmentAdapter?.checkoutViewModel = checkoutViewModel
            shipmentAdapter?.notifyDataSetChanged()
            // The observer runs on the main thread, so myLooper() is non-null here; scrolling is
            // deferred 1500 ms after the refresh.
            Handler(Looper.myLooper()!!).postDelayed({
                scrollToChangedShipment()
            }, 1500)
        }
    }

    private fun scrollToChangedShipment() {
        // -1 is the view model's marker for "no product changed shipment".
        if (shipmentViewModel?.changedProductId == -1) return
        // Uses the default productType 0, so only products of type 0 are searched for.
        val shipmentIndex = getShipmentIndex(shipmentViewModel?.changedProductId)
        if (shipmentIndex == -1) return
        val shipmentProductIndex =
            getShipmentProductIndex(shipmentIndex,shipmentViewModel?.changedProductId)
        ShipmentHelper.scrollToChangedShipment(context, shipmentIndex, shipmentProductIndex, cartScrollView, binding?.rvShipmentView)
        // Called only when the changed product was found, so the message follows the scroll.
        showShipmentChangedMessage()
    }

    private fun showShipmentChangedMessage() {
        if (shipmentViewModel?.changedProductId == -1) return
        if (shipmentViewModel?.changedShipmentType == -1) return
        // The previous shipment list must already be stored in SessionManager, or the !! throws.
        val oldShipmentList = SessionManager.getInstance().shipmentList!!
        // Finds the old shipment holding the changed product, then the product itself, to get its
        // name; the name is null if it is absent.
        val oldShipmentProduct = oldShipmentList.find { oldShipment ->
            oldShipment.productList.find { oldShipmentProduct -> oldShipmentProduct.id == shipmentViewModel?.changedProductId } != null
        }?.productList?.find { oldShipmentProduct -> oldShipmentProduct.id == shipmentViewModel?.changedProductId }
        // Type 2 reports "1/N". Otherwise it reports "2/N", or "1/N" with one old shipment. For
        // example, three old shipments and type 0 give "2/3".
        val msg = if (shipmentViewModel?.changedShipmentType == 2) {
            resources.getString(
                R.string.eg_shipment_changed_from_virtual,
                oldShipmentProduct?.name,
                "1/${oldShipmentList.size}"
            )
        } else {
            resources.getString(
                R.string.eg_shipment_changed_from_non_virtual,
                oldShipmentProduct?.name,
                (if(oldShipmentList.size > 1) "2" else "1") + "/" + oldShipmentList.size
            )
        }
        val icon = if (shipmentViewModel?.changedShipmentType == 2) R.drawable.eg_ic_shipment_direction_up else R.drawable.eg_ic_shipment_direction_down
        AppUtils.showCustomSnackBar(msg, icon)
        // Both markers are reset so the message is shown once per change.
        shipmentViewModel?.changedProductId = -1
        shipmentViewModel?.changedShipmentType = -1
    }

    private fun updateQty(txtQty: TextView, txtQuantity: TextView, productModel: ProductModel) {
        txtQty.text = productModel.quantity.toString()
        txtQuantity.text = productModel.quantity.toString()
        // A quantity of zero or below removes the row. If the basket is then empty, it is cleared
        // and the screen either pops back (no order id) or offers to cancel the existing order.
        if (productModel.quantity <= 0) {
            removePosition(productModel)
            if (BasketManager.getCount() == 0) {
                ShopperCoreData.getInstance().sendTracking("clear_basket")
                BasketManager.clearItems()
                if (TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
                    BaseActivity.instance.popBackStackImmediate()
                } else {
                    AppUtils.showCancelOrderDialog(context as Activity,
                        SessionManager.getInstance().orderId, true, true,
                        false, null
                    )
                }
            }
        }
    }

    private fun initListeners() {
        // Merging is driven by the switch's new checked state, and the same value is logged.
        binding?.switchMergeBtn?.setOnClickListener {
            shipmentViewModel?.mergedShipments(binding?.switchMergeBtn?.isChecked == true)
            binding?.switchMergeBtn?.isChecked?.let { checked ->
                EventTracker.getInstance()
                    .shipmentMerged(checked)
            }
        }
    }

    /**
     * The item is added to BasketManager first. The quantity texts change only if the quantity is
     * positive. If the product is not in any shipment, nothing is forwarded to basketCallback or
     * the view model.
     */
    override fun addProduct(
        txtQty: TextView,
        txtQuantity: TextView,
        txtTotalItem: TextView,
        product: ProductModel,
        position: Int
    ) {
        BasketManager.addItem(product)
        if (product.quantity > 0) {
            updateQty(txtQty, txtQuantity, product)
        }
        val shipmentIndex = getShipmentIndex(product.id, product.productType)
        if (shipmentIndex >= 0) {
            val sortedAdapterPosition =
                getSortedAdapterPosition(shipmentIndex, product.id, product.productType)
            if (sortedAdapterPosition >= 0) {
                shipmentAdapter?.basketAdapterList?.get(shipmentIndex)?.mPosition =
                    sortedAdapterPosition
                // mPosition is set before notifying so the nested adapter knows which sorted row
                // is being refreshed.
                shipmentAdapter?.basketAdapterList?.get(shipmentIndex)?.notifyItemChanged(sortedAdapterPosition)
                basketCallback?.addProduct(txtQty, txtQuantity, txtTotalItem, product, position)
                shipmentViewModel?.updateLocalShipmentList(product)
            }
        }
    }

    /**
     * Unlike addProduct, updateQty always runs, so a quantity that reaches zero first goes through
     * removePosition before the lookup below.
     */
    override fun subtractProduct(
        txtQty: TextView,
        txtQuantity: TextView,
        txtTotalItem: TextView,
        product: ProductModel,
        position: Int
    ) {
        BasketManager.removeItem(product)
        updateQty(txtQty, txtQuantity, product)
        val shipmentIndex = getShipmentIndex(product.id, product.productType)
        if (shipmentIndex >= 0) {
            val sortedAdapterPosition =
                getSortedAdapterPosition(shipmentIndex, product.id, product.productType)
            if (sortedAdapterPosition >= 0) {
                shipmentAdapter?.basketAdapterList?.get(shipmentIndex)?.mPosition =
                    sortedAdapterPosition
                shipmentAdapter?.basketAdapterList?.get(shipmentIndex)?.notifyItemChanged(sortedAdapterPosition)
                basketCallback?.subtractProduct(txtQty, txtQuantity, txtTotalItem, product, position)
                shipmentViewModel?.updateLocalShipmentList(product)
            }
        }
    }

    /**
     * A null product falls back to productType 0 for both lookups.
     */
    override fun removePosition(product: ProductModel?) {
        val shipmentIndex = getShipmentIndex(product?.id, product?.productType ?: 0)
        if (shipmentIndex >= 0) {
            val sortedAdapterPosition = getSortedAdapterPosition(
                shipmentIndex, product?.id, product?.productType ?: 0
            )
            if (sortedAdapterPosition >= 0) {
                try {
                    shipmentAdapter?.basketAdapterList?.get(shipmentIndex)?.let { adapter ->
                        adapter.mPosition = sortedAdapterPosition
                        // The product leaves the nested list now; the notification is posted so it
                        // runs after the current click handling.
                        adapter.listProductModel?.remove(product)
                        post {
                            try {
                                adapter.notifyItemRemoved(sortedAdapterPosition)
                                adapter.listProductModel?.let { list ->
                                    if (list.isEmpty() == true) {
                                        shipmentAdapter?.shipmentList?.removeAt(shipmentIndex)
                                        shipmentAdapter?.notifyDataSetChanged()
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("ShipmentView", "Error notifying adapter changes", e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ShipmentView", "Error removing product from UI", e)
                }

                // Basket storage, the outer callback and the view model are updated after the UI
                // removal is queued, and only when the product was found.
                BasketManager.deleteProduct(product)
                basketCallback?.removePosition(product)
                shipmentViewModel?.updateLocalShipmentList(product!!)

                // A full refresh 100 ms later redraws the outer list after the posted removal.
                Handler(Looper.getMainLooper()).postDelayed({
                    shipmentAdapter?.notifyDataSetChanged()
                }, 100)
            }
        }
    }

    /**
     * Returns the first shipment holding a product with both the same id and type, or -1. A
     * product of type 1 is not found when the default type 0 is used.
     */
    private fun getShipmentIndex(productId: Int?, productType: Int = 0): Int {
        shipmentList.forEachIndexed { index, shipment ->
            val product = shipment.productList.find { shipmentProduct ->
                shipmentProduct.id == productId && shipmentProduct.productType == productType
            }
            if (product != null) {
                return index
            }
        }
        return -1
    }

    /**
     * Position in the unsorted productList; used only to scroll to the changed product.
     */
    private fun getShipmentProductIndex(shipmentIndex: Int, productId: Int?, productType: Int = 0): Int {
        val shipment = shipmentList[shipmentIndex]
        shipment.productList.forEachIndexed { index, shipmentProduct ->
            if (shipmentProduct.id == productId && shipmentProduct.productType == productType) {
                return index
            }
        }
        return -1
    }

    /**
     * sortedBy is stable and false sorts before true. For example, types [0,1,0,1] become
     * [1,1,0,0] with each group's order kept, so the second type-0 item maps to 3.
     */
    private fun getSortedAdapterPosition(shipmentIndex: Int, productId: Int?, productType: Int = 0): Int {
        val shipment = shipmentList[shipmentIndex]
        // Products of type 1 come first, in the same order the basket adapter shows them
        val listProductModel = shipment.productList.sortedBy { productModel ->
            productModel.productType != 1
        }
        listProductModel.forEachIndexed { index, shipmentProduct ->
            if (shipmentProduct.id == productId && shipmentProduct.productType == productType) {
                return index
            }
        }
        return -1
    }

    fun setCallbacks(
        _basketCallback: IMyBasket
    ) {
        // Receives forwarded add, subtract and remove calls; without it, changes stay inside this
        // view.
        this.basketCallback = _basketCallback
    }

    /**
     * The merge switch is synced from the session at once. The view model is only assigned inside
     * the slot callback, so before it runs the merge toggle, slot picks and scrolling have no view
     * model to act on.
     */
    fun setData(
        _viewModel: ShipmentViewModel,
        _checkoutViewModel: CheckoutViewModel,
        isFromShipmentFragment: Boolean = false,
        isFromCart: Boolean = false
    ) {
        binding?.switchMergeBtn?.isChecked = SessionManager.getInstance().isShipmentsMerged
        this.checkoutViewModel = _checkoutViewModel
        this.checkoutViewModel?.getSlotsForShipment {
            shipmentViewModel = _viewModel
            shipmentViewModel?.getBasket(isFromCart)
            initHandleUi(isFromShipmentFragment)
            initObserver()
        }
    }

    private fun initHandleUi(isFromShipmentFragment: Boolean) {
        // Only the shipment screen shows the merge toggle and info panel.
        if (isFromShipmentFragment) {
            binding?.clMergedToggle?.visibility = VISIBLE
            binding?.llInfoLayout?.visibility = VISIBLE
        } else {
            binding?.clMergedToggle?.visibility = GONE
            binding?.llInfoLayout?.visibility = GONE
        }
    }

    /**
     * Shows order-history shipments directly in the adapter and bypasses shipmentList, so the
     * index lookups here will not find those products.
     */
    fun setOrderShipment(orderShipment: ArrayList<OrderShipments>, _checkoutViewModel: CheckoutViewModel? = null) {
        this.checkoutViewModel = _checkoutViewModel
        shipmentAdapter?.shipmentList = orderShipment as ArrayList<Any>
        shipmentAdapter?.checkoutViewModel = this.checkoutViewModel
        shipmentAdapter?.notifyDataSetChanged()
    }

    fun setSlotViewToolTip() {
        if (showToolTipFirstTime) {
            // The basket is reloaded with its default argument before the tooltip is shown.
            shipmentViewModel?.getBasket()
            shipmentAdapter?.showToolTipForChangeOfInstantSlot()
            showToolTipFirstTime = false
        }
    }
}
