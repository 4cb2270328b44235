/*
 * Shows a retailer's store categories as a grid of tiles in a RecyclerView and routes taps on them
 * to screens or to a listener. populate picks the category list for the selected retailer and
 * inserts or removes marker entries for previously purchased items and the shopping list. It also
 * adds custom landing entries built from stored banners, then picks a grid shape from A/B test
 * variants and from the page the view sits on. The inner Adapter binds each entry, using the same
 * variants again to choose image, size and colors. On a tap it either replaces the fragment or
 * calls the listener. setOnCategoryClickListener has to run before populate, because each Adapter
 * keeps the listener it was built with.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.ABTestStorePageVariants
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoriesBinding
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.StoreCategoryClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.fragment.CommonProductFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.fragment.ShoppingListFragment
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils

/**
 * Compound view that inflates its binding into itself; nothing is shown until populate runs, and
 * populate does nothing when no retailer is selected.
 */
class StorePageCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = EgLayoutStoreCategoriesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The view-all button reads this at click time, but populate copies it into each new Adapter,
     * so later changes do not reach rows already built.
     */
    private var categoryClickListener: StoreCategoryClickListener? = null
    /**
     * A null argument to populate leaves this unchanged.
     */
    var isFromBottomSheet = false
    /**
     * True only when populate received exactly true; bindView highlights the row at
     * selectedPosition only while this is set.
     */
    var isFromSubCatPage = false
    val subCategories: ArrayList<RetailerSubCategories> = ArrayList()
    /**
     * Index of the highlighted row; -1 means none. populate sets it only for the Horizontal or
     * Vertical Categories variants.
     */
    var selectedPosition: Int = -1


    fun populate(
        isShowShoppingList: Boolean,
        isFromSubCatPage: Boolean? = false,
        isFromBottomSheet: Boolean? = false,
        categoryID: Int? = 0,
        banners: ArrayList<BannerModel>? = null,
    ) {
        // Without a selected retailer nothing is changed, not even the title or the flags.
        val selectedRetailer = DatabaseManager.getSelectedRetailer() ?: return

        // A null argument keeps the previous value, unlike isFromSubCatPage below, which becomes
        // false.
        isFromBottomSheet?.let { this.isFromBottomSheet = it }
        this.isFromSubCatPage = isFromSubCatPage == true
        if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) binding.storeCategoriesParent.setBackgroundColor(
            resources.getColor(
                R.color.app_background_color
            )
        )
        // Works out to this: the "shop by category" title appears only when the shopping list is
        // shown and isFromSubCatPage is true or null; every other case gets the store category
        // title.
        if ((isShowShoppingList && isFromSubCatPage == false) == isShowShoppingList) binding.tvTitle.text =
            context.getString(R.string.eg_title_store_category)
        else binding.tvTitle.text = resources.getString(R.string.eg_shop_by_category)

        // Reports a click with no category, which the listener receives as two nulls.
        binding.tvCategoriesViewAll.setOnClickListener {
            categoryClickListener?.onSubCatClicked(null, null)
        }
        // Falls back to the session's list when the retailer's list is empty; the !! throws if
        // that is null too. The steps below change this list in place.
        val retailerCategories = (if (selectedRetailer.categoriesList.isEmpty()) SessionManager.getInstance().retailerCategories
        else selectedRetailer.categoriesList)!!
        val storeVariant = ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.ShowProductSection)
        val storeVariant1 = ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.CategoryStyle)

        // Marker entries are only managed on the plain store page. A null flag is neither false
        // nor true here, so it skips this block.
        if (isFromSubCatPage == false && isFromBottomSheet == false) {
            if (!AppUtils.isEmpty(retailerCategories)) {
                // Id 0 at the head means the previously purchased entry is already present, so a
                // repeat call does not insert a second one, and the shopping list step below is
                // skipped as well.
                if (storeVariant1 == "three_row" && retailerCategories[0].id != 0) {
                    val item = RetailerSubCategories()
                    item.subCategoryName = context.resources.getString(R.string.eg_previously_purchased_products)
                    item.id = 0
                    retailerCategories.add(0, item)
                    // Slot for the shopping list entry, counted after the previously purchased
                    // entry went in at 0. Example: with the product section on, [PP, A, B, C, D]
                    // gets the shopping list at 3, giving [PP, A, B, SL, C, D]; with "false" it
                    // goes at 1.
                    val i = if (storeVariant == "false") {
                        1
                    } else {
                        3
                    }
                    // Id -1 marks the shopping list; an existing one at the slot is kept when it
                    // should show, or removed when it should not.
                    if (isShowShoppingList && retailerCategories[i].id != -1) {
                        val item = RetailerSubCategories()
                        item.subCategoryName = context.resources.getString(R.string.eg_search_by_shopping_list)
                        item.id = -1
                        retailerCategories.add(i, item)
                    } else if (!isShowShoppingList && retailerCategories[i].id == -1) retailerCategories.removeAt(i)
                } else if (storeVariant1 != "three_row" && retailerCategories[0].id == 0 && !isShowShoppingList)
                    retailerCategories.removeAt(0)
                else if (storeVariant1 == "two_row" && isShowShoppingList && retailerCategories[0].id != 0) {
                    val item = RetailerSubCategories()
                    item.subCategoryName = context.resources.getString(R.string.eg_search_by_shopping_list)
                    item.id = 0
                    retailerCategories.add(0, item)
                } else if (storeVariant1 == "two_row" && !isShowShoppingList && retailerCategories[0].id == 0) retailerCategories.removeAt(
                    0
                )
            }
        }
        // Built with the current listener. It holds the same list object, so the clearing and
        // refilling below show up in this adapter.
        val button = Adapter(retailerCategories, categoryClickListener)
        // With HORIZONTAL orientation the span count is the number of rows; with VERTICAL it is
        // the number of columns.
        binding.rvCategories.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        if (storeVariant1 == "three_row") {
            binding.rvCategories.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            binding.storeCategoriesParent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            binding.tvCategoriesViewAll.visibility = View.GONE
        } else {
            binding.tvCategoriesViewAll.visibility = View.VISIBLE
            binding.storeCategoriesParent.setBackgroundColor(ContextCompat.getColor(context, R.color.app_background_color))
            // Runs only outside three_row and only while the HomeStoreFragment flag allows it. The
            // entries it adds are dropped again if the view is on the sub-category page or in the
            // bottom sheet.
            getCustomLandingCategories(retailerCategories)
        }
        // The sub-category page refills the list with the plain categories, now preferring the
        // session's list over the retailer's, so the markers and custom landing entries added
        // above are gone.
        if (isFromSubCatPage == true) {
            retailerCategories.clear()
            retailerCategories.addAll(
                (if (SessionManager.getInstance().retailerCategories == null) selectedRetailer.categoriesList
                else SessionManager.getInstance().retailerCategories)!!
            )
            val storeVariant2 = ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.variant)
            // The Horizontal variant gives one scrolling row without a title or view-all. The
            // Vertical variant gives one column with a transparent background and 16 px left
            // padding.
            if (storeVariant2 == "Horizontal Categories") {
                binding.rvCategories.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                binding.tvTitle.visibility = View.GONE
                binding.tvCategoriesViewAll.visibility = View.GONE
            } else if (storeVariant2 == "Vertical Categories") {
                binding.rvCategories.layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
                binding.tvTitle.visibility = View.GONE
                binding.tvCategoriesViewAll.visibility = View.GONE
                binding.storeCategoriesParent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                binding.rvCategories.setPadding(16, 0, 0, 0)
            }
        }
        // The bottom sheet also reloads the plain list and lays it out three columns wide; if both
        // flags are true, this later layout wins.
        if (isFromBottomSheet == true) {
            retailerCategories.clear()
            retailerCategories.addAll(
                (if (SessionManager.getInstance().retailerCategories == null) selectedRetailer.categoriesList
                else SessionManager.getInstance().retailerCategories)!!
            )
            binding.rvCategories.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            binding.tvTitle.visibility = View.GONE
            binding.tvCategoriesViewAll.visibility = View.GONE
            binding.storeCategoriesParent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        // With three_row and the product section off, the grid ends up three columns wide and
        // vertical instead of three horizontal rows.
        if (isFromSubCatPage == false) {
            if (storeVariant1 == "three_row") if (storeVariant == "false") binding.rvCategories.layoutManager =
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        }

        // Attached last, so the adapter sees the list after every change above.
        binding.rvCategories.adapter = button

        if (ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.variant) == "Horizontal Categories" || ABTestManager.getInstance()
                .getStoreVariant(ABTestStorePageVariants.variant) == "Vertical Categories"
        ) {
            // Index of categoryID in the final list, or -1 when it is absent. Example: id 12 as
            // the fourth entry gives 3.
            val index = categoryID?.let { catID -> findIndexByCatID(retailerCategories, catID) }
            // Assigned before the delay, so rows bound in the meantime already compare against it.
            selectedPosition = index!!
            // The scroll waits 500 ms on the main thread; a missing id leaves the position at -1
            // and does not scroll.
            Handler(Looper.getMainLooper()).postDelayed({
                if (index != -1) {
                    binding.rvCategories.smoothScrollToPosition(index)
                }
                selectedPosition = index
            }, 500)
        }
    }

    /**
     * Must be called before populate for tile taps to reach the listener.
     */
    fun setOnCategoryClickListener(listener: StoreCategoryClickListener){
        this.categoryClickListener = listener
    }
    /**
     * Returns the first matching index; a null entry matches only a null target.
     */
    fun findIndexByCatID(categoryRetailerList: List<RetailerSubCategories?>, targetCatID: Int?): Int {
        categoryRetailerList.forEachIndexed { index, subCategory ->
            if (subCategory?.id == targetCatID) {
                return index
            }
        }
        return -1 // Return -1 if the catID is not found
    }
    /**
     * Holds the list by reference, so later changes by populate or getCustomLandingCategories show
     * up once the adapter is notified.
     */
    inner class Adapter(
        private val categories: ArrayList<RetailerSubCategories>,
        private val onItemClick: StoreCategoryClickListener?,
    ) : RecyclerView.Adapter<Adapter.StoreCategoryViewHolder>() {
        override fun getItemCount(): Int {
            return categories.size
        }

        /**
         * Ids equal positions, so they belong to a slot rather than to a category.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Every position is its own view type, so a holder is never reused for another position,
         * and size or margin changes made in bindView stay with that position's holder.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_store_category, parent, false)
            return StoreCategoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
            holder.bindView(position)
        }

        /**
         * Looks up its child views once, when the holder is created.
         */
        inner class StoreCategoryViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {

            private val layoutCategory: RelativeLayout
            private val ivCategory: ImageView
            private val tvTitle: TextView
            private val card: CardView

            init {
                layoutCategory = itemView.findViewById(R.id.layoutCategory)
                ivCategory = itemView.findViewById(R.id.ivCategory)
                tvTitle = itemView.findViewById(R.id.tvTitle)
                card = itemView.findViewById(R.id.card)
            }

            /**
             * Picks image, sizes and colors from the entry's id and the active variants, then sets
             * the click action for the row.
             */
            fun bindView(position: Int) {
                var drawable: Any?
                var backgroundColor: Int
                val categories = categories[position]
                // id -1 marks the shopping list entry, id 0 the previously purchased entry
                var isShoppingList = (categories.id == -1)
                // Id 0 is the previously purchased entry; in two_row the same id also counts as
                // the shopping list.
                val previouslyPurchased = (categories.id == 0)
                val isCustomLanding = categories.isCustomLanding
                var padding = 0
                tvTitle.text = categories.subCategoryName

                // This only adds the highlight; no branch clears it.
                if (position == selectedPosition && isFromSubCatPage) {
                    card.foreground = ContextCompat.getDrawable(context, R.drawable.eg_background_selected_cat_ab_test)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context, UiUtils.getResIdFromAttribute(
                                context, R.attr.colorPrimary
                            )
                        )
                    )
                }
                // two_row stores its shopping list entry under id 0, so this replaces the -1 check
                // made above.
                if (ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "two_row") {
                    isShoppingList = categories.id == 0
                }
                // three_row tiles get 92 dp square images; the margins set below are raw pixel
                // values.
                if (ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "three_row") {
                    if (ivCategory != null) {
                        ivCategory.layoutParams?.height = itemView.context.resources.getDimension(R.dimen.dp_92).toInt()
                    }
                    if (ivCategory != null) {
                        ivCategory.layoutParams?.width = itemView.context.resources.getDimension(R.dimen.dp_92).toInt()
                    }
                    val titleParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                    titleParams.setMargins(
                        0, 16, 0, 0
                    )
                    tvTitle.layoutParams = titleParams
                    (ivCategory.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        16, 0, 16, 0
                    )
                    tvTitle.layoutParams = titleParams
                }
                // On the sub-category page with the Horizontal or Vertical variant, images are 64
                // dp and cards get a slight elevation; every other row gets none.
                if (ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.variant) == "Horizontal Categories" && isFromSubCatPage || ABTestManager.getInstance()
                        .getStoreVariant(ABTestStorePageVariants.variant) == "Vertical Categories" && isFromSubCatPage
                ) {
                    if (ivCategory != null) {
                        ivCategory.layoutParams?.height =
                             itemView.context.resources.getDimension(R.dimen.dp_64).toInt()
                    }
                    if (ivCategory != null) {
                        ivCategory.layoutParams?.width =
                             itemView.context.resources.getDimension(R.dimen.dp_64).toInt()
                    }
                    card.cardElevation = 1f
                } else {
                    card.cardElevation = 0f
                }
                // drawable ends up holding either a drawable resource id or the entry's
                // colorImageUrl, and both kinds are passed to ImageLoader.
                if (isShoppingList) {
                    padding = resources.getDimension(R.dimen.dp_8).toInt()
                    drawable = R.drawable.eg_img_shopping_list
                    backgroundColor = R.color.warning_background_color
                    if (ABTestManager.getInstance()
                            .getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "three_row"
                    ) {
                        drawable = R.drawable.eg_ic_shopping_list_ab_test
                        backgroundColor = R.color.transparent
                    }
                } else {
                    drawable = categories.colorImageUrl
                    backgroundColor = R.color.transparent
                }

                // three_row always ends with a transparent tile, whatever was picked above.
                if (ABTestManager.getInstance().getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "three_row") {
                    backgroundColor = R.color.transparent
                }
                // Example: in three_row the id-0 entry shows the buy-it-again icon instead of its
                // colorImageUrl.
                if (ABTestManager.getInstance()
                        .getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "three_row" && previouslyPurchased
                ) {
                    drawable = R.drawable.eg_ic_buy_it_again_ab_test
                }
                ivCategory.setPadding(padding, padding, padding, padding)
                // The !! throws when an ordinary entry has no colorImageUrl.
                ImageLoader.getInstance().load(drawable!!, ivCategory)
                layoutCategory.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
                if (ABTestManager.getInstance()
                        .getStoreVariant(ABTestStorePageVariants.CategoryStyle) == "three_row"
                ) {
                    layoutCategory.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.transparent
                        )
                    )
                }
                // Checks run in order: shopping list, custom landing, previously purchased, then
                // the listener. In two_row the id-0 entry is both a shopping list and a previously
                // purchased entry, and it opens the shopping list because that check comes first.
                itemView.setOnClickListener{

                    var isShoppingList = isShoppingList
                    // The host context must implement FragmentBehavior; the cast throws otherwise.
                    if (isShoppingList) {
                        val retailerIds = ArrayList<Int>()
                        val selectedRetailerId = DatabaseManager.getSelectedRetailerId()
                        retailerIds.add(selectedRetailerId)
                        (context as FragmentBehavior).iReplaceFragment(ShoppingListFragment())
                        return@setOnClickListener
                    }
                    // Custom landing entries open CustomLandingFragment for this entry's id.
                    isShoppingList = isCustomLanding
                    if (isShoppingList) {
                        (context as FragmentBehavior).iReplaceFragment(
                            CustomLandingFragment.Companion.getInstance(
                                categories.id
                            )
                        )
                        return@setOnClickListener
                    }
                    if (previouslyPurchased) {
                        val bundle = Bundle()
                        // Type 7 and an empty LIST go to CommonProductFragment in its bundle.
                        bundle.putInt("TYPE", 7)
                        bundle.putSerializable("LIST", ArrayList<Any?>())
                        (context as FragmentBehavior).iReplaceFragment(
                            CommonProductFragment.newInstance(
                                bundle
                            )
                        )
                        return@setOnClickListener
                    } else if (!AppPreferences.isPg18Confirmed() && categories.isPg18) {
                        AppUtils.showPg18Dialog {
                            onItemClick?.onSubCatClicked(categories, null)
                        }
                    } else {
                        onItemClick?.onSubCatClicked(categories, null)
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so new entries go into the list passed in.
     */
    private fun getCustomLandingCategories(subCategories: ArrayList<RetailerSubCategories>) {
        // The flag lives on HomeStoreFragment and is set before banners are read. This therefore
        // runs at most once until code elsewhere resets the flag, even when no banners were
        // stored.
        if (!HomeStoreFragment.isCustomLandingCategoryAdded) {
            var index = 1
            HomeStoreFragment.isCustomLandingCategoryAdded = true
            // The key joins the location, the selected retailer id and "_ServerBanners" with
            // underscores. The cast is unchecked, and a missing key yields null, which adds
            // nothing.
            val localBannerList =
                SessionManager.getInstance().localBanners[BannerLocations.STORE_PAGE_CATEGORY.toString() + "_" + DatabaseManager.getSelectedRetailerId() + "_ServerBanners"] as ArrayList<BannerModel>?
            if (localBannerList != null) {
                for (bannerModel in localBannerList) {
                    val subCategory = RetailerSubCategories()
                    subCategory.getCustomLandingCategory(
                        bannerModel.name,
                        bannerModel.imageUrl,
                        bannerModel.lottieStandardBannerUrl,
                        bannerModel.customScreenId,
                        ""
                    )
                    // Banners go in from index 1 in their stored order, leaving the head entry
                    // first. Example: banners X and Y added to [A, B, C] give [A, X, Y, B, C].
                    subCategories.add(index++, subCategory)
                    // When called from populate, any adapter found here is one from an earlier
                    // call; it is refreshed once per banner.
                    if (binding.rvCategories.adapter != null) {
                        binding.rvCategories.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
