/*
 * Builds a "buy it again" section that attaches itself to a given LinearLayout when constructed.
 * It spans full width, with top and bottom margins. initView turns the products into a four-column
 * grid of their image URLs. The view-more link hands the host a Bundle through the viewMoreClicked
 * callback.
 */
package com.ixtatro.shoppercore.ui.store.buyitagain

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutBuyItAgainComponentViewBinding
import com.ixtatro.shoppercore.model.products.ProductModel

class BuyItAgainView(
    context: Context,
    linearLayout: LinearLayout,
    val viewMoreClicked:(bundle: Bundle)->Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr)  {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; it is
     * initialized before init runs because it is declared first.
     */
    val binding : EgLayoutBuyItAgainComponentViewBinding = EgLayoutBuyItAgainComponentViewBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            0,
            resources.getDimension(R.dimen.dp_16).toInt(),
            0,
            resources.getDimension(R.dimen.dp_10).toInt()
        )
        // The view adds itself here, so the caller must not add it to the layout again.
        linearLayout.addView(this, params)
    }

    /**
     * Builds a new adapter on each call, replacing any earlier grid contents and click listener.
     */
    fun initView(productList: List<ProductModel>) {
        val productsImageList = mutableListOf<String>()
        for (productItem in productList)
            productsImageList.add(productItem.imageUrl)
        val adapter = BuyItAgainProductImageAdapter(productsImageList)
        binding.rvProducts.layoutManager = GridLayoutManager(context, 4)
        binding.rvProducts.adapter = adapter
        // Nested scrolling is off, so the grid scrolls with its parent and does not scroll on its
        // own.
        binding.rvProducts.isNestedScrollingEnabled = false

        binding.tvViewMore.setOnClickListener(::onViewMoreClick)
    }

    private fun onViewMoreClick(view: View) {
        val bundle = Bundle()
        // The bundle always carries TYPE set to 7; nothing else is passed to the callback.
        bundle.putInt("TYPE", 7)
        viewMoreClicked(bundle)
    }

}
