/*
 * Shows the basket products that are not available for publishing and lets the shopper choose an
 * alternative for each, delete a row, undo a deletion, or finish in bulk. The full product list
 * comes in the fragment arguments and is filtered in onViewCreated into outOfStock, which the
 * adapter renders with the shared listener. Listener callbacks and the SelectAlternative bus event
 * update the basket through BasketManager and record choices in replacedItems. productsAdded
 * counts originals that currently have a replacement and drives the confirm button. Bus
 * registration is tied to the view's lifetime.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.squareup.otto.Subscribe
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.SelectAlternative
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgCartOutOfStockFragmentBinding
import com.ixtatro.shoppercore.interfaces.AlternativesListener
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.AlternativesAdapters
import com.ixtatro.shoppercore.ui.common.BindingFragment

class CartOutOfStockFragment : BindingFragment<EgCartOutOfStockFragmentBinding>() {
    /**
     * The same list instance is handed to AlternativesAdapters, so every add or remove here is
     * followed by a matching adapter notify call.
     */
    private val outOfStock = ArrayList<ProductModel>()
    /**
     * Counts originals with a replacement; confirm is enabled while it is above zero.
     */
    private var productsAdded = 0
    /**
     * Keyed by the original product's id; a missing key and a null value both mean no replacement,
     * since every check compares against null.
     */
    private val replacedItems = HashMap<Int, ProductModel?>()
    override fun getFragmentLayout(): Int =
        R.layout.eg_cart_out_of_stock_fragment

    // Unreplaced items are always removed; with removeAll the chosen replacements go too.
    private fun bulkDeleteItems(removeAll: Boolean = true) {
        val itemsToUpdate = ArrayList<ProductModel>()

        // Example: rows A (replaced by B) and C (no replacement) give [B, C] with removeAll and
        // [C] without it.
        for (p in outOfStock)
            if (replacedItems[p.id] == null) itemsToUpdate.add(p)
            else if (removeAll) itemsToUpdate.add(replacedItems[p.id]!!)

        if (itemsToUpdate.isNotEmpty())
            BasketManager.bulkUpdate(itemsToUpdate, true, false, null)

        // Navigation happens even when nothing was sent to BasketManager.
        moveToBasket()
    }

    val listener: AlternativesListener = object : AlternativesListener {
        override fun viewMoreClicked(item: ProductModel) {
            context!!.startActivity(AlternateProductActivity.newInstanceForBasket(context!!, item))
        }

        override fun addItem(
            addedItem: ProductModel,
            selectedItem: ProductModel
        ) {
            // On the first choice for this original, it is counted and removed from the basket. A
            // different later choice only swaps out the previous replacement. Choosing the same
            // product again removes nothing, and it is added once more below.
            if (replacedItems[addedItem.id] == null) {
                productsAdded++

                BasketManager.removeItem(addedItem, true)
                enableConfirmButton()
            } else if (replacedItems[addedItem.id]!!.id != selectedItem.id)
                BasketManager.removeItem(replacedItems[addedItem.id]!!, true)

            replacedItems[addedItem.id] = selectedItem
            BasketManager.addItem(selectedItem)
        }

        override fun deleteItem(item: ProductModel) {
            // The index is taken before removal, so it is still valid for notifyItemRemoved.
            val itemIndex = getItemIndex(item)

            if (itemIndex != -1) {
                outOfStock.removeAt(itemIndex)

                // Without a replacement, the original itself leaves the basket. Otherwise the
                // replacement leaves, and the count and confirm state are rolled back.
                if (replacedItems[item.id] == null)
                    BasketManager.removeItem(item, true)
                else {
                    productsAdded--

                    enableConfirmButton(productsAdded > 0)
                    BasketManager.removeItem(replacedItems[item.id]!!, true)
                    replacedItems[item.id] = null
                }

                binding.rvAlternatives.adapter?.notifyItemRemoved(itemIndex)
            }

            // When the last row is gone, the screen exits to the cart. Otherwise the product is
            // pushed onto the session's deleted list for undo.
            if(outOfStock.size == 0)
                moveToBasket()
            else{
                SessionManager.getInstance().deletedOOSProducts.add(item)
                showUndoSnackBar()
            }
        }

        override fun removeItem(
            addedItem: ProductModel,
            item: ProductModel
        ) {
            val itemIndex = getItemIndex(addedItem)
            // Requires a replacement to be recorded for addedItem, because of the !! here.
            val quantity = replacedItems[addedItem.id]!!.quantity

            // At quantity 1 the replacement is undone. Both the local and session maps are
            // cleared, and the original goes back into the basket in its place.
            if (quantity == 1) {
                productsAdded--
                replacedItems[addedItem.id] = null
                enableConfirmButton(productsAdded > 0)
                val itemsInBasket = SessionManager.getInstance().replacedItems
                itemsInBasket[addedItem.id] = null
                BasketManager.removeItem(item, true)
                BasketManager.addItem(addedItem)

                outOfStock[itemIndex].replacedProduct = null
            } else {
                // At higher quantities only the stored replacement is updated to item.
                BasketManager.removeItem(item, false)
                replacedItems[addedItem.id] = item
            }
        }

        override fun replaceItem(
            addedItem: ProductModel,
            selectedItem: ProductModel
        ) {
            // Shares addItem's counting and basket swap.
            addItem(addedItem, selectedItem)
        }
    }

    private fun enableConfirmButton(enable: Boolean = true) {
        binding.tvConfirmReplacement.isEnabled = enable
    }

    /**
     * Matches by id, not by reference, and returns the first match or -1.
     */
    private fun getItemIndex(item: ProductModel): Int {
        outOfStock.forEachIndexed { index, productModel ->
            if (item.id == productModel.id)
                return index
        }

        return -1
    }

    private fun getOutOfStockItems(allProducts: ArrayList<ProductModel>): ArrayList<ProductModel> {
        // This local shadows the field; the result is copied into the field by onViewCreated.
        val outOfStock = ArrayList<ProductModel>()
        for (product in allProducts)
            if (!product.isPublishAvailable())
                outOfStock.add(product)
        return outOfStock
    }

    private fun initViews() {
        binding.apply{
            // The string resource holds markup that Html.fromHtml renders as styled text.
            tvNoteOutOfStock.text = Html.fromHtml(getString(R.string.eg_note_out_of_stock))

            setOutOfStockAdapter()

            tvRemoveAll.setOnClickListener { bulkDeleteItems() }
            tvConfirmReplacement.setOnClickListener { bulkDeleteItems(false) }
        }
    }

    /**
     * The undo bar is hidden first so that it does not stay visible after leaving this screen.
     */
    private fun moveToBasket() {
        (activity as Home).headerView.hideUndoSnackBar()
        (activity as Home).goToCart(true)
    }

    private fun setOutOfStockAdapter() {
        binding.apply{
            noteOutOfStock.visibility = View.VISIBLE
            rvAlternatives.visibility = View.VISIBLE
            rvAlternatives.layoutManager = LinearLayoutManager(activity)
            rvAlternatives.adapter = AlternativesAdapters(outOfStock, listener)
        }
    }

    private fun showUndoSnackBar() {
        (activity!! as Home).headerView.showUndoSnackBar(true) {
            // Restores the most recently deleted product
            val product = SessionManager.getInstance().deletedOOSProducts.removeAt(SessionManager.getInstance().deletedOOSProducts.size-1)
            // The restored product comes back without a replacement and is appended at the end,
            // not at its old position.
            product.replacedProduct = null
            outOfStock.add(product)
            binding.rvAlternatives.adapter?.notifyItemInserted(outOfStock.size - 1)
            // It is re-added to the basket because deleteItem removed it.
            BasketManager.addItem(product)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        // Clears the session replacement map whenever the view goes away.
        SessionManager.getInstance().setReplacedItems(HashMap())
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The back button is shown only when the session has no order id (null or empty).
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .title(true, getString(R.string.eg_title_out_of_stock))
                .back(TextUtils.isEmpty(SessionManager.getInstance().orderId))
                .build()
        )
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llNavCart))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field survives view recreation, so it is cleared first to avoid duplicate rows.
        outOfStock.clear()
        outOfStock.addAll(getOutOfStockItems(requireArguments().getSerializable("OutOfStockItems") as ArrayList<ProductModel>))
        initViews()
    }

    @Suppress("unused")
    @Subscribe
    fun replaceAlternative(selectAlternative: SelectAlternative) {
        // Example: a selected quantity of 3 becomes 2 before it is passed to addItem.
        selectAlternative.selectedProduct.quantity = selectAlternative.selectedProduct.quantity-1
        listener.addItem(selectAlternative.parentProduct, selectAlternative.selectedProduct)
        replacedItems[selectAlternative.parentProduct.id] = selectAlternative.selectedProduct

        // Mirrors the choice into the session map, which removeItem clears when it undoes a
        // replacement.
        SessionManager.getInstance().replacedItems[selectAlternative.parentProduct.id] = selectAlternative.selectedProduct
        val itemIndex = getItemIndex(selectAlternative.parentProduct)
        outOfStock[itemIndex].replacedProduct = selectAlternative.selectedProduct

        // Redraws only this row so that it shows its replacedProduct.
        binding.rvAlternatives.adapter?.notifyItemChanged(itemIndex)
    }

    companion object {
        @JvmStatic
        fun getInstance(products: ArrayList<ProductModel>): CartOutOfStockFragment {
            val fragment = CartOutOfStockFragment()
            val bundle = Bundle()
            // The key must match the one read in onViewCreated.
            bundle.putSerializable("OutOfStockItems", products)
            fragment.arguments = bundle
            return fragment
        }
    }
}
