/*
 * Drives the store home list, where each HomeItem uses one shared row layout and its type code
 * decides which embedded view is shown and filled. Every position gets its own view type, so a
 * holder is only reused at the position it was made for, and loadedViews records which positions
 * have already been bound. onBindViewHolder therefore fills each row once, and showRecipe and
 * resetAdapter clear those marks so that the next bind fills the row again. Clicks from category
 * and product rows go back to the caller through the OnViewMoreClickListener passed in.
 */
package com.velrivik.shopper.ui.store.view.home

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.interfaces.OnViewMoreClickListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.HomeItem
import com.velrivik.shopper.ui.custom.ViewProductList
import com.velrivik.shopper.ui.recipe.view.RecipeContainerView
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.view.custom.BannerSliderView

class CustomHomeAdapter(
    private val context: Context,
    private val onViewMoreClickListener: OnViewMoreClickListener,
    private val homeItems: ArrayList<HomeItem>,
    private var isShowRecipe: Boolean
) : RecyclerView.Adapter<CustomHomeAdapter.HomeStoreViewHolder>() {

    /**
     * Keyed by adapter position; a missing key reads as false, so a position that has never been
     * bound is always filled on its first bind.
     */
    private val loadedViews = SparseBooleanArray()

    /**
     * Stores the flag that the category row reads, then forces only that row to rebind. For
     * example, items [type 9, type 12] give index 1, so its mark is cleared before
     * notifyItemChanged(1), and bind runs again with the new flag.
     */
    fun showRecipe(isShowRecipe: Boolean) {
        this.isShowRecipe = isShowRecipe
        // Only positions 0 and 1 are checked for type 12, and only positions that exist.
        var index = -1
        if (homeItems.size > 0) {
            if (homeItems[0].type == 12)
                index = 0
            else if (homeItems.size > 1 && homeItems[1].type == 12)
                index = 1

            // If neither of the first two items has type 12, nothing is refreshed and the new flag
            // applies only to later binds.
            if (index != -1) {
                loadedViews.put(index, false)
                notifyItemChanged(index)
            }
        }

    }

    /**
     * Clears every mark without notifying; the caller must trigger a rebind, such as
     * notifyDataSetChanged, for rows to be filled again.
     */
    fun resetAdapter() {
        loadedViews.clear()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeStoreViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_store_item, parent, false)
        return HomeStoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeStoreViewHolder, position: Int) {
        // Skipping a position that is already bound leaves the holder's earlier content in place,
        // which depends on that holder never having shown another position.
        if (!loadedViews.get(position)) {
            holder.bind(position)
            loadedViews.put(position, true)
        }
    }

    override fun getItemCount(): Int {
        return homeItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so the recycler keeps holders per
     * position instead of sharing them between item kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class HomeStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewProductList: ViewProductList = itemView.findViewById(R.id.viewProductList)
        private val bannerSliderView: BannerSliderView = itemView.findViewById(R.id.bannerSlideView)
        private val recipeBannerLayout: View = itemView.findViewById(R.id.recipeBannerLayout)
        private val storePageCategoriesView: StorePageCategoriesView = itemView.findViewById(R.id.storeCategories)
        private val recipeContainer: RecipeContainerView = itemView.findViewById(R.id.recipeContainerView)

        /**
         * Type codes map to branches: 9 is the banner slider, 12 the store categories, 10 the
         * recipe banner, 13 the recipe container, and 11 falls through to the product list branch.
         */
        fun bind(position: Int) {
            val homeItem = homeItems[position]
            val bannerVisibility = if (homeItem.type == 9) View.VISIBLE else View.GONE
            val storeCategoryVisibility = if (homeItem.type == 12) View.VISIBLE else View.GONE
            val recipeBannerVisibility = if (homeItem.type == 10) View.VISIBLE else View.GONE
            val productVisibility = if (homeItem.type == 11) View.VISIBLE else View.GONE
            val recipeVisibility = if (homeItem.type == 13) View.VISIBLE else View.GONE
            // VISIBLE only when the type matches none of 9, 10, 11, 12 or 13, and it alone decides
            // whether viewProductList is shown.
            val someVisibility = if (bannerVisibility == View.VISIBLE || recipeBannerVisibility == View.VISIBLE || productVisibility == View.VISIBLE || storeCategoryVisibility == View.VISIBLE || recipeVisibility == View.VISIBLE) View.GONE else View.VISIBLE
            bannerSliderView.visibility = if (bannerVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            storePageCategoriesView.visibility = if (storeCategoryVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            recipeContainer.visibility = if (recipeVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            // The recipe banner layout is hidden for every type, including 10.
            recipeBannerLayout.visibility = View.GONE
            viewProductList.visibility = if (someVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            if (bannerVisibility == View.VISIBLE) {
                // The cast checks only that data is an ArrayList, because element types are
                // erased, so a type 9 item holding other elements fails only when one is read as
                // BannerModel. The second argument is 3 for the first row and 4 for every other
                // row.
                bannerSliderView.setBanners(homeItem.data as ArrayList<BannerModel>, if (position == 0) 3 else 4)
            } else if (storeCategoryVisibility == View.VISIBLE) {
                // A null item gives the shop_by_category string as the title, otherwise the item's
                // name is used; the result is wrapped as a type 12 HomeItem with the item as data
                // and forwarded with a null second argument.
                storePageCategoriesView.setOnCategoryClickListener { subCategoryItem, subCategory ->
                    val title = if (subCategoryItem == null) {
                        AppUtils.getStringValue(R.string.shop_by_category)
                    } else {
                        subCategoryItem.subCategoryName
                    }
                    val subCategoryHome = HomeItem(12, title, subCategoryItem)
                    onViewMoreClickListener.onViewMoreClicked(subCategoryHome, null)
                }
                // Receives the current isShowRecipe, which is why showRecipe must rebind this row
                // for a change to appear.
                storePageCategoriesView.populate(isShowRecipe)
            } else if (recipeBannerVisibility == View.VISIBLE) {
                recipeBannerLayout.setOnClickListener { MyApplication.getInstance().trackRecipeBannerClick() }
            } else if (recipeVisibility == View.VISIBLE) {
                recipeContainer.loadChefs()
            } else {
                // Reached by type 11 and by any type code not handled above.
                viewProductList.setDataTypeAndValue(homeItem.type, homeItem)
                viewProductList.setOnViewMoreClickListener(onViewMoreClickListener)
            }
        }
    }

}
