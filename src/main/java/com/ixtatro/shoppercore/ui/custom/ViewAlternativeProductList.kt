/*
 * Shows a horizontal list that starts with a product and follows it with alternatives to that
 * product. loadData resets the shared products list with the product first. It then adds either
 * the product's replacement, or any list cached in SessionManager plus an asynchronous search for
 * alternatives. configSearchProduct creates the adapter on its first call and on later calls only
 * notifies it of changes. isAttached and an identity check on the product drop search results that
 * arrive after detach or after another product is loaded. loadData has to run before
 * configSearchProduct or onItemClick, because the listener and adapter are set up there.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.AlternativesListener
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.adapter.AlternativesProductAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import java.util.ArrayList

@Suppress("unused")
class ViewAlternativeProductList : LinearLayout, OnItemClick {
    /**
     * Mutated in place by loadData and the search callback; the adapter is told to refresh through
     * configSearchProduct after each change.
     */
    internal var products = ArrayList<ProductModel>()
    lateinit var product: ProductModel
    private lateinit var recyclerView: RecyclerView

    private var adapter: AlternativesProductAdapter? = null
    /**
     * Starts true so a response arriving before the first attach is still applied.
     */
    var isAttached = true
    private lateinit var listener: AlternativesListener
    var queryId: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        val view = View.inflate(context, R.layout.eg_layout_recycler_view, null)
        recyclerView = view.findViewById(R.id.recyclerView)
        addView(view)
    }

    internal fun configSearchProduct() {

        recyclerView.visibility = View.VISIBLE

        // The adapter is built on the first call only; later calls refresh it and pass it the
        // queryId from the newest search.
        if ( adapter == null ) {

            adapter = AlternativesProductAdapter(context, queryId, products, listener)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        } else {

            adapter!!.notifyDataSetChanged()
            adapter!!.setQueryId(queryId)
        }
    }

    fun loadData(productModel: ProductModel, listener: AlternativesListener) {
        product= productModel
       this.listener = listener
       // The loaded product is always the first entry.
       products.clear()
       products.add(product)
        // A product with a replacement shows just itself and that replacement, and no search is
        // made.
        if (productModel.replacedProduct==null) {
            searchQuery()
            // Cached entries are shown at once and are replaced when the search result arrives.
            SessionManager.getInstance().getProductList(product.idStr)?.apply {
                products.addAll(this)
            }
        }else{
            products.add(product.replacedProduct)
        }
        configSearchProduct()
    }

    private fun searchQuery() {

        // Trims characters up to and including ' ' from both ends by index: for "  Milk " st ends
        // at 2 and en at 5, which gives "Milk". An all-blank name pushes st past en, and then no
        // search is made.
        val name = product.name!!

        var st = 0
        var en = name.length - 1

        var startTrim = false

        // Manual trim of leading/trailing whitespace and control characters
        while (st <= en) {

            // Checks st while leading characters are skipped, then en once the first non-blank
            // character has been found.
            val startChar = if (startTrim) en else st

            val charMatch = name[startChar] <= ' '

            if (!startTrim) {

                if (charMatch)
                    st++
                else startTrim = true
            } else if (!charMatch)
                break
            else
                en--
        }

        if (name.subSequence(st, en+1).toString().isEmpty()) return

        // Captured so the callbacks can tell whether loadData has switched to another product in
        // the meantime.
        val requestedProduct = product
        RestClientManager.getInstance(context).searchAlternateProduct(name, product.id, object : AlgoliaCallback {
            override fun onSuccess(`object`: Any?) {

                // A response after detach, or after another product or a replacement is loaded, is
                // dropped so the list is not rebuilt under it.
                if(!isAttached || requestedProduct !== product || product.replacedProduct != null) return

                val algoliaProductResponse = `object` as AlgoliaProductResponse
                queryId = algoliaProductResponse.queryID
                // Rebuilds the list from scratch, which drops the cached session entries in favour
                // of the search results.
                products.clear()
                products.add(product)
                val productModels = algoliaProductResponse.getProductModels(false)
                // Uses the first product slot's on-store-search setting to work out sponsored
                // products before the results are shown. The check inside the callback repeats the
                // identity test, because this step can also finish after the product has changed.
                AppUtils.getSponsoredProducts(SessionManager.getInstance().topSortData.productsSlots[0].slotsOnStoreSearch, productModels) {
                    if (requestedProduct !== product) return@getSponsoredProducts
                    products.addAll(productModels)
                    configSearchProduct()
                }
            }

            override fun onFail(error: Any?) {

                // On failure the list stays as loadData left it.
                if (!isAttached) return
            }
        })
    }

    override fun onItemClick(position: Int, data: Any?) {

        // Redraws only the clicked row; the adapter must already exist, so this depends on an
        // earlier loadData.
        adapter!!.notifyItemChanged(position)
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()
        isAttached = false
    }
}
