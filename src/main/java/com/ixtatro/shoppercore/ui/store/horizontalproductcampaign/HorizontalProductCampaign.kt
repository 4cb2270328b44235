/*
 * Shows one banner campaign as a titled, horizontally scrolling product row. The view is its own
 * ViewModelStoreOwner and keeps its view model in viewModelStore. After construction, initView
 * stores the banner and retailer on the view model, requests products and observes
 * campaignProducts. A non-empty list rebuilds the adapter with up to 20 items and shows the row,
 * while an empty list hides it. Clicks on rows go through onItemClickListener to OrderUtils or
 * BasketManager.
 */
package com.ixtatro.shoppercore.ui.store.horizontalproductcampaign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutStoreHorizontalProductCampaignBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.OrderUtils

/**
 * position is the index in linearLayout where the view inserts itself; viewMoreClicked receives
 * the banner's custom screen id, or 0, and the banner's name.
 */
public class HorizontalProductCampaign public constructor(
  context: Context,
  position: Int,
  public val viewMoreClicked: (Int, String) -> Unit,
  public val linearLayout: LinearLayout? = null,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  override val viewModelStore: ViewModelStore = ViewModelStore()
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {
  public var adapter: ProductAdapter? = null

  internal var viewModel: HorizontalProductCampaignVM

  public var onItemClickListener: OnItemClickListener

  public val binding: EgLayoutStoreHorizontalProductCampaignBinding

  init {
    // The view stays hidden until products arrive.
    setVisibility(View.GONE)
    // ViewModelProvider.get reuses a view model already held in this view's store, else creates
    // one.
    viewModel = ViewModelProvider(this).get(HorizontalProductCampaignVM::class.java)
    val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.setMargins(0, getResources().getDimension(R.dimen.dp_16).toInt(), 0, 0)
    // Insert at the requested position, or append when the container has fewer children
    if (this.linearLayout != null) {
      try {
        // With 3 children, position 5 appends at index 3, while position 2 inserts at index 2.
        this.linearLayout.addView(this, if (this.linearLayout.getChildCount() < position) this.linearLayout.getChildCount() else position, layoutParams)
      }
      catch (e: Exception) {
      }
    }
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val root: ViewGroup = this
    val attachToRoot: Boolean = true
    // attachToRoot true makes the inflated layout's views direct children of this
    // ConstraintLayout.
    this.binding = EgLayoutStoreHorizontalProductCampaignBinding.inflate(inflater, root, attachToRoot)
    this.onItemClickListener = object : OnItemClickListener {
      public override fun onItemClick(item: SearchProductModel, v: View) {
        // Search results are not shown in this view
      }

      public override fun onItemClick(item: UserAddress) {
        // Addresses are not shown in this view
      }

      public override fun onItemClick(model: ProductModel, view: View) {
        val id: Int = view.getId()
        // The add button, the plus icon and the row container add the product through OrderUtils
        // with the banner name, or null before initView.
        if (id == R.id.txtAddCart || id == R.id.imgAdd || id == R.id.llContainer) {
          if (model.isProductPg18) {
            SharedHelpers.post(model, BusProvider.getInstance().getEventBus())
          }
          val banner: BannerModel? = this@HorizontalProductCampaign.viewModel.banner
          OrderUtils.addProduct(context, model, view, if (banner != null) banner.name else null)
          return
        }
        // The minus icon removes the item from the basket; any other view id is ignored.
        if (id == R.id.imgSub) {
          BasketManager.removeItem(model)
          return
        }
      }
    }
  }

  /**
   * Builds a new layout manager and adapter for each list. The adapter gets a copy of the list and
   * the selected retailer's id from DatabaseManager, not viewModel.retailerId.
   */
  private fun setProductAdapter(products: List<ProductModel>) {
    // Horizontal orientation, not reversed.
    this.binding.rvProducts.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
    val productAdapter: ProductAdapter = ProductAdapter(getContext(), this.onItemClickListener, ArrayList(products), "StoreCustomCampaignView", false, DatabaseManager.getSelectedRetailer().retailerId)
    this.adapter = productAdapter
    this.binding.rvProducts.setAdapter(productAdapter)
  }

  public fun getProducts() {
    val banner: BannerModel? = this.viewModel.banner
    this.viewModel.getProducts(if (banner != null) banner.query else null)
  }

  /**
   * Each call registers another observer on campaignProducts for the given lifecycle owner.
   * getProducts runs before observing, and LiveData still delivers its latest value once the
   * observer is active.
   */
  public fun initView(banner: BannerModel, retailerId: String, viewLifecycleOwner: LifecycleOwner) {
    setVisibility(View.GONE)
    this.viewModel.banner = banner
    this.viewModel.retailerId = retailerId
    getProducts()
    this.binding.tvViewAll.setOnClickListener {
      // The screen id is read from the view model at click time, falling back to 0; the name comes
      // from the banner passed here.
      this.viewMoreClicked(this.viewModel.banner?.customScreenId ?: 0, banner.name)
    }
    this.binding.tvTitle.setText(banner.name)
    val campaignProducts: LiveData<List<ProductModel>> = this.viewModel.campaignProducts
    campaignProducts.observe(viewLifecycleOwner) { list ->
      if (list!!.isNotEmpty()) {
        // At most 20 products are listed; "view all" leads to the rest
        this.binding.tvViewAll.isVisible = list.size > 20
        setVisibility(View.VISIBLE)
        // With 35 products, view all is shown and the first 20 are bound; with exactly 20, view
        // all stays hidden.
        setProductAdapter(list.take(20))
      } else {
        setVisibility(View.GONE)
      }
    }
  }

  /**
   * Redraws every row of the current adapter; before the first list arrives there is no adapter,
   * so nothing happens.
   */
  public fun updateProduct() {
    if (this.adapter != null) {
      this.adapter?.notifyDataSetChanged()
    }
  }
}
