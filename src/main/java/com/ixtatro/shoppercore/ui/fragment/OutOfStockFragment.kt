/*
 * Runs the out-of-stock screen of an order, where the shopper picks substitutes for positions the
 * shop could not supply and may add extra products before confirming. onViewCreated reads the
 * "order" argument, wires the buttons in init, then fetches the order and, after that, its
 * retailer; only then does bindOrder store the out-of-stock positions in SessionManager and build
 * the list. The two listener interfaces bring adapter callbacks back here, and those callbacks
 * edit one shared SubstitutionsRequest: products holds substitute choices and shopperAddedProducts
 * holds extra items. Confirming sends that request through SubstitutionsViewModel, and the
 * observed result opens the payment bottom sheet.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragmentOutOfStockBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.IMyBasket
import com.ixtatro.shoppercore.interfaces.SubstitutionListener
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.substitutions.SubstitutionsActions
import com.ixtatro.shoppercore.substitutions.SubstitutionsViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.MyBasketAdapter
import com.ixtatro.shoppercore.ui.adapter.OutOfStockItemsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.custom.OOSAddItemBottomSheetDialog
import com.ixtatro.shoppercore.ui.custom.OOSPaymentBottomSheetDialog
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Both row adapters receive this fragment as their listener, so every quantity, selection or
 * delete made in a row comes back through the overrides below.
 */
class OutOfStockFragment : BindingFragment<EgFragmentOutOfStockBinding>(),
    SubstitutionListener, IMyBasket {

    /**
     * Starts as the order passed in the arguments and is replaced by the server copy once
     * getOrderDetails succeeds.
     */
    internal var orderModel: Orders? = null
    /**
     * Text form of the order id; the confirm, cancel and empty-request paths depend on it being
     * non-null and numeric.
     */
    internal var orderId: String? = null
    private var basketAdapter: MyBasketAdapter? = null
    private var isSubstitutionSelected = false
    /**
     * Comes from the retailer response and is handed to OutOfStockItemsAdapter; it stays false if
     * the retailer call fails or returns no retailer.
     */
    var isInventoryControlled = false
    /**
     * Product id to quantity for the extra items the shopper added; it is passed to the add-item
     * sheet, and entries are removed when a quantity reaches zero.
     */
    private var addedProductsMap: HashMap<Int, Int>? = HashMap<Int, Int>()
    private val checkoutVM: CheckoutViewModel by viewModels()
    /**
     * Extra products shown in rvProducts; results from the add-item sheet are merged into it by
     * product id.
     */
    var productModels = ArrayList<ProductModel>()
    val substitutionsViewModel: SubstitutionsViewModel by viewModels()
    /**
     * Undo stack of positions removed by deleteSubstitution; onUndoClicked pops the most recent
     * one.
     */
    private val deletedSubstitutions: MutableList<OrderPositions> = mutableListOf()
    /**
     * Built up as the shopper makes changes and sent as-is on confirm; updateSubstitutions may
     * swap it for a fresh object.
     */
    var request = SubstitutionsRequest()
    internal var voucherRemoved = false
    /**
     * These three running totals are reset by getAvailableAmount and then increased by each
     * selected substitution in updateSubstitutions.
     */
    var totalQuantity = 0
    var totalPrice = 0.0
    var savings = 0f
    var grandTotal = 0.0

    /**
     * Keeps only the positions whose isInShop is false; those are the rows that need a substitute.
     */
    private fun bindOrder() {
        val orderPositions = mutableListOf<OrderPositions>()
        orderModel?.let {
            it.orderPositions.forEach { positions ->
                if (!positions.isInShop) {
                    orderPositions.add(positions)
                }
            }
        }

        // deleteSubstitution, onUndoClicked and the enable checks read and change this shared list
        // by position, so it must be in place before the adapter is attached.
        SessionManager.getInstance().outOfStockItems = orderPositions
        // The full position list, both in-shop and out-of-stock, is stored alongside it;
        // closeSubstitution clears both.
        SessionManager.getInstance().allItemsInSubstitution = orderModel?.orderPositions
        // Deleted entries belong to the previous binding, so the undo stack starts empty for the
        // new list.
        deletedSubstitutions.clear()

        binding?.rvOutOfStockItems?.layoutManager = LinearLayoutManager(activity)
        binding?.rvOutOfStockItems?.adapter =
            OutOfStockItemsAdapter(activity, isInventoryControlled, "${orderModel?.retailerId}", this)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_out_of_stock
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        BusProvider.getInstance().eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()

        EventTracker.getInstance().sendScreen("Out of Stock Screen")
        // Shows a header with a back button and the out-of-stock title, and hides the home
        // navigation icons while this screen is showing.
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true).title(
                true, getString(R.string.eg_title_out_of_stock)
            ).build()
        )
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
        updateCurrentScreen("Substitutes Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BusProvider.getInstance().eventBus.register(this)
        // Without an "order" argument, orderModel and orderId stay null, so no order request is
        // made and the list is never bound.
        if (arguments != null && requireArguments().containsKey("order")) {
            orderModel = requireArguments().getSerializable("order") as Orders
            orderId = orderModel?.orderId.toString()
        }

        // init runs first, so the retailer name and photo come from the argument copy of the order
        // before fresh details arrive.
        init()
        getOrderDetails()
        observerSubstitutionsDetails()
    }

    /**
     * Shows a blocking progress dialog. On success it replaces orderModel and chains the retailer
     * request, which binds the list. On failure it only dismisses the dialog.
     */
    private fun getOrderDetails() {
        serviceHelper.showDialogForcely(activity)
        orderId?.let { id ->
            RestClientManager.getInstance(requireContext())
                .getOrderDetail(id, object : MyCallback<OrderResponse>() {

                    override fun onSuccess(response: OrderResponse) {
                        serviceHelper.dismiss()
                        orderModel = response.data
                        orderModel?.let { getRetailerDetails(it.retailerId) }
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })
        }
    }

    /**
     * The context check stops the request if the fragment is detached by the time the order reply
     * arrives, because requireContext would throw. The retailer id is passed as both arguments.
     */
    private fun getRetailerDetails(retailerId: Int) {
        if (context != null) {
            RestClientManager.getInstance(requireContext())
                .getSingleRetailerInfo(retailerId, retailerId,
                    object : MyCallback<SingleRetailerResponse>() {

                        override fun onSuccess(substitutionResponse: SingleRetailerResponse) {
                            serviceHelper.dismiss()
                            substitutionResponse.retailer?.let {
                                isInventoryControlled = it.isInventoryControlled
                            }
                            // Binding waits for the retailer reply so that the adapter gets the
                            // right isInventoryControlled value.
                            bindOrder()
                        }

                        override fun onFail(error: ElErrorModel) {
                            serviceHelper.dismiss()
                        }
                    })
        }
    }

    fun init() {
        // Reads the argument copy of the order, because the order request has not returned yet.
        binding.tvRetailer.text = orderModel?.retailerCompanyName

        binding?.rvProducts?.layoutManager = LinearLayoutManager(context)
        binding?.btnAddItems?.setOnClickListener {
            onAddItemClicked(it)
        }
        orderModel?.let {
            it.retailerPhoto?.let { photoUrl ->
                ImageLoader.getInstance().load(photoUrl, binding.ivRetailer, true, false)
            }
        }
        binding.tvConfirmReplacement.setOnClickListener {
            onConfirmReplacementClicked(it)
        }
        binding?.tvRemoveAll?.setOnClickListener {
            onCancelOrderClicked(it)
        }
    }

    private fun onAddItemClicked(view: View?) {
        EventTracker.getInstance().setCurrentScreenName("Out of Stock Screen")
        EventTracker.getInstance().addItemClicked()
        callOOSAddItemBottomSheetDialog()
    }

    /**
     * Sends the request as it stands; the reply comes back through the observer set up in
     * observerSubstitutionsDetails.
     */
    private fun onConfirmReplacementClicked(view: View?) {
        orderId?.let {
            substitutionsViewModel.getSubstitutionsDetails(it, request)
        }
    }


    /**
     * Opens the cancel screen with flags marking it as opened from out-of-stock; orderId must
     * parse as an Int here.
     */
    private fun onCancelOrderClicked(view: View) {
        orderId?.let {
            (activity as Home).iReplaceFragment(
                CancelOrderFragment.getInstance(
                    it.toInt(),
                    openStoreOnCancelDone = false,
                    isFromCancelScreen = false,
                    isFromOutOfScreen = true,
                    order = orderModel
                )
            )
        }
    }

    /**
     * The LiveData is observed with the view lifecycle owner, so delivery stops when the view is
     * destroyed.
     */
    private fun observerSubstitutionsDetails() {
        this.viewLifecycleOwner.apply {
            lifecycleScope.launchWhenStarted {
                substitutionsViewModel.substitutionsActions.observe(this@OutOfStockFragment.viewLifecycleOwner) { action ->
                    onSubstitutionsActionsChanged(action)
                }
            }
        }
    }

    /**
     * Only SubstitutionsDetails is handled; every other action is ignored.
     */
    private fun onSubstitutionsActionsChanged(action: SubstitutionsActions) {
        when (action) {

            is SubstitutionsActions.SubstitutionsDetails -> {
                action.substitutionResponse?.data?.let {
                    // voucherRemoved becomes true only when promoEligible is exactly false; a null
                    // value leaves it false. The tracker then gets the opposite value.
                    voucherRemoved = it.promoEligible == false
                }
                val primaryPaymentTypeId = action.substitutionResponse?.data?.primaryPaymentTypeId
                // Payment type 7 only shows the cancel button when the threshold message is set
                if (primaryPaymentTypeId != null && primaryPaymentTypeId.toInt() == 7) {
                    action.substitutionResponse?.data?.tabbyThresholdMessage?.let {
                        // The cancel button is shown only when the message is non-empty and
                        // productsTotal is exactly 0.0.
                        binding.tvRemoveAll.isVisible =
                            it.isNotEmpty() && orderModel?.productsTotal == 0.0
                    }
                }
                EventTracker.getInstance()
                    .substitutionCompleted(orderId.toString(), !voucherRemoved)
                // The threshold message is shown as a snackbar whenever it is non-empty, for any
                // payment type.
                action.substitutionResponse?.data?.tabbyThresholdMessage?.let {
                    if (it.isNotEmpty())
                        AppUtils.showCustomSnackBar(
                            it,
                            R.drawable.eg_ic_information
                        )
                }
                // The dialog gets the current request object, so it sees the same products that
                // were just sent.
                showConfirmDialog(action, request)
                // Called after the dialog is shown, once for each delivered details action.
                substitutionsViewModel.actionConsumed()
            }
            else -> {

            }
        }
    }

    /**
     * Show Confirm Dialog
     */

    internal fun showConfirmDialog(
        substitutionResponse: SubstitutionsActions.SubstitutionsDetails,
        request: SubstitutionsRequest
    ) {

        // The sheet is created only when both the activity and the order exist. Its callback
        // string is compared to the add-more-items text: a match reopens the add-item sheet, and
        // any other value ends the substitution flow.
        val oosPaymentBottomSheetDialog: DialogFragment? = activity?.let {
            orderModel?.let { order ->
                OOSPaymentBottomSheetDialog(
                    requireContext(),
                    order,
                    checkoutVM,
                    substitutionResponse,
                    request

                ) {
                    if (it == context?.getString(R.string.eg_add_more_items)) {
                        callOOSAddItemBottomSheetDialog()
                    } else {
                        closeSubstitution()
                    }
                }
            }
        }
        activity?.supportFragmentManager?.let { fragmentManager ->
            oosPaymentBottomSheetDialog?.show(fragmentManager, "show")
        }
    }


    /**
     * Rebuilds shopperAddedProducts from scratch and skips zero quantities. For example, products
     * A with quantity 2 and B with quantity 0 leave only A. promotionalValue is null when the
     * product has no promotion price.
     */
    private fun parseProductList(productModels: java.util.ArrayList<ProductModel>) {
        request.shopperAddedProducts.clear()
        for (m in productModels) {
            val data = SubstitutionsRequest.Products()
            data.id = m.id
            data.standardValue = m.fullItemPrice.toDouble()
            data.promotionalValue = m.promotion?.price?.toDouble()
            data.quantity = m.quantity
            data.shopperAdded = true
            if (data.quantity > 0) {
                request.shopperAddedProducts.add(data)
            }
        }
    }


    /**
     * Selected products are merged into productModels by id. For example, [id 5 qty 1] plus a
     * result of [5 qty 3, 8 qty 1] gives [5 qty 3, 8 qty 1]. An empty or null result changes
     * nothing.
     */
    private fun callOOSAddItemBottomSheetDialog() {

        val addItemBottomSheetDialog: DialogFragment? = activity?.let {
            orderModel?.let { order ->
                OOSAddItemBottomSheetDialog(
                    requireContext(),
                    order,
                    checkoutVM,
                    addedProductsMap,
                    productModels,
                ) {
                    if (!it.isNullOrEmpty()) {
                        for (m in it) {
                            val index = productModels.find { products -> products.id == m.id }
                            if (index != null) {
                                index.quantity = m.quantity
                            } else {
                                productModels.add(m)
                            }

                        }
                        // setAdapter runs first because it makes tvAddedItems visible, and the
                        // cancel and confirm checks that follow read that visibility.
                        setAdapter(productModels)
                        setCancelButton()
                        setConfirmButtonEnabled()


                    }
                }
            }
        }

        activity?.supportFragmentManager?.let { fragmentManager ->
            addItemBottomSheetDialog?.show(fragmentManager, "show")
        }
    }


    /**
     * The order of steps matters. The map is updated before zero-quantity rows are dropped, so
     * their ids are removed from the map. parseProductList skips zeros itself. removeAll then
     * edits the same list that this.productModels refers to.
     */
    private fun setAdapter(productModels: java.util.ArrayList<ProductModel>) {
        this.productModels = productModels
        setProductMap(productModels)
        parseProductList(productModels)
        productModels.removeAll { it.quantity == 0 }
        basketAdapter = MyBasketAdapter(activity, productModels, this)
        binding?.rvProducts?.adapter = basketAdapter
        binding?.tvAddedItems?.visibility = View.VISIBLE
    }


    private fun setConfirmButtonEnabled() {
        // Enabled only when every out-of-stock position has a selected substitution; an empty list
        // counts as enabled here.
        binding?.tvConfirmReplacement?.isClickable =
            !SessionManager.getInstance().outOfStockItems.any { it.selectedSubstitution == null }
        binding?.tvConfirmReplacement?.isEnabled =
            !SessionManager.getInstance().outOfStockItems.any { it.selectedSubstitution == null }

        // Still disabled when nothing is left at all: no out-of-stock positions, a productsTotal
        // of 0.0 and no added-items section.
        if (SessionManager.getInstance().outOfStockItems.size == 0 && orderModel?.productsTotal == 0.0 && binding?.tvAddedItems?.visibility == View.GONE) {
            binding?.tvConfirmReplacement?.isClickable = false
            binding?.tvConfirmReplacement?.isEnabled = false
        }

    }


    /**
     * A positive quantity is stored; zero or less removes the id from the map.
     */
    private fun setProductMap(products: ArrayList<ProductModel>) {
        if (addedProductsMap == null)
            addedProductsMap = HashMap()
        products.forEach {
            val productId = it.id
            val qty = it.quantity
            if (qty > 0)
                addedProductsMap?.put(productId, qty)
            else
                addedProductsMap?.remove(productId)
        }
    }


    /**
     * Sums only in-shop positions and uses the promotional price when it is above 0. For example,
     * a promotional price of 0, an item price of 2.5 and an amount of 4 add 10.0 to totalPrice.
     * orderModel must already be loaded.
     */
    private fun getAvailableAmount() {
        totalQuantity = 0
        totalPrice = 0.0
        savings = 0f
        for (orderPositions in orderModel!!.orderPositions) {
            if (orderPositions.isInShop) {
                totalQuantity += orderPositions.amount
                totalPrice +=
                    (if (orderPositions.promotionalPrice > 0f) orderPositions.promotionalPrice else orderPositions.itemPrice) * orderPositions.amount.toDouble()
                savings += orderPositions.savedAmount
            }
        }
    }

    /**
     * Removes the first request entry with the same product id and stops there.
     */
    override fun updateSubstitutions(productModel: ProductModel?) {
        productModel?.let { product ->
            val iterator = request.products.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == product.id) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    /**
     * Recomputes the totals from in-shop positions plus every selected substitution, and rebuilds
     * request.products from the current selections. orderModel must be loaded.
     */
    override fun updateSubstitutions() {
        isSubstitutionSelected = false
        getAvailableAmount()
        request.order_id = orderModel!!.orderId
        SessionManager.getInstance().outOfStockItems.forEach positionsLoop@{ orderPositions ->
            orderPositions.selectedSubstitution?.let { selectedSubstitution ->
                isSubstitutionSelected = true
                totalQuantity += selectedSubstitution.quantity
                totalPrice += selectedSubstitution.totalPrice
                savings += selectedSubstitution.savedPrice.toFloat()
                val products_ = SubstitutionsRequest.Products()
                products_.id = selectedSubstitution.id!!.toInt()
                products_.standardValue = selectedSubstitution.price
                products_.promotionalValue = selectedSubstitution.promotionalPrice
                products_.quantity = selectedSubstitution.quantity
                products_.substitutingProductId = orderPositions.productId
                // Any earlier entry for the same replaced product is dropped, so choosing a new
                // substitute replaces the old choice instead of adding to it.
                request.products.removeAll { it.substitutingProductId == products_.substitutingProductId }

                // If another position already requested the same product id with a quantity above
                // 0, this one is skipped.
                // The return only moves on to the next position.
                request.products.forEach { substitutionProduct ->
                    if (substitutionProduct.id == products_.id && substitutionProduct.quantity > 0) {
                        return@positionsLoop
                    }
                }

                request.products.add(products_)

            }
        }

        if (request.products.isEmpty()) {
            // This replaces the whole request object. Only shopperAddedProducts is carried over.
            request = getEmptyRequest().also { it.shopperAddedProducts.addAll(request.shopperAddedProducts) }
        }
        // Only entries whose id and quantity are both 0 are dropped. An entry zeroed by
        // deleteSubstitution keeps its id, for example id 12 with quantity 0, and stays in the
        // list.
        if (request.products.isNotEmpty()) {
            request.products = ArrayList(request.products.filterNot { it.id == 0 && it.quantity == 0 })
        }


        // Enable and visibility are refreshed after the request is rebuilt, because selections
        // change what the confirm button allows.
        setConfirmButtonEnabled()
        setCancelButton()
    }

    /**
     * The request carries one default Products entry; orderId must be non-null and numeric.
     */
    private fun getEmptyRequest(): SubstitutionsRequest {
        val mRequest = SubstitutionsRequest()
        mRequest.order_id = orderId!!.toInt()
        val productsRequest = SubstitutionsRequest.Products()
        val products = ArrayList<SubstitutionsRequest.Products>()
        products.add(productsRequest)
        mRequest.products = products
        return mRequest
    }

    /**
     * Needs at least one deleted entry. The restored position has its selection cleared and goes
     * to the end of the list, not back to its old index.
     */
    private fun onUndoClicked(view: View?) {
        val orderPosition = deletedSubstitutions.removeAt(deletedSubstitutions.size - 1)
        orderPosition.selectedSubstitution = null

        SessionManager.getInstance().outOfStockItems.add(orderPosition)

        binding?.rvOutOfStockItems?.adapter?.notifyDataSetChanged()

        // The undo snackbar stays up while further deletions remain to be undone.
        if (deletedSubstitutions.isEmpty())
            (activity as Home).headerView.hideUndoSnackBar()

        setConfirmButtonEnabled()
        setCancelButton()
    }

    /**
     * Request entries matching this row's selected substitute are set to quantity 0 before the row
     * is removed; updateSubstitutions then recomputes the totals without it.
     */
    override fun deleteSubstitution(position: Int) {

        val orderPositions = SessionManager.getInstance().outOfStockItems[position]
        request.products.forEach { substitutionProduct ->
            orderPositions.selectedSubstitution?.let {
                if (substitutionProduct.id == it.id)
                    substitutionProduct.quantity = 0
            }

        }
        val orderPosition = SessionManager.getInstance().outOfStockItems.removeAt(position)
        deletedSubstitutions.add(orderPosition)

        binding?.rvOutOfStockItems?.adapter?.notifyDataSetChanged()
        updateSubstitutions()

        // Each delete shows the undo snackbar, and undo is wired to onUndoClicked.
        showUndoSnackBar()
    }

    private fun showUndoSnackBar() {
        val home = activity as Home
        home.headerView.showUndoSnackBar(false) {
            onUndoClicked(it)
        }
    }

    /**
     * Rebuilds the list without the given id, so product must be non-null. The added-items section
     * is hidden once the list is empty.
     */
    override fun removePosition(product: ProductModel?) {
        addedProductsMap?.remove(product?.id)
        val updatedList = ArrayList<ProductModel>()
        productModels.forEach {
            if (it.id != product!!.id)
                updatedList.add(it)
        }
        productModels = updatedList
        basketAdapter?.updateProductList(updatedList)
        if (productModels.size == 0) {
            binding?.tvAddedItems?.visibility = View.GONE
        }
        setCancelButton()
        setConfirmButtonEnabled()
    }

    /**
     * Decreases the quantity only while it is above zero. For example, quantity 1 drops to 0:
     * updateShopperAddedProducts removes the request entry and removePosition drops the row.
     */
    override fun subtractProduct(
        txtQty: TextView?,
        txtQuantity: TextView?,
        txtTotalItem: TextView?,
        product: ProductModel?,
        position: Int
    ) {
        if (product!!.quantity > 0) {
            product.quantity -= 1;
            addedProductsMap?.put(product.id, product.quantity)

            updateShopperAddedProducts(product)

            txtQty?.text = "" + (product.quantity)
            txtQuantity?.text = "" + (product.quantity)
        }
        if (product.quantity == 0) {
            removePosition(product);
        }
        basketAdapter?.mPosition = position;
        basketAdapter?.notifyItemChanged(position)
    }

    /**
     * The quantity goes up before any stock check, so the snackbar warns without undoing the
     * increase. An availableQuantity of -1 skips the stock limit. For example, with
     * availableQuantity 3 and the quantity rising to 3, the else branch shows the warning.
     */
    override fun addProduct(
        txtQty: TextView?,
        txtQuantity: TextView?,
        txtTotalItem: TextView?,
        product: ProductModel?,
        position: Int
    ) {
        if (product != null) {
            product.quantity += 1
        }

        product?.let {
            addedProductsMap?.put(product.id, product.quantity)
            updateShopperAddedProducts(it)
        }

        txtQty?.text = "" + product?.quantity
        txtQuantity?.text = "" + (product?.quantity)

        if (product != null) {
            if (product.availableQuantity == -1 || product.availableQuantity > product.quantity) {
                val promotion = product.promotion
                // With stock still available, a non-zero promotion limit that the quantity has
                // reached also shows the warning.
                if (promotion != null && promotion.limit != null && promotion.limit != 0
                    && promotion.limit!! <= product.quantity
                ) {
                    AppUtils.showCustomSnackBar(
                        AppUtils.getStringValue(R.string.eg_limited_stock_oos),
                        R.drawable.eg_ic_cart_added_ingredient
                    )
                }
            } else {
                AppUtils.showCustomSnackBar(
                    AppUtils.getStringValue(R.string.eg_limited_stock_oos), R.drawable.eg_ic_cart_added_ingredient
                )
            }
        }
        basketAdapter?.mPosition = position
        basketAdapter?.notifyItemChanged(position)
    }

    /**
     * Uses the same three conditions as the second confirm check: the cancel button appears only
     * when no positions, no products total and no added items remain.
     */
    private fun setCancelButton() {
        if (SessionManager.getInstance().outOfStockItems.size == 0 && orderModel?.productsTotal == 0.0 && binding?.tvAddedItems?.visibility == View.GONE) {
            binding.tvRemoveAll.visibility = View.VISIBLE
        } else {
            binding.tvRemoveAll.visibility = View.GONE
        }

    }

    /**
     * Keeps shopperAddedProducts in step with a single product. A positive quantity updates the
     * entry or adds one, and zero removes it.
     */
    private fun updateShopperAddedProducts(product: ProductModel) {
        val productToUpdate = request.shopperAddedProducts.find { it.id == product.id }
        if (productToUpdate != null && product.quantity > 0) {
            productToUpdate.quantity = product.quantity
        } else if (productToUpdate != null && product.quantity == 0) {
            request.shopperAddedProducts.remove(productToUpdate)
        } else if (productToUpdate == null && product.quantity > 0) {
            request.shopperAddedProducts.add(
                SubstitutionsRequest.Products().apply {
                    this.id = product.id
                    this.standardValue = product.fullItemPrice.toDouble()
                    this.promotionalValue = product.promotion?.price?.toDouble()
                    this.quantity = product.quantity
                    this.shopperAdded = true
                }
            )
        }
        setCancelButton()
    }

    /**
     * Both SessionManager lists are cleared before going back, so no out-of-stock data is left
     * from this order.
     */
    private fun closeSubstitution() {
        SessionManager.getInstance().outOfStockItems = null
        SessionManager.getInstance().allItemsInSubstitution = null
        (activity as Home).onBackPressed()
    }
}
