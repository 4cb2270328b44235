/*
 * Shows a product search for the order's retailer in a bottom sheet and lets the shopper set
 * quantities through the IMyBasket callbacks that MyBasketAdapter invokes. Each search result
 * takes its quantity from this sheet's own edits first, then from the order's productModels, and
 * otherwise 0. Every plus, minus or remove is written to added and, when it is given, to the
 * shared addedProductsMap. Closing hands added's products to onItemsAdded. The binding exists only
 * between onCreateView and onDestroyView, so view updates check it first.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.databinding.EgFragOosAddItemBinding
import com.ixtatro.shoppercore.interfaces.IMyBasket
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.adapter.MyBasketAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Bottom sheet that searches the order's store for products to add while the order's out-of-stock
 * items are reviewed. Closing it hands the products given a quantity to [onItemsAdded].
 */
class OOSAddItemBottomSheetDialog(
    val mContext: Context,
    val order: Orders,
    val checkoutVM: CheckoutViewModel,
    val addedProductsMap: HashMap<Int, Int>?,
    val productModels: ArrayList<ProductModel>,
    val onItemsAdded: (ArrayList<ProductModel>?) -> Unit
) : BottomSheetDialogFragment(), IMyBasket {
    /**
     * Non-null only from onCreateView to onDestroyView; callbacks that may arrive later, such as a
     * search answer, read it through a null check.
     */
    var _binding: EgFragOosAddItemBinding? = null
    private var results = ArrayList<ProductModel>()
    /**
     * Keyed by product id in first-touch order. Re-inserting an id keeps its position but stores
     * the newer result object, so the latest quantity wins.
     */
    private val added = LinkedHashMap<Int, ProductModel>()
    private var adapter: MyBasketAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EgFragOosAddItemBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.rvProducts.layoutManager = LinearLayoutManager(mContext)
        adapter = MyBasketAdapter(mContext, results, this)
        binding.rvProducts.adapter = adapter
        binding.ivCross.setOnClickListener(OOSAddItemClickListener(this, 0))
        binding.ivCrossField.setOnClickListener(OOSAddItemClickListener(this, 1))
        binding.editSearch.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(this, v, actionId, event) }
        binding.editSearch.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(this, v, hasFocus) }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivCrossField.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // On first display, with no results and an empty field, this hides both the list and the
        // not-found row.
        showResults()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun searchCurrentText() {
        val keyword = _binding?.editSearch?.text?.toString()?.trim().orEmpty()
        // A blank or whitespace-only field sends no request and leaves the current results shown.
        if (keyword.isEmpty()) return
        RestClientManager.getInstance(mContext).searchProductAlgolia(keyword, order.retailerId, 1, object : AlgoliaCallback {
            override fun onSuccess(`object`: Any?) {
                // Products already in the order or added here keep their quantity.
                results = (`object` as AlgoliaProductResponse).productModels
                // Example: if id 42 was set to 3 here and is 1 in the order, it shows 3; if it is
                // absent from both, it shows 0.
                results.forEach { p ->
                    p.quantity = added[p.id]?.quantity ?: productModels.find { it.id == p.id }?.quantity ?: 0
                }
                // May run after onDestroyView; showResults then returns without touching views,
                // but results is kept.
                showResults()
            }

            override fun onFail(exception: Any?) {
                results = ArrayList()
                showResults()
            }
        })
    }

    private fun showResults() {
        val binding = _binding ?: return
        adapter?.updateProductList(results)
        val keyword = binding.editSearch.text?.toString().orEmpty()
        // The not-found row needs a non-blank keyword, so an untouched field shows neither row.
        binding.llNotFound.visibility = if (results.isEmpty() && keyword.isNotBlank()) View.VISIBLE else View.GONE
        binding.rvProducts.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun removePosition(mProductModel: ProductModel?) {
        mProductModel ?: return
        mProductModel.quantity = 0
        // Recorded with quantity 0 rather than dropped, so the caller learns the product was
        // cleared.
        added[mProductModel.id] = mProductModel
        addedProductsMap?.put(mProductModel.id, mProductModel.quantity)
        // No row position is passed in, so the whole list is redrawn.
        adapter?.notifyDataSetChanged()
    }

    override fun addProduct(mCount: TextView?, mPriceTotal: TextView?, mYouTotal: TextView?, mProduct: ProductModel?, mPos: Int) {
        mProduct ?: return
        mProduct.quantity += 1
        added[mProduct.id] = mProduct
        // A null addedProductsMap leaves added as the only record of the change.
        addedProductsMap?.put(mProduct.id, mProduct.quantity)
        mCount?.text = "" + mProduct.quantity
        adapter?.notifyItemChanged(mPos)
    }

    override fun subtractProduct(mCount: TextView?, mPriceTotal: TextView?, mYouTotal: TextView?, mProduct: ProductModel?, mPos: Int) {
        mProduct ?: return
        // Quantity never goes below 0. At 0 the product is still recorded; for example, 1 becomes
        // 0 and both maps hold 0.
        if (mProduct.quantity > 0) mProduct.quantity -= 1
        added[mProduct.id] = mProduct
        addedProductsMap?.put(mProduct.id, mProduct.quantity)
        mCount?.text = "" + mProduct.quantity
        adapter?.notifyItemChanged(mPos)
    }

    companion object {
        /** Close: hands back what was added (quantity 0 included, so the caller can update existing rows). */
        @JvmStatic
        fun onPrimaryActionClick(dialog: OOSAddItemBottomSheetDialog, view: View?) {
            // A new list, but it holds the same ProductModel instances the adapter shows.
            dialog.onItemsAdded(ArrayList(dialog.added.values))
            dialog.dismiss()
        }

        /** Clears the search field and its results. */
        @JvmStatic
        fun onSecondaryActionClick(dialog: OOSAddItemBottomSheetDialog, view: View?) {
            // Emptying the field also fires the text watcher, which hides the clear button.
            dialog._binding?.editSearch?.setText("")
            dialog.results = ArrayList()
            dialog.showResults()
        }

        @JvmStatic
        fun onSearchFocusChanged(dialog: OOSAddItemBottomSheetDialog, view: View?, hasFocus: Boolean) {
            val empty = dialog._binding?.editSearch?.text.isNullOrEmpty()
            // The clear button shows only while the field is focused and holds text.
            dialog._binding?.ivCrossField?.visibility = if (hasFocus && !empty) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onSearchEditorAction(dialog: OOSAddItemBottomSheetDialog, textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false so the field handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
            AppUtils.hideKeyboard(dialog.activity)
            dialog.searchCurrentText()
            return true
        }
    }
}
