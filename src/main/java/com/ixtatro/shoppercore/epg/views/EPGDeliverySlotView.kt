/*
 * A checkout widget that shows the chosen delivery or collection slot and opens a slot picker when
 * tapped. setViewModel must run first: it loads the selected retailer and observes the view
 * model's selectedSlot and noSlotAvailable streams, both of which feed setDeliveryTime.
 * setDeliveryTime renders the slot text, notifies the listener and decides whether the picker can
 * be opened. A slot chosen in the picker comes back through getDeliverySlot, which stores it in
 * the session and hands it to the view model through setSelectedDeliverySlot. isSlotSelected is a
 * validation gate that shows a dialog and returns false when checkout cannot go on.
 */
package com.ixtatro.shoppercore.epg.views

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker
import com.ixtatro.shoppercore.dialogs.slotPickernew.IDeliverySlots
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.DeliverySlotListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

/**
 * Implements IDeliverySlots so the DeliverySlotPicker it opens can report the chosen slot back
 * through getDeliverySlot.
 */
class EPGDeliverySlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    IDeliverySlots {

    private lateinit var layoutDeliveryTime: View
    private lateinit var tvDeliveryTimeTitle: TextView
    private lateinit var tvDeliveryTime: TextView
    private lateinit var tvDeliveryTitle: TextView
    private lateinit var tvCnCMsg: TextView
    private lateinit var cnCMessage: View

    /**
     * Gets noSlotAvailable when setDeliveryTime receives null, and onSlotSelected for any non-null
     * slot, instant or scheduled.
     */
    var listener: DeliverySlotListener? = null
    /**
     * The click handler reads this field instead of capturing the parameter, so the picker always
     * opens preselected with the latest slot; isSlotSelected also checks it.
     */
    var deliverySlot: RetailerDeliverySlot? = null
    private var retailer: Retailer? = null
    private var mCheckoutVM : EPGCheckoutViewModel? = null

    val serviceHelper: ServiceHelper = ServiceHelper.getInstance()

    init {
        // Must come before setUI, because the lateinit views are looked up in the inflated layout
        // and would throw if read unset.
        inflate(context, R.layout.eg_layout_cart_delivery_slot, this)

        setUI()
    }

    private fun enableDeliverySlot(isEnabled: Boolean) {
        layoutDeliveryTime.isClickable = isEnabled
        layoutDeliveryTime.isEnabled = isEnabled
    }

    /**
     * Openness is taken only from the first slot in the session list; a null or empty list counts
     * as closed.
     */
    private fun isRetailerOpen(): Boolean {
        val retailerDeliverySlotList = SessionManager.getInstance().retailerDeliverySlots
        if (retailerDeliverySlotList != null && retailerDeliverySlotList.size > 0) {
            val retailerDeliverySlot = retailerDeliverySlotList[0]
            return retailerDeliverySlot.isRetailerOpen
        }
        return false
    }

    internal fun setDeliveryTime(slot: RetailerDeliverySlot?) {
        deliverySlot = slot

        // Replaced on every call; the cast throws if the view is hosted by a context that is not
        // an Activity.
        layoutDeliveryTime.setOnClickListener {
            RevampEventFactory.getInstance().deliverySlotClicked()
            DeliverySlotPicker.Builder(
                context,
                this,
                deliverySlot,
                -1
            ).build()
                .showPopWin(context as Activity)
        }

        if (slot == null) {
            val noSlotAvailable = AppUtils.getStringValue(R.string.eg_no_slot_available)
            tvDeliveryTime.text = noSlotAvailable.toSpannedFromHTML()
            tvDeliveryTimeTitle.visibility = View.GONE
            layoutDeliveryTime.isClickable = false
            enableDeliverySlot(false)
            listener?.noSlotAvailable()
        } else {
            // An id of "0" marks the instant option. For example, "0" shows the instant label,
            // while "12" shows the day name and the formatted time. A non-numeric id throws
            // NumberFormatException here.
            if (slot.slot_id.toInt() == 0) {
                // deliverySlot is the same object as slot at this point, so this changes the
                // caller's slot instance too.
                deliverySlot?.setSlotUSID(0)
                val instantSlot = AppUtils.getStringValue(R.string.eg_instant_order_tv_thunder)
                tvDeliveryTime.text = instantSlot.toSpannedFromHTML()
                tvDeliveryTimeTitle.visibility = View.GONE
                listener?.onSlotSelected()
            } else {
                tvDeliveryTimeTitle.text = slot.day_name
                tvDeliveryTimeTitle.visibility = View.VISIBLE
                val slotTime = AppUtils.getSlotTime(slot,AppPreferences.isDelivery(),AppPreferences.isDelivery())
                tvDeliveryTime.text = slotTime.toSpannedFromHTML()
                listener?.onSlotSelected()
            }
        }
        // Runs after both branches, so it sets the final enabled state: the picker stays enabled
        // only when a slot exists and the retailer lacks instant delivery. The retailer!! means
        // setViewModel must have run before any call with a slot.
        enableDeliverySlot(slot != null && !retailer!!.isDeliveryInstant)
    }

    private fun setUI() {
        layoutDeliveryTime = findViewById(R.id.layoutDeliveryTime)
        cnCMessage = findViewById(R.id.cnCMessage)
        tvDeliveryTitle = findViewById(R.id.tvDeliveryTitle)
        tvCnCMsg = findViewById(R.id.tvCnCMsg)
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime)
        tvDeliveryTimeTitle = findViewById(R.id.tvDeliveryTimeTitle)

        // Runs once from init, so the delivery or collection mode is read only at construction;
        // later mode changes do not restyle the view.
        if (!SessionManager.getInstance().isDelivery) {
            cnCMessage.visibility = View.VISIBLE
            tvDeliveryTitle.text = AppUtils.getStringValue(R.string.eg_self_collection)
            tvCnCMsg.text =
                Html.fromHtml(AppUtils.getStringValue(R.string.eg_msg_arrive_on_time))
        }
    }

    fun isSlotSelected(): Boolean {
        // Checks run in order and stop at the first failure. For example, a slot with id "0" while
        // the first session slot reports closed gives the instant-closed or schedule-closed
        // message, depending on the retailer.
        if (SessionManager.getInstance().retailerDeliverySlots.isEmpty()) {
            AppUtils.showOkDialog((context as Activity),
                R.string.eg_dialog_title_error,
                R.string.eg_not_slot_to_scheduled
            )
            return false
        }
        if (deliverySlot == null) {
            AppUtils.showOkDialog(
                (context as Activity),
                R.string.eg_dialog_title_warning,
                R.string.eg_choose_slot_to_scheduled
            )
            return false
        }
        if (deliverySlot!!.slot_id == "0" && !isRetailerOpen()) {
            // Needs setViewModel to have set retailer, or this throws.
            val retailerId = if (retailer!!.isDeliveryInstant) {
                R.string.eg_instant_retailer_close
            } else {
                R.string.eg_schedule_instant_retailer_close
            }
            AppUtils.showOkDialog(
                (context as Activity),
                R.string.eg_dialog_title_warning,
                retailerId
            )
            return false
        }
        return true
    }

    fun setViewModel(checkoutVM: EPGCheckoutViewModel){
        retailer = DatabaseManager.getSelectedRetailer()
        mCheckoutVM = checkoutVM
        // Both observers are bound to the hosting context, which must be a LifecycleOwner. Calling
        // this twice registers duplicate observers.
        checkoutVM.selectedSlot.observe(context as LifecycleOwner,{ slot ->setDeliveryTime(slot) })
        checkoutVM.noSlotAvailable.observe(context as LifecycleOwner,{ slot ->
            if (slot) {
                // Resets the flag so the event is handled once; the observer then receives false
                // and ignores it.
                checkoutVM.noSlotAvailable.value = false
                setDeliveryTime(null)
            }
        })

    }

    /**
     * The picker's single-argument callback is not needed here.
     */
    override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot?) {
        // do nothing
    }

    override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot, selectedIndex: Int) {
        // Always stored as the session's selected slot. It is also stored as the order slot when
        // the session holds an order id.
        SessionManager.getInstance().selectedDeliverySlot = deliverySlot
        //  replace delivery slot with new one
        if (!TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
            SessionManager.getInstance().orderDeliverySlot = deliverySlot
        }
        mCheckoutVM?.setSelectedDeliverySlot(deliverySlot)
    }
}
