/*
 * A RecyclerView adapter for a store home screen in which every row inflates the same layout
 * holding several section views, and bind shows only the section that matches the row's HomeItem
 * type. The view type and item id are both the position, so each row gets a holder of its own
 * type. A SparseBooleanArray records which positions have been bound, and onBindViewHolder binds
 * each position only once. The record is cleared wholesale by resetAdapter, or for a single
 * categories row by showRecipe.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.ABTestStorePageVariants
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OnViewMoreClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.HomeItem
import com.ixtatro.shoppercore.ui.custom.BannerSliderView
import com.ixtatro.shoppercore.ui.custom.BuyItAgainStoreView
import com.ixtatro.shoppercore.ui.custom.ViewProductList
import com.ixtatro.shoppercore.ui.recipe.view.RecipeContainerView
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations

class CustomHomeAdapter(
    private val context: Context,
    private val onViewMoreClickListener: OnViewMoreClickListener,
    private val homeItems: ArrayList<HomeItem>,
    private var isShowRecipe: Boolean,
    private val allBannersClickListener: AllBannersClickListener
) : RecyclerView.Adapter<CustomHomeAdapter.HomeStoreViewHolder>() {

    /**
     * Maps a position to whether it has been bound; a key that was never put reads as false, so
     * each row binds on its first onBindViewHolder.
     */
    private val loadedViews = SparseBooleanArray()

    override fun getItemCount(): Int = homeItems.size

    /**
     * Clears every flag so the next bind of each position runs again; it does not notify the
     * adapter, so the caller must trigger the redraw.
     */
    fun resetAdapter() {
        loadedViews.clear()
    }

    /**
     * Only indexes 0 and 1 are searched for the type 12 categories row. For example, if
     * homeItems[1].type is 12 and homeItems[0].type is not, id is 1: that flag is cleared and
     * notifyItemChanged(1) rebinds it, passing the new isShowRecipe to populate.
     */
    fun showRecipe(isShowRecipe: Boolean) {
        this.isShowRecipe = isShowRecipe
        if (homeItems.size > 0) {
            val id = when {
                homeItems[0].type == 12 -> 0
                homeItems.size > 1 && homeItems[1].type == 12 -> 1
                else -> -1
            }
            if (id != -1) {
                loadedViews.put(id, false)
                notifyItemChanged(id)
            }
        }
    }

    override fun onBindViewHolder(holder: HomeStoreViewHolder, position: Int) {
        // A position already marked as bound is skipped, so its holder keeps whatever content the
        // first bind gave it.
        if (!loadedViews.get(position)) {
            holder.bind(position)
            loadedViews.put(position, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeStoreViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.eg_layout_home_store_item, parent, false)
        return HomeStoreViewHolder(view)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Because each position has its own view type, a holder created for one row is reused only for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class HomeStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewProductList: ViewProductList = itemView.findViewById(R.id.viewProductList)
        private val buyItAgainStoreView: BuyItAgainStoreView =  itemView.findViewById(R.id.buyItAgain)
        private val bannerSliderView: BannerSliderView = itemView.findViewById(R.id.bannerSlideView)
        private val recipeBannerLayout: View = itemView.findViewById(R.id.recipeBannerLayout)
        private val storePageCategoriesView: StorePageCategoriesView = itemView.findViewById(R.id.storeCategories)
        private val recipeContainer: RecipeContainerView = itemView.findViewById(R.id.recipeContainerView)

        fun onRecipeBannerClick(view: View?) {
            ShopperCoreData.getInstance().trackRecipeBannerClick()
        }

        /**
         * With null subCategories, the title falls back to the shop-by-category string and no
         * event is logged. Otherwise the sub-category name is used, and the !! throws if it is
         * null. The result is wrapped as a type 12 HomeItem and passed to onViewMoreClicked with a
         * null second argument.
         */
        fun onCategoryClicked(subCategories: RetailerSubCategories?, retailerSubCategories: RetailerSubCategories?) {
            if (subCategories != null)
                EventTracker.getInstance().productCategorySelected(subCategories.id,
                    subCategories.categorySlug)
            val categoryName: String = if (subCategories == null) {
                AppUtils.getStringValue(R.string.eg_shop_by_category)
            } else {
                subCategories.getSubCategoryName()!!
            }
            val homeItem = HomeItem(12, categoryName, subCategories)
            onViewMoreClickListener.onViewMoreClicked(homeItem, null)
        }

        /**
         * Type codes: 9 is a banner tier, 12 is categories, 10 is the recipe banner, 11 is the
         * recipes list, 13 is the recipe container and 7 is buy-it-again. Any other type falls
         * through to the product list.
         */
        fun bind(position: Int) {
            val item = homeItems[position]
            val isBannerTire = item.type == 9
            val isStoreCategories = item.type == 12
            val isRecipeBanner = item.type == 10
            val isRecipesList = item.type == 11
            val isRecipeContainer = item.type == 13
            val isBuyItAgain = item.type == 7
            val productListVisibility = !isBannerTire && !isRecipeBanner && !isRecipesList && !isStoreCategories && !isRecipeContainer && !isBuyItAgain
            bannerSliderView.visibility = if (isBannerTire) View.VISIBLE else View.GONE
            storePageCategoriesView.visibility = if (isStoreCategories) View.VISIBLE else View.GONE
            recipeContainer.visibility = if (isRecipeContainer) View.VISIBLE else View.GONE
            buyItAgainStoreView.visibility = if (isBuyItAgain) View.VISIBLE else View.GONE
            // The recipe banner layout is hidden for every type, including 10, although a click
            // listener is still set on it below.
            recipeBannerLayout.visibility = View.GONE
            viewProductList.visibility = if (productListVisibility) View.VISIBLE else View.GONE
            bannerSliderView.listener = allBannersClickListener
            val motionShowingProductSection = ABTestManager.getInstance()
                .getStoreVariant(ABTestStorePageVariants.ShowProductSection)
            // TextUtils.isEmpty also covers null, so a missing variant counts as showing. Any
            // other value, such as "false", hides both the product list and buy-it-again,
            // overriding the visibility set above.
            val showApi = "true" == motionShowingProductSection || TextUtils.isEmpty(motionShowingProductSection)
            viewProductList.visibility = if (productListVisibility && showApi) View.VISIBLE else View.GONE
            buyItAgainStoreView.visibility = if (isBuyItAgain && showApi) View.VISIBLE else View.GONE
            if (motionShowingProductSection == "false")
                recipeContainer.binding.selectedRecipeTitle.text = context?.resources?.getString(R.string.eg_shop_by_recipe_ingredients)
            else
                recipeContainer.binding.selectedRecipeTitle.text = context?.resources?.getString(R.string.eg_selected_recipes)
            if (isBannerTire)
                // Position 0 reports the first banner tier; every other position reports the
                // second tier.
                bannerSliderView.setBanners(item.data as ArrayList<BannerModel>, if(position == 0) BannerLocations.STORE_TIRE_1 else BannerLocations.STORE_TIRE_2)
            else if (isStoreCategories) {
                storePageCategoriesView.setOnCategoryClickListener { subCategories: RetailerSubCategories?, retailerSubCategories: RetailerSubCategories?
                    -> onCategoryClicked(subCategories,retailerSubCategories) }

                storePageCategoriesView.populate(isShowRecipe, null, null, null, ArrayList())
            } else if (isRecipeBanner)
                recipeBannerLayout.setOnClickListener { v: View? -> onRecipeBannerClick(v) }
            else if (isRecipeContainer)
                recipeContainer.loadChefs()
            else if (isBuyItAgain) {
                // Data is fetched only when the variant leaves the view visible, so a hidden
                // section makes no request.
                if (buyItAgainStoreView.visibility == View.VISIBLE)
                    buyItAgainStoreView.fetchData(onViewMoreClickListener)
            }
            else {
                // The item is loaded only when the list is visible, but the view-more listener is
                // attached either way.
                if (viewProductList.visibility == View.VISIBLE)
                    viewProductList.setDataTypeAndValue(item.type, item)
                viewProductList.setOnViewMoreClickListener(onViewMoreClickListener)
            }
        }
    }
}
