/*
 * A delivery or pickup switch made of two cards, which starts from the mode stored in
 * AppPreferences. Each tap calls toggle, which updates the selected states and ignores a repeated
 * choice. When the chosen mode differs from the stored one, toggle clears the session retailers,
 * resets the retailer id, saves the new mode and then invokes the onSwitch callback. When
 * isFilterOnly is true, nothing is stored, and the callback fires on every distinct change.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ktx.logV
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager

class DeliverySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val root = inflate(context, R.layout.eg_view_delivery_switch, this)
    private var onSwitchCallback: ((isDelivery: Boolean) -> Unit)? = null
    private var filterIsDelivery: Boolean? = null
    var isFilterOnly: Boolean = false

    init {
        val isDelivery = isDelivery()
        // This runs before onSwitch can be registered, so no callback fires here; the call only
        // sets the card states and records filterIsDelivery.
        toggle(isDelivery)
        root.findViewById<CardView>(R.id.deliveryContainerView).setOnClickListener { toggle(true) }
        root.findViewById<CardView>(R.id.pickupContainerView).setOnClickListener { toggle(false) }
    }

    private fun isDelivery(): Boolean {
        return AppPreferences.isDelivery()
    }


    fun toggle(isDelivery : Boolean) {
        root.findViewById<CardView>(R.id.deliveryContainerView).isSelected = isDelivery
        root.findViewById<CardView>(R.id.pickupContainerView).isSelected = !isDelivery
        // The cards are updated first, then a repeated choice returns early; for example, a second
        // tap on delivery finds filterIsDelivery already true and stops.
        if (filterIsDelivery != null && filterIsDelivery == isDelivery) return
        filterIsDelivery = isDelivery
        // In filter-only mode, the stored preference is not consulted, so the callback follows the
        // last choice made in this view.
        if (isDelivery != this.isDelivery() || isFilterOnly) {
            if (!isFilterOnly) {
                // reset data on change of delivery type and save delivery type
                SessionManager.getInstance().dbRetailers.clear()
                DatabaseManager.resetRetailerId("0")
                AppPreferences.isDelivery(isDelivery)
            }
            logV("Toggle:$isDelivery")
            onSwitchCallback?.invoke(isDelivery)
        }
    }

    fun onSwitch(lambda: (isDelivery: Boolean) -> Unit) {
        onSwitchCallback = lambda

    }
}
