/*
 * A two-card switch between delivery and pickup that keeps the stored delivery preference and the
 * retailer data in step with the user's choice. On creation it highlights the card that matches
 * the stored preference. Every tap goes through toggle, which updates the highlights and ignores a
 * repeat of the last choice. Unless the view is filter-only, toggle also clears cached retailers,
 * resets the retailer id and saves the new mode before notifying the onSwitch callback.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.velrivik.shopper.R
import com.velrivik.shopper.database.Repo
import com.ixtatro.shoppercore.ktx.logV
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.utils.DatabaseManager

class DeliverySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When true, toggle only reports the choice to the callback and leaves preferences and the
     * retailer table alone. It also lets a choice reach the callback even when it matches the
     * stored preference.
     */
    var isFilterOnly = false

    /**
     * The last choice that toggle acted on. It is null until the first call, so that call never
     * returns early.
     */
    private var filterIsDelivery: Boolean? = null

    private var onSwitchCallback: ((isDelivery: Boolean) -> Unit)? = null

    private val root = inflate(context, R.layout.view_delivery_switch, this)

    init {
        // A stored delivery preference is required here, because a null value throws at !!. This
        // first toggle only sets the highlights and filterIsDelivery, since the choice equals the
        // stored preference and no callback is set yet.
        isDelivery()!!.let {
            toggle(it)
        }

        root.findViewById<CardView>(R.id.deliveryContainerView).setOnClickListener {
            toggle(true)
        }

        root.findViewById<CardView>(R.id.pickupContainerView).setOnClickListener {
            toggle(false)
        }
    }

    private fun isDelivery(): Boolean? {
        return AppPreferences.isDelivery()
    }

    fun toggle(delivery: Boolean) {
        root.findViewById<CardView>(R.id.deliveryContainerView).isSelected = delivery
        root.findViewById<CardView>(R.id.pickupContainerView).isSelected = !delivery

        // A tap on the card that is already active refreshes the highlights and stops here.
        // Example: with a stored value of true, init sets filterIsDelivery to true, a delivery tap
        // returns here, and a pickup tap goes on.
        if (filterIsDelivery != null && filterIsDelivery == delivery) {
            return
        } else {
            filterIsDelivery = delivery
        }

        if (delivery != isDelivery() || isFilterOnly) {

            if (!isFilterOnly) {
                // Retailers cached for the previous mode are dropped and the selected retailer id
                // is set to "0" before the new mode is saved.
                Repo(Retailer::class.java).run {
                    clearRetailerTable()
                }
                DatabaseManager.resetRetailerId("0")
                AppPreferences.isDelivery(delivery)
            }

            logV("Toggle:$delivery")

            // The callback runs after the preference is saved, so a listener that reads
            // AppPreferences sees the new mode.
            onSwitchCallback?.invoke(delivery)
        }
    }

    fun onSwitch(lambda: ((isDelivery: Boolean) -> Unit)) {
        onSwitchCallback = lambda
    }

}
