/*
 * Shows an order's products as a horizontal strip of images under an optional title. The title's
 * visibility comes from the hideTitle XML attribute, read once during construction, when the
 * horizontal layout manager is also set. setProducts then copies the given list into orderProducts
 * and either builds the ProductImagesAdapter on the first call or asks the existing one to
 * refresh. itemClickListener must be assigned before the first setProducts call, because the
 * adapter is created with it.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutOrderImagesBinding
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.adapter.ProductImagesAdapter

class OrderImagesView @JvmOverloads constructor(

    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = EgLayoutOrderImagesBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var adapter: ProductImagesAdapter

    lateinit var itemClickListener: OnItemClick

    var orderProducts: ArrayList<ProductModel> = arrayListOf()

    var hideTitle: Boolean = false


    init {

        attrs?.let {

            val styleAttrs: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.OrderImagesView
            )

            hideTitle = styleAttrs.getBoolean((R.styleable.OrderImagesView_hideTitle), false)

            styleAttrs.recycle()

        }

        // Runs after hideTitle is read so that the title matches the XML attribute; setting
        // hideTitle later does not change the view.
        init()

    }


    @SuppressLint("Recycle")
    private fun init() {

        binding.tvOrderImagesTitle.visibility = if (hideTitle) View.GONE else View.VISIBLE

        binding.rvProductsImages.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )


    }

    fun setProducts(products: ArrayList<ProductModel>){
        orderProducts.clear()
        orderProducts.addAll(products)
        // The adapter is built only once, from orderProducts. Later calls refill that same list in
        // place rather than replacing it, and then ask for a full refresh.
        if (binding.rvProductsImages.adapter == null) {
            adapter = ProductImagesAdapter(orderProducts,
                itemClickListener)
            binding.rvProductsImages.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
    }


}
