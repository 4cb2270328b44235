/*
 * Shows the shopping basket for the selected store and keeps it in step with the local basket
 * store (BasketManager) and the session (SessionManager). The basket is held in three lists of
 * ProductModel matched by id: allProducts, available (in stock, shown by MyBasketAdapter) and
 * outOfStock (shown by AlternativesAdapters), plus a map from each out-of-stock id to the id of
 * its chosen replacement. When a store is selected, onResume requests delivery slots. A non-null
 * slot triggers getBasket, which fills allProducts from the server or from the local store.
 * initializeProductsList then splits the lists, and updateAdapter and updatePrices refresh the
 * rows, totals and checkout button and post OnCartUpdate. Adapter callbacks, the alternatives
 * listener and the event-bus subscription change the lists in place, and the bus registration
 * lasts from onCreateView to onDestroyView.
 */
package com.velrivik.shopper.ui.fragment

import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.NoStoreSelected
import com.velrivik.shopper.bus.event.OnCartUpdate
import com.velrivik.shopper.bus.event.SelectAlternative
import com.velrivik.shopper.bus.event.SnackBarData
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.AlternativesListener
import com.velrivik.shopper.interfaces.IMyBasket
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.products.TopProductsResponse
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.AlternativesAdapters
import com.velrivik.shopper.ui.adapter.MyBasketAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.custom.CarouselView
import com.velrivik.shopper.ui.custom.cart_views.OrderImagesView
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.view_models.cart.DeliverySlotViewModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.gson.Gson
import com.squareup.otto.Subscribe

/**
 * Implements IMyBasket so the basket adapter can call back into addProduct, subtractProduct and
 * removePosition; the click listener only handles the place-order button.
 */
open class CartFragment : BaseFragment(), View.OnClickListener,
    IMyBasket {
    /**
     * Created on the first updateAdapter call and backed by `available`, so an adapter position is
     * an index into that list.
     */
    var basketAdapter: MyBasketAdapter? = null
    /**
     * Read from DatabaseManager in onViewCreated; loadDeliverySlots and updatePrices use it with
     * !!, so they must only run once a store is selected.
     */
    var retailer: Retailer? = null
    /**
     * Taken from the retailer in loadDeliverySlots; updatePrices treats null, the text "null" and
     * empty as a minimum of 0.0.
     */
    var minBasket: String? = null
    /**
     * Total quantity over allProducts, recomputed by updatePrices; quantities 2 and 3 give 5.
     */
    var count = 0
    /**
     * Full basket total from the last updatePrices, logged by checkoutBegin when checkout starts.
     */
    var amountToSend = 0.0
    private var wasNotLogged = false
    /**
     * Every basket line. After separateOutOfStockItems it holds out-of-stock items first and then
     * in-stock ones, as the same objects referenced by the other two lists.
     */
    var allProducts = ArrayList<ProductModel>()
    /**
     * In-stock subset bound to basketAdapter; appends must go to the end so
     * notifyItemInserted(available.size - 1) in updateAdapter points at the new row.
     */
    var available = ArrayList<ProductModel>()
    /**
     * Bound to AlternativesAdapters, so an index here is the row position used with
     * notifyItemChanged and notifyItemRemoved.
     */
    var outOfStock = ArrayList<ProductModel>()

    // Out-of-stock product id -> id of the product chosen to replace it (0 when none)
    private val replacedItems = HashMap<Int, Int>()

    /**
     * Its selectedDeliverySlot LiveData decides whether the basket is loaded at all (see
     * registerSlotsObservers).
     */
    private val slots by viewModels<DeliverySlotViewModel>()
    /**
     * Starts as the retailer's object and is replaced by the parsed JSON string when that string
     * is non-empty; used for the slot request and the basket validity check.
     */
    var deliveryZoneObject: RetailerDeliveryZone? = null

    /**
     * True for click-and-collect, or for delivery when address, phone and name are all filled;
     * enableCheckoutButton also requires it.
     */
    private var isAddressInfoAdded: Boolean = false
    /**
     * Set before opening the alternatives screen so the next onResume skips reloading slots and
     * the basket, which would otherwise rebuild the lists and discard the in-memory replacement
     * state.
     */
    private var isGoingToSelectAlternates = false

    override fun getFragmentLayout(): Int {
       return R.layout.layout_cart_fragment
    }

    /**
     * Click-and-collect is decided from the session's delivery flag, whereas the header suffix
     * reads AppPreferences.isDelivery().
     */
    private fun isCnCOrder(): Boolean {
        return !SessionManager.getInstance().isDelivery()
    }

    /**
     * Handed to AlternativesAdapters. Each operation changes allProducts, available and
     * BasketManager together and ends with updateAdapter, so the list, images and totals are
     * redrawn.
     */
    val listener: AlternativesListener = object : AlternativesListener {
        // addedItem is the product that currently stands for the out-of-stock line and may be
        // null. If it is still in allProducts, it is dropped from both lists and from the store.
        // The selected product is then merged by id.
        override fun addItem(addedItem: ProductModel?, selectedItem: ProductModel) {
            if (addedItem != null) {
                if(getItemIndex(addedItem)!=-1) {
                    allProducts.remove(addedItem)
                    val index = getItemIndexFromAvailable(addedItem)
                    if (index != -1) {
                        available.removeAt(index)
                    }
                    BasketManager.removeItem(addedItem, true)
                }
            }
            // Matching is by id. An existing line takes the selected quantity in both lists; a new
            // one is appended to both, keeping the adapter position equal to its index in
            // available.
            val index = getItemIndex(selectedItem)
            if (index != -1) {
                allProducts[index].quantity = selectedItem.quantity
                available[getItemIndexFromAvailable(selectedItem)].quantity = selectedItem.quantity
            } else {
                allProducts.add(selectedItem)
                available.add(selectedItem)
            }
            BasketManager.addItem(selectedItem)
            updateAdapter()
        }

        // Picks the product to take out: the earlier replacement when replacedItems holds a
        // non-zero id, else the out-of-stock product itself. Example: 10 was replaced by 20 and
        // now 30 is chosen, so 20 is looked up, the map becomes 10→30, and addItem removes 20 and
        // adds 30.
        override fun replaceItem(addedItem: ProductModel, selectedItem: ProductModel) {

            val product = if (replacedItems[addedItem.id] != null) {
                if (replacedItems[addedItem.id] != 0) {
                    getProduct(replacedItems[addedItem.id]!!)
                } else {
                    getProduct(addedItem.id)
                }
            } else {
                getProduct(addedItem.id)
            }

            replacedItems[addedItem.id] = selectedItem.id
            addItem(product, selectedItem)

        }

        // With the replacement's quantity at 1, removing it restores the original. The replacement
        // leaves the store and both lists, the original goes back into the store and allProducts,
        // and the mapping returns to 0. With a higher quantity, only the new quantity is copied
        // into both lists.
        override fun removeItem(addedItem: ProductModel, item: ProductModel) {
            var index = getItemIndex(item)
            if (allProducts[index].quantity == 1) {
                replacedItems[addedItem.id] = 0

                val sessionReplacedItems = SessionManager.getInstance().getReplacedItems()

                // Set to null rather than removed; isItemReplaced skips null entries, so the
                // product no longer counts as a replacement.
                sessionReplacedItems[addedItem.id] = null

                BasketManager.removeItem(item,true)
                BasketManager.addItem(addedItem)
                outOfStock[getItemIndexFromOutOfStock(addedItem)].setReplacedProduct(null)
                allProducts.removeAt(index)
                // The original is appended to the end of allProducts, not put back at its earlier
                // position.
                allProducts.add(addedItem)
                available.removeAt(getItemIndexFromAvailable(item))
            } else {
                BasketManager.removeItem(item,false)
                allProducts[index].quantity = item.quantity
                available[getItemIndexFromAvailable(item)].quantity = item.quantity
            }
            updateAdapter()
        }

        // Removes an out-of-stock line and any replacement chosen for it. The item is remembered
        // in the session so the undo snackbar can restore it. When the last out-of-stock row goes,
        // that section is hidden, and when nothing remains at all the empty-basket view is shown.
        override fun deleteItem(item: ProductModel) {
            // Fixed size is turned off while rows change so the list can resize, then turned back
            // on at the end.
            rvAlternatives.setHasFixedSize(false)

            var index = getItemIndex(item)
            if (index != -1) {
                allProducts.removeAt(index)
                BasketManager.removeItem(item, true)
            }

            // Pushed before the snackbar is shown; undo pops the most recent entry, so repeated
            // deletes are undone last-first.
            SessionManager.getInstance().getDeletedOOSProducts().add(item)

            showUndoSnackBar()

            index = getItemIndexFromOutOfStock(item)
            if (index != -1) {
                outOfStock.removeAt(index)
                rvAlternatives.adapter?.notifyItemRemoved(index)
                if (outOfStock.size == 0) {
                    noteOutOfStock.visibility = View.GONE
                    rvAlternatives.visibility = View.GONE
                    if (available.isEmpty()) {
                        setVisibility(false)
                    }
                }
                rvAlternatives.setHasFixedSize(true)
            }

            // A missing key or 0 both mean no replacement, so there is nothing more to remove.
            if (replacedItems[item.id] != null) {
                if (replacedItems[item.id] != 0) {
                    var indexAvailable: Int? = getProduct(replacedItems[item.id]!!)?.run { getItemIndexFromAvailable(this) } ?: -1
                    if (indexAvailable != -1) {
                        available.removeAt(indexAvailable!!)
                    }
                    val indexAllProducts = getProduct(replacedItems[item.id]!!)?.run { getItemIndex(this) } ?: -1

                    if (indexAllProducts != -1) {
                        BasketManager.removeItem(getProduct(replacedItems[item.id]!!),true)
                        allProducts.removeAt(indexAllProducts!!)
                    }
                    // Reset to 0 so later lookups treat the deleted item as unreplaced.
                    replacedItems[item.id] = 0
                }
            }

            updateAdapter()
        }

        // The product is copied through a Gson JSON round trip into the ProductModel class the
        // alternatives activity expects. The flag is set first, so returning from that activity
        // does not reload the basket.
        override fun viewMoreClicked(item: ProductModel) {
            isGoingToSelectAlternates = true
            val intent = AlternateProductActivity.newInstanceForBasket(context!!, com.google.gson.Gson().let { it.fromJson(it.toJson(item), com.ixtatro.shoppercore.model.products.ProductModel::class.java) })
            context!!.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once per fragment instance from the login state.
        wasNotLogged = !AppPreferences.isLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so replaceAlternative and
        // onCartUpdate only receive events while the view exists.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        serviceHelper?.dismiss()
        // An empty order id means a new basket: the home nav icons are shown and the title is the
        // cart. Otherwise the user is editing a placed order. Either title gets a
        // click-and-collect suffix when not in delivery mode.
        val header_title = if (TextUtils.isEmpty(SessionManager.getInstance().getOrderId())) {
            BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
            getString(R.string.cart) + if (!AppPreferences.isDelivery()) " - " + getString(R.string.click_and_collect) else ""
        } else {
            BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
            getString(R.string.edit_order) + if (!AppPreferences.isDelivery()) " - " + getString(R.string.click_and_collect) else ""
        }
        BusProvider.getInstance().eventBus
            .post(BottomNavItemSelection(R.id.action_menu_cart))
        MyApplication.getInstance().trackScreenView("Basket Screen")
        updateCurrentScreen("Basket Screen")

        cartHeader.showEditOrderSearch()

        if (retailer != null) {

            // A complete address needs a completed default location, a non-empty phone and a
            // non-blank user name.
            val check_if_has_completed_address = DatabaseManager.getUserDefaultLocation()
                .isCompletedAddressInfo && AppPreferences.getPhone().length > 0 && AppPreferences.getUserName().trim().isNotEmpty()
            isAddressInfoAdded = isCnCOrder() || check_if_has_completed_address
            BusProvider.getInstance().eventBus.post(
                Header.Builder()
                    .visibility(true)
                    .title(true,header_title)
                    .back(
                        TextUtils.isEmpty(
                            SessionManager.getInstance().getOrderId()
                        )
                    )

                    .addAddressInfo(AppPreferences.isLogin() && !isAddressInfoAdded)
                    .loginVisibility(!AppPreferences.isLogin())
                    .build()
            )

            // The flag is consumed by exactly one resume.
            if(isGoingToSelectAlternates){
                isGoingToSelectAlternates = false
            }
            else {
                // Starts the chain slots → observer → getBasket → initializeProductsList, so the
                // basket reloads on every other resume.
                loadDeliverySlots()
            }
        } else {
            BusProvider.getInstance().eventBus.post(
                Header.Builder().visibility(true)
                    .title(true,getString(R.string.cart)).build()
            )
        }

        // ADJUST_NOTHING keeps the layout from resizing when the keyboard opens over the basket.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both containers are hidden until the basket is loaded. With no store, NoStoreSelected is
        // posted and listeners and slot observers are never registered, so the basket never loads.
        retailer = DatabaseManager.getSelectedRetailer()

        scrollView.visibility = View.GONE
        emptyBasketView.visibility = View.GONE
        if (retailer == null) {
            BusProvider.getInstance().eventBus.post(
                NoStoreSelected(
                    View.VISIBLE,
                    NoStoreSelected.CART
                )
            )
        } else {
            populateViews()
        }

        rvProducts.setHasFixedSize(true)
        rvAlternatives.setHasFixedSize(true)
    }

    private fun populateViews() {

        rvProducts.layoutManager = LinearLayoutManager(activity)
        // Html.fromHtml renders the markup inside the string resource.
        tvNoteOutOfStock.text = Html.fromHtml(getString(R.string.note_out_of_stock))

       registerListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun registerListeners() {
        // Any touch on the scroll view hides the keyboard; returning false lets the scroll view
        // still handle the touch.
        scrollView.setOnTouchListener { _, _ ->
            AppUtils.hideKeyboardForcefully(
                activity
            )
            false
        }

        btnPlaceOrder.setOnClickListener(this)

        // A carousel product is stored, its id is remembered in preferences, and it is appended to
        // both lists with quantity 1. Because it is appended last, updateAdapter(false) only needs
        // to notify the final position.
        carouselView.setItemAddListener(object : CarouselView.ItemAddListener {
            override fun onItemAdded(productModel: ProductModel) {
                com.velrivik.shopper.database.BasketManager.addItem(productModel, true)
                AppPreferences.addCarouselProductId(productModel.idStr)
                productModel.quantity = 1
                available.add(productModel)
                allProducts.add(productModel)
                setVisibility(true)
                updateAdapter(false)
            }

        })

        // The cancel-order row is shown only while editing an existing order.
        if (TextUtils.isEmpty(SessionManager.getInstance().getOrderId())) {
            layoutCancelOrder.visibility = View.GONE
        } else {
            layoutCancelOrder.visibility = View.VISIBLE
            tvCancelOrder.setOnClickListener {
                AppUtils.showCancelOrderDialog(
                    requireActivity(),
                    SessionManager.getInstance().getOrderId(),
                    true, false, null
                )
            }
        }

        registerSlotsObservers()
    }

    private fun registerSlotsObservers(){
        // A null slot means none is available: the user is told, checkout is disabled and the
        // basket is not loaded. Any other slot triggers getBasket.
        slots.selectedDeliverySlot.observe(viewLifecycleOwner){ slot ->
            if(slot == null){
                val msg = R.string.no_slot_available
                Toast.makeText(context,msg, Toast.LENGTH_SHORT).show()
                disableCheckoutButton()
            }
            else{
                getBasket()
            }
        }

        // Assumes the host activity is Home and shows the slot-filled message in its header.
        slots.slotSnatchedMessage.observe(viewLifecycleOwner){
            if (activity != null) {
                val home = activity as Home
                val msg = AppUtils.getStringValue(R.string.msg_slot_filled)
                val drawable = R.drawable.ic_information
                home.headerView.showHeaderMessage(msg,drawable)
            }
        }
    }

    /**
     * Requires a selected retailer. minBasket and deliveryZoneObject are refreshed here before
     * updatePrices reads them, and the current basket count is sent with the slot request.
     */
    private fun loadDeliverySlots(){

        val retailer = retailer!!
        minBasket = retailer.minBasketValue

        val retailerID = retailer.id
        val retailerDeliveryZoneStr = retailer.retailer_delivery_zone_string
        deliveryZoneObject = retailer.retailer_delivery_zone_object
        val gson = Gson()

        // The zone string, when present, takes precedence over the retailer's zone object.
        if( !TextUtils.isEmpty(retailerDeliveryZoneStr)) {
            deliveryZoneObject =
                gson.fromJson(retailerDeliveryZoneStr, RetailerDeliveryZone::class.java)
        }

        slots.getDeliverySlots(retailerID,BasketManager.getCount(),deliveryZoneObject, true)
    }

    private fun getBasket(){

        // Logged-in users load the server basket; guests go straight to initializeProductsList,
        // which reads the local store.
        if (AppPreferences.isLogin()) {
            if (context != null) {
                serviceHelper.showDialog(activity)

                RestClientManager.getInstance(requireContext()).getBasket(object :
                    MyCallback<TopProductsResponse>() {
                    override fun onSuccess(data: TopProductsResponse) {

                        // Only a basket flagged as latest replaces allProducts; otherwise the list
                        // already in memory is shown again.
                        if (data.isLatestBasket()) {

                            Log.d("TimeLoggs", "got response")
                            val products = data.getBasketItemList()
                            allProducts.clear()
                            allProducts.addAll(products)
                            // The local store is rewritten on a background thread.
                            // initializeProductsList runs right away on the response list without
                            // waiting for this thread.
                            Thread(Runnable {
                                com.velrivik.shopper.database.BasketManager.clearItems()
                                for (product in products) {
                                    com.velrivik.shopper.database.BasketManager.addServerBasketItem(
                                        product
                                    )
                                }
                                Log.d("TimeLoggs","products added")
                            }).start()

                        }
                        Log.d("TimeLoggs","init products")
                        initializeProductsList()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()

                        LogUtil.error("Cart", error.getFormattedErrorMsg())
                        // Without a server basket the list already held is shown, or the empty
                        // view when there is none, as for a basket not flagged as latest.
                        initializeProductsList()
                    }
                })
            }
        } else {
            initializeProductsList()
        }

    }

    /**
     * Also reached from network callbacks, so it returns when the view is already gone. Guests
     * reload from the retailer basket, keeping lines with a quantity above 0. A null basket leaves
     * allProducts unchanged.
     */
    private fun initializeProductsList() {

        if(view?.findViewById<View>(R.id.scrollView) == null){
            return
        }

        if (!AppPreferences.isLogin()) {
            val products = com.velrivik.shopper.database.BasketManager.getRetailerBasket()
            if (products != null) {
                allProducts.clear()
                for (product in products) {
                    if (product.quantity > 0) allProducts.add(product)
                }
            }
        }

        // An empty list shows the empty view and dismisses the progress dialog, which
        // updateAdapter would otherwise do.
        if (allProducts.isEmpty()) {
            setVisibility(false)
            serviceHelper.dismiss()
        } else {
            setVisibility(true)
            initOrderImages()
            // Order matters: available and outOfStock must be filled before the adapters bind them
            // and before prices are summed.
            separateOutOfStockItems()
            setOutOfStockAdapter()
            updateAdapter()
        }
    }

    /**
     * true shows the list and the checkout button card and hides the empty view; false does the
     * reverse.
     */
    private fun setVisibility(visibility: Boolean) {
        requireView().findViewById<View>(R.id.scrollView).visibility = if (visibility) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.buttonCard).visibility = if (visibility) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.emptyBasketView).visibility = if (visibility) View.GONE else View.VISIBLE
    }

    private fun initOrderImages() {

        // Tapping an order image scrolls to the cart details for an in-stock product, or to the
        // out-of-stock note otherwise.
        requireView().findViewById<OrderImagesView>(R.id.orderImages).itemClickListener = com.velrivik.shopper.interfaces.OnItemClick { _, product ->
            if ((product as ProductModel).isPublishAvailable) {
                scrollToView(scrollView, tvCartDetails)
            } else {
                scrollToView(scrollView, noteOutOfStock)
            }
        }

        // The images are built from allProducts, so out-of-stock items appear too.
        requireView().findViewById<OrderImagesView>(R.id.orderImages).setProducts(allProducts)
    }

    /**
     * total1 sums every line; total2 leaves out isProductPg18 lines and is the amount checked
     * against the minimum. Example: minimum 50, a normal line of 30 and a flagged line of 25 give
     * total1 55, total2 30 and a shortfall of 20 passed to isBasketValid.
     */
    private fun updatePrices() {
        var promotion = 0f
        count = 0

        var total1 = 0.0
        var total2 = 0.0
        for (product in allProducts) {
            count += product.quantity
            total1 += product.totalAmount.toDouble()
            if(!product.isProductPg18) {
                total2 += product.totalAmount.toDouble()
            }

            // Only lines with a promotion object add their savedAmount.
            if (product.hasPromotionObject()) {
                promotion += product.savedAmount
            }
        }
        if (activity != null) {

            val minBasketValueDouble : Double = if(minBasket != null && minBasket!="null" && minBasket!!.isNotEmpty()){ minBasket!!.toDouble() }else{ 0.0 }
            when {
                // CartHeaderView decides validity; enableCheckoutButton still refuses when the
                // user is logged out or address info is missing.
                cartHeader.isBasketValid(
                    AppUtils.twoDecimalDouble(minBasketValueDouble - total2).toDouble(),
                    minBasketValueDouble,
                    total1,
                    total2, deliveryZoneObject
                ) -> {
                    enableCheckoutButton()
                }
                else -> {
                    disableCheckoutButton()
                }
            }
            amountToSend = total1

            tvPriceCartButton.text =
                getString(R.string.currency_aed_with_right_space) + AppUtils.twoDecimalDouble(
                    total1
                )
            // One item uses the singular label and other counts the plural one; a count of 0 gives
            // "(0" followed by the singular label without a space.
            tvItemsCartButton.text = if (count == 0) {
                "(0" + AppUtils.getStringValue(R.string.item_title) + ")"
            } else {
                "(" + count + " " +
                        AppUtils.getStringValue(if (count == 1) R.string.item_title else R.string.basket_items) + ")"
            }

            // The savings row is shown only when at least one promotion saved something.
            tvSavedAmount.visibility = if (promotion > 0) View.VISIBLE else View.GONE
            tvSavedAmount.text =
                getString(R.string.currency_aed_with_right_space) + AppUtils.twoDecimalDouble(
                    promotion.toDouble()
                )
        }
        // Posted even when the fragment is detached, but it needs a non-null retailer. This
        // fragment is itself subscribed to OnCartUpdate, so the post also triggers onCartUpdate.
        BusProvider.getInstance().eventBus.post(
            OnCartUpdate(
                count,
                minBasket ?: "0",
                total1,
                retailer!!.idInt,
                false,
                -1
            )
        )
    }

    /**
     * Synchronized on the fragment instance so the list notifications and the price recompute do
     * not interleave.
     */
    @Synchronized
    private fun updateAdapter(isUpdateAll: Boolean = true) {
        // The first call creates and binds the adapter over available. Later calls notify it: by
        // default the whole data set, and with isUpdateAll false only the last row, so callers
        // must have appended exactly one item to available.
        if (basketAdapter != null) {
            requireView().findViewById<RecyclerView>(R.id.rvProducts).setHasFixedSize(false)
            if(isUpdateAll){
                basketAdapter?.notifyDataSetChanged()
            }else{
                basketAdapter?.notifyItemInserted(available.size - 1)
            }

            requireView().findViewById<OrderImagesView>(R.id.orderImages).setProducts(allProducts)
            requireView().findViewById<RecyclerView>(R.id.rvProducts).setHasFixedSize(true)
        } else {
            basketAdapter = MyBasketAdapter(activity, available, this@CartFragment)
            requireView().findViewById<RecyclerView>(R.id.rvProducts).adapter = basketAdapter
        }
        // Prices are recomputed and the progress dialog dismissed on both branches.
        updatePrices()
        serviceHelper.dismiss()
    }

    private fun enableCheckoutButton() {
        // Does nothing once the view is gone; otherwise the button is enabled only for a logged-in
        // user with address info.
        if(view?.findViewById<View>(R.id.btnPlaceOrder)!=null) {
            if (AppPreferences.isLogin() && isAddressInfoAdded) {
                requireView().findViewById<ConstraintLayout>(R.id.btnPlaceOrder).isClickable = true
                requireView().findViewById<ConstraintLayout>(R.id.btnPlaceOrder).isEnabled = true
            } else {
                disableCheckoutButton()
            }
        }
    }



    private fun disableCheckoutButton() {
        // Does nothing when the view is gone.
        if(view?.findViewById<View>(R.id.btnPlaceOrder)!=null) {
            requireView().findViewById<ConstraintLayout>(R.id.btnPlaceOrder).isClickable = false
            requireView().findViewById<ConstraintLayout>(R.id.btnPlaceOrder).isEnabled = false
        }
    }

    private fun showError() {
        val inStockList = ArrayList<ProductModel>()
        for (product in allProducts) {
            val messages: MutableList<ProductModel.ErrorMessage>? = product.errorMessages
            if (messages != null && messages.isNotEmpty()) {
                inStockList.add(product)
            }
        }
        for (product in inStockList) {
            val errors = product.errorMessages
            for (msg: ProductModel.ErrorMessage in errors) {
                BusProvider.getInstance().eventBus.post(
                    SnackBarData(
                        msg.getMessage(),
                        R.drawable.ic_cart_added_ingredient
                    )
                )
                break
            }
            break
        }
    }

    override fun onClick(v: View?) {
        // v must be non-null. For a logged-in user, checkout is blocked first by out-of-stock
        // items in the store, then by promotion limits, then by a missing substitution preference
        // (key -1). Only after those checks does it open CheckoutFragment with allProducts as
        // JSON.
        when (v!!.id) {
            R.id.btnPlaceOrder -> if (AppPreferences.isLogin()) {

                if (!BasketManager.getNotAvailableItems().isEmpty()) {
                    val customDialog = CustomDialog(requireContext())
                    val msg1 = getString(R.string.some_items_oos)
                    val msg = getString(R.string.found_alternatives)
                    val button = getString(R.string.tv_choose_replacement)
                    // The main button only closes the dialog so the user can pick replacements.
                    customDialog.singleBtnWithIcon(null,msg1,msg,button, R.drawable.ic_cart) {
                        customDialog.dismiss()
                    }
                    // The negative button drops every out-of-stock product from the store and the
                    // screen, then rebuilds allProducts from available, or shows the empty view if
                    // nothing is left.
                    customDialog.setNegativeButtonClickListener {
                        BasketManager.removeAllNaProducts()
                        outOfStock.clear()
                        setOutOfStockAdapter()
                        if (available.isEmpty()) {
                            allProducts.clear()
                            setVisibility(false)
                        } else {
                            allProducts.clear()
                            allProducts.addAll(available)
                            updateAdapter()
                        }
                    }
                    customDialog.show()
                } else {
                    if (isPromotionsValid()) {
                        if (preferencesView.getPreferenceKey() == -1) {
                            AppUtils.showOkDialog(
                                activity,
                                R.string.if_oos,
                                R.string.msg_select_preference
                            )
                        } else {
                            checkoutBegin(amountToSend)
                            replaceFragment(CheckoutFragment.getInstance(preferencesView.getPreferenceKey(), Gson().toJson(allProducts)))
                        }
                    }
                }
            } else {
                mCallback.onHandle(55, "")
            }
        }
    }

    /**
     * Called by the basket adapter for one unit less. If the product replaces an out-of-stock line
     * and its last unit is going, the session and local mappings are cleared and the original goes
     * back into the store and allProducts. Otherwise only that alternatives row is refreshed.
     */
    override fun subtractProduct(txtQty: TextView, txtQuantity: TextView, txtTotalItem: TextView, product: ProductModel) {

        val productIdReplaced = isItemReplaced(product)
        if (productIdReplaced != 0) {
            if (product.quantity == 1) {
                val sessionReplacedItems = SessionManager.getInstance().getReplacedItems()

                sessionReplacedItems[productIdReplaced] = null

                val productReplaced = getProductFromOutOfStock(productIdReplaced)
                if(productReplaced!=null) {
                    outOfStock[getItemIndexFromOutOfStock(productReplaced)].setReplacedProduct(null)
                    replacedItems[productIdReplaced] = 0

                    com.velrivik.shopper.database.BasketManager.addItem(productReplaced)
                    allProducts.add(productReplaced)
                    (rvAlternatives.adapter as AlternativesAdapters).notifyItemChanged(
                        getItemIndexFromOutOfStock(
                            productReplaced
                        )
                    )
                    updateAdapter()
                }
            }
            else {

                val productReplaced = getProductFromOutOfStock(productIdReplaced)
                if (productReplaced != null) {
                    (rvAlternatives.adapter as AlternativesAdapters).notifyPosition(
                        getItemIndexFromOutOfStock(getProductFromOutOfStock(productIdReplaced)!!)
                    )
                }

            }
        }

        // One unit is removed through BasketManager. updateQty then acts on product.quantity as it
        // stands after this call, and a value of 0 removes the row.
        BasketManager.removeItem(product)

        updateQty(txtQty, txtQuantity, txtTotalItem, product, -1)
    }


    // Out of stock
    private fun setOutOfStockAdapter() {
        // Each call with items binds a fresh adapter over outOfStock, so earlier notify calls on
        // an old adapter do not carry over.
        if (outOfStock.isEmpty()) {
            noteOutOfStock.visibility = View.GONE
            rvAlternatives.visibility = View.GONE

        } else {
            noteOutOfStock.visibility = View.VISIBLE
            rvAlternatives.visibility = View.VISIBLE
            rvAlternatives.layoutManager = LinearLayoutManager(activity)
            rvAlternatives.adapter = AlternativesAdapters(outOfStock, listener)
        }
    }

    override fun addProduct(txtQty: TextView?, txtQuantity: TextView?, txtTotalItem: TextView?, product: ProductModel?) {
        // For a product that replaces an out-of-stock line, that line's row is refreshed before
        // the quantity changes. All four arguments must be non-null.
        if (isItemReplaced(product) != 0) {
            val productReplaced = getProductFromOutOfStock(isItemReplaced(product))
            if(productReplaced != null) {
                (rvAlternatives.adapter as AlternativesAdapters).notifyPosition(getItemIndexFromOutOfStock(productReplaced))
            }
        }

        BasketManager.addItem(product)

        updateQty(txtQty!!, txtQuantity!!, txtTotalItem!!, product!!, 1)
    }

    /**
     * Scans the session map for a non-null entry whose replacement id matches the product and
     * returns its key, the out-of-stock id. Example: {10 → product 30} gives 10 for product 30. A
     * result of 0 means the product is not a replacement.
     */
    private fun isItemReplaced(product: ProductModel?): Int {
        for (key in SessionManager.getInstance().getReplacedItems().keys) {
            val replacedProduct = SessionManager.getInstance().getReplacedItems()[key]
            if (replacedProduct != null && replacedProduct.id == product!!.id) {
                return key
            }
        }
        return 0
    }

    private fun updateQty(
        txtQty: TextView,
        txtQuantity: TextView,
        txtTotal: TextView,
        product: ProductModel,
        diff: Int
    ) {
       // The order images are refreshed before the quantity branch. A quantity of 0 removes the
       // row. When the whole store is empty, an edited order goes to the cancel-order dialog and a
       // new basket pops the back stack.
       requireView().findViewById<OrderImagesView>(R.id.orderImages).setProducts(allProducts)
        if (product.quantity == 0) {
            removePosition(product)
            if (BasketManager.getCount() == 0) {
                com.velrivik.shopper.database.BasketManager.clearItems()
                if (!TextUtils.isEmpty(SessionManager.getInstance().getOrderId())) {
                    disableCheckoutButton()
                    AppUtils.showCancelOrderDialog(
                        requireActivity(),
                        SessionManager.getInstance().getOrderId(),
                        true,
                        true, null
                    )

                } else {
                    BaseActivity.instance.popBackStackImmediate()
                }
            }
        } else {
            txtQty.text = "" + product.quantity
            txtQuantity.text = "" + product.quantity
            updatePrices()
        }
    }

    /**
     * The adapter position is used as the index into available, so that list and the adapter must
     * stay in step. The product then leaves allProducts and the store, and an emptied basket is
     * tracked as a clear.
     */
    override fun removePosition(product: ProductModel?) {
        val index = basketAdapter!!.getItemPosition(product)
        if (index >= 0) {
            available.removeAt(index)
            allProducts.removeAt(getItemIndex(product!!))
            com.velrivik.shopper.database.BasketManager.deleteProduct(product)
            if (BasketManager.getCount() == 0) {
                MyApplication.getInstance().sendTracking("clear_basket")
                PushwooshManager.trackEventCartClear()
            }
            updateAdapter()
        }
    }

    override fun onDestroyView() {
        // The session replacement map is reset along with the view, while the deleted out-of-stock
        // list in the session is not reset here.
        BusProvider.getInstance().eventBus.unregister(this)
        SessionManager.getInstance().setReplacedItems(HashMap<Int, ProductModel?>())
        super.onDestroyView()
    }

    /**
     * Shows a limit dialog for the first in-stock product that has error messages and whose limit
     * type is not 3, then returns false. Limit type 2 picks the inventory wording. Returns true
     * when no such product exists.
     */
    private fun isPromotionsValid() : Boolean {
        val inStockList = ArrayList<ProductModel>()
        for (product in available) {
            val messages: MutableList<ProductModel.ErrorMessage>? =
                product.errorMessages
            if (messages != null && messages.isNotEmpty()) {
                inStockList.add(product)
            }
        }

        for (product in inStockList) {
            val errors = product.errorMessages
            for (msg: ProductModel.ErrorMessage in errors) {

                val promo = product.getLimitExceedModel(true)
                var plural_or_singular = R.string.quantity_reduced_msg
                if(promo.getLimitType() != 3){

                if(promo.getLimitType() == 2){
                    plural_or_singular = R.string.quantity_reduced_msg_inventory}

                    val message = getString(plural_or_singular,product.name,product.quantity,promo.getLimit())
                    val dialog = CustomDialog(requireContext())
                    dialog.singleBtn(getString(R.string.limit_exceeded),message, getString(R.string.btn_ok))
                    dialog.show()

                    return false
                }
            }
        }
        return true
    }

    /**
     * The currency is fixed as AED.
     */
    private fun checkoutBegin(amountToSend: Double) {
        EventLoggerFactory.beginCheckout("AED",amountToSend)
    }

    /**
     * Linear search by id over allProducts; returns the first match or -1.
     */
    private fun getItemIndex(item: ProductModel): Int {
        var index = 0
        for (product in allProducts) {
            if (item.id == product.id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * First product in allProducts with the id, or null.
     */
    private fun getProduct(itemId: Int): ProductModel? {
        return allProducts.firstOrNull { itemId == it.id }
    }

    /**
     * First product in outOfStock with the id, or null.
     */
    private fun getProductFromOutOfStock(itemId: Int): ProductModel? {
        return outOfStock.firstOrNull { itemId == it.id }
    }

    /**
     * Index by id in available, or -1; this is also the adapter position.
     */
    private fun getItemIndexFromAvailable(item: ProductModel): Int {
        var index = 0
        for (product in available) {
            if (item.id == product.id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Index by id in outOfStock, or -1; this is also the alternatives row position.
     */
    private fun getItemIndexFromOutOfStock(item: ProductModel): Int {
        var index = 0
        for (product in outOfStock) {
            if (item.id == product.id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Splits allProducts by isPublishAvailable and reorders it. Example: [A in, B out, C in] gives
     * available [A, C], outOfStock [B] and allProducts [B, A, C].
     */
    private fun separateOutOfStockItems() {
        available.clear()
        outOfStock.clear()

        for (product in allProducts) {
            if (product.isPublishAvailable) {
                available.add(product)
            } else {
                outOfStock.add(product)
            }
        }

        allProducts.clear()

        allProducts.addAll(outOfStock)
        allProducts.addAll(available)
    }

    /**
     * Handles a replacement chosen on the alternatives screen. The selected quantity is lowered by
     * one before it is passed to the listener.
     */
    @Subscribe
    fun replaceAlternative(selectAlternative: SelectAlternative) {
        selectAlternative.getSelectedProduct().quantity =
            selectAlternative.getSelectedProduct().quantity - 1

        // The parent is looked up in allProducts first, then through its current replacement id;
        // that fallback needs an entry in replacedItems. When neither is found, the selection is
        // simply added.
        var product = getProduct(selectAlternative.getParentProduct().id)
        if(product == null){
            product = getProduct(replacedItems[selectAlternative.getParentProduct().id]!!)
        }

        if(product == null){
            listener.addItem(null, selectAlternative.getSelectedProduct())
        }
        else {
            listener.replaceItem(product, selectAlternative.getSelectedProduct())
        }

            // After the listener call, both the local and session maps point at the new choice.
            // The parent's out-of-stock row shows the replacement, so the parent must be present
            // in outOfStock.
            replacedItems[selectAlternative.getParentProduct().id] =
                selectAlternative.getSelectedProduct().id

            val sessionReplacedItems = SessionManager.getInstance().getReplacedItems()

            sessionReplacedItems[selectAlternative.getParentProduct().id] = selectAlternative.getSelectedProduct()
            val index = getItemIndexFromOutOfStock(selectAlternative.getParentProduct())
            outOfStock[index].setReplacedProduct(selectAlternative.getSelectedProduct())
         rvAlternatives.adapter?.notifyItemChanged(index)

    }

    /**
     * Assumes the host activity is Home. Undo pops the most recent deleted item, clears its
     * replacement, appends it to allProducts and to the end of outOfStock (showing that section
     * again if hidden), and puts it back in the store.
     */
    private fun showUndoSnackBar() {
        val home = activity as Home

        home.headerView.showUndoSnackBar(true, View.OnClickListener {
            rvAlternatives.setHasFixedSize(false)
                rvProducts.setHasFixedSize(false)

            val item = SessionManager.getInstance().getDeletedOOSProducts().removeAt(SessionManager.getInstance().getDeletedOOSProducts().size - 1)
            item.setReplacedProduct(null)
            allProducts.add(item)

            if(rvAlternatives.visibility == View.GONE){
                rvAlternatives.visibility = View.VISIBLE
                noteOutOfStock.visibility = View.VISIBLE
            }

            outOfStock.add(item)
            rvAlternatives.adapter?.notifyItemInserted(outOfStock.size - 1)

            BasketManager.addItem(item)
            updateAdapter()
            rvAlternatives.setHasFixedSize(true)
                rvProducts.setHasFixedSize(true)
        })
    }

    /**
     * Scrolls vertically so the target view's top, measured relative to the scroll view, comes
     * into place.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView?, view: View?) {
        if (scrollViewParent != null && view != null) {
            // Find deep child offset
            val mainParent = scrollViewParent as ViewGroup
            val parent = view.parent
            val accumulatedOffset: Point = Point()
            getDeepChildOffset(mainParent, parent, view, accumulatedOffset)
            // Scroll
            scrollViewParent.smoothScrollTo(0, accumulatedOffset.y)
        }
    }

    /**
     * Walks up from the child, adding each view's left and top until it reaches mainParent.
     * Example: a view at top 40 inside a layout at top 300 that sits directly in the scroll view
     * gives y 340. Every parent on the way must be a ViewGroup, and the child must be inside
     * mainParent.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * The refresh is posted to the list's queue so it runs after the current layout pass; nothing
     * happens when detached or when the view is gone.
     */
    @Subscribe
    fun onCartUpdate(cart: OnCartUpdate?) {
        if(context != null){
        view?.findViewById<RecyclerView>(R.id.rvProducts)?.post(Runnable {
            basketAdapter?.notifyDataSetChanged()
        })
        }
    }

    companion object {
        /**
         * Each access builds a new, separate fragment.
         */
        @JvmStatic
        val instance: CartFragment
            get() = CartFragment()
    }
}

// Views of layout_cart_fragment, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.btnPlaceOrder: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.btnPlaceOrder)
/**
 * Each of these looks the view up on every access and throws when the fragment has no view, so
 * they are only usable between onCreateView and onDestroyView.
 */
private val androidx.fragment.app.Fragment.carouselView: com.velrivik.shopper.ui.custom.CarouselView get() = view!!.findViewById(com.velrivik.shopper.R.id.carouselView)
private val androidx.fragment.app.Fragment.cartHeader: com.velrivik.shopper.ui.custom.cart_views.CartHeaderView get() = view!!.findViewById(com.velrivik.shopper.R.id.cartHeader)
private val androidx.fragment.app.Fragment.emptyBasketView: android.view.View get() = view!!.findViewById(com.velrivik.shopper.R.id.emptyBasketView)
private val androidx.fragment.app.Fragment.layoutCancelOrder: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutCancelOrder)
private val androidx.fragment.app.Fragment.noteOutOfStock: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.noteOutOfStock)
private val androidx.fragment.app.Fragment.preferencesView: com.velrivik.shopper.ui.custom.cart_views.SubstitutionPreferencesView get() = view!!.findViewById(com.velrivik.shopper.R.id.preferencesView)
private val androidx.fragment.app.Fragment.rvAlternatives: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvAlternatives)
private val androidx.fragment.app.Fragment.rvProducts: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvProducts)
private val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView get() = view!!.findViewById(com.velrivik.shopper.R.id.scrollView)
private val androidx.fragment.app.Fragment.tvCancelOrder: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvCancelOrder)
private val androidx.fragment.app.Fragment.tvCartDetails: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvCartDetails)
private val androidx.fragment.app.Fragment.tvItemsCartButton: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvItemsCartButton)
private val androidx.fragment.app.Fragment.tvNoteOutOfStock: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvNoteOutOfStock)
private val androidx.fragment.app.Fragment.tvPriceCartButton: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvPriceCartButton)
private val androidx.fragment.app.Fragment.tvSavedAmount: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvSavedAmount)
