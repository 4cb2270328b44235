/*
 * Shows two status choices, on the way and at the store, for a collector's order, and reports the
 * chosen one to the server for orderId. A click puts a tick on the tapped label, clears the other
 * label and posts a snackbar through the event bus. It then sends status 1 or 2, and a failed
 * request clears the tapped label again. The view hides itself when preferences report delivery
 * mode. orderId should be set before any click, since the request reads it at that moment.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.SnackBarData
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.BaseResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class LocationStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    var orderId: Int? = null
    private val root: View = inflate(context, R.layout.layout_location_status, this)

    init {
        val selectTick = ContextCompat.getDrawable(context, R.drawable.ic_tick_white)
        // Read once at construction, so a later change to the delivery preference does not show or
        // hide a view that already exists.
        val isDelivery = isDelivery
        visibility=if (isDelivery) View.GONE else View.VISIBLE
        // Shared click handler for both labels. The visual switch and the snackbar happen only
        // when the tapped label was not yet selected, but the server request is sent on every
        // click.
        val function = { v: View ->
            val selected: Boolean
            if (!v.isSelected) {
                selected = true
                BusProvider.getInstance().eventBus.post(SnackBarData(AppUtils.getStringValue(R.string.msg_update_status),R.drawable.ic_collector_car))
                v.isSelected = selected
                if (v.id == R.id.tvOnWay) {
                    findViewById<AppCompatTextView>(R.id.tvOnWay)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(selectTick, null, null, null)
                    findViewById<AppCompatTextView>(R.id.tvAtStore)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    findViewById<AppCompatTextView>(R.id.tvAtStore).isSelected = false
                } else if (v.id == R.id.tvAtStore) {
                    findViewById<AppCompatTextView>(R.id.tvAtStore)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(selectTick, null, null, null)
                    findViewById<AppCompatTextView>(R.id.tvOnWay)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    findViewById<AppCompatTextView>(R.id.tvOnWay).isSelected = false
                }
            }
            val status = if (v == findViewById<AppCompatTextView>(R.id.tvAtStore)) 2 else 1
            updateCollectorInfo(status, v)
            Unit
        }
        findViewById<AppCompatTextView>(R.id.tvAtStore).setOnClickListener { function.invoke(it) }
        findViewById<AppCompatTextView>(R.id.tvOnWay).setOnClickListener { function.invoke(it) }
    }

    private val isDelivery: Boolean
        get() = AppPreferences.isDelivery()

    private fun updateCollectorInfo(status: Int, v: View?) {
        RestClientManager.getInstance(context).updateCollectorInfo(orderId.toString(),
            status,
            object : MyCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {}
                // Rolls back only the tapped label's selection and tick. The other label was
                // already cleared, so after a failure neither label appears selected.
                override fun onFail(error: ElErrorModel) {
                    BusProvider.getInstance().eventBus.post(SnackBarData(AppUtils.getStringValue(R.string.msg_update_status_fail),R.drawable.ic_collector_car))
                    if (v != null) {
                        v.isSelected = false
                        (v as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            null,
                            null)
                    }
                }
            })
    }
}
