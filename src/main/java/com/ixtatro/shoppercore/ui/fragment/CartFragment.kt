/*
 * Shows the basket for the selected retailer and starts checkout. The in-memory list allProducts
 * is kept in step with BasketManager and the screen. On resume the fragment sets the header and
 * calls getBasket: logged-in users get the server basket, which replaces local storage, while
 * guests read the local basket. initializeProductsList then shows the empty view, the out-of-stock
 * screen or the list. Quantity changes arrive through the IMyBasket callbacks and the campaign
 * adapter, and each ends in updatePrices, which totals the basket, gates the checkout button and
 * posts OnCartUpdate. The place-order button runs getOrderStatus when editing an order, then
 * checkOutScreen.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.interfaces.OnItemClick
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.annotations.RuntimeAnnotation

import com.ixtatro.shoppercore.PreFetchCallback
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.CartThresholdRuleEvent
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.NoStoreSelected
import com.ixtatro.shoppercore.bus.event.OnCartUpdate
import com.ixtatro.shoppercore.bus.event.SnackBarData
import com.ixtatro.shoppercore.checkout.BalanceCacheResponse
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCartFragmentBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.interfaces.IMyBasket
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.OrderStatusResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.MyBasketAdapter
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.custom.CarouselView
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.view_models.cart.CartViewModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson


open class CartFragment :
    BindingFragment<EgLayoutCartFragmentBinding>(),
    View.OnClickListener,
    IMyBasket {
    /**
     * Sum of all product quantities, reset and recomputed by updatePrices; for example, quantities
     * 2 and 3 give 5.
     */
    var count = 0
    /**
     * Copied from SessionManager in onCreate, which then clears the session flag, so only this
     * instance sees it. In onResume it picks the cart header over the edit-order header.
     */
    private var isFromHome = false
    private var wasNotLogged = false
    /**
     * Retailer minimum basket as text, copied in onResume before getBasket. updatePrices treats
     * null, "null" and empty as 0.
     */
    private var minBasket: String? = null
    var retailer: Retailer? = null
    /**
     * Passed to indicatorView.isBasketValid on each price update and may be null there.
     */
    var deliveryZoneObject: RetailerDeliveryZone? = null
    /**
     * Replaced with a new adapter on every updateAdapter call. removePosition reads positions from
     * it with !!, so updateAdapter must have run first.
     */
    private var basketAdapter: MyBasketAdapter? = null
    /**
     * Stays null until the first campaign list arrives in setProductAdapter, which is why every
     * notify call on it is a safe call.
     */
    private var campaignProductAdapter: ProductAdapter? = null
    /**
     * Last basket total computed by updatePrices; reported as the value of the begin-checkout
     * events.
     */
    private var amountToSend = 0.0
    /**
     * True for click-and-collect or when the default address is complete. It is set in onResume
     * and read by enableCheckoutButton.
     */
    private var isAddressInfoAdded = false
    private val viewModel: CartViewModel by viewModels()
    /**
     * The fragment's own copy of the view model's campaign products. It is given to the campaign
     * adapter and pushed back to it after every click.
     */
    private val campaignProductList = arrayListOf<ProductModel>()
    /**
     * Holds the basket in memory. MyBasketAdapter is built over this same list, so an adapter
     * position is also an index here, and removePosition relies on that.
     */
    var allProducts = arrayListOf<ProductModel>()
    /**
     * Read once when the fragment is constructed. The status dialog resets it when it clears the
     * order id.
     */
    private var isEditOrder = !SharedHelpers.isOrderIdEmpty()
    private var mPosition = -1

    /**
     * Layout inflated by BindingFragment for the binding used throughout.
     */
    override fun getFragmentLayout() = R.layout.eg_layout_cart_fragment

    /**
     * Logs the checkout with a screen name that depends on whether SessionManager holds an order
     * id. Guests are handed to mCallback with code 55. Logged-in users go on only if
     * isPromotionsValid passes, and that check may show a dialog. Next comes the balance-cache
     * check. Only when it succeeds are the checkout events sent and CheckoutFragment shown, with
     * the substitution preference and the basket serialised as JSON.
     */
    private fun checkOutScreen() {
        EventTracker.getInstance()
            .cartCheckout(
                allProducts,
                retailer?.id,
                retailer?.companyName,
                retailer?.retailerType,
                if (SessionManager.getInstance().orderId == null) "Cart Screen" else "Edit Order Screen",
            )
        if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            if (isPromotionsValid) {
                getBalanceCache(
                    GeneralCallback {
                        // Runs after the balance-cache reply, so navigation happens only while
                        // preferencesView is still non-null.
                        if (binding.preferencesView != null) {
                            checkoutBegin(amountToSend)
                            replaceFragment(
                                CheckoutFragment.getInstance(
                                    AppPreferences.getSelectedSubstitutionSuggestionId(),
                                    Gson().toJson(allProducts),
                                ),
                            )
                        }
                    },
                )
            }
        } else {
            mCallback.onHandle(55, "")
        }
    }

    private fun checkoutBegin(value: Double) {
        // Sends the total with the fixed currency code "AED"; the same value goes to the revamp
        // logger.
        EventLoggerFactory.beginCheckout("AED", value)
        RevampEventFactory.getInstance().beginCheckout(value)
    }

    private fun disableCheckoutButton() {
        binding.btnPlaceOrder.isClickable = false
        binding.btnPlaceOrder.isEnabled = false
    }

    /**
     * A valid amount is not enough on its own: the button is also enabled only for a logged-in
     * user with address info. In every other case it is disabled.
     */
    private fun enableCheckoutButton() {
        if (SharedHelpers.isUserLoggedIn("isLogin(...)") && isAddressInfoAdded) {
            binding.btnPlaceOrder.isClickable = true
            binding.btnPlaceOrder.isEnabled = true
        } else {
            disableCheckoutButton()
        }
    }

    /**
     * Shows the progress dialog and asks the server for the balance cache. Both replies dismiss
     * the dialog. The callback runs only when data.isSuccessFull is true; otherwise an OK dialog
     * reports an internal server error, and a failed call shows a snackbar. With no activity
     * attached nothing is sent and the callback never runs.
     */
    private fun getBalanceCache(callback: GeneralCallback) {
        activity?.let {
            serviceHelper.showDialog(it)
            RestClientManager.getInstance(it).getBalanceCache(
                object : MyCallback<BalanceCacheResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                        AppUtils.showCustomSnackBar(error.description, R.drawable.eg_ic_information)
                    }

                    override fun onSuccess(response: BalanceCacheResponse) {
                        serviceHelper.dismiss()
                        if (response.data.isSuccessFull) {
                            callback.actionCompleted()
                        } else activity?.let { currentActivity ->
                            AppUtils.showOkDialog(
                                currentActivity,
                                R.string.eg_error_dialog_title,
                                R.string.eg_error_internal_server,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Loads the basket, then always passes control to initializeProductsList. This happens on
     * success and for guests, but not on a failed call or when the context is missing. A failure
     * shows the empty view instead. The progress dialog shown here is dismissed later by
     * initializeProductsList.
     */
    private fun getBasket() {
        if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            if (context != null) {
                serviceHelper.showDialog(activity)
                RestClientManager.getInstance(requireContext()).getBasket(
                    object : MyCallback<TopProductsResponse>() {
                        override fun onFail(error: ElErrorModel) {
                            setVisibility(false)
                            serviceHelper.dismiss()
                            LogUtil.error("Cart", error.formattedErrorMsg)
                        }

                        override fun onSuccess(response: TopProductsResponse) {
                            // Only the latest basket replaces allProducts; otherwise the list
                            // keeps what it already held.
                            if (response.isLatestBasket) {
                                EventTracker.getInstance().cartViewed(retailer?.id, retailer?.companyName)
                                val basketItemList = response.basketItemList
                                allProducts.clear()
                                allProducts.addAll(basketItemList)
                                // The stored basket is cleared and then refilled off the main
                                // thread, in that order, so it ends up holding only the server
                                // items. initializeProductsList does not wait for this thread; it
                                // uses allProducts directly.
                                Thread {
                                    BasketManager.clearItems()
                                    BasketManager.insertAllProducts(basketItemList)
                                }.start()
                            }
                            initializeProductsList()
                        }
                    },
                )
            }
        } else {
            initializeProductsList()
        }
    }

    /**
     * Adds the left and top of child and of each ancestor up the chain into accumulatedOffset,
     * giving child's position inside mainParent. For example, a child at top 40 inside a group at
     * top 100 gives y = 140. mainParent must be an ancestor: otherwise the walk reaches a parent
     * that is not a ViewGroup, and the cast throws.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point,
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // Stops before adding mainParent's own offset, because scrolling uses mainParent's
        // coordinates.
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * orderId must parse as an Int. A failed call shows the error. An unsucceeded response does
     * nothing, so the button press has no visible effect.
     */
    private fun getOrderStatus() {
        activity?.let {
            RestClientManager.getInstance(it).getOrderStatus(
                SessionManager.getInstance().orderId.toInt(),
                object : MyCallback<OrderStatusResponse>() {
                    override fun onSuccess(response: OrderStatusResponse) {
                        if (response.isSucceeded()) {
                            // A missing status is treated like any status other than 8.
                            val statusId: Int? = response.data?.statusID
                            // Only status 8 lets the edited order go on to checkout
                            if (statusId == null || statusId != 8) {
                                val dialog = CustomDialog(requireActivity())
                                dialog.singleBtn(
                                    getString(R.string.eg_dialog_title_edit),
                                    getString(R.string.eg_your_order_will_be),
                                    getString(R.string.eg_btn_ok),
                                ) {
                                    // After OK the session leaves edit mode for the selected
                                    // retailer, so the next button press goes straight to
                                    // checkOutScreen. When the host is Home, the store screen
                                    // opens.
                                    SessionManager.getInstance().setOrderId(null, DatabaseManager.getSelectedRetailerId())
                                    isEditOrder = false
                                    dialog.setCancelable(false)
                                    dialog.dismiss()
                                    if (context is Home) (context as Home?)?.onStoreClicked()
                                }
                                dialog.show()
                            } else {
                                checkOutScreen()
                            }
                        }
                    }

                    override fun onFail(error: ElErrorModel) {
                        AppUtils.showCustomSnackBar(error.description, R.drawable.eg_ic_information)
                    }
                },
            )
        }
    }

    /**
     * Runs once from onViewCreated. onResume skips getCampaign in edit mode, so the campaign
     * observer does not show this section again.
     */
    private fun hideBuyItAgainInEditOrder() {
        binding?.clTopDiscountedProducts?.visibility = if (isEditOrder) View.GONE else View.VISIBLE
    }

    /**
     * A non-empty campaign list replaces campaignProductList, hides the carousel and shows the
     * section. The title is hidden when the campaign name is empty. The background falls back to
     * notify_bg when the color is null or empty, and any other value goes through
     * Color.parseColor, which throws on text it cannot parse. An empty list shows the carousel
     * instead. Updates that arrive while the fragment is detached are ignored.
     */
    private fun initObservers() {
        viewModel.productList.observe(viewLifecycleOwner) {
            if (isAdded.not()) return@observe
            if (it.isNotEmpty()) {
                campaignProductList.clear()
                binding.carouselView.visibility = View.GONE
                binding.clTopDiscountedProducts.visibility = View.VISIBLE
                binding.tvTopDiscountedProductsTitle.visibility = if (viewModel.campaignName.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvTopDiscountedProductsTitle.text = viewModel.campaignName
                binding.clTopDiscountedProducts.setBackgroundColor(
                    if (viewModel.campaignBackgroundColor.isNullOrEmpty()) ContextCompat.getColor(requireContext(), R.color.notify_bg) else Color.parseColor(
                        viewModel.campaignBackgroundColor,
                    ),
                )
                campaignProductList.addAll(it)
                setProductAdapter(campaignProductList)
                binding.clTopDiscountedProducts.visibility = if (campaignProductList.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.carouselView.visibility = View.VISIBLE
                binding.clTopDiscountedProducts.visibility = View.GONE
            }
        }
    }

    private fun initOrderImages() {
        with(binding) {
            // Tapping any order image scrolls the page to the item-count header.
            orderImages.itemClickListener = OnItemClick { _, _ ->
                scrollToView(scrollView, tvCartDetails)
            }
            orderImages.setProducts(allProducts)
        }
    }

    /**
     * Decides what the screen shows, in a fixed order. Guests first reload allProducts from the
     * retailer's local basket, keeping only items with quantity above 0. An empty list shows the
     * empty view. Any unpublished product sends the user to CartOutOfStockFragment. Only then are
     * the list, images and totals shown. Every path after the first check dismisses the progress
     * dialog.
     */
    fun initializeProductsList() {
        if (binding.scrollView == null) {
            return
        }
        // Logged-in users keep the allProducts that getBasket filled, or the earlier list when the
        // response was not the latest.
        if (!AppPreferences.isLogin()) {
            val productModels = BasketManager.getRetailerBasket()
            if (productModels != null) {
                allProducts.clear()
                for (product in productModels) {
                    if (product.quantity > 0) {
                        allProducts.add(product)
                    }
                }
            }
        }
        serviceHelper.dismiss()
        if (allProducts.isEmpty()) {
            setVisibility(false)
            return
        }

        if (isOutOfStock) {
            // Waits until the fragment is resumed before clearing the back stack to the
            // out-of-stock screen, and the list is never shown.
            lifecycleScope.launchWhenResumed {
                (activity as Home?)?.clearStackTill(CartOutOfStockFragment.getInstance(allProducts))
            }
            return
        }

        setVisibility(true)
        initOrderImages()
        updateAdapter()
    }

    /**
     * Any non-delivery session counts as click-and-collect, and onResume treats that as having
     * address info.
     */
    private val isCnCOrder: Boolean
        get() = !SessionManager.getInstance().isDelivery

    /**
     * True as soon as one product has isPublishAvailable false; an empty basket gives false.
     */
    private val isOutOfStock: Boolean
        get() {
            allProducts.forEach {
                if (!it.isPublishAvailable) return true
            }
            return false
        }

    /**
     * Reading this can show a dialog, and it is read only from checkOutScreen. It gathers products
     * with error messages. For the first one whose limit model has a limitType other than 3, it
     * shows one limit dialog and returns false; type 2 uses the inventory text. For example,
     * quantity 6 with limit 5 and type 1 shows the general message with 6 and 5. It returns true
     * when no product has errors or every limit type is 3.
     */
    private val isPromotionsValid: Boolean
        get() {
            val productExceedLimitList = arrayListOf<ProductModel>()
            for (product in allProducts) {
                if (!product.errorMessages.isNullOrEmpty()) {
                    productExceedLimitList.add(product)
                }
            }
            for (productModel in productExceedLimitList) {
                val productInErrorList = productModel.errorMessages
                for (message in productInErrorList) {
                    val limitExceedModel = productModel.getLimitExceedModel(true)
                    if (limitExceedModel.limitType != 3) {
                        val msg = getString(
                            if (limitExceedModel.limitType == 2) {
                                R.string.eg_quantity_reduced_msg_inventory
                            } else {
                                R.string.eg_quantity_reduced_msg
                            },
                            productModel.name,
                            productModel.quantity,
                            limitExceedModel.limit,
                        )
                        val dialog = CustomDialog(requireContext())
                        dialog.singleBtn(
                            getString(R.string.eg_limit_exceeded),
                            msg,
                            getString(R.string.eg_btn_ok),
                        )
                        dialog.show()
                        return false
                    }
                }
            }
            return true
        }

    /**
     * Called only when a retailer is selected, so without one the place-order button gets no
     * listener.
     */
    private fun populateViews() {
        binding.rvProducts.layoutManager = LinearLayoutManager(activity)
        registerListeners()
    }

    private fun registerListeners() {
        // Hides the keyboard on any touch, and returning false lets the scroll view still handle
        // the gesture.
        binding.scrollView.setOnTouchListener { _, _ ->
            AppUtils.hideKeyboardForcefully(activity)
            false
        }
        binding.btnPlaceOrder.setOnClickListener(this)
        binding.carouselView.setItemAddListener(
            serviceHelper,
            object : CarouselView.ItemAddListener {
                // A carousel product is added to the stored basket and its id is recorded. It
                // joins allProducts at quantity 1, and the list is then shown. The progress dialog
                // is dismissed 500 ms later.
                override fun onItemAdded(productModel: ProductModel) {
                    BasketManager.addItem(productModel, true)
                    AppPreferences.addCarouselProductId(productModel.idStr)
                    productModel.quantity = 1
                    allProducts.add(productModel)
                    setVisibility(true)
                    updateAdapter(isUpdateAll = false)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            serviceHelper.dismiss()
                        },
                        500,
                    )
                }
            },
        )
        // The cancel-order layout stays only while an order id exists.
        if (TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
            binding.layoutCancelOrder.visibility = View.GONE
        }
    }

    /**
     * Does nothing if either view is null. Otherwise it scrolls vertically until the target's top
     * meets the scroll view's top, with x kept at 0.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView?, view: View?) {
        if (scrollViewParent == null || view == null) {
            return
        }
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)
        scrollViewParent.smoothScrollTo(0, childOffset.y)
    }

    /**
     * Builds a new campaign adapter each time campaign products arrive, skipping the build when
     * the fragment is detached. retailer!! holds because onResume requests campaigns only when a
     * retailer exists.
     */
    private fun setProductAdapter(productList: ArrayList<ProductModel> = arrayListOf()) {
        if (!isAdded) return
        campaignProductAdapter =
            ProductAdapter(
                requireContext(),
                object : OnItemClickListener {
                    override fun onItemClick(item: UserAddress?) {
                    }

                    // Every click mirrors the change into allProducts and then refreshes both
                    // adapters, the item text and the prices. It also shows the list and hides the
                    // campaign section if that list is empty.
                    override fun onItemClick(productModel: ProductModel?, v: View?) {
                        when (v?.id) {
                            R.id.txtAddCart,
                            R.id.imgAdd,
                            R.id.llContainer,
                            -> {
                                try {
                                    OrderUtils.addProduct(
                                        context,
                                        productModel,
                                        v,
                                        "Checkout Marketing Enabler",
                                    )
                                    // After OrderUtils.addProduct, an existing basket entry gets
                                    // its quantity raised by one, for example 2 to 3; a new
                                    // product is appended.
                                    val orderProduct = allProducts.firstOrNull { it.id == productModel?.id }
                                    if (orderProduct != null) {
                                        // orderProduct and the indexed element are the same
                                        // object, so the pre-increment both changes and reassigns
                                        // that product's quantity.
                                        allProducts[allProducts.indexOfFirst { it.id == productModel?.id }].quantity = ++orderProduct.quantity
                                    } else {
                                        allProducts.add(productModel!!)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            R.id.imgSub -> {
                                // Assumes the product is already in allProducts. Once its quantity
                                // falls below 1 it is removed from the list.
                                BasketManager.removeItem(allProducts[allProducts.indexOfFirst { it.id == productModel!!.id }])
                                val orderProduct = allProducts[allProducts.indexOfFirst { it.id == productModel!!.id }]
                                if (orderProduct.quantity < 1) {
                                    allProducts.remove(allProducts[allProducts.indexOfFirst { it.id == productModel!!.id }])
                                }
                            }
                            R.id.clItemNotAvail -> {
                                // Opens the alternative-product screen for an unavailable item.
                                val intent = AlternateProductActivity.newInstance(context!!, productModel!!)
                                context!!.startActivity(intent)
                            }
                        }
                        campaignProductAdapter?.listProductData = campaignProductList
                        campaignProductAdapter?.notifyDataSetChanged()
                        basketAdapter?.notifyDataSetChanged()
                        updatedQtyItemsText()
                        updatePrices()
                        setVisibility(true)

                        binding.clTopDiscountedProducts.visibility = if (campaignProductList.isEmpty()) View.GONE else View.VISIBLE
                    }

                    override fun onItemClick(item: SearchProductModel?, v: View?) {
                    }
                },
                productList,
                javaClass.name,
                false,
                retailer!!.idInt,
                5,
            )

        binding.rvTopDiscountedProducts.adapter = campaignProductAdapter
    }

    /**
     * true shows the list and button card and hides the empty view. false does the reverse, and
     * shows Continue Shopping only when no order is being edited.
     */
    fun setVisibility(visibility: Boolean) {
        binding.scrollView.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.buttonCard.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.emptyBasketView.btnContinueShopping.visibility =
            if (!visibility && SharedHelpers.isOrderIdEmpty()) View.VISIBLE else View.GONE
        binding.emptyBasketView.root.visibility =
            if (visibility) View.GONE else View.VISIBLE
    }

    private fun showAddressLimitErrorDialog(callback: PreFetchCallback) {
        val dialog = CustomDialog(requireActivity())
        dialog.singleBtnWithIcon(
            "",
            "",
            getString(R.string.eg_message_max_address_limit),
            getString(R.string.eg_btn_ok),
            R.drawable.eg_ic_delete_address_dialog,
        ) {
            dialog.dismiss()
            callback.onFail()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showAddressListErrorDialog(error: String) {
        val dialog = CustomDialog(requireActivity())
        dialog.singleBtnWithIcon(
            "",
            "",
            error,
            getString(R.string.eg_btn_ok),
            R.drawable.eg_ic_delete_address_dialog,
        ) {
            dialog.dismiss()
            (activity as Home).popBackStackImmediate()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showError() {
        val productExceedLimitList = arrayListOf<ProductModel>()
        for (productModel in allProducts) {
            if (productModel.errorMessages != null && productModel.errorMessages.isNotEmpty()) {
                productExceedLimitList.add(productModel)
            }
        }
        for (productModel in productExceedLimitList) {
            val productInErrorList = productModel.errorMessages
            for (productError in productInErrorList) {
                val eventBus = BusProvider.getInstance().eventBus
                val message = productError.message
                eventBus.post(
                    SnackBarData(
                        message,
                        R.drawable.eg_ic_cart_added_ingredient,
                    ),
                )
                break
            }
            break
        }
    }

    /**
     * Synchronized on this fragment. Each call builds a new MyBasketAdapter over the same
     * allProducts list. It then refreshes the item text and prices, dismisses the progress dialog
     * and redraws the campaign items.
     */
    @Synchronized
    fun updateAdapter(isUpdateAll: Boolean = true) {
        basketAdapter = MyBasketAdapter(activity, allProducts, this)
        binding.rvProducts.adapter = basketAdapter
        updatedQtyItemsText()
        updatePrices()
        serviceHelper.dismiss()
        campaignProductAdapter?.notifyDataSetChanged()
    }

    /**
     * Sums, in one pass, the quantities, the totalAmount, the total of products that are not PG18,
     * and the savedAmount of promoted items. For example, A at 30 (not PG18, quantity 2) and B at
     * 20 (PG18, quantity 1) give count 3, amount 50 and 30 without PG18. With minBasket "40", the
     * indicator gets 10.00 remaining. The on-screen parts run only while an activity is attached.
     */
    private fun updatePrices() {
        var minBasketValue = 0.0
        count = 0
        var amountWithoutPg18 = 0.0
        var savedAmount = 0.0f
        var amount = 0.0
        for (i in allProducts.indices) {
            val content = allProducts[i]
            count += content.quantity
            amount += content.totalAmount
            if (!content.isProductPg18) {
                amountWithoutPg18 += content.totalAmount
            }
            if (content.hasPromotionObject()) {
                savedAmount += content.savedAmount
            }
        }
        if (activity != null) {
            if (minBasket != null) {
                if (minBasket != "null") {
                    if (minBasket!!.isNotEmpty()) minBasketValue = minBasket!!.toDouble()
                }
            }
            binding.indicatorView.isBasketValid(
                AppUtils.twoDecimalDouble(minBasketValue - amountWithoutPg18).toDouble(),
                minBasketValue,
                amount,
                amountWithoutPg18,
                deliveryZoneObject,
                binding.buttonCard,
            )

            // The button state follows AppUtils.isBasketValid on the full amount, and
            // enableCheckoutButton adds the login and address conditions.
            val isBasketValid: Boolean = AppUtils.isBasketValid(amount)
            if (isBasketValid) {
                binding.tvItemsCartButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        UiUtils.getResIdFromAttribute(
                            requireContext(),
                            R.attr.colorPrimary,
                        ),
                    ),
                )
                enableCheckoutButton()
            } else {
                binding.tvItemsCartButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.product_minus,
                    ),
                )
                disableCheckoutButton()
            }
            // Stored for checkoutBegin, so the checkout events report the total shown here.
            amountToSend = amount
            binding.tvPriceCartButton.text = getString(R.string.eg_currency_aed_with_right_space) + AppUtils.twoDecimalDouble(amount)
            binding.tvItemsCartButton.text = count.toString()
            // The saved-amount label appears only when some promotion saved more than 0.
            binding.tvSavedAmount.visibility = if (savedAmount > 0) View.VISIBLE else View.GONE
            binding.tvSavedAmount.text = getString(R.string.eg_total_saved, getString(R.string.eg_currency_aed), AppUtils.twoDecimalDouble(savedAmount.toDouble()))
        }
        // Posted even when the fragment has no activity, but only when a retailer is selected.
        retailer?.let { selectedRetailer ->
            BusProvider.getInstance().eventBus.post(
                OnCartUpdate(
                    count,
                    minBasket ?: "",
                    amount,
                    selectedRetailer.idInt,
                    false,
                    -1,
                ),
            )
        }
    }

    /**
     * Called after BasketManager has changed the product. At quantity 0 the row is removed. If the
     * stored basket is then empty, a clear_basket event is tracked and storage is cleared. In edit
     * mode the button is disabled and the cancel-order dialog opens; otherwise the screen is
     * popped. Any other quantity updates both quantity labels and the prices.
     */
    private fun updateQty(txtQty: TextView, txtQuantity: TextView, txtTotal: TextView, product: ProductModel, diff: Int) {
        binding.orderImages.setProducts(allProducts)
        val quantity = product.quantity
        // On this path prices are refreshed only through removePosition, and only when the product
        // was found in the adapter.
        if (quantity == 0) {
            removePosition(product)
            updatedQtyItemsText()
            if (BasketManager.getCount() == 0) {
                ShopperCoreData.getInstance().sendTracking("clear_basket")
                BasketManager.clearItems()
                if (!TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
                    disableCheckoutButton()
                    AppUtils.showCancelOrderDialog(
                        requireActivity(),
                        SessionManager.getInstance().orderId,
                        true,
                        true,
                        false,
                        null,
                    )
                } else {
                    BaseActivity.instance.popBackStackImmediate()
                }
            }
        } else {
            txtQty.text = quantity.toString() + ""
            txtQuantity.text = "" + product.quantity
            updatePrices()
        }
    }

    /**
     * Counts rows, not units: one product at quantity 4 shows 1 with the singular text.
     */
    private fun updatedQtyItemsText() {
        binding.tvCartDetails.text =
            allProducts.size.toString() + " " + if (allProducts.size == 1) context?.getString(R.string.eg_item_in_order) else context?.getString(R.string.eg_items_in_order)
    }

    /**
     * Basket-row callback, and every argument must be non-null. The stored basket changes first,
     * so that updateQty then reads the new quantity. Only the touched row is redrawn, while the
     * campaign list is fully refreshed so its quantities match.
     */
    override fun addProduct(txtQty: TextView?, txtQuantity: TextView?, txtTotalItem: TextView?, product: ProductModel?, position: Int) {
        BasketManager.addItem(product)
        updateQty(txtQty!!, txtQuantity!!, txtTotalItem!!, product!!, 1)
        basketAdapter?.mPosition = position
        basketAdapter?.notifyItemChanged(position)
        campaignProductAdapter?.notifyDataSetChanged()
    }

    /**
     * Only the place-order button is handled. In edit mode the order status is checked before
     * checkout.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnPlaceOrder ->
                if (isEditOrder) {
                    getOrderStatus()
                } else {
                    checkOutScreen()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session flag is consumed here, so a cart opened later from elsewhere does not
        // inherit it.
        isFromHome = SessionManager.getInstance().isCartFragmentFromHome
        SessionManager.getInstance().isCartFragmentFromHome = false
        wasNotLogged = !AppPreferences.isLogin()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration is paired with unregistering in onDestroyView. Event handlers that touch
        // the binding, such as getCartThresholdRules, therefore run only while the view exists.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the basket is reloaded each time the screen comes back. Edit mode
     * applies only with an order id when not opened from Home. It hides the retailer-return
     * button, shows add-products and hides the home nav icons. Both titles gain a
     * click-and-collect suffix outside delivery. Both casts assume the host is Home.
     */
    override fun onResume() {
        SearchSuggestionFragment.searchedKeyword = ""
        super.onResume()
        serviceHelper?.dismiss()
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
        val builder: Header.Builder
        val retailerName = if (!SharedHelpers.isOrderIdEmpty() && !isFromHome) {
            binding.cartHeader?.findViewById<TextView>(R.id.tvRetailerReturn)?.visibility = View.GONE
            binding.cartHeader?.findViewById<TextView>(R.id.btnAddProducts)?.visibility = View.VISIBLE
            EventTracker.getInstance().sendScreen("Edit Order Screen")
            BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
            getString(R.string.eg_edit_order) +
                (if (!AppPreferences.isDelivery()) " - " + getString(R.string.eg_click_and_collect) else "")
        } else {
            EventTracker.getInstance().sendScreen("Cart Screen")
            BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
            getString(R.string.eg_cart) +
                (if (!AppPreferences.isDelivery()) " - " + getString(R.string.eg_click_and_collect) else "")
        }
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llNavCart))
        ShopperCoreData.getInstance().trackScreenView("Basket Screen")
        updateCurrentScreen("Basket Screen")
        if (retailer != null) {
            val isAddressCompleted = DatabaseManager.getUserDefaultLocation() != null &&
                DatabaseManager.getUserDefaultLocation().isAddressInfoCompleted
            // Must be set before getBasket, because the load ends in updatePrices, which reads it
            // through enableCheckoutButton.
            isAddressInfoAdded = isCnCOrder || isAddressCompleted

            binding.cartHeader.showLoginButtons(!AppPreferences.isLogin())
            binding.cartHeader.showAddAddressButton(SharedHelpers.isUserLoggedIn("isLogin(...)") && !isAddressInfoAdded)
            builder = Header.Builder()
                .visibility(true)
                .title(true, retailerName)
                .back(true)
            BusProvider.getInstance().eventBus.post(builder.build())
            // Also set before getBasket, so the first price update sees the minimum basket.
            minBasket = retailer!!.minBasketValue
            getBasket()
        } else {
            // Without a retailer the header shows the plain cart title, and no back button is set
            // and no basket is loaded.
            builder = Header.Builder()
                .visibility(true)
                .title(true, getString(R.string.eg_cart))
            BusProvider.getInstance().eventBus.post(builder.build())
        }
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        (activity as Home).getCartThresholdRules(false, false)

        // Campaign products are requested only outside edit mode, and their arrival reaches
        // initObservers.
        if (retailer != null && !isEditOrder) viewModel.getCampaign(requireActivity(), retailer!!.id)
    }

    /**
     * The retailer is read each time the view is created. The list and the empty view stay hidden
     * until a basket result decides between them. Without a retailer a NoStoreSelected event is
     * posted and no listeners are set. Continue Shopping clears the stack back to the store
     * screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retailer = DatabaseManager.getSelectedRetailer()
        binding.scrollView.visibility = View.GONE
        binding.emptyBasketView.root.visibility = View.GONE
        if (retailer == null) {
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0, NoStoreSelected.CART))
        } else {
            populateViews()
        }
        binding.rvProducts.setHasFixedSize(true)
        binding.emptyBasketView.btnContinueShopping.setOnClickListener {
            (activity as Home).clearStackTill(StoreFragment())
        }
        hideBuyItAgainInEditOrder()
        initObservers()
    }

    /**
     * The position comes from the adapter built over allProducts, so it is also the list index. A
     * missing product gives a negative position and nothing changes. Otherwise the row is removed
     * from the list and storage, and the adapter is rebuilt.
     */
    override fun removePosition(product: ProductModel?) {
        val position = basketAdapter!!.getItemPosition(product)
        if (position >= 0) {
            allProducts.removeAt(position)
            BasketManager.deleteProduct(product)
            updateAdapter()
        }
    }

    /**
     * Mirrors addProduct, but removes one from the stored basket, and a quantity of 0 leads
     * updateQty to remove the row.
     */
    override fun subtractProduct(txtQty: TextView, txtQuantity: TextView, txtTotalItem: TextView, product: ProductModel, position: Int) {
        BasketManager.removeItem(product)
        updateQty(txtQty, txtQuantity, txtTotalItem, product, -1)
        this.basketAdapter?.mPosition = position
        basketAdapter?.notifyItemChanged(position)
        campaignProductAdapter?.notifyDataSetChanged()
    }

    @RuntimeAnnotation
    fun getCartThresholdRules(cartRules: CartThresholdRuleEvent) {
        cartRules.cartThresholdRules
        updatePrices()
    }

    @RuntimeAnnotation
    open fun onCartUpdate(cart: OnCartUpdate?) {
    }

    companion object {
        @JvmStatic
        val instance: BaseFragment
            get() {
                val userLocation = DatabaseManager.getUserDefaultLocation() ?: return CartFragment()
                return if (userLocation.isAddressInfoCompleted) CartFragment() else SetupDeliveryAddressFragment.newInstance(
                    !TextUtils.isEmpty(userLocation.id),
                    DatabaseManager.getUserDefaultLocation(),
                    true,
                    true,
                )
            }
    }
}
