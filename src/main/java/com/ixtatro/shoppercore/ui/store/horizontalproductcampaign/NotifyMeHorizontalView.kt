/*
 * Shows the user's notify-me products as a horizontal, clickable product row inside a parent
 * LinearLayout. On construction the view starts hidden, inserts itself into that layout and
 * obtains a HorizontalProductCampaignVM scoped to its own ViewModelStore. initNotifyView then
 * supplies the title, retailer and products, wires the view-all link and builds the adapter.
 * Product clicks from the adapter come back through onItemClickListener, which adds items to the
 * basket or removes them.
 */
package com.ixtatro.shoppercore.ui.store.horizontalproductcampaign

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.databinding.EgLayoutStoreHorizontalProductCampaignBinding
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.generateSingleQuery
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.store.fragment.BestSellerDetailsFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.OrderUtils

class NotifyMeHorizontalView(
    context: Context,
    val linearLayout: LinearLayout? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val viewModelStore: ViewModelStore = ViewModelStore()
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    val binding: EgLayoutStoreHorizontalProductCampaignBinding
    private var viewModel: HorizontalProductCampaignVM
    var onItemClickListener: OnItemClickListener

    init {
        visibility = GONE
        viewModel =
            ViewModelProvider(this).get(HorizontalProductCampaignVM::class.java)
        val params: ViewGroup.MarginLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, resources.getDimension(R.dimen.dp_16).toInt(), 0, 0)
        visibility = GONE
        // Added before inflation, at full width and wrapped height with a top margin from the
        // dp_16 dimension; with a null layout the view is built but attached nowhere.
        linearLayout?.addView(this, params)
        binding = EgLayoutStoreHorizontalProductCampaignBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(item: SearchProductModel, v: View) {

            }

            override fun onItemClick(item: UserAddress) {
            }

            // The add-to-cart text, plus icon and item container all add the product, and products
            // with isProductPg18 set also post a snackbar on the event bus before the add. The
            // minus icon removes the product through BasketManager, and any other view id is
            // ignored.
            override fun onItemClick(pProductModel: ProductModel, v: View) {
                when (v.id) {
                    R.id.txtAddCart,
                    R.id.imgAdd,
                    R.id.llContainer-> pProductModel.let {
                        if (it.isProductPg18) {
                            SharedHelpers.postPg18SnackBar(it, BusProvider.getInstance().eventBus)
                        }
                        // Passes the name of the view model's banner, which is null while no
                        // banner has been set.
                        OrderUtils.addProduct(context, it, v, viewModel.banner?.name)
                    }
                    R.id.imgSub -> pProductModel.let { BasketManager.removeItem(it)  }
                }
            }
        }

    }

    /**
     * The final visibility is decided here by whether a retailer is selected, not by list size.
     * With no retailer the row is hidden and no adapter is set; otherwise the adapter gets a copy
     * of the list and the selected retailer's id.
     */
    private fun setProductAdapter(productList: List<ProductModel>) {
        binding.rvProducts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (null == DatabaseManager.getSelectedRetailer()) visibility =
            GONE else {
            visibility = VISIBLE
            val productAdapter = ProductAdapter(
                context,
                onItemClickListener,
                ArrayList(productList),
                "StoreCustomCampaignView",
                false,
                DatabaseManager.getSelectedRetailer().retailerId
            )
            binding.rvProducts.adapter = productAdapter
        }

    }

    /**
     * Needs a Home activity as context, because the view-all click casts to it. Each product is
     * marked notified, which changes the caller's models, and is listed in HashMap iteration order
     * rather than key order. For example, an empty map first hides the row, but setProductAdapter
     * then shows it again whenever a retailer is selected.
     */
    fun initNotifyView(
        title: String,
        retailerId: String,
        products: HashMap<Int, ProductModel>
    ) {
        visibility = if (products.isNotEmpty()) VISIBLE else GONE
        viewModel.retailerId = retailerId
        binding.tvViewAll.setOnClickListener {
            val bestSellerDetailsActivity = BestSellerDetailsFragment()
            val bundle = Bundle()
            val query =
                AppPreferences.getNotifyList().generateSingleQuery()
            bundle.putString("queries", query)
            bundle.putBoolean("isNotifyMeViewAll", true)
            bestSellerDetailsActivity.arguments = bundle
            (context as Home).iReplaceFragment(bestSellerDetailsActivity)
        }
        binding.tvTitle.text = title
        val productModels = ArrayList<ProductModel>()
        products.forEach { (_, value) ->
            value.isNotified = true
            productModels.add(value)
        }
        setProductAdapter(productModels)

    }
}
