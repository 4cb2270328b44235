/*
 * A self-inflating layout that shows a two-column product grid loaded from a search query.
 * populate hides the title, sets the grid and starts the remote fetch. When the callback succeeds,
 * it installs a ProductAdapter with this view as click listener and reveals the title if asked;
 * when it fails, it hides the whole view. Product clicks then add or remove basket items or open
 * alternates, and each click redraws the full list.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutVerticalProductsViewBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class VerticalProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {
    /**
     * Passing true attaches the inflated children to this layout, so they exist as soon as
     * construction finishes.
     */
    val binding = EgLayoutVerticalProductsViewBinding.inflate(
        LayoutInflater.from(
            getContext()
        ), this, true
    )
    /**
     * Set in populate and read later in the success callback, so it must be assigned before the
     * fetch completes.
     */
    private var isShowTitle = false
    var selectedPosition = -1
    /**
     * Search-item and address clicks are ignored here.
     */
    override fun onItemClick(item: SearchProductModel?, v: View?) {
    }

    override fun onItemClick(item: UserAddress?) {
    }


    fun populate(componentModel: CustomLandingComponentModel, isShowTitle: Boolean) {
        // The title stays hidden while loading and after a failure, and appears only in onSuccess.
        binding.tvVerticalTitle.visibility = GONE
        this.isShowTitle = isShowTitle
        binding.tvVerticalTitle.text = componentModel.headline
        // Each populate call installs a fresh two-span layout manager.
        binding.rvVerticalProducts.layoutManager = GridLayoutManager(context, 2)
        getProducts(componentModel.query)

    }

    override fun onItemClick(model: ProductModel?, v: View?) {
        // A null view throws. Any of these three ids adds the product.
        if (v!!.id == R.id.txtAddCart
            || v.id == R.id.imgAdd
            || v.id == R.id.llContainer
        ) {
            // Age-restricted products post a snackbar event on the shared bus but are still added.
            if (model!!.isProductPg18) {
                SharedHelpers.postPg18SnackBar(
                    model,
                    BusProvider.getInstance().eventBus
                )
            }
            OrderUtils.addProduct(
                context, model, v
            )
        } else if (v.id == R.id.imgSub) {
            BasketManager.removeItem(model)
        }
        else if(v.id == R.id.clItemNotAvail){
            // An unavailable item opens its alternates screen. A null model throws here.
            context.startActivity(AlternateProductActivity.newInstance(context,model!!))

        }
        // This runs after every click, even unmatched ids. The ?. skips it while no adapter has
        // been set yet.
        binding.rvVerticalProducts.adapter?.notifyDataSetChanged()
    }

    private fun getProducts(query: String?) {


        RestClientManager.getInstance(context).searchCustomQueryProducts(query, object : AlgoliaCallback {
            override fun onFail(error: Any?) {
                // Failure hides the entire component, not just the grid.
                visibility = GONE
            }

            override fun onSuccess(any: Any?) {
                // Any response of another type throws ClassCastException.
                val algoliaCustomModuleResponse = any as AlgoliaProductResponse
                val productModels = algoliaCustomModuleResponse.getProductModels()
                // Every success replaces the adapter with a new one over the fetched list.
                binding.rvVerticalProducts.adapter =
                   ProductAdapter(  context, this@VerticalProductsView, productModels, "CustomLandingFragment",true)

                binding.tvVerticalTitle.visibility = if (isShowTitle) VISIBLE else GONE
            }

        }, 20, 0)
    }

}
