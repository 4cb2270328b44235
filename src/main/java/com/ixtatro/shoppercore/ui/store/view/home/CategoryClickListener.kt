/*
 * Forwards a click to one of two static handlers on
 * StorePageCategoriesView.Adapter.StoreCategoryViewHolder, passing every constructor value plus
 * the clicked view. toggleState is a mutable BooleanRef, so a change made through it is seen by
 * all code sharing that ref.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.view.View
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import kotlin.jvm.internal.Ref.BooleanRef

class CategoryClickListener(
    val toggleState: BooleanRef,
    val categoriesView: StorePageCategoriesView,
    val showAll: Boolean,
    val subCategories: RetailerSubCategories,
    val enabled: Boolean,
    val adapter: StorePageCategoriesView.Adapter,
    val clickType: Int
) : View.OnClickListener {

    // clickType selects which of the view holder's click handlers runs
    override fun onClick(view: View) {
        // Only 0 selects the primary handler; any other value, such as 1 or -1, goes to the
        // secondary one.
        if (clickType == 0) {
            StorePageCategoriesView.Adapter.StoreCategoryViewHolder.handleCategoryTap(toggleState, categoriesView,
                    showAll, subCategories, enabled, adapter, view)
        } else {
            StorePageCategoriesView.Adapter.StoreCategoryViewHolder.handleCategoryTapSecondary(toggleState, categoriesView,
                    showAll, subCategories, enabled, adapter, view)
        }
    }
}
