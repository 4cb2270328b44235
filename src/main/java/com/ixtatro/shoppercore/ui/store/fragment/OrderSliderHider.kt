package com.ixtatro.shoppercore.ui.store.fragment

import android.view.View
import com.ixtatro.shoppercore.model.errors.ElErrorModel

/**
 * Hides the fragment's order slider view when an error is reported.
 */
class OrderSliderHider(val tyep: StoreFragment) : Function1<ElErrorModel, Unit> {
    /**
     * The error content is ignored; a null orderSliderView is skipped silently.
     */
    override fun invoke(error: ElErrorModel) {
        tyep.orderSliderView?.visibility = View.GONE
    }
}
