/*
 * Shows the checkout's delivery or collection slot and lets the shopper change it through a
 * DeliverySlotPicker popup opened from the slot row. A chosen slot comes back through
 * getDeliverySlot and goes to one of two places: to SessionManager and the CheckoutViewModel, or
 * to a per-shipment callback. setDeliveryTime redraws the row from a slot; the order-level
 * setViewModel also redraws it whenever the view model's selectedSlot or noSlotAvailable changes.
 * The hosting context must be both an Activity and a LifecycleOwner, and setViewModel should run
 * before slots arrive so that the row and the pick go to the right flow.
 */
package com.ixtatro.shoppercore.checkout

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker
import com.ixtatro.shoppercore.dialogs.slotPickernew.IDeliverySlots
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.DeliverySlotListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.shipment.Shipments
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

class DeliverySlotView : ConstraintLayout,IDeliverySlots {
    /**
     * The slot currently drawn, which is the same object passed to setDeliveryTime, so edits to
     * it, such as slotUSID, reach the caller's slot.
     */
    var deliverySlot: RetailerDeliverySlot? = null
    private var retailer: Retailer? = null
    private lateinit var   layoutDeliveryTime    : View
    private lateinit var   cnCMessage            : View
    lateinit var   tvDeliveryTitle       : TextView
    private lateinit var   tvCnCMsg              : TextView
    private lateinit var   tvDeliveryTime        : TextView
     private lateinit var   tvDeliveryTimeTitle  : TextView
    private lateinit var ivTimeDropdown:ImageView
    private var mCheckoutVM: CheckoutViewModel? = null
    var listener: DeliverySlotListener? = null
    val serviceHelper = ServiceHelper.getInstance()
    var isFromCancelConfirm = false
    private var isFromCancelFlow = false
    /**
     * Non-null only for a shipment row; while set, getDeliverySlot skips SessionManager and the
     * view model.
     */
    private var onShipmentSlotSelected: ((RetailerDeliverySlot?) -> Unit)? = null
    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor (
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout must be inflated before setUI looks up the lateinit views; any method using
        // them before this would throw.
        inflate(context, R.layout.eg_layout_cart_delivery_slot, this)
        setUI()
    }
     /**
      * Reads the open flag from the first cached slot only, and returns false when the list is
      * null or empty.
      */
     private fun isRetailerOpen(): Boolean {
        val sessionManager     = SessionManager.getInstance()
        val retailerDeliverySlots = sessionManager.getRetailerDeliverySlots()
        if(retailerDeliverySlots!=null && retailerDeliverySlots.size >0){
            return retailerDeliverySlots[0].isRetailerOpen
        }
        return false
    }
    /**
     * Called on every slot change, so it resets the click listener, texts and enabled state each
     * time.
     */
    internal fun setDeliveryTime(slot: RetailerDeliverySlot?) {
        if(isFromCancelFlow){
            ivTimeDropdown = findViewById(R.id.ivTimeDropdown)
            ivTimeDropdown.visibility = View.GONE
            // The cancel flow hides the dropdown and disables the row before and after redrawing.
            enableDeliverySlot(false)

                    }


        // Re-reads the retailer on each call, so ETA minutes and the instant check follow the
        // current selection.
        retailer = DatabaseManager.getSelectedRetailer()
        this.deliverySlot = slot
        layoutDeliveryTime.setOnClickListener {
            RevampEventFactory.getInstance().deliverySlotClicked()
            val deliverySlotPicker = DeliverySlotPicker.Builder(context, this, deliverySlot, -1).build()
            // In the cancel flow the picker is built with the extra true flag; both pickers start
            // with no preselected index (-1).
            if(isFromCancelFlow){
                val deliverySlotPickerCancel = DeliverySlotPicker.Builder(context, this, deliverySlot, -1,true).build()
                deliverySlotPickerCancel.showPopWin(context as Activity)

            }else{
                deliverySlotPicker.showPopWin(context as Activity)

            }
        }
        // Null means no slot can be offered: the row shows a message, cannot be tapped, and the
        // listener is told.
        if(slot == null){
            tvDeliveryTime.text = AppUtils.getStringValue(R.string.eg_no_slot_available).toSpannedFromHTML()
            tvDeliveryTimeTitle.visibility = GONE
            layoutDeliveryTime.isClickable = false
            enableDeliverySlot(false)
            listener?.noSlotAvailable()
        } else {
            // slot_id must be numeric text; "0" marks the instant slot, and any other number is a
            // scheduled slot.
            val slot_id = slot.slot_id.toInt()
            when (slot_id) {
                0 -> {
                    deliverySlot?.slotUSID = 0
                    when {
                        AppUtils.isPredictiveEtaEnable() -> {
                            // Falls back to 60 minutes when there is no retailer or it gives no
                            // range.
                            val minutes = retailer?.getMinutesFromRange() ?: 60
                            val eta = resources.getString(R.string.eg_estimated_delivery_time_in_mins, minutes.toString())
                            tvDeliveryTime.text = eta.toSpannedFromHTML()
                        }
                        else -> tvDeliveryTime.text = AppUtils.getStringValue(R.string.eg_instant_order_tv_thunder).toSpannedFromHTML()
                    }
                    tvDeliveryTimeTitle.visibility = GONE
                    listener?.onSlotSelected()
                }
                else -> {
                    tvDeliveryTimeTitle.text = slot.day_name
                    tvDeliveryTimeTitle.visibility = View.VISIBLE
                    // A scheduled slot shows its day name above the time text.
                    tvDeliveryTime.text = AppUtils.getSlotTime(slot, AppPreferences.isDelivery(), AppPreferences.isDelivery()).toSpannedFromHTML()
                    listener?.onSlotSelected()
                }
            }
        }
        // Enables the row only for a real slot at a non-instant retailer; with no retailer, the
        // state from earlier steps stays.
        retailer?.let { enableDeliverySlot(slot != null && !it.isDeliveryInstant) }

        // This must come after the line above, or a cancel-flow row could be enabled again.
        if(isFromCancelFlow){
            enableDeliverySlot(false)
        }
    }

    private fun setUI() {
        layoutDeliveryTime = findViewById(R.id.layoutDeliveryTime)
        cnCMessage = findViewById(R.id.cnCMessage)
        tvDeliveryTitle = findViewById(R.id.tvDeliveryTitle)
        tvCnCMsg = findViewById(R.id.tvCnCMsg)
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime)
        tvDeliveryTimeTitle = findViewById(R.id.tvDeliveryTimeTitle)
        // Collection orders get the self-collection title and the arrive-on-time message in place
        // of delivery text.
        if (!SessionManager.getInstance().isDelivery) {
            cnCMessage.visibility = View.VISIBLE
            tvDeliveryTitle.text = AppUtils.getStringValue(R.string.eg_self_collection)
            tvCnCMsg.text = Html.fromHtml(AppUtils.getStringValue(R.string.eg_msg_arrive_on_time))
        }
    }

    fun enableDeliverySlot( isEnabled: Boolean) {
        // Sets both flags so the row neither takes taps nor looks active when disabled.
        layoutDeliveryTime.isClickable = isEnabled
        layoutDeliveryTime.isEnabled = isEnabled
    }

    /**
     * Left empty; the picker's pick is handled by the overload with an index.
     */
    override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot?) {

    }

    override fun getDeliverySlot( deliverySlot: RetailerDeliverySlot, selectedIndex: Int) {
        // A shipment row hands its pick to its own listener instead of the order.
        onShipmentSlotSelected?.let {
            setDeliveryTime(deliverySlot)
            it(deliverySlot)
            return
        }
        // An order pick is saved in the session; a non-empty orderId means an existing order, so
        // its slot is saved as well.
        SessionManager.getInstance().selectedDeliverySlot = deliverySlot
        if (!TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
            SessionManager.getInstance().orderDeliverySlot = deliverySlot
        }
            mCheckoutVM?.let {vm->
                vm.isCancelEditFlow?.let { isCancel->
                    if (isCancel.value==true){
                        // In the cancel or edit flow, marks the delivery slot as what changed.
                        vm.cancelChanged?.value="DeliverySlot"
                    }
                }
            }
            mCheckoutVM?.setSelectedDeliverySlot(deliverySlot, true)
    }

    val isSlotSelected: Boolean
        get() {
            // Checks run in order and show a dialog at the first failure: no slots loaded, none
            // chosen, or the instant slot ("0") while the retailer is closed.
            var isSlotSelected = false
            if (SessionManager.getInstance().getRetailerDeliverySlots().isEmpty()) {
                AppUtils.showOkDialog(context as Activity, R.string.eg_dialog_title_error, R.string.eg_not_slot_to_scheduled)
            } else if (deliverySlot == null) {
                AppUtils.showOkDialog(context as Activity, R.string.eg_dialog_title_warning, R.string.eg_choose_slot_to_scheduled)
            } else if (deliverySlot!!.slot_id == "0" && !isRetailerOpen()) {
                AppUtils.showOkDialog(context as Activity, R.string.eg_dialog_title_warning, if (retailer!!.isDeliveryInstant) R.string.eg_instant_retailer_close else R.string.eg_schedule_instant_retailer_close)
            } else {
                isSlotSelected = true
            }
            return isSlotSelected
        }

    fun setDeliveryTitle() {
        // Switching to the change-delivery title also locks the row.
        tvDeliveryTitle.text = resources.getString(R.string.eg_change_delivery_time )
        enableDeliverySlot(false)
    }

    fun setSelectedSlot( slot: RetailerDeliverySlot?,isFromCancelConfirm:Boolean) {
        // The flag is stored before the redraw so it holds during setDeliveryTime.
        this.isFromCancelConfirm = isFromCancelConfirm
        setDeliveryTime(slot)
    }


    fun setViewModel( checkoutVM: CheckoutViewModel,isFromCancelCon: Boolean=false, isFromCancelRevamp:Boolean=false) {
        retailer = DatabaseManager.getSelectedRetailer()
        this.mCheckoutVM = checkoutVM
        this.isFromCancelFlow = isFromCancelCon
        this.isFromCancelConfirm = isFromCancelRevamp
        // The casts need the context to be a LifecycleOwner; the observers live as long as it
        // does.
        checkoutVM.selectedSlot.observe(context as LifecycleOwner) { slot: RetailerDeliverySlot? ->
                 setDeliveryTime(slot)
        }
        checkoutVM.noSlotAvailable.observe(context as LifecycleOwner) {
            if (it) {
                // Resetting to false makes the flag work as a one-time signal, so it is not
                // handled again later.
                checkoutVM.noSlotAvailable.value = false
                setDeliveryTime(null)
            }
        }


    }

    /**
     * One shipment's row: the order-level set-up without the order's slot observers, titled with
     * shipDayName. A slot picked here goes to onSlotSelected when one is given, else to the order.
     * The row's slot comes from getSlot.
     */
    fun setViewModel(
        checkoutVM: CheckoutViewModel, isFromCancelCon: Boolean, isFromCancelRevamp: Boolean,
        isLastItem: Boolean, preOrderView: Boolean, shipmentType: Int?, shipDayName: String,
        deliveryDateUtcLegacy: Long?, onSlotSelected: ((RetailerDeliverySlot?) -> Unit)? = null
    ) {
        retailer = DatabaseManager.getSelectedRetailer()
        mCheckoutVM = checkoutVM
        isFromCancelFlow = isFromCancelCon
        isFromCancelConfirm = isFromCancelRevamp
        // Passing null keeps order-level handling in getDeliverySlot.
        onShipmentSlotSelected = onSlotSelected
        tvDeliveryTitle.text = shipDayName
    }

    /** The loaded slot the shipment has chosen, else the first loaded slot; null before slots load. */
    fun getSlot(shipment: Shipments): RetailerDeliverySlot? =
        mCheckoutVM?.deliverySlotsList?.value?.let { slots ->
            slots.firstOrNull { it.slotUSID == shipment.selectedUsid } ?: slots.firstOrNull()
        }

    /** Milliseconds of a UTC time such as "2024-05-01T10:00:00Z" (fractions allowed); 0 if unreadable. */
    fun iso8601ToMillisLegacy(time: String?): Long = try {
        // parse(String) reads only the leading date and time and ignores text after the seconds.
        // For example, "1970-01-01T00:00:10.5Z" gives 10000, with the fraction dropped, and the
        // time is always taken as UTC.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(time ?: "")?.time ?: 0L
    } catch (e: ParseException) {
        // Null becomes "", which cannot be parsed, so it also ends here with 0.
        0L
    }
}
