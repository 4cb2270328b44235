/*
 * Hides the home fragment's order slider whenever the orders request reports an error; the error's
 * contents are not read.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.view.View
import com.ixtatro.shoppercore.model.errors.ElErrorModel

class OrdersErrorObserver(private val fragment: HomeStoreFragment) : (ElErrorModel) -> Unit {
    override fun invoke(error: ElErrorModel) {
        fragment.binding.orderSliderView.visibility = View.GONE
    }
}
