/*
 * Shows a campaign's products in a two-column grid inside a bottom sheet, loaded page by page
 * through BestSellerSheetVM. onViewCreated reads the "banner" argument into the view model, makes
 * the sheet container transparent, asks for the first page and then calls initViews to attach
 * observers. The view model's UI state drives a loading dialog through ServiceHelper and an
 * empty-state message. Each productList emission either creates the ProductAdapter or replaces its
 * data, and the endless-scroll listener is attached only on the first emission. Product clicks add
 * items to or remove them from the basket and then refresh the grid.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers.sheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutSheetBestSellerBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BestSellerBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: BestSellerSheetVM by viewModels()

    var serviceHelper: ServiceHelper? = null
    private var adapter: ProductAdapter? = null
    var bottomSheet: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with a ContextThemeWrapper so the sheet's views take the theme
        // from ShopperInitializer instead of the host activity's theme.
        val newInflater: LayoutInflater =
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    ShopperInitializer.initializeShopper().theme
                )
            )
        return newInflater.inflate(
            R.layout.eg_layout_sheet_best_seller,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceHelper = ServiceHelper.getInstance()
        // The sheet must be created with a serializable "banner" argument, because casting a null
        // result to the non-null BannerModel throws.
        viewModel.banner = arguments?.getSerializable("banner") as BannerModel
        // The parent of the inflated view is the container the BottomSheetBehavior is attached to,
        // and its tint mode, tint list and colour are all cleared so that only the inflated layout
        // draws a background.
        bottomSheet = view.parent as View
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // The first page is requested before the observers exist, which is harmless because
        // LiveData hands its latest value to an observer when it starts observing.
        viewModel.getProducts()
        initViews()
    }

    var onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: SearchProductModel, v: View) {}
        override fun onItemClick(item: UserAddress) {}
        // Only product clicks do anything here; the search and address callbacks are left empty.
        override fun onItemClick(model: ProductModel, v: View) {
            when (v.id) {
                R.id.imgAdd, R.id.llContainer, R.id.txtAddCart -> {
                    // For 18+ products a snackbar event is posted on the bus before the item is
                    // added, and "Best Sellers" is passed as the label for the add.
                    if (model.isProductPg18) SharedHelpers.postPg18SnackBar(model, BusProvider.getInstance().eventBus)
                    OrderUtils.addProduct(context, model, v, "Best Sellers")
                }
                R.id.imgSub ->
                    BasketManager.removeItem(model)
            }
            // Every row is rebound after any product click, so basket changes appear in the grid.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initViews() {
        val binding = EgLayoutSheetBestSellerBinding.bind(requireView())
        // bottomSheet is assigned in onViewCreated before this method runs, so the non-null
        // assertion holds.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        val params = binding.rvProducts.layoutParams
        params.height =
            requireContext().resources.getDimension(R.dimen.dp_400).toInt()
        binding.rvProducts.layoutParams = params
        binding.tvCampaignName.text = viewModel.banner?.name
        // Observers follow the sheet's view lifecycle and are removed when its view is destroyed.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is UIState.ShowLoading -> {
                    activity?.let { it1 ->
                        serviceHelper?.showDialog(it1)
                    }
                }
                is UIState.HideLoading -> serviceHelper?.dismiss()
                is UIState.Error -> {
                    serviceHelper?.dismiss()
                    // The no-products message replaces the list only when nothing is shown yet, so
                    // a failed later page leaves the loaded products visible.
                    if (adapter == null || adapter?.listProductData == null || adapter?.listProductData!!.isEmpty()) {
                        binding.tvNoProductFound.visibility = View.VISIBLE
                        binding.rvProducts.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
        viewModel.productList.observe(viewLifecycleOwner) {
            // More than two products fill more than one row of the two-column grid, so three items
            // make two rows, which enlarges the container to 520dp and expands the sheet again.
            if (it.size > 2) {
                val params2 = binding.llProducts.layoutParams
                params2.height =
                    context!!.resources.getDimension(R.dimen.dp_520).toInt()
                binding.llProducts.layoutParams = params2
                bottomSheet?.let { view ->
                    BottomSheetBehavior.from(
                        view
                    ).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // This is captured before the adapter is created, so later emissions do not add a
            // second scroll listener.
            val isFirstResult = adapter == null
            if (adapter == null) {
                binding.rvProducts.layoutManager = GridLayoutManager(context, 2)
                adapter = ProductAdapter(
                    context,
                    onItemClickListener,
                    it as ArrayList<ProductModel>?,
                    javaClass.name,
                    false
                )
                binding.rvProducts.adapter = adapter
            } else {
                // The list is copied into a new ArrayList, so the adapter never holds the view
                // model's list instance itself.
                adapter?.listProductData = ArrayList(it)
                adapter?.notifyDataSetChanged()
            }

            val layoutManager = binding.rvProducts.layoutManager as GridLayoutManager
            if (isFirstResult) binding.rvProducts.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // A page is requested when the item count is a multiple of 20 or the view
                    // model reports more products: 40 items always trigger a load, while 35 items
                    // trigger one only if nextProductsAvailable is true.
                    if (totalItemsCount % 20 == 0 || viewModel.nextProductsAvailable) {
                        viewModel.getProducts(page)
                    }
                }
            })
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }


    }
}
