/*
 * Lists the basket's products whose isPublishAvailable is false, taken from the "OutOfStockItems"
 * argument, and lets the user pick an alternative for each, delete a row, or finish in bulk. Picks
 * arrive either through the adapter's calls on listener or as SelectAlternative events on the Otto
 * bus, which is registered in onCreateView and unregistered in onDestroyView. replacedItems and
 * productsAdded hold the picks for the screen, and every change is also applied to BasketManager
 * and partly copied into SessionManager. Both bulk buttons and deleting the last row end in
 * moveToBasket.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.SelectAlternative
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.AlternativesListener
import com.velrivik.shopper.model.products.ProductModel
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.AlternativesAdapters
import com.velrivik.shopper.ui.common.BaseFragment
import com.squareup.otto.Subscribe
import java.util.ArrayList
import java.util.HashMap

class CartOutOfStockFragment : BaseFragment() {

    /**
     * Number of out-of-stock rows that currently have a replacement; it rises on a first pick,
     * falls when one is dropped, and the confirm button is enabled while it is above zero.
     */
    var productsAdded = 0

    val outOfStock = arrayListOf<ProductModel>()
    /**
     * Keyed by out-of-stock product id; a null value means no replacement, and every check here
     * treats it the same as a missing key.
     */
    val replacedItems = HashMap<Int, ProductModel?>()
    val listener = object : AlternativesListener {
        override fun addItem(addedItem: ProductModel, selectedItem: ProductModel) {
            // On the first pick the unavailable product itself leaves the basket and the count
            // rises; on later picks only a previous, different alternative is removed.
            if (replacedItems[addedItem.id] == null) {
                BasketManager.removeItem(addedItem, true)
                productsAdded++
                enableConfirmButton()
            } else {
                // Example: product 5 replaced by 12, then 20 picked: 12 is removed and 20 added;
                // picking 12 again removes nothing and adds 12 once more below.
                if (replacedItems[addedItem.id]!!.id != selectedItem.id) {
                    BasketManager.removeItem(replacedItems[addedItem.id], true)
                }
            }
            replacedItems[addedItem.id] = selectedItem
            BasketManager.addItem(selectedItem)
        }


        override fun replaceItem(addedItem: ProductModel, selectedItem: ProductModel) {
            addItem(addedItem, selectedItem)
        }


        override fun removeItem(addedItem: ProductModel, item: ProductModel) {
            val index: Int = getItemIndex(addedItem)
            // At quantity 1 the replacement is undone: the original product returns to the basket
            // and both maps and the row forget it; otherwise one unit is removed with the flag
            // false and the map keeps the passed item.
            if (replacedItems[addedItem.id]!!.quantity == 1) {
                replacedItems[addedItem.id] = null
                productsAdded--
                enableConfirmButton(productsAdded > 0)

                // This local shadows the field, so the put clears the session-wide map, not the
                // one above.
                var replacedItems = SessionManager.getInstance().replacedItems
                replacedItems.put(addedItem.id, null)

                BasketManager.removeItem(item, true)
                BasketManager.addItem(addedItem)
                outOfStock[index].setReplacedProduct(null)
            } else {
                BasketManager.removeItem(item, false)
                replacedItems[addedItem.id] = item
            }
        }

        override fun deleteItem(item: ProductModel) {
            // An index of -1 skips the list and basket changes but still reaches the empty check
            // and undo below.
            val index: Int = getItemIndex(item)
            if (index != -1) {
                outOfStock.removeAt(index)
                // With no replacement the unavailable product is removed from the basket;
                // otherwise the replacement is removed and the count falls.
                if (replacedItems[item.id] == null) {
                    BasketManager.removeItem(item, true)
                } else {
                    productsAdded--
                    enableConfirmButton(productsAdded > 0)
                    BasketManager.removeItem(replacedItems[item.id], true)
                    replacedItems[item.id] = null
                }
                requireView().findViewById<RecyclerView>(R.id.rvAlternatives).adapter?.notifyItemRemoved(index)
            }
            // Deleting the last row leaves the screen; otherwise the product is appended to
            // deletedOOSProducts so the undo snackbar can restore it.
            if (outOfStock.size == 0) {
                moveToBasket()
            } else {
                SessionManager.getInstance().deletedOOSProducts.add(item)
                showUndoSnackBar()
            }
        }

        override fun viewMoreClicked(item: ProductModel) {
            // The item is turned into the shoppercore ProductModel by a Gson JSON round trip,
            // which carries over only fields whose names match.
            val intent = AlternateProductActivity.newInstanceForBasket(context!!, com.google.gson.Gson().let { it.fromJson(it.toJson(item), com.ixtatro.shoppercore.model.products.ProductModel::class.java) })
            context!!.startActivity(intent)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.cart_out_of_stock_fragment
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered here and unregistered in onDestroyView, so replaceAlternative only receives
        // events while a view exists.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so that a recreated view does not duplicate the rows.
        outOfStock.clear()
        outOfStock.addAll(
            getOutOfStockItems(
                requireArguments().getSerializable("OutOfStockItems") as ArrayList<ProductModel>
            )
        )
        initViews()



    }

    /**
     * Keeps the input order and drops every product with isPublishAvailable true.
     */
    private fun getOutOfStockItems(allProducts: ArrayList<ProductModel>): ArrayList<ProductModel> {
        val outOfStock = ArrayList<ProductModel>()
        for(product in allProducts) {
            if (!product.isPublishAvailable) {
                outOfStock.add(product)
            }
        }
        return  outOfStock
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tvNoteOutOfStock).text = Html.fromHtml(getString(R.string.note_out_of_stock))
        setOutOfStockAdapter()
        requireView().findViewById<TextView>(R.id.tvRemoveAll).setOnClickListener { bulkDeleteItems() }
        // Confirm passes false, so chosen alternatives stay in the basket and only rows without
        // one are removed.
        requireView().findViewById<TextView>(R.id.tvConfirmReplacement).setOnClickListener { bulkDeleteItems(false) }
    }

    // Removes the out-of-stock items from the basket; with removeAll the chosen replacements go too
    private fun bulkDeleteItems(removeAll: Boolean = true) {
        // Example: A has no pick and B is replaced by C; remove-all deletes A and C, confirm
        // deletes only A, since B already left the basket when C was picked.
        val itemsToDelete: ArrayList<ProductModel> = ArrayList()
        for (item in outOfStock) {
            if (replacedItems[item.id] == null) {
                itemsToDelete.add(item)
            } else if (removeAll) {
                itemsToDelete.add(replacedItems[item.id]!!)
            }
        }
        // The basket call is skipped when nothing qualifies, but the screen is still left.
        if (itemsToDelete.isNotEmpty()) {
            BasketManager.bulkUpdate(itemsToDelete, true, false, null)
        }
        moveToBasket()
    }

    private fun setOutOfStockAdapter() {
        requireView().findViewById<ConstraintLayout>(R.id.noteOutOfStock).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvAlternatives).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvAlternatives).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvAlternatives).adapter = AlternativesAdapters(outOfStock, listener)
    }



    /**
     * Linear search by id; returns -1 for an empty list or when no row matches.
     */
    private fun getItemIndex(item: ProductModel): Int {
        var index = -1
        val size = outOfStock.size
        if(size > 0) {
            for (i in outOfStock.indices) {
                if (item.id == outOfStock[i].id) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    @Subscribe
    fun replaceAlternative(selectAlternative: SelectAlternative) {
        // The quantity is lowered before addItem, so the basket receives the decremented value.
        selectAlternative.selectedProduct.quantity--
        listener.addItem(selectAlternative.parentProduct, selectAlternative.selectedProduct)


        replacedItems[selectAlternative.parentProduct.id] = selectAlternative.selectedProduct

        var replacedItems = SessionManager.getInstance().replacedItems
        replacedItems.put(selectAlternative.parentProduct.id, selectAlternative.selectedProduct)

        // The row is marked with its replacement and redrawn in place.
        val index = getItemIndex(selectAlternative.parentProduct)
        outOfStock[index].setReplacedProduct(selectAlternative.selectedProduct)
        requireView().findViewById<RecyclerView>(R.id.rvAlternatives).adapter?.notifyItemChanged(index)
    }

    companion object {

        @JvmStatic
        fun getInstance(products: ArrayList<ProductModel>): CartOutOfStockFragment {
            val fragment = CartOutOfStockFragment()
            val bundle = Bundle()
            bundle.putSerializable("OutOfStockItems", products)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showUndoSnackBar() {
        (activity as Home).headerView.showUndoSnackBar(true) {
            // Undo takes the most recently deleted product, clears its replacement, appends it at
            // the end of the list rather than its old position, and puts it back in the basket.
            val productModel = SessionManager.getInstance().deletedOOSProducts.removeAt(
                SessionManager.getInstance().deletedOOSProducts.size - 1
            )
            productModel.replacedProduct = null
            outOfStock.add(productModel)
            requireView().findViewById<RecyclerView>(R.id.rvAlternatives).adapter?.notifyItemInserted(outOfStock.size - 1)
            BasketManager.addItem(productModel)
        }
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        // The session-wide replacement map is reset to a new empty map when the view goes away.
        SessionManager.getInstance().replacedItems = HashMap()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the cart tab selected in the bottom navigation each time the screen returns.
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.cart))
    }

    /**
     * Hides any pending undo snackbar, then clears the back stack down to CartFragment.instance.
     */
    private fun moveToBasket() {
        (activity as Home?)?.headerView!!.hideUndoSnackBar()
        (activity as Home?)!!.clearStackTill(CartFragment.instance)
    }

    private fun enableConfirmButton(enable: Boolean = true) {
        requireView().findViewById<TextView>(R.id.tvConfirmReplacement).isEnabled = enable
    }
}
