/*
 * Shows one row per shopping-list category with an image, a title, either a horizontal product
 * list or a no-items message, and up to two chips. updateData diffs the new categories against the
 * list it holds, replaces that list, then dispatches the changes, and onBindViewHolder hands each
 * category to its holder. Each holder keeps one horizontal layout manager. It builds a
 * ProductAdapter only when the title or the ordered product ids change, and caches both to decide
 * on the next bind. Product taps add items to or remove them from the basket, and the more chip
 * sends the whole category to the constructor callback.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.SharedHelpers

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutAiSuggestionTagsBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Adapter showing shopping list categories, each with a horizontal product list
 * and suggestion chips.
 */
class ShoppingListProductsAdapter(
    private val onMoreClickListener: (AiShoppingListItemProducts) -> Unit,
) : RecyclerView.Adapter<ShoppingListProductsAdapter.CategoryViewHolder>() {

    /**
     * Only updateData replaces the contents, and they must match the list the last diff was
     * dispatched against, or positions drift.
     */
    private val itemList = mutableListOf<AiShoppingListItemProducts>()
    private var queryId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_layout_ai_shopping_item_products, parent, false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int = itemList.size

    fun updateData(newList: List<AiShoppingListItemProducts>) {
        // calculateDiff runs on the calling thread and reads itemList by reference through the
        // callback, so it must finish before the list is cleared below. The updates are dispatched
        // only once the new contents are in place.
        val diffResult = DiffUtil.calculateDiff(ProductsDiffCallback(itemList, newList))
        itemList.clear()
        itemList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * DiffUtil callback for shopping list products
     */
    class ProductsDiffCallback(
        private val oldList: List<AiShoppingListItemProducts>,
        private val newList: List<AiShoppingListItemProducts>
    ) : DiffUtil.Callback() {
        
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Categories are matched by title alone, so a renamed category counts as one removal
            // plus one insertion, and two categories with equal titles can be paired with each
            // other.
            return oldList[oldItemPosition].title == newList[newItemPosition].title
        }
        
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Example: the same three products where only a price changed keep the same ids in the
            // same order, so with an unchanged title, emoji and chips the row is not rebound.
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            
            // Products are compared by their ids in order, so a change in which products appear
            // produces a rebind from the diff.
            return oldItem.title == newItem.title && 
                   oldItem.emoji == newItem.emoji && 
                   oldItem.chips == newItem.chips &&
                   oldItem.products.map { it.id } == newItem.products.map { it.id }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvEmoji: ImageView = itemView.findViewById(R.id.tvEmoji)
        private val categoryName: TextView = itemView.findViewById(R.id.tvCategoryName)
        private val chipGroup: ChipGroup = itemView.findViewById(R.id.chipGroup)
        private val productRecyclerView: RecyclerView = itemView.findViewById(R.id.rvProducts)
        private val tvNoItemsMessage: TextView = itemView.findViewById(R.id.tvNoItemsMessage)
        
        // Reuse ProductAdapter instance to prevent recreation
        private var productAdapter: ProductAdapter? = null
        private var layoutManager: LinearLayoutManager? = null
        
        // Track the current data to prevent unnecessary updates
        private var cachedTitle: String? = null

        /**
         * Runs once per holder, so every category this holder shows later shares the same layout
         * manager.
         */
        init {
            setupProductRecyclerView()
        }

        fun bind(item: AiShoppingListItemProducts) {
            // A null or empty emoji falls back to the generic keyword drawable; otherwise the
            // emoji string is passed to ImageLoader as the image source.
            if (item.emoji.isNullOrEmpty()) {
                ImageLoader.getInstance().load(R.drawable.eg_generic_keyword_image, tvEmoji)
            } else {
                ImageLoader.getInstance().load(item.emoji, tvEmoji)
            }
            categoryName.text = item.title
            
            // This branch hides the list and clears the chips, but it leaves productAdapter and
            // both caches as they are. A later bind with the same title and ids therefore reuses
            // the old adapter.
            if (item.products.isNullOrEmpty()) {
                productRecyclerView.visibility = View.GONE
                tvNoItemsMessage.visibility = View.VISIBLE
                chipGroup.removeAllViews()
                val message = itemView.context.getString(
                    R.string.eg_no_item_found_for_keyword,
                    item.title
                )
                tvNoItemsMessage.text = message
            } else {
                productRecyclerView.visibility = View.VISIBLE
                tvNoItemsMessage.visibility = View.GONE

                // Only recreate adapter if the title or products changed or no adapter exists
                if (shouldRecreateAdapter(item)) {
                    createProductAdapter(item)
                    cachedProducts = ArrayList(item.products)
                    cachedTitle = item.title
                }

                // Chips are refreshed only when there are products; the empty branch above removes
                // them all instead.
                addChips(item, chipGroup)
            }
        }

        /**
         * Copy of the products last given to a new ProductAdapter. It is compared against each
         * bind's products, so later changes to the caller's list do not affect the comparison. It
         * stays null until the first bind with products.
         */
        private var cachedProducts: ArrayList<ProductModel>? = null
        
        /**
         * Check if two product lists are equal for adapter optimization
         */
        private fun areProductListsEqual(
            list1: ArrayList<ProductModel>,
            list2: ArrayList<ProductModel>
        ): Boolean {
            // Compares ids position by position. [a, b] against [b, a] gives false, so a reorder
            // alone forces a new adapter, while other field changes on a product with the same id
            // do not.
            if (list1.size != list2.size) return false
            for (i in list1.indices) {
                if (list1[i].id != list2[i].id) return false
            }
            return true
        }

        private fun setupProductRecyclerView() {
            val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                // Enable item prefetching for smoother scrolling
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 3
            }
            layoutManager = manager

            productRecyclerView.apply {
                this.layoutManager = manager
                // Nested scrolling is switched off so this inner horizontal list does not dispatch
                // nested scroll events to a scrolling parent.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }

        /**
         * Create ProductAdapter only when necessary
         */
        private fun createProductAdapter(item: AiShoppingListItemProducts) {
            // Each call replaces the adapter on the RecyclerView. The new adapter gets the
            // category's own product list, not the copy in cachedProducts, along with the selected
            // retailer id, the literal 6 and the category's queryId.
            productAdapter = ProductAdapter(
                categoryName.context,
                object : OnItemClickListener {
                    override fun onItemClick(productModel: ProductModel, v: View) {
                        when (v.id) {
                            R.id.tvAddToCart,
                            R.id.imgAdd,
                            R.id.llContainer -> {
                                // When isProductPg18 is true, a snackbar event is posted on the
                                // event bus first; the product is added to the cart either way.
                                if (productModel.isProductPg18()) {
                                    SharedHelpers.postPg18SnackBar(productModel, BusProvider.getInstance().eventBus)
                                }
                                // Add to cart
                                OrderUtils.addProduct(itemView.context, productModel, v)
                            }
                            // imgSub removes the product from BasketManager; any other view id is
                            // ignored.
                            R.id.imgSub -> {
                                BasketManager.removeItem(productModel)
                            }
                        }
                    }

                    // The search-result and address overloads of the listener have no effect here.
                    override fun onItemClick(item: SearchProductModel, v: View) {}
                    override fun onItemClick(item: UserAddress) {}
                },
                item.products, // Pass product list directly
                ShoppingListProductsAdapter::class.simpleName,
                false,
                DatabaseManager.getSelectedRetailerId(), 6
            ).apply {
                setQueryId(item.queryId)
            }
            productRecyclerView.adapter = productAdapter
        }

        /**
         * Reuses existing chip views and shows at most one chip plus a "more" chip
         */
        private fun addChips(item: AiShoppingListItemProducts, chipGroup: ChipGroup) {
            val fullChipTexts = item.chips
            val chipCount = fullChipTexts.size
            // Example: chips [a, b, c] give chipCount 3, displayed [a], target 2 and a more chip
            // reading +2 more. One chip gives just that chip with target 1, and no chips gives
            // target 0, so every child is removed.
            val displayedChips = if (chipCount > 1) fullChipTexts.take(1) else fullChipTexts
            val currentChildCount = chipGroup.childCount

            // Remove excess chips
            val targetChipCount = if (chipCount > 1) 2 else chipCount
            if (currentChildCount > targetChipCount) {
                // Children are trimmed from the end, so the views left at index 0 and 1 can be
                // reused by getOrCreateChip.
                chipGroup.removeViews(targetChipCount, currentChildCount - targetChipCount)
            }

            // Reuse or create main chips
            displayedChips.forEachIndexed { index, chipText ->
                val chip = getOrCreateChip(chipGroup, index, isMoreChip = false)
                chip.text = chipText
                chip.tag = index
                // Setting a no-op listener leaves the chip clickable but without any action.
                chip.setOnClickListener { /* Do nothing */ }
            }

            // "More" chip always sits at position 1
            if (chipCount > 1) {
                val moreChip = getOrCreateChip(chipGroup, 1, isMoreChip = true)
                // Counts the chips that are not shown: four chips read +3 more.
                moreChip.text = "+${chipCount - 1} more"
                moreChip.setOnClickListener { onMoreClickListener.invoke(item) }
            }
        }

        /**
         * Get existing chip or create new one - prevents duplication
         */
        private fun getOrCreateChip(chipGroup: ChipGroup, index: Int, isMoreChip: Boolean): Chip {
            // A reused chip keeps the colours it was created with. This stays correct because
            // index 0 is only ever created as a plain chip and index 1 only as the more chip.
            return if (index < chipGroup.childCount) {
                // Reuse existing chip
                EgLayoutAiSuggestionTagsBinding.bind(chipGroup.getChildAt(index)).chip
            } else {
                // Create new chip only when needed
                val binding = EgLayoutAiSuggestionTagsBinding.inflate(LayoutInflater.from(itemView.context))
                binding.chip.apply {
                    id = View.generateViewId()
                    isCheckable = false
                    
                    if (isMoreChip) {
                        chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.smilesColorPrimary))
                        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white)))
                    } else {
                        chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
                        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.black)))
                    }
                }
                // New chips are appended. Index 0 is always filled before index 1 is requested, so
                // the appended view lands at the index asked for.
                chipGroup.addView(binding.root)
                binding.chip
            }
        }

        /**
         * The product adapter is recreated when none exists yet or the title or
         * product ids differ from the cached ones.
         */
        private fun shouldRecreateAdapter(item: AiShoppingListItemProducts): Boolean {
            // With no adapter the check short-circuits first, and the cachedProducts null check
            // comes before the !! below, so the forced unwrap is reached only with a cached list.
            return productAdapter == null || 
                   cachedTitle != item.title ||
                   cachedProducts == null ||
                   !areProductListsEqual(cachedProducts!!, item.products)
        }
    }
}
