/*
 * Shows the status screen for one order and keeps it current. The order arrives in the fragment
 * arguments; onResume and order notifications ask OrderStatusViewModel for fresh details, and its
 * LiveData feed setData, which fills the views and item list, and handleViewsVisibility, which
 * picks the sections and buttons to show. The view model also supplies post-checkout banners and a
 * discounted-product campaign. Buttons start edit, repeat, cancel, rating, receipt, support and
 * chat flows; edit and repeat first pass an availability check in DeliveryServiceHelper. mOrder
 * and isNewOrder are shared by all of these paths, so they must be set before any click or
 * observer reads them.
 */
package com.ixtatro.shoppercore.ui.orderdetail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.annotations.RuntimeAnnotation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.FragmentOrderStatusBinding
import com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.fragment.OrderDetailsFragment
import com.ixtatro.shoppercore.ui.notification.EnableNotificationSheetFragment
import com.ixtatro.shoppercore.ui.orderdetail.adapter.OrderProductsAdapter
import com.ixtatro.shoppercore.ui.orderdetail.orderfaq.OrderFaqFragment
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderNotificationHelper
import com.ixtatro.shoppercore.utils.OrderStatus
import com.ixtatro.shoppercore.utils.PermissionResult
import com.ixtatro.shoppercore.utils.PermissionUtils

/**
 * Binds FragmentOrderStatusBinding through BindingFragment; getFragmentLayout supplies the layout.
 * It depends on the host activity being Home, which it casts to in several places.
 */
class OrderStatusFragment : BindingFragment<FragmentOrderStatusBinding>() {

    /**
     * Holds the fragment arguments read in init; only the IsNewOrder flag is taken from it.
     */
    private var bundle: Bundle? = null
    /**
     * True for the screen shown right after checkout: it switches both the background and the
     * whole section layout, and picks the campaign locations requested in onResume.
     */
    private var isNewOrder: Boolean = false
    /**
     * The order currently shown. It starts as the argument copy and is replaced each time the view
     * model emits fresh details, so listeners always act on the latest status.
     */
    private var mOrder: Orders? = null
    private lateinit var orderProductAdapter: OrderProductsAdapter
    private lateinit var topDiscountedProductAdapter: ProductAdapter

    private val TAG = OrderStatusFragment::class.simpleName

    private val viewModel: OrderStatusViewModel by viewModels()
    /**
     * Items listed in rvOrderItems. setData replaces it with the order's positions and filters
     * them, then hands it to orderProductAdapter.
     */
    private var orderPositions: ArrayList<OrderPositions> = arrayListOf()

    companion object {
        // Puts the order under the "order" key, which init reads back. IsNewOrder is not set here,
        // so a fragment built only by this method reads false unless a caller adds that flag to
        // the arguments.
        fun getInstance(order: Orders?): OrderStatusFragment {
            val orderStatusFragment = OrderStatusFragment()
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            orderStatusFragment.arguments = bundle
            return orderStatusFragment
        }
    }

    /**
     * Picks which sections are visible. A new order gets a fixed post-checkout layout. Any other
     * order starts from a common set of defaults and then adds buttons by statusId. Example:
     * DELIVERED with isFeedbackPending false and a non-empty taxInvoice shows repeat, the
     * delivered text and the receipt button, and hides rating.
     */
    private fun handleViewsVisibility(isNewOrder: Boolean, order: Orders) {
        // The new-order branch leaves btnRepeatOrder, btnSubstitution, clDriverLayout and
        // tvDeliveredText untouched, so they keep whatever state the layout or an earlier call
        // gave them.
        if (isNewOrder) {
            binding.apply {
                deliveryLayout.visibility = View.VISIBLE
                llOrderPlacedMessageLayout.visibility = View.VISIBLE
                clFreshVegetablesInfoLayout.visibility = View.VISIBLE
                clPickerDriverLayout.visibility = View.GONE
                orderCardView.visibility = View.GONE
                btnRateOrder.visibility = View.GONE
                btnDownloadReceipt.visibility = View.GONE
                clPickerLayout.visibility = View.GONE
                clAddressLayout.visibility = View.GONE
                clTopDiscountedProducts.visibility = View.GONE
                clFaqLayout.visibility = View.GONE
                tvCancelOrder.visibility = View.GONE
                btnEditOrder.visibility = View.VISIBLE
                tvOrderDetailTitle.text = resources.getString(R.string.eg_your_order)
                tvViewOrderDetail.text = resources.getString(R.string.eg_view_order_details)
            }
        } else {
            // Every view the status cases can turn on is first reset to GONE. Because of that,
            // calling this again after a status change cannot leave a button from the old status
            // visible.
            binding.apply {
                clTopDiscountedProducts.visibility = View.GONE
                deliveryLayout.visibility = View.GONE
                llOrderPlacedMessageLayout.visibility = View.GONE
                tvDeliveredText.visibility = View.GONE
                btnRepeatOrder.visibility = View.GONE
                btnRateOrder.visibility = View.GONE
                btnSubstitution.visibility = View.GONE
                btnEditOrder.visibility = View.GONE
                clDriverLayout.visibility = View.GONE
                clPickerDriverLayout.visibility = View.VISIBLE
                clAddressLayout.visibility = View.VISIBLE
                clFaqLayout.visibility = View.VISIBLE
                clFreshVegetablesInfoLayout.visibility = View.VISIBLE
                orderCardView.visibility = View.VISIBLE
                tvCancelOrder.visibility = View.GONE
                tvOrderDetailTitle.text = resources.getString(R.string.eg_order_details)
                tvViewOrderDetail.text = resources.getString(R.string.eg_order_details)
                // The picker section depends only on whether a picker is assigned, not on the
                // status.
                clPickerLayout.visibility = if (order.picker != null) View.VISIBLE else View.GONE

                // Statuses not listed here keep the defaults set just above: only the
                // picker/driver, address, FAQ and order card sections are visible. EN_ROUTE sets
                // clDriverLayout to VISIBLE.
                when (order.statusId) {
                    OrderStatus.WAITING_FOR_ONLINE_PAYMENT_DETAIL.value -> {}
                    OrderStatus.PENDING.value -> {
                        btnEditOrder.visibility = View.VISIBLE
                        tvCancelOrder.visibility = View.VISIBLE
                    }
                    OrderStatus.EN_ROUTE.value -> {
                        clDriverLayout.visibility = View.VISIBLE
                    }
                    OrderStatus.CANCELED.value -> {
                        btnRepeatOrder.visibility = View.VISIBLE
                    }
                    OrderStatus.DELIVERED.value -> {
                        btnRepeatOrder.visibility = View.VISIBLE
                        btnRateOrder.visibility = if (order.isFeedbackPending) View.VISIBLE else View.GONE
                        binding.tvDeliveredText.visibility = View.VISIBLE
                        if (!order.taxInvoice.isNullOrEmpty()) {
                            btnDownloadReceipt.visibility = View.VISIBLE
                        } else {
                            btnDownloadReceipt.visibility = View.GONE
                        }
                    }
                    OrderStatus.SUBSTITUTION.value -> {
                        btnSubstitution.visibility = View.VISIBLE
                    }
                    OrderStatus.IN_EDIT.value -> {
                        binding.btnEditOrder.visibility = View.VISIBLE
                    }
                    OrderStatus.READY_TO_DELIVER.value -> {}
                    OrderStatus.CANCEL_EDIT.value -> {
                        btnEditOrder.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Registration is tied to the fragment's whole lifetime, not the view's, and is undone in
     * onDestroy. The bus must see this instance to deliver events to its subscriber methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusProvider.getInstance().getEventBus().register(this)
    }

    override fun onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Reads the arguments and renders them once, so the screen has content before the first
     * network response arrives. It must run after initAdapter, because setData writes to
     * orderProductAdapter.
     */
    private fun init() {
        bundle = arguments
        // The flag defaults to false when it is missing, as it is for fragments built by
        // getInstance.
        bundle?.let { isNewOrder = it.getBoolean("IsNewOrder", false) }
        mOrder = requireArguments().get("order") as Orders
        (activity as Home).fetchExpirableTransactions = isNewOrder
        askNotificationPermission()
        mOrder?.let {
            setData(it)
            handleViewsVisibility(isNewOrder, it)
        }
    }

    /**
     * Returns early once the fragment is detached, because showing the sheet needs a live fragment
     * manager and context.
     */
    private fun askNotificationPermission() {
        if (!isAdded) return
        if (isNewOrder && !ShopperInitializer.initializeShopper().isSmiles) {
            // The notification permission is checked only on Android 13 and above. The sheet is shown only for a
            // new order on a non-Smiles build.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionUtils.isPermissionGranted(
                        PermissionUtils.NOTIFICATION_REQUEST, requireContext()
                    )
                ) {
                    // Shown only when the permission is not yet granted, so returning to the
                    // screen after granting it shows nothing.
                    EnableNotificationSheetFragment().show(
                        parentFragmentManager, EnableNotificationSheetFragment::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * Wraps the current orderPositions list. setData later swaps in the filtered list through
     * positionOrderList.
     */
    private fun initAdapter() {
        orderProductAdapter = OrderProductsAdapter(requireActivity(), orderPositions)
        binding.rvOrderItems.adapter = orderProductAdapter
    }

    /**
     * Wires all click handlers once the view exists. Handlers read mOrder when they run, not when
     * they are set, so they use whatever order the observers stored last.
     */
    private fun initListeners() {
        binding.apply {
            ivBackBtn.setOnClickListener {
                (activity as Home).popStackFragment()
            }
            clFaqLayout.setOnClickListener {
                val orderFaqFragment = OrderFaqFragment.getInstance(mOrder)
                (activity as Home).iReplaceFragment(orderFaqFragment)
            }
            // Hands the order id and the order itself to the host callback under code 50.
            btnSubstitution.setOnClickListener {
                mOrder?.let {
                    val bundle = Bundle()
                    bundle.putInt("orderId", it.orderId)
                    bundle.putSerializable("order", it)
                    EventTracker.getInstance().chooseReplacementClicked(it.orderId.toString(), it.retailerId)
                    mCallback.onHandle(50, bundle)
                }
            }
            btnRepeatOrder.setOnClickListener {
                mOrder?.let {
                    EventTracker.getInstance().repeatOrderClicked(it.orderId, it.retailerId)
                    reOrder(false)
                }
            }
            // The edit button covers three paths. For status id 23 it opens the cancel dialog
            // instead, and logs a cancel event. For status id 8 it opens the edit basket at once.
            // For every other status it goes through reOrder(true), which checks availability and
            // then asks for confirmation.
            btnEditOrder.setOnClickListener {
                mOrder?.also { bOrder ->
                    if (bOrder.getStatusId() == 23) {
                        EventTracker.getInstance().cancelOrder(
                            bOrder.orderId, bOrder.retailerId, bOrder.retailerCompanyName,
                            "order details"
                        )
                        AppUtils.showCancelOrderDialog(
                            requireActivity(),
                            bOrder.orderId.toString(), false, true,
                            bOrder
                        )
                    } else {
                        EventTracker.getInstance().editOrderClicked(
                            BasketManager.getRetailerBasket(), bOrder.orderId,
                            bOrder.retailerId
                        )
                        if (bOrder.getStatusId() == 8) {
                            AppUtils.openEditOrderBasket(bOrder, mCallback)
                        } else {
                            reOrder(true)
                        }
                    }
                }
            }
            tvCancelOrder.setOnClickListener {
                mOrder?.also {
                    EventTracker.getInstance().cancelOrder(
                        it.orderId, it.retailerId, it.retailerCompanyName, "order details"
                    )
                    AppUtils.showCancelOrderDialog(
                        requireActivity(),
                        it.orderId.toString(),
                        false,
                        true,
                        it
                    )
                }
            }
            // Hides the rate button once feedback is submitted, so a second rating cannot be
            // started from this screen.
            btnRateOrder.setOnClickListener {
                val orderRatingFragment = OrderFeebackBottomSheetFragment.getInstance(mOrder)
                orderRatingFragment.setOnFeedbackSubmitted {
                    binding.btnRateOrder.visibility = View.GONE
                }
                orderRatingFragment.show(
                    requireActivity().supportFragmentManager,
                    "OrderRatingBottomSheetFragment"
                )
            }
            tvViewOrderDetail.setOnClickListener {
                mOrder?.let {
                    EventTracker.getInstance().orderDetailClicked(it.orderId)
                    replaceFragment(
                        OrderDetailsFragment.getInstance(it)
                    )
                }
            }
            // Taps are ignored when the user is not logged in. Otherwise the order id is passed as
            // a string to the host callback under code 12.
            ivSupportBtn.setOnClickListener {
                val isLogin = SharedHelpers.isLoggedIn("isLogin(...)")
                if (isLogin) {
                    mOrder?.let {
                        mCallback.onHandle(12, it.orderId.toString())
                    }
                }
            }
            btnDownloadReceipt.setOnClickListener {
                // Up to Android Q, the storage permission must be granted before downloading. If it is not,
                // the permission is requested and permissionResult starts the download later.
                // Newer versions download straight away.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (PermissionUtils.isPermissionGranted(
                            PermissionUtils.WRITE_EXTERNAL_STORAGE, requireContext()
                        )
                    ) {
                        mOrder?.let { order ->
                            viewModel.downloadTaxFile(requireContext(), order)
                        }
                    } else PermissionUtils.askForPermission(PermissionUtils.WRITE_EXTERNAL_STORAGE, requireActivity())
                } else {
                    mOrder?.let { order ->
                        viewModel.downloadTaxFile(requireContext(), order)
                    }
                }
            }
            // Works only when a picker is assigned. A progress dialog covers the asynchronous
            // channel lookup, which is keyed by the picker id and order id converted to Long.
            llChatBtn.setOnClickListener {
                mOrder?.also { order ->
                    order.picker?.let { picker ->
                        serviceHelper.showDialog(context)
                        EventLoggerFactory.pickerChat(order)
                        SendBirdManager.getChannelIntent(
                            requireContext(),
                            picker.id.toLong(),
                            order.orderId.toLong()
                        ) { intent, _ ->
                            serviceHelper.dismiss()
                            if (intent != null) startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the view-model streams to the views. Each observer returns early when the fragment
     * is detached, since the code it would run calls requireContext or requireActivity.
     */
    private fun initObservers() {
        viewModel.order.observe(viewLifecycleOwner) { order ->
            if (!isAdded) {
                return@observe
            }
            setData(order)
            handleViewsVisibility(isNewOrder, order)
            // mOrder is replaced only after the views are updated, so later clicks act on the
            // refreshed status.
            mOrder = order
        }

        // An order notification triggers a new details request. The reply comes back through the
        // order observer above, which re-renders the screen without user action.
        OrderNotificationHelper.instance
            .observeOrderNotification(requireContext()) {
                if (isAdded) {
                    viewModel.getOrderDetails(
                        requireActivity(), mOrder?.orderId.toString()
                    )
                }
            }


        // An empty banner list hides the banner strip. Otherwise the click listener is attached
        // before setBanners, with the POST_CHECKOUT location.
        viewModel.banner.observe(viewLifecycleOwner) { banners ->
            if (!isAdded) {
                return@observe
            }
            if (banners.isEmpty()) {
                binding.banners.visibility = View.GONE
            } else {
                binding.banners.visibility = View.VISIBLE
                binding.banners.listener =
                    object : AllBannersClickListener {
                        override fun onBannerClicked(
                            modelBanner: BannerModel,
                            position: Int
                        ) {
                            navigateToStorePage(modelBanner, position)
                        }
                    }
                binding.banners.setBanners(
                    banners, BannerLocations.POST_CHECKOUT, false, 0.25f
                )
            }
        }

        // A null campaign hides the discounted-products section. A non-null one sets its colour
        // and title, then requests its products for the order's retailer starting at 0. The
        // section becomes visible only in the productList observer, and only if products come
        // back.
        viewModel.productCampaign.observe(viewLifecycleOwner) { productCampaign ->

            if (!isAdded) {
                return@observe
            }
            if (productCampaign == null) {
                binding.clTopDiscountedProducts.visibility = View.GONE
            } else {
                binding.clTopDiscountedProducts.setBackgroundColor(
                    if (!productCampaign.backgroundColor.isNullOrEmpty()) Color.parseColor(
                        productCampaign.backgroundColor
                    ) else ContextCompat.getColor(requireContext(), R.color.eg_yellow_50)
                )
                binding.tvTopDiscountedProductsTitle.text = productCampaign.name
                viewModel.getCampaignProducts(
                    requireActivity(), mOrder?.retailerId.toString(), 0
                )
            }
        }
        // Visibility follows the product count, and a new adapter is built for every list,
        // replacing the previous one.
        viewModel.productList.observe(viewLifecycleOwner) { productList ->
            if (!isAdded) {
                return@observe
            }
            binding.clTopDiscountedProducts.visibility =
                if (productList.isNotEmpty()) View.VISIBLE else View.GONE
            setProductAdapter(productList)
        }
    }

    /**
     * Runs on every return to the screen, so the order details and campaign are refetched each
     * time, not only on first display. The posted Header event sets the host header to hidden,
     * with back on and chat off.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Order Status Screen")
        val builder: Header.Builder = Header.Builder().visibility(false)
        builder.back(true)
        builder.chat(false)
        BusProvider.getInstance().getEventBus().post(builder.build())
        viewModel.getOrderDetails(requireActivity(), mOrder?.orderId.toString())
        // The location argument is a comma-joined list. A new order asks only for POST_CHECKOUT;
        // any other order asks for POST_CHECKOUT followed by POST_CHECKOUT_PRODUCTS in the same
        // string.
        viewModel.getCampaign(
            mOrder?.retailerId?.toString() ?: "",
            if (isNewOrder) BannerLocations.POST_CHECKOUT.toString() else {
                "${BannerLocations.POST_CHECKOUT},${BannerLocations.POST_CHECKOUT_PRODUCTS}"
            }
        )
    }

    /**
     * Undoes what setData records: the opened order id returns to 0, and the opened retailer
     * becomes the currently selected retailer instead of this order's retailer.
     */
    override fun onStop() {
        super.onStop()
        SessionManager.getInstance().setOpenedOrderDetail(0)
        SessionManager.getInstance().openedOrderRetailerId = DatabaseManager.getSelectedRetailerId()
    }

    /**
     * The call order matters. initAdapter must come before init, whose setData uses the order
     * adapter. setProductAdapter attaches an empty adapter before data arrives. Observers and
     * listeners come last, once the first render is done.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        init()
        setProductAdapter()
        initObservers()
        initListeners()
    }

    /**
     * Completes the receipt download after the storage permission request from btnDownloadReceipt
     * returns. The result argument is not read; the download runs whenever an order is loaded.
     */
    @RuntimeAnnotation
    fun permissionResult(permissionResult: PermissionResult) {
        mOrder?.let {
            viewModel.downloadTaxFile(requireContext(), it)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_order_status
    }

    /**
     * Opens the store for a tapped banner. It does nothing when the banner resolves to no retailer
     * among the service retailers. In delivery mode it switches store directly. Otherwise it first
     * runs the click-and-collect check and saves the returned retailers.
     */
    private fun navigateToStorePage(
        banner: BannerModel,
        position: Int
    ) {
        val retailerId = banner.getRetailer(
            SessionManager.getInstance().serviceRetailers
        )
        val bannerSelected = AllBannerSelected(
            banner, position
        )
        if (!TextUtils.isEmpty(retailerId)) {
            // The retailer is reset before either branch, so the store opened by onStoreClicked is
            // the banner's retailer.
            DatabaseManager.resetRetailerId(retailerId)
            if (AppPreferences.isDelivery()) {
                (activity as Home).onStoreClicked()
                // The banner event is posted after onStoreClicked, so the store screen is already
                // in place when the selection is published.
                BusProvider.getInstance().getEventBus().post(bannerSelected)
            } else {
                DeliveryServiceHelper.checkForCnC(
                    requireActivity(),
                    retailerId!!.toInt(),
                    retailerId!!.toInt(), object : DeliveryServiceHelper.OnResponse {
                        override fun onRetailerFound(
                            retailers: ArrayList<Retailer>,
                            updateDB: Boolean
                        ) {
                            DatabaseManager.saveRetailers(
                                retailers,
                                updateDB
                            ) {
                                (activity as Home).onStoreClicked()
                                BusProvider.getInstance().getEventBus().post(bannerSelected)
                            }
                        }

                        // A failed click-and-collect check ends the flow silently, after the
                        // retailer id has already been reset above.
                        override fun onFailure() {}
                    })
            }
        }
    }

    /**
     * Shared start of the repeat and edit flows. The button that was tapped is disabled for the
     * whole asynchronous availability check, so repeated taps cannot start parallel checks. It is
     * re-enabled on failure here, or later by addOrderItemInBasket or showEditDialog.
     */
    private fun reOrder(isEditOrder: Boolean) {
        mOrder?.also { order ->
            if (isEditOrder) {
                binding.btnEditOrder.isEnabled = false
            } else {
                binding.btnRepeatOrder.isEnabled = false
            }
            serviceHelper.showDialog(this.activity)
            if (isEditOrder) {
                RevampEventFactory.getInstance().editOrderClicked(order.orderId)
            }
            DeliveryServiceHelper.checkAvailability(
                this@OrderStatusFragment.requireActivity(), order, isEditOrder,
                object : DeliveryServiceHelper.OnResponse {
                    override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                        serviceHelper.dismiss()
                        // The progress dialog is dismissed before the next step, because the edit
                        // path opens its own confirmation sheet.
                        addOrderItemInBasket(order, isEditOrder, retailers, updateDB)
                    }

                    // The failure path restores the button so the user can try again, then
                    // explains why in an alert.
                    override fun onFailure() {
                        serviceHelper.dismiss()
                        if (isEditOrder) {
                            binding.btnEditOrder.isEnabled = true
                        } else {
                            binding.btnRepeatOrder.isEnabled = true
                        }
                        AppUtils.showOkDialog(
                            this@OrderStatusFragment.activity, R.string.eg_dialog_title_alert,
                            R.string.eg_reorder_change_location_message
                        )
                    }
                })
        }
    }

    /**
     * Edit goes to the confirmation sheet. Repeat starts the reorder in the view model. When
     * updateDb is true, the returned retailers are saved first and the reorder starts only in the
     * save callback.
     */
    private fun addOrderItemInBasket(
        order: Orders, isEditOrder: Boolean, retailers: ArrayList<Retailer>,
        updateDb: Boolean
    ) {
        if (isEditOrder) {
            showEditDialog(order, retailers, updateDb)
        } else {
            if (updateDb) {
                DatabaseManager.saveRetailers(
                    retailers, true
                ) {
                    // The repeat button is re-enabled whatever isInitiated reports, so it never
                    // stays disabled after an attempt.
                    viewModel.initiateReorder(order) { isInitiated: Boolean ->
                        binding.btnRepeatOrder.isEnabled = true
                    }
                }
            } else {
                viewModel.initiateReorder(order) { isInitiated: Boolean ->
                    binding.btnRepeatOrder.isEnabled = true
                }
            }
        }
    }

    /**
     * Renders one order snapshot. Called from init and from every order emission, so everything
     * here must tolerate repeated calls with updated data.
     */
    private fun setData(order: Orders) {
        // The background is chosen three ways. A new order gets the bundled drawable. A status
        // file not ending in ".json" is loaded as an image. A ".json" file is played as an
        // animation from its URL. In each case the unused view is hidden. Both Glide caches are
        // skipped, so the image is fetched fresh on every call.
        if (isNewOrder){
            Glide.with(requireActivity())
                .load(R.drawable.eg_order_paced_banner)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivBackgroundImage)

            binding.laBackgroundAnimation.visibility=View.GONE
            binding.ivBackgroundImage.visibility=View.VISIBLE

        }else if (order.orderStatusFile.endsWith(".json").not()) {
            Glide.with(requireActivity())
                .load(order.orderStatusFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivBackgroundImage)

            binding.laBackgroundAnimation.visibility=View.GONE
            binding.ivBackgroundImage.visibility=View.VISIBLE

        } else {
            binding.laBackgroundAnimation.setAnimationFromUrl(order.orderStatusFile)
            binding.laBackgroundAnimation.visibility=View.VISIBLE
            binding.ivBackgroundImage.visibility=View.GONE

        }

        binding.orderCardView.order = order
        binding.orderCardView.visibility = if (isNewOrder) View.GONE else View.VISIBLE
        // Records this order and retailer as the ones open on screen. onStop clears these values.
        SessionManager.getInstance().setOpenedOrderDetail(order.orderId)
        SessionManager.getInstance().setOpenedOrderRetailerId(order.retailerId)

        // The Smiles build joins the nickname, the additional address and the location address
        // with single spaces. Other builds use the order's formatted address.
        if (ShopperInitializer.initializeShopper().isSmiles) {
            binding.apply {
                tvRetailerAddress.text =
                    order.addressNickNameSmiles + " " + order.additionalAddressForSmiles + " " + order.locationAddress
                tvAddress.text =
                    order.addressNickNameSmiles + " " + order.additionalAddressForSmiles + " " + order.locationAddress

            }
        } else {
            binding.apply {
                tvRetailerAddress.text = order.formattedAddress
                tvAddress.text = order.getFormattedAddress()
            }
        }

        binding.apply {
            tvAddressTitle.text = order.addressName
            tvUserName.text = AppPreferences.getUserName()
            tvUserNumber.text = AppPreferences.getPhone()
            tvOrderNo.text = "${AppUtils.getStringValue(R.string.eg_order_no)} ${order.orderId}"
            order.picker?.apply {
                tvPickerName.text = name
                tvPickerStatus.text = resources.getString(R.string.eg_is_your_picking_champion)
            }
            // Falls back to the selected retailer's company name when the order carries none.
            textRetailerName.text =
                if (TextUtils.isEmpty(order.retailerCompanyName)) DatabaseManager.getSelectedRetailer().companyName
                else order.retailerCompanyName
            // The retailer image comes from the order photo. Without one, the selected retailer's
            // square photo is used, but only when that retailer is the order's retailer. Otherwise
            // no load is made and the view keeps its previous image.
            var imageUrl: String? = if (TextUtils.isEmpty(order.retailerPhoto)) {
                if (DatabaseManager.getSelectedRetailer() != null && order.retailerId == DatabaseManager.getSelectedRetailerId())
                    DatabaseManager.getSelectedRetailer()?.photoUrlSquare
                else
                    null
            } else order.retailerPhoto
            imageUrl?.let {
                ImageLoader.getInstance().load(it, ivRetailer)
            }
        }
        orderPositions = order.orderPositions
        // Positions not available in the shop are hidden unless the order status is 4 or 6
        if (order.statusId != 4 && order.statusId != 6) {
            for (int in (orderPositions.size - 1) downTo 0) {
                if (!orderPositions[int].isInShop) {
                    orderPositions.removeAt(int)
                }
            }
        }
        // The filtered list is handed over and redrawn in full, since the list may have changed
        // length.
        orderProductAdapter.positionOrderList = orderPositions
        orderProductAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the discounted-products adapter for the given list. The empty default lets
     * onViewCreated attach an adapter before any campaign products arrive.
     */
    private fun setProductAdapter(
        productList: ArrayList<ProductModel> = arrayListOf()
    ) {
        if (!isAdded) return
        topDiscountedProductAdapter = ProductAdapter(
            requireContext(),
            object : OnItemClickListener {
                override fun onItemClick(productModel: ProductModel?, view: View?) {
                    val id = view?.id
                    // Any of the three add targets adds quantity 1 of the product to the basket of
                    // the order's retailer. An 18+ product also posts the age snackbar first.
                    if (id == R.id.txtAddCart || id == R.id.imgAdd || id == R.id.llContainer) {
                        if (productModel!!.isProductPg18) {
                            SharedHelpers.postPg18SnackBar(
                                productModel,
                                BusProvider.getInstance().getEventBus()
                            )
                        }
                        BasketManager.updateItem(
                            productModel,
                            mOrder?.retailerId!!,
                            1,
                            true,
                            false,
                            true,
                            null,
                            false,
                            ""
                        )

                    } else if (id == R.id.imgSub) {
                        BasketManager.removeItem(productModel)
                    } else if (id == R.id.clItemNotAvail) {
                        requireContext().startActivity(
                            AlternateProductActivity.newInstance(
                                requireContext(),
                                productModel!!
                            )
                        )
                    }
                    // Redraws the whole list after any handled click, so quantity changes from the
                    // basket show up.
                    topDiscountedProductAdapter.notifyDataSetChanged()
                }

                override fun onItemClick(userAddress: UserAddress?) {

                }

                override fun onItemClick(searchModel: SearchProductModel?, view: View?) {

                }
            },
            productList,
            OrderStatusFragment::class.java.name,
            false
        )
        binding.rvTopDiscountedProducts.adapter = topDiscountedProductAdapter
    }

    /**
     * Shows the edit confirmation sheet. Every outcome re-enables btnEditOrder, which reOrder
     * disabled. Confirming opens the edit basket, after saving retailers first when updateDb is
     * true.
     */
    private fun showEditDialog(order: Orders, retailers: ArrayList<Retailer>, updateDb: Boolean) {
        if (!isAdded) return
        EditOrderConfirmationBottomSheetDialog(
            requireContext(), order, "order details"
        ) { dismissDailog: Boolean ->
            if (dismissDailog) {
                if (updateDb) {
                    DatabaseManager.saveRetailers(
                        retailers, true
                    ) {
                        // Opening the basket and enabling the button both touch views, so they are
                        // run on the UI thread from inside the save callback.
                        activity?.runOnUiThread {
                            binding.btnEditOrder.isEnabled = true
                            AppUtils.openEditOrderBasket(order, mCallback)
                        }
                    }
                } else {
                    binding.btnEditOrder.isEnabled = true
                    AppUtils.openEditOrderBasket(order, mCallback)
                }
            } else {
                binding.btnEditOrder.isEnabled = true
            }
        }.show(requireActivity().supportFragmentManager, "show")
    }
}
