/*
 * Shows a bottom sheet of products similar to one passed in the fragment arguments, shown in a
 * two-column grid that loads more pages as the user scrolls. onCreateView inflates the layout with
 * the shopper theme. onViewCreated reads the product, expands the sheet and asks the view model
 * for the first page. It then observes loading state and the product list, and the list observer
 * builds or refreshes the adapter. onResume and onPause switch the tracked screen name to this
 * sheet and back. Grid clicks add or remove basket items and then redraw the grid.
 */
package com.ixtatro.shoppercore.ui.store.view.similarProducts

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.platform.CompatHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutSheetShowSimilarBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimilarProductsBottomSheet : BottomSheetDialogFragment() {
    private val viewModel: SimilarProductsSheetVM by viewModels()
    private var adapter: ProductAdapter? = null
    /**
     * Screen name that was current before this sheet appeared, reported again in onPause.
     */
    private var lastScreen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating through this wrapper resolves layout attributes from the shopper theme instead
        // of the host activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme);
        // clone the inflater using the ContextThemeWrapper
        val localInflater = inflater.cloneInContext(contextThemeWrapper);
        return localInflater.inflate(R.layout.eg_layout_sheet_show_similar, container, false);
    }

    override fun onPause() {
        super.onPause()
        EventTracker.getInstance().sendScreen(lastScreen)
    }

    override fun onResume() {
        super.onResume()
        // If the current name is already this sheet's, it is not kept, so onPause never reports
        // the sheet as its own previous screen.
        lastScreen =
            if (EventTracker.getInstance().currentScreenName == "Similar Products Bottom Sheet") {
                ""
            } else {
                EventTracker.getInstance().currentScreenName
            }
        EventTracker.getInstance()
            .sendScreen("Similar Products Bottom Sheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EgLayoutSheetShowSimilarBinding.bind(requireView())
        // From API 33 the product is read through CompatHelper, and below that from the
        // serializable "product" argument; a missing product makes the cast throw.
        val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { CompatHelper.readProduct(it) } as ProductModel
        } else {
            arguments?.getSerializable("product")
                    as ProductModel
        }

        val serviceHelper = ServiceHelper.getInstance()

        (view.parent as View).let {
            // The parent is the container the dialog creates around this view; clearing its tint
            // and background leaves only this layout's own background visible.
            it.backgroundTintMode = PorterDuff.Mode.CLEAR
            it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            it.setBackgroundColor(Color.TRANSPARENT)
            // open the sheet fully expanded
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val layoutParams = binding.layoutProducts.layoutParams

        // The list starts at the dp_400 height until the first product list arrives.
        requireContext().resources.getDimension(R.dimen.dp_400).toInt().apply {
            layoutParams.height = this
            binding.layoutProducts.layoutParams = layoutParams
        }

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }

        // The first request passes no page, and later pages come from the scroll listener below.
        viewModel.getRecommendedProducts(product)

        // The observers are tied to this fragment's view lifecycle.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            // ServiceHelper.getInstance() may return null, and then no loading dialog is shown or
            // dismissed.
            if (it is UIState.ShowLoading) {
                activity?.let { fragmentActivity ->
                    serviceHelper?.showDialog(fragmentActivity)
                }
            } else if (it is UIState.HideLoading) {
                serviceHelper?.dismiss()
            } else if (it is UIState.Error) {
                serviceHelper?.dismiss()
                // The empty state replaces the grid only if nothing is shown yet, so an error on a
                // later page keeps the loaded products.
                if (adapter?.listProductData.isNullOrEmpty()) {
                    binding.layoutNoProducts.visibility = View.VISIBLE
                    binding.layoutProducts.visibility = View.GONE
                }
            }
        }

        viewModel.productList.observe(viewLifecycleOwner) {
            //set height for bottom sheet
            if (it.size > 2) {
                // With more than two products the height becomes 75% of the screen; for example,
                // 2000 px minus a 500 px offset gives 1500 px.
                requireContext().resources.displayMetrics.let { displayMetrics ->
                    (0.25 * displayMetrics.heightPixels).let { offset ->
                        (displayMetrics.heightPixels - offset).toInt().apply {
                            layoutParams.height = this
                        }
                    }
                }
            }
            // The adapter, grid and scroll listener are created once. Later emissions replace the
            // adapter's list with a copy and redraw it.
            val firstList = adapter == null
            // firstList is read before this branch, because creating the adapter here makes it
            // non-null.
            if (adapter == null) {
                binding.rvProducts.layoutManager = GridLayoutManager(context, 2)
                adapter = ProductAdapter(
                    context,
                    onItemClickListener,
                    ArrayList(it),
                    javaClass.name,
                    true,
                    product.retailerId
                )
                binding.rvProducts.adapter = adapter
            } else {
                // A copy is given so the adapter's list is separate from the list held by the
                // LiveData.
                adapter?.listProductData = ArrayList(it)
                adapter?.notifyDataSetChanged()
            }
            // The listener is attached only with the first list, because attaching it on every
            // emission would stack listeners and send duplicate page requests.
            if (firstList) binding.rvProducts.layoutManager.let { recyclerViewLayoutManager ->
                binding.rvProducts.addOnScrollListener(object :
                    EndlessRecyclerViewScrollListener(recyclerViewLayoutManager as GridLayoutManager) {
                    override fun onLoadMore(
                        page: Int,
                        totalItemsCount: Int,
                        view: RecyclerView
                    ) {
                        // Pages hold 20 products, so only a full last page can have a next one.
                        if (totalItemsCount % 20 == 0) {
                            // For example, 40 loaded items request the next page, while 35 items
                            // mean the last page was partial, so nothing is requested.
                            viewModel.getRecommendedProducts(product, page)
                        }
                    }
                })
            }

        }

    }

    /*clicks*/

    var onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        // Search results and addresses never reach this grid, so these overloads do nothing.
        override fun onItemClick(item: SearchProductModel, v: View) {}
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(productModel: ProductModel, v: View) {
            when (v.id) {
                // Add button, add icon and item container all add the product; for 18+ products a
                // snack bar is posted on the event bus first, and the product is still added.
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    if (productModel.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(
                            productModel,
                            BusProvider.getInstance().eventBus
                        )
                    }
                    OrderUtils.addProduct(
                        context,
                        productModel,
                        v,
                        "Best Sellers"
                    )
                }
                // The minus icon removes the product from the basket.
                R.id.imgSub -> BasketManager.removeItem(productModel)
            }
            // The whole grid is redrawn so each item shows its current basket quantity.
            adapter?.notifyDataSetChanged()
        }

        override fun onItemClick(item: UserAddress) {}
    }

}
