/*
 * Shows two exclusive pick-up statuses, on the way and at the store, and is hidden at construction
 * when AppPreferences reports delivery. Tapping an option sends its status code and orderId to
 * RestClientManager.updateCollectorInfo. If the tapped option was not already selected, the view
 * first posts a snackbar event, selects it, gives it the tick and clears the other option. A
 * failed request posts a failure snackbar and undoes the tapped option's selection and tick.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.SnackBarData
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class LocationStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var tvOnWay: TextView
    private var tvAtStore: TextView
    /**
     * Sent with every status update; if it is still null when an option is tapped, Kotlin's
     * toString() sends the text "null".
     */
    var orderId: Int? = null
    init {
        inflate(context, R.layout.eg_layout_location_status, this)
        tvAtStore = findViewById(R.id.tvAtStore)
        tvOnWay = findViewById(R.id.tvOnWay)
        // One drawable instance is loaded here and moved between the two options, so at most one
        // of them carries the tick after a tap.
        val drawableYellowTick = ContextCompat.getDrawable(context, R.drawable.eg_ic_tick_white)
        // Visibility is read once at construction; a later change to the preference does not show
        // or hide an existing view.
        visibility = if (isDelivery) View.GONE else View.VISIBLE
        // The selection, tick and snackbar change only when the tapped option was not already
        // selected, but the request below runs on every tap. For example, tapping tvAtStore twice
        // sends status 2 twice.
        val block: (View) -> Unit = { view: View ->
            if (!view.isSelected) {
                BusProvider.getInstance().eventBus.post(
                    SnackBarData(
                        AppUtils.getStringValue(R.string.eg_msg_update_status),
                        R.drawable.eg_ic_collector_car
                    )
                )
                view.isSelected = true
                if (view.id == R.id.tvOnWay) {
                    (tvOnWay as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawableYellowTick,
                        null,
                        null,
                        null
                    )
                    (tvAtStore as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    tvAtStore.isSelected = false
                } else if (view.id == R.id.tvAtStore) {
                    (tvAtStore as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawableYellowTick,
                        null,
                        null,
                        null
                    )
                    (tvOnWay as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    tvOnWay.isSelected = false
                }
            }
            updateCollectorInfo((if (view == tvAtStore) 2 else 1), view)
        }
        tvAtStore.setOnClickListener { view: View? -> block(view!!) }
        tvOnWay.setOnClickListener { view: View? ->
            block(view!!)
        }
    }

    /**
     * This getter has no backing field, so the init block above can read it even though it is
     * declared later.
     */
    private val isDelivery: Boolean
        get() = AppPreferences.isDelivery()

    private fun updateCollectorInfo(status: Int, view: View?) {
        RestClientManager.getInstance(context).updateCollectorInfo(orderId.toString(), status,
            object : MyCallback<BaseResponse>() {
                override fun onFail(elErrorModel: ElErrorModel) {
                    BusProvider.getInstance().eventBus.post(
                        SnackBarData(
                            AppUtils.getStringValue(R.string.eg_msg_update_status_fail),
                            R.drawable.eg_ic_collector_car
                        )
                    )
                    view!!.isSelected = false
                    (view as AppCompatTextView?)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                override fun onSuccess(baseResponse: BaseResponse) {}
            })
    }
}
