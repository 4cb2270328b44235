/*
 * Forwards a completed action to one of two fragment handlers chosen by kind, casting the stored
 * fragment and the two captured values to the types that handler takes.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BindingFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Callback that forwards to the handler selected by [kind], passing a fragment and two captured values.
 */
class FragmentCallbackDispatcher2(
    val target: BindingFragment,
    val data: Any,
    val data2: Serializable,
    val kind: Int,
) : GeneralCallback {
    override fun actionCompleted() {
        // Kind 0 selects the search handler; any other value, negatives included, selects the
        // brand-search handler, and values of the wrong type throw at the casts.
        when (kind) {
            0 -> {
                `SearchFragment$setObserver$1`.configObservedProducts(target as SearchFragment, data as List<*>, data2 as Ref.BooleanRef)
            }
            else -> {
                BrandSearchFragment.forwardStoreClicked(target as BrandSearchFragment, data as ProductModel, data2 as Retailer)
            }
        }
    }
}
