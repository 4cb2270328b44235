/*
 * Shows one retailer's reorderable products and the current basket in a bottom sheet, where the
 * user can add or remove items, then go to the cart or the store screen. onViewCreated reads the
 * retailer from the arguments into the view model and asks it to load the basket. initViews then
 * wires the click handlers and observes three LiveData streams: UI state, products and products in
 * cart. Each add or remove from either row changes the basket, tells the view model to sync the
 * other list, and recomputes the total and count through updatePricesAndCount. The retailer must
 * be set before initViews, since the handlers and the price check read it.
 */
package com.ixtatro.shoppercore.ui.home.oneclicksheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutSheetOneClickReorderBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.fragment.CommonProductFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.utils.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import text.BoldHtmlBuilder
import unnamed.InteropHelpers

class OneClickReOrderSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment; its retailer is assigned in onViewCreated before any observer is
     * attached.
     */
    private val viewModel by viewModels<OneClickReordorVM>()
    /**
     * Fetched in onViewCreated and used only to show or close the loading dialog for UI state
     * changes.
     */
    var serviceHelper : ServiceHelper? = null
    /**
     * The sheet container around the inflated layout; it is made transparent and forced open when
     * the cart has items.
     */
    var bottomSheet : View? = null
    /**
     * Assigned by the products observer; its listener calls notifyDataSetChanged on it, and that
     * listener is only reachable through this adapter.
     */
    private lateinit var adapter: ProductAdapter
    private lateinit var cartAdapter: ProductAdapter

    private fun initViews() {
        // The binding is re-derived from the existing view rather than kept in a field;
        // updatePricesAndCount does the same.
        with(EgLayoutSheetOneClickReorderBinding.bind(requireView())){
            viewModel.retailer.let { retailer->
                ImageLoader.getInstance().load(retailer.photoUrlSquare, ivRetailerLogo, true, false, R.drawable.eg_product_placeholder)
                tvRetailerName.text = retailer.companyName
            }
            clRetailerOneClick.setOnClickListener{
                DatabaseManager.resetRetailerId(viewModel.retailer.id)
                dismiss()
                // Store navigation only happens when the host is Home; otherwise the sheet just
                // closes.
                if (context is Home) {
                    (context as Home).onStoreClicked()
                }
            }
            // Observers are bound to this sheet's view lifecycle.
            viewModel.uiStateLiveData.observe(viewLifecycleOwner){
                // Any other UIState is ignored.
                when(it){
                    is UIState.ShowLoading ->{
                        activity?.let { serviceHelper?.showDialog(it) }
                    }
                    is UIState.HideLoading ->{
                        serviceHelper?.dismiss()
                    }
                    is UIState.Error ->{
                        serviceHelper?.dismiss()
                        // Any error closes the loading dialog and shows the same internal server
                        // error message, whatever the error holds.
                        activity?.let { AppUtils.showOkDialog(it, R.string.eg_error_dialog_title,AppUtils.getStringValue(R.string.eg_error_internal_server)) }
                    }
                    else -> {}
                }
            }
            ivClose.setOnClickListener {
                EventTracker.getInstance().oneClickReorderCloseClicked()
                dismiss()
            }

            viewModel.products.observe(viewLifecycleOwner){products ->
                updatePricesAndCount()
                // With 20 products, the view-more row appears and 15 are listed; with 15 or fewer,
                // it is hidden.
                viewMoreContainerOnCLick.visibility = if (products.size > 15) View.VISIBLE else View.GONE
                // The listener is replaced on every emission, so it always uses the current
                // retailer.
                viewMoreContainerOnCLick.setOnClickListener {
                    DatabaseManager.resetRetailerId(viewModel.retailer.id)
                    EventTracker.getInstance().buyItAgainViewAllClicked(viewModel.retailer.id, viewModel.retailer.companyName, "Store Screen")
                    dismiss()
                    val bundle = Bundle()
                    bundle.putInt("TYPE", 7)
                    // The next screen gets an empty list, not the observed products.
                    bundle.putSerializable("LIST", ArrayList<ProductModel>())
                    (context as FragmentBehavior).iReplaceFragment(CommonProductFragment.newInstance(bundle))
                }
                // Only the first 15 products are shown in the sheet
                adapter = ProductAdapter(context, onItemClickListener, ArrayList(products.take(15)), this@OneClickReOrderSheet.javaClass.name, false)
                // Each emission builds a new layout manager and adapter, so the row's scroll
                // position resets.
                rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvProducts.adapter = adapter
            }

            btnCheckout.setOnClickListener {
                EventTracker.getInstance().cartClicked()
                (activity as Home).goToCart(false)
                dismiss()
            }

            viewModel.productsInCart.observe(viewLifecycleOwner){productsInCart->
                if (productsInCart.isNotEmpty()) {
                    // The sheet is expanded so the cart row below the products is visible.
                    bottomSheet?.let { bottomSheetView ->
                        BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    updatePricesAndCount()
                    rvCartProducts.visibility = View.VISIBLE
                    tvCartTitle.visibility = View.VISIBLE
                    rvCartProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // This adapter uses onCartItemClickListener, which syncs the buy-again list
                    // instead of the cart list.
                    cartAdapter = ProductAdapter(context, onCartItemClickListener, ArrayList(productsInCart), this@OneClickReOrderSheet.javaClass.name, false)
                    rvCartProducts.adapter = cartAdapter
                } else {
                    rvCartProducts.visibility = View.GONE
                    tvCartTitle.visibility = View.GONE
                }

            }
        }

    }

    fun updatePricesAndCount() {
        with(EgLayoutSheetOneClickReorderBinding.bind(requireView())){
            // first is the basket total and second is the item count, for example (52.5, 3).
            val basketInfo = viewModel.getBasketInfo()
            // Non-Arabic puts the currency label before the bold amount. Arabic gives "52.50 "
            // followed by the label.
            tvPriceCartButton.text = if (!AppUtils.isArabic()) {
                BoldHtmlBuilder.build(getString(R.string.eg_currency_aed_with_right_space), AppUtils.twoDecimalDouble(basketInfo.first))
            } else {
                InteropHelpers.concatThree(AppUtils.twoDecimalDouble(basketInfo.first), " ", getString(R.string.eg_currency_aed_with_right_space))
            }
            // The comparison is strict: with a minimum of 50, a total of 50.00 leaves checkout
            // disabled, while 50.01 enables it.
            btnCheckout.isEnabled = basketInfo.first > viewModel.retailer.minValueRounded.toDouble()
            btnCheckout.isClickable = basketInfo.first > viewModel.retailer.minValueRounded.toDouble()
            // Below or at the minimum, the count uses the product_minus color instead of the
            // theme's primary color.
            val colorRes = if (basketInfo.first > viewModel.retailer.minValueRounded.toDouble()){
                ContextCompat.getColor(requireContext(), UiUtils.getResIdFromAttribute(requireContext(), R.attr.colorPrimary))
            } else{
                ContextCompat.getColor(requireContext(), R.color.product_minus)
            }
            tvItemsCartButton.setTextColor(colorRes)
            tvItemsCartButton.text = basketInfo.second.toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated against the theme from ShopperInitializer, so theme attributes in
        // it resolve to that theme rather than the activity's.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.eg_layout_sheet_one_click_reorder, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A screen event is sent on every resume, not only on first display.
        EventTracker.getInstance().sendScreen("One Click Reorder Sheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceHelper = ServiceHelper.getInstance()
        // The fragment must be created with a Serializable Retailer under "retailer". A missing
        // one makes this cast throw.
        viewModel.retailer = arguments?.getSerializable("retailer") as Retailer
        // The parent is the sheet container. Its tint and background are cleared so only the
        // layout's own background shows.
        bottomSheet = view.parent as View
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // The load starts before the observers attach. LiveData hands the latest value to a new
        // observer, so a result that arrives early still reaches the UI.
        viewModel.getBasket()
        initViews()
    }

    var onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(model: ProductModel, v: View) {
            when (v.id) {
                // All three views mean add one unit.
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    if (model.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(model, BusProvider.getInstance().eventBus)
                    }
                    // The add is tagged with the "One Click Reorder" source. The cart-row listener
                    // calls addProduct without it.
                    OrderUtils.addProduct(context, model, v, "One Click Reorder")
                    // After the basket changes, the view model updates the cart list, and its
                    // observer rebuilds the cart row.
                    viewModel.updateProductsInCart(model)
                    updatePricesAndCount()
                }
                R.id.imgSub -> {

                    // On removal, the totals are refreshed before the view model syncs, which is
                    // the reverse of the add branch.
                    BasketManager.removeItem(model)
                    updatePricesAndCount()
                    viewModel.updateProductsInCart(model)
                }
            }
            // The whole products row is redrawn to show the new quantities.
            adapter.notifyDataSetChanged()
        }

        // Address clicks do nothing in this sheet.
        override fun onItemClick(placeOrderModel: UserAddress) {

        }

        // Search model clicks do nothing in this sheet.
        override fun onItemClick(model: SearchProductModel, v: View) {

        }

    }

    /**
     * Mirrors onItemClickListener for the cart row, but syncs the buy-again products through
     * updateProductsInBuyItAgain.
     */
    var onCartItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(model: ProductModel, v: View) {
            when (v.id) {
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    if (model.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(model, BusProvider.getInstance().eventBus)
                    }
                    OrderUtils.addProduct(context, model, v)
                    // The products observer then rebuilds the products row with the changed
                    // quantity.
                    viewModel.updateProductsInBuyItAgain(model)
                    updatePricesAndCount()
                }
                R.id.imgSub -> {

                    BasketManager.removeItem(model)
                    updatePricesAndCount()
                    viewModel.updateProductsInBuyItAgain(model)
                }
            }
            // Only the cart row is redrawn here. The products row is refreshed through its
            // observer.
            cartAdapter.notifyDataSetChanged()
        }

        override fun onItemClick(placeOrderModel: UserAddress) {

        }

        override fun onItemClick(model: SearchProductModel, v: View) {

        }

    }

}
