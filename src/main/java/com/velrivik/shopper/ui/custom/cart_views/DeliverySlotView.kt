/*
 * Shows the cart's delivery or self-collection slot row, loads the selected retailer's slots and
 * lets the user pick one from a slot picker dialog. Attaching to the window registers view model
 * observers and starts a slot fetch; the selected slot arrives through selectedDeliverySlot and
 * goes to setDeliveryTime, which fills the row and notifies listener. Picks from the dialog return
 * through the IDeliverySlots callback, are stored in SessionManager and take the same
 * setDeliveryTime path. The context is cast to LifecycleOwner and to Activity, so the host must be
 * both. isSlotSelected is the check a caller runs before going on, showing a dialog and returning
 * false when no usable slot is set.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.velrivik.shopper.R
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.slotPickernew.DeliverySlotPicker
import com.velrivik.shopper.dialogs.slotPickernew.IDeliverySlots
import com.velrivik.shopper.interfaces.DeliverySlotListener
import com.velrivik.shopper.ktx.toSpannedFromHTML
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.view_models.cart.DeliverySlotViewModel
import com.google.gson.Gson

class DeliverySlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IDeliverySlots {

    /**
     * Constructed directly rather than through a ViewModelProvider, so each view instance gets its
     * own view model.
     */
    private val deliverySlotViewModel = DeliverySlotViewModel()
    private var retailer: Retailer? = null
    /**
     * Slot currently shown; in this class only setDeliveryTime writes it, and the picker and
     * isSlotSelected read it.
     */
    var deliverySlot: RetailerDeliverySlot? = null

    var listener: DeliverySlotListener? = null

    init {
        inflate(context, R.layout.layout_cart_delivery_slot, this)
        setUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserver()
    }

    /**
     * removeObservers with the owner drops every observer that owner holds on these two LiveData,
     * undoing what registerObserver added so repeated attach cycles do not stack callbacks.
     */
    override fun onDetachedFromWindow() {
        deliverySlotViewModel.selectedDeliverySlot.removeObservers(context as LifecycleOwner)
        deliverySlotViewModel.slotSnatchedMessage.removeObservers(context as LifecycleOwner)
        super.onDetachedFromWindow()
    }

    private fun registerObserver() {
        deliverySlotViewModel.selectedDeliverySlot.observe(context as LifecycleOwner) {
            setDeliveryTime(it)
        }

        deliverySlotViewModel.slotSnatchedMessage.observe(context as LifecycleOwner) {
            listener?.onSlotSnatched()
        }

        // The fetch runs on every attach, after the observers are in place so its result is
        // delivered.
        getDeliverySlots()
    }

    /**
     * With no selected retailer the whole view is hidden and no request is made. A non-empty zone
     * JSON string takes precedence over the already parsed zone object.
     */
    private fun getDeliverySlots() {
        if (DatabaseManager.getSelectedRetailer() == null) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
            retailer = DatabaseManager.getSelectedRetailer()
            val retailerId = retailer!!.getId()
            val deliveryZone = retailer!!.retailer_delivery_zone_string
            val deliveryZoneObject = retailer!!.getRetailer_delivery_zone_object()
            val gson = Gson()
            val deliveryZoneObjectSync =
                if (!TextUtils.isEmpty(deliveryZone)) gson.fromJson(
                    deliveryZone,
                    RetailerDeliveryZone::class.java
                ) else deliveryZoneObject
            deliverySlotViewModel.getDeliverySlots(
                retailerId,
                BasketManager.getCount(),
                deliveryZoneObjectSync,
                true
            )
        }
    }

    /**
     * The slot is always stored as the session's selected slot, and also as the order slot only
     * when the session already holds an order id.
     */
    override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot?, selectedIndex: Int) {
        SessionManager.getInstance().setSelectedDeliverySlot(deliverySlot)
        if (!TextUtils.isEmpty(SessionManager.getInstance().getOrderId())) {
            SessionManager.getInstance().setOrderDeliverySlot(deliverySlot)
        }
        setDeliveryTime(deliverySlot)
    }

    override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot?) {

    }

    /**
     * Only in self-collection mode: shows the collection message block and swaps the titles; in
     * delivery mode the layout defaults stay.
     */
    private fun setUI() {
        if (!SessionManager.getInstance().isDelivery) {
            findViewById<ConstraintLayout>(R.id.cnCMessage).visibility = VISIBLE
            findViewById<TextView>(R.id.tvDeliveryDetails).text =
                AppUtils.getStringValue(R.string.c_n_c_title)
            findViewById<TextView>(R.id.tvDeliveryTitle).text =
                AppUtils.getStringValue(R.string.self_collection)
            findViewById<TextView>(R.id.tvCnCMsg).text =
                Html.fromHtml(AppUtils.getStringValue(R.string.msg_arrive_on_time))
        }
    }

    /**
     * The null check lets the method do nothing when the row is not in the inflated layout.
     */
    private fun enableDeliverySlot(isEnabled: Boolean) {
        if (findViewById<ConstraintLayout>(R.id.layoutDeliveryTime) != null) {
            findViewById<ConstraintLayout>(R.id.layoutDeliveryTime).isClickable = isEnabled
            findViewById<ConstraintLayout>(R.id.layoutDeliveryTime).isEnabled = isEnabled
        }
    }

    /**
     * The click listener is set again on every call; it reads this.deliverySlot at click time, so
     * the picker opens on the latest slot.
     */
    private fun setDeliveryTime(deliverySlot: RetailerDeliverySlot?) {
        if (findViewById<ConstraintLayout>(R.id.layoutDeliveryTime) == null)
            return
        this.deliverySlot = deliverySlot
        findViewById<ConstraintLayout>(R.id.layoutDeliveryTime).setOnClickListener {
            val showSlotDialog = DeliverySlotPicker.Builder(context, this, this.deliverySlot, -1).build()
            showSlotDialog.showPopWin(context as Activity)
        }

        if (deliverySlot != null) {
            // A slot id of 0 marks an instant slot: the row shows the instant text with no day
            // title.
            if (deliverySlot.slot_id.toInt() == 0) {
                findViewById<TextView>(R.id.tvDeliveryTime).text =
                    AppUtils.getStringValue(R.string.instant_order_tv).toSpannedFromHTML()
                findViewById<TextView>(R.id.tvDeliveryTimeTitle).visibility = GONE
                listener?.onSlotSelected()
            } else {
                findViewById<TextView>(R.id.tvDeliveryTimeTitle).text = deliverySlot.day_name
                findViewById<TextView>(R.id.tvDeliveryTimeTitle).visibility = VISIBLE
                // A Gson round trip copies the slot into the shopper-core model by matching field
                // names, since AppUtils.getSlotTime takes that type; isDelivery is passed for both
                // flags.
                findViewById<TextView>(R.id.tvDeliveryTime).text =
                    AppUtils.getSlotTime(
                        Gson().fromJson(Gson().toJson(deliverySlot), com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot::class.java), AppPreferences.isDelivery(), AppPreferences.isDelivery()
                    ).toSpannedFromHTML()
                listener?.onSlotSelected()
            }
        } else {
            // With no slot the row shows a no-slot message, is made unclickable and listener gets
            // noSlotAvailable.
            findViewById<TextView>(R.id.tvDeliveryTime).text =
                AppUtils.getStringValue(R.string.no_slot_available).toSpannedFromHTML()
            findViewById<TextView>(R.id.tvDeliveryTimeTitle).visibility = GONE
            findViewById<ConstraintLayout>(R.id.layoutDeliveryTime).isClickable = false
            enableDeliverySlot(false)

            listener?.noSlotAvailable()
        }
        // Runs after every branch, so this decides the final enabled state: the row is tappable
        // only with a slot, for retailers without instant delivery. Needs retailer set by getDeliverySlots.
        enableDeliverySlot(deliverySlot != null && !retailer!!.isDeliveryInstant)
    }

    /**
     * Checks in order: no slots in the session gives an error dialog; no chosen slot gives a
     * warning; an instant slot while the retailer reads as closed gives a warning whose text
     * depends on isDeliveryInstant. Returns true only when all three pass.
     */
    fun isSlotSelected(): Boolean {
        if (SessionManager.getInstance().getRetailerDeliverySlots().isEmpty()) {
            AppUtils.showOkDialog(
                context as Activity, R.string.dialog_title_error,
                R.string.not_slot_to_scheduled
            )
            return false
        }

        if (deliverySlot == null) {
            AppUtils.showOkDialog(
                context as Activity, R.string.dialog_title_warning,
                R.string.choose_slot_to_scheduled
            )
            return false
        }

        if (deliverySlot?.slot_id == "0" && !isRetailerOpen()) {
            AppUtils.showOkDialog(
                context as Activity,
                R.string.dialog_title_warning,
                if (retailer!!.isDeliveryInstant) R.string.instant_retailer_close else R.string.schedule_instant_retailer_close
            )
            return false
        }
        return true
    }

    /**
     * The first session slot's open flag stands for the retailer; an empty list counts as closed.
     */
    private fun isRetailerOpen(): Boolean {
        val deliverySlots: List<RetailerDeliverySlot> =
            SessionManager.getInstance().getRetailerDeliverySlots()
        return if (deliverySlots != null && deliverySlots.size > 0) {
            deliverySlots[0].isRetailerOpen()
        } else false
    }

}
