/*
 * Lists delivery slots as radio rows. The row whose slot_id matches selectedSlot is checked, and
 * each row is labelled with its fee and time. When a row's radio group reports a check, the
 * adapter stores that slot, rebinds every row so only that slot stays checked, and then reports it
 * through deliverySlotsSelected. Taps on the fee info button go to the optional CallBack with a
 * message string and the tapped view. A slot_id of "0" is shown as an instant order, whose text
 * depends on AppUtils.isPredictiveEtaEnable and selectedRetailer.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgRowDeliverySlotBinding
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotsSelected
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class SlotsAdapter(
    private val context: Context,
    private val slots: List<RetailerDeliverySlot>,
    private val deliverySlotsSelected: DeliverySlotsSelected, var selectedSlot: RetailerDeliverySlot? = null,
    var selectedRetailer: Retailer? = null,
    var callbacks: CallBack? = null
) : RecyclerView.Adapter<SlotsAdapter.MyViewHolder>() {

    override fun getItemCount() = slots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(EgRowDeliverySlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class MyViewHolder(var binding: EgRowDeliverySlotBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val slot = slots[position]
        // The listener is removed first so that clearCheck on a recycled row does not call the
        // previous binding's handler with checkedId -1.
        holder.binding.radioGroup.setOnCheckedChangeListener(null)
        holder.binding.radioGroup.clearCheck()
        // A null slot_type, or any other value, leaves the fee row hidden.
        holder.binding.clFeeLayout.visibility = View.GONE
        slot.slot_type?.let {
            when (it) {
                "free" -> {
                    holder.binding.tvFee.text = context.getString(R.string.eg_free_delivery)
                    holder.binding.clFeeLayout.visibility = View.VISIBLE
                    holder.binding.ivFeeInfoBtn.setOnClickListener { view ->
                        callbacks?.let { callback ->
                            val inofMes = context.getString(R.string.eg_free_delivery_definition)
                            callback.onInfoClickEvent(inofMes, view)
                        }
                    }
                }
                "fee" -> {
                    // For example, a slot_fee of 5 shows as "+ 5 " followed by the currency
                    // string.
                    holder.binding.tvFee.text = "+ " + slot.slot_fee + " " + context.getString(R.string.eg_currency_aed)
                    holder.binding.clFeeLayout.visibility = View.VISIBLE
                    holder.binding.ivFeeInfoBtn.setOnClickListener { view ->
                        callbacks?.let { callback ->
                            val inofMes = context.getString(R.string.eg_peek_time_fee)
                            callback.onInfoClickEvent(inofMes, view)
                        }
                    }
                }
                "regular" -> {
                    holder.binding.clFeeLayout.visibility = View.GONE
                }
            }
        }
        // The check state is set in every branch so that a recycled row never keeps an earlier
        // check. TextUtils.equals also treats two null ids as equal.
        selectedSlot?.let { it ->
            if (TextUtils.equals(slot.slot_id, it.slot_id)) {
                holder.binding.tvSlotTitle.isChecked = true
            } else {
                holder.binding.tvSlotTitle.isChecked = false
            }
        } ?: kotlin.run {
            holder.binding.tvSlotTitle.isChecked = false
        }

        if (TextUtils.equals(slot.slot_id, "0")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.tvSlotTitle.text = Html.fromHtml(context.resources.getString(R.string.eg_instant_order_tv_thunder), Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.binding.tvSlotTitle.text = Html.fromHtml(context.resources.getString(R.string.eg_instant_order_tv_thunder))
            }
        } else {
            holder.binding.tvSlotTitle.text = AppUtils.getSlotTime(slot, true, AppPreferences.isDelivery())
        }

        // This block decides the final title: with predictive ETA enabled, the instant-order text
        // includes the selected retailer's minutesFromRange, or "60" when no retailer is set.
        // Otherwise it uses the HTML string.
        if (TextUtils.equals(slot.slot_id, "0")) {
            if (AppUtils.isPredictiveEtaEnable()) {
                holder.binding.tvSlotTitle.text = context.resources.getString(R.string.eg_slot_instant_order_text, selectedRetailer?.let { it.minutesFromRange.toString() } ?: "60")
            } else {
                // Html.fromHtml takes a mode flag from API 24 (N) onward; older devices use the
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.tvSlotTitle.text = Html.fromHtml(context.resources.getString(R.string.eg_instant_order_tv_thunder), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    holder.binding.tvSlotTitle.text = Html.fromHtml(context.resources.getString(R.string.eg_instant_order_tv_thunder))
                }
            }
        }else{
            holder.binding.tvSlotTitle.text = AppUtils.getSlotTime(slot, true, AppPreferences.isDelivery())
        }

        // Setting a click listener makes the row consume taps that do nothing, so only the radio
        // group can change the selection.
        holder.itemView.setOnClickListener { }

        holder.binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            // The check on isChecked ignores calls for a button that has just been unchecked.
            if (radioButton.isChecked) {
                // selectedSlot is set before notifyDataSetChanged so the rebind unchecks the old
                // row and checks this one. The outer listener is told last, once the list already
                // shows the new choice.
                selectedSlot = slot
                notifyDataSetChanged()
                deliverySlotsSelected.onSlotSelected(slot)
            }
        }
    }

    /**
     * Receives the info text for the free or fee slot together with the info button that was
     * tapped.
     */
    interface CallBack {
        fun onInfoClickEvent(message: String, view: View)
    }
}
