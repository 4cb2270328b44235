/*
 * Shows a retailer's sub-categories as a four-column grid that cannot scroll on its own, so the
 * height of the RecyclerView decides how many rows are visible. initView must run first: it
 * attaches the adapter and layout manager, decides whether the expand button appears, wires the
 * buttons and sets the starting height. After that, expandView and collapseView switch between
 * showing every row and a fixed height. A tap on a category is logged, then either opens a custom
 * landing fragment through the host context or builds a Bundle and hands it to onCategoryClick.
 */
package com.ixtatro.shoppercore.ui.store.categories

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoriesListBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.gson.Gson

class StoreCategoriesView(
    context: Context,
    retailer: Retailer,
    val onCategoryClick: (Bundle) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: EgLayoutStoreCategoriesListBinding =
        EgLayoutStoreCategoriesListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The tapped position is ignored. The event is logged before the branch, so custom landing
     * categories are tracked too. That branch needs the context to implement FragmentBehavior, or
     * the cast throws.
     */
    val categoryClickListener: (RetailerSubCategories, Int) -> Unit = { category, _ ->
        EventTracker.getInstance().productCategorySelected(
            category.id,
            category.categorySlug,
            retailer.id,
            retailer.companyName,
            retailer.retailerGroupId.toString(),
            category.isCustomLanding,
            "Store Screen"
        )
        if (category.isCustomLanding) {
            (context as FragmentBehavior).iReplaceFragment(
                CustomLandingFragment.getInstance(category.id)
            )
        } else {
            val bundle = Bundle()
            // This shadows the constructor's retailer, so the Bundle is built from the retailer
            // stored in DatabaseManager. The !! throws if no retailer is selected.
            val retailer = DatabaseManager.getSelectedRetailer()!!
            bundle.putString("retailer_id", retailer.id)
            bundle.putString("retailer_image", retailer.photoUrl)
            bundle.putString("retailer_name", retailer.companyName)
            bundle.putString("retailer_add", retailer.companyAddress)
            bundle.putString("retailer_min_order", retailer.minBasketValue)
            // Payment types travel as one JSON string because a Bundle cannot hold the list
            // directly.
            val paymentTypes = Gson().toJson(AppUtils.getAvailablePaymentTypes(retailer))
            bundle.putInt("category_id", category.id)
            bundle.putString("payment_type", paymentTypes)
            // The same sub-category name goes under both "name" and "cat_name".
            bundle.putString("name", category.subCategoryName)
            bundle.putString(
                "cat_name",
                category.subCategoryName
            )
            bundle.putString(
                "category_slug",
                category.categorySlug
            )
            bundle.putBoolean("isShowSubCategory", true)
            onCategoryClick(bundle)
        }
    }

    /**
     * When the first category is a custom landing, it takes two of the four columns. The first row
     * then holds 3 items and the second holds 4.
     */
    private fun getGridLayoutManager(isFirstItemCustomLanding: Boolean): GridLayoutManager {
        val layoutManager: GridLayoutManager = object : GridLayoutManager(context, 4) {
            // Scrolling is turned off so that changing the height is what reveals or hides rows.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0 && isFirstItemCustomLanding) 2 else 1
            }
        }
        return layoutManager
    }

    private fun layoutClickListeners() {
        binding.btnExpand.setOnClickListener {
            expandView()
        }
        binding.btnCollapse.setOnClickListener {
            collapseView()
        }
    }

    fun collapseView() {
        // The list is clipped to a fixed height, and the view jumps back to the first item.
        binding.rvCategories.layoutParams.height =
            context.resources.getDimension(R.dimen.dp_330).toInt()
        binding.rvCategories.animate()
        binding.rvCategories.scrollToPosition(0)
        binding.clExpandButtonView.visibility = View.VISIBLE
        binding.btnCollapse.visibility = View.GONE
    }

    fun expandView() {
        // Because the grid cannot scroll, WRAP_CONTENT is what lets every row show.
        binding.rvCategories.layoutParams.height = LayoutParams.WRAP_CONTENT
        binding.rvCategories.animate()
        binding.rvCategories.scrollToPosition(1)
        binding.clExpandButtonView.visibility = View.GONE
        binding.btnCollapse.visibility = View.VISIBLE
    }

    /**
     * categories must not be empty, since categories[0] is read. Each call replaces the adapter
     * and the button listeners.
     */
    fun initView(categories: List<RetailerSubCategories>) {
        visibility = View.VISIBLE
        val storeCategoryAdapter = StoreCategoryAdapter(categories, categoryClickListener)
        binding.rvCategories.layoutManager = getGridLayoutManager(categories[0].isCustomLanding)
        binding.rvCategories.adapter = storeCategoryAdapter
        // The threshold equals two full rows. With a double-width first tile that is 3 + 4 = 7
        // items, otherwise 4 + 4 = 8. So 8 categories with a custom landing first show the expand
        // button, and 8 without one hide it.
        binding.clExpandButtonView.visibility =
            if (
                categories.size >
                (
                    if (categories[0].isCustomLanding)
                        7
                    else
                        8
                    )
            )
                View.VISIBLE
            else
                View.GONE
        binding.btnCollapse.visibility = View.GONE
        layoutClickListeners()
        // The starting height is dp_300, which differs from the dp_330 that collapseView uses.
        binding.rvCategories.layoutParams.height =
            context.resources.getDimension(R.dimen.dp_300).toInt()
    }
}
