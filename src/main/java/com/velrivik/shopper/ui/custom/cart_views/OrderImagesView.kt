/*
 * Shows a horizontal strip of product images for an order, with a title that a styled attribute
 * can hide. The caller must set itemClickListener before the first setProducts, because that call
 * builds the adapter with it. The view keeps one list instance, orderProducts, which is given to
 * the adapter; later calls refill that list in place and only notify the adapter.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.databinding.LayoutOrderImagesBinding
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.ui.adapter.ProductImagesAdapter

class OrderImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutOrderImagesBinding

    var orderProducts: ArrayList<ProductModel>
    lateinit var adapter: ProductImagesAdapter
    var hideTitle = false

    lateinit var itemClickListener: OnItemClick

    init {
        binding = LayoutOrderImagesBinding.inflate(LayoutInflater.from(context), this, true)
        orderProducts = arrayListOf<ProductModel>()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.OrderImagesView)
            // Index 0 is the first attribute of the OrderImagesView styleable; the title is shown
            // unless it is set to true.
            hideTitle = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
        init()
    }

    private fun init() {
        binding.tvOrderImagesTitle.visibility = if (hideTitle) GONE else VISIBLE
        binding.rvProductsImages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun setProducts(products: ArrayList<ProductModel>) {
        // Refilling the list handed to the adapter, rather than building a new one, is what the
        // notify branch relies on; the adapter itself is created only on the first call.
        orderProducts.clear()
        orderProducts.addAll(products)

        if (binding.rvProductsImages.adapter == null) {
            adapter = ProductImagesAdapter(orderProducts, itemClickListener)
            binding.rvProductsImages.adapter = adapter
        } else
            adapter.notifyDataSetChanged()
    }

}
