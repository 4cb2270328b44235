/*
 * Shows the status screen for a just-placed or reopened order, with separate layouts for delivery
 * and click-and-collect, plus post-checkout banners and picker chat. onViewCreated reads the order
 * and flags from the fragment arguments, and init fills the views from them; onResume then posts
 * header and navigation events to the bus and, for orders in substitution, refetches the order.
 * The order field is shared state: order-detail responses replace it, and the click handlers read
 * it. isStopped, set in onPause and cleared in onResume, stops a late order-detail response from
 * reaching mCallback while the fragment is paused.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeHeaderText
import com.ixtatro.shoppercore.bus.event.OnCartUpdate
import com.ixtatro.shoppercore.database.Repo
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragPostCheckoutBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.PlaceOrderInfo.PlaceOrderInfo
import com.ixtatro.shoppercore.model.PlaceOrderInfo.PlaceReOrderInfo
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.notification.EnableNotificationSheetFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderStatus
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.ixtatro.shoppercore.webcalls.CollectionPosition
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.sendbird.android.SendbirdChat

/**
 * Also serves as the click listener for tvOrderDetails; other views use their own lambdas.
 */
class PostCheckoutFragment : BindingFragment<EgFragPostCheckoutBinding>(), OnClickListener {
    /**
     * Comes from the "order" argument in init, and later order-detail responses replace it; most
     * of the code dereferences it with !!.
     */
    private var order: Orders? = null
    private var bundle: Bundle? = null
    /**
     * True only when the "IsNewOrder" argument is present and true; it chooses the confirmation
     * animation over the order card and gates the notification prompt.
     */
    private var isNewOrder = false
    private var collectionPosition: CollectionPosition? = null
    private var collector: CollectorModel? = null
    private var car: CollectorCarModel? = null
    /**
     * Checked by getOrderDetails so that a response arriving while paused does not trigger
     * navigation through mCallback.
     */
    private var isStopped = false
    /**
     * Scoped to this fragment, while the smiles view model is shared with the host activity.
     */
    private val bannersViewModel: BannersViewModel by viewModels()
    private val smilesViewModel: SmilesViewModel by activityViewModels()


    override fun getFragmentLayout(): Int = R.layout.eg_frag_post_checkout

    override fun onPause() {
        isStopped = true
        super.onPause()
        (activity as Home).enableHideKeyboardView(true)

        // For example, order 123 removes the chat handler named "Handler_123"; with no order
        // nothing is removed.
        order?.let { SendbirdChat.removeChannelHandler("Handler_${it.orderId}") }
    }

    override fun onResume() {
        EventTracker.getInstance().sendScreen("Order Status Screen")
        isStopped = false
        super.onResume()
        serviceHelper.dismiss()
        (activity as Home).enableHideKeyboardView(false)

        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llRecipes))
        BusProvider.getInstance().eventBus.post(
            HomeHeaderText(
                getString(R.string.eg_act_title_order_confirmed),
                false
            )
        )
        val header = Header.Builder()
            .visibility(true)
            .title(true, getString(R.string.eg_title_order_status))
        header.cross(true)
        // Smiles builds show the close button but no chat button in the header.
        if (!ShopperInitializer.initializeShopper().isSmiles) {
            header.chat(true)
        }
        BusProvider.getInstance().eventBus.post(header.build())
        updateCurrentScreen("Post CheckOut Screen")
        // Relies on init having set order from the arguments; a missing "order" argument makes
        // this throw.
        if (order!!.isSmiles) {
            binding.smilesView.setViewModel(this, smilesViewModel, false)
        }
        // Only orders in the SUBSTITUTION status are refetched on each resume, so the order card
        // shows current replacement data.
        if (order?.statusId == OrderStatus.SUBSTITUTION.value)
            getOrderDetailsRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = arguments
        if (arguments != null) {
            isNewOrder = requireArguments().containsKey("IsNewOrder") && requireArguments().getBoolean("IsNewOrder")
        }

        binding.tvNoteFreshItems.text = getString(R.string.eg_FruitVegPriceMsg).toSpannedFromHTML()
        binding.tvNoteEditOrder.text =
            getString(R.string.eg_msg_edit_order_post_checkout).toSpannedFromHTML()

        // init must run before the bus post and the banner request, since it sets order and the
        // views they depend on.
        init()
        BusProvider.getInstance().eventBus.post(OnCartUpdate(false))
        getBanners()
    }

    private fun getBanners() {
        // Only emissions for POST_CHECKOUT are handled; the loading dialog shown below is
        // dismissed by this observer or by the error observer.
        bannersViewModel._bannerObserver.observe(viewLifecycleOwner) {
            if (it.bannerLocation == BannerLocations.POST_CHECKOUT) {
                serviceHelper.dismiss()
                setBanners(it.bannersModels as ArrayList<BannerModel>)
            }
        }
        // A failed banner load hides the banner strip instead of showing an error.
        bannersViewModel.errorModel.observe(viewLifecycleOwner){
            if (it.bannerLocationType == BannerLocations.POST_CHECKOUT){
                showBanner(false)
                serviceHelper.dismiss()
            }
        }

        serviceHelper.showDialog(activity)

        // Builds a comma-separated id list; retailers with ids 3 and 7 give "3,7".
        val servicesList = SessionManager.getInstance().serviceRetailers.map { it.idInt }.joinToString(",")

        bannersViewModel.getAllBanners(servicesList, BannerLocations.POST_CHECKOUT)
    }

    /**
     * Fetches the full order when details are tapped; on success the new order replaces the field
     * and goes to mCallback, and on failure a snackbar shows the formatted error and order stays
     * unchanged.
     */
    private fun getOrderDetails() {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(requireContext()).getOrderDetail(
            order!!.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: OrderResponse) {
                    order = response.data
                    serviceHelper.dismiss()
                    if (!isStopped) {
                        mCallback?.onHandle(order)

                    }
                }
            }
        )
    }


    /**
     * Same request as getOrderDetails, but on success it only rebinds the order card and does not
     * navigate.
     */
    private fun getOrderDetailsRefresh() {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(requireContext()).getOrderDetail(
            order!!.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: OrderResponse) {
                    order = response.data
                    serviceHelper.dismiss()
                    binding.orderCardView?.order = order
                }
            }
        )
    }

    private fun init() {
        // The notification prompt appears only for new, non-Smiles orders on Android 13 and up,
        // and only when permission check 5 reports not granted.
        if (isNewOrder && !ShopperInitializer.initializeShopper().isSmiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isPermissionGranted(
                    5,
                    requireContext()
                )
            ) {
                EnableNotificationSheetFragment().show(
                    parentFragmentManager, EnableNotificationSheetFragment::class.simpleName
                )
            }
        }
        if (isNewOrder) {
            (activity as Home).fetchExpirableTransactions = true
        }
        // Of the three card callbacks, only the replacement one does anything: it passes the order
        // and its id in a bundle to mCallback with code 50.
        binding.orderCardView.orderCardClickListener = (object : OrderCardClickListener {
            override fun onOrderRattingClicked(order: Orders) {

            }

            override fun onChooseReplacementClicked(order: Orders) {
                val bundle = Bundle()
                bundle.putInt("orderId", order.orderId)
                bundle.putSerializable("order", order)
                EventTracker.getInstance()
                    .chooseReplacementClicked(order.orderId.toString(), order.retailerId)

                mCallback!!.onHandle(50, bundle)
            }

            override fun onOrderClicked(order: Orders) {

            }
        })
        binding.tvOrderDetails.setOnClickListener(this)
        // Clears the stored place-order and reorder info once the order confirmation screen is
        // reached.
        Repo(PlaceOrderInfo::class.java).clearPlaceOrderInfo()
        Repo(PlaceReOrderInfo::class.java).clearPlaceReOrderInfo()
        order = bundle!!.getSerializable("order") as Orders?

        binding.tvChatWithPicker.setOnClickListener { }

        binding.tvCallDriver.setOnClickListener { }

        if (order != null) {
            // Delivery orders show the address and hide the location status; other orders get the
            // click-and-collect layout.
            if (order!!.isDelivery) {
                binding.locationStatusView.visibility = GONE
                binding.layoutDeliveryAddress.visibility = VISIBLE
                if (ShopperInitializer.initializeShopper().isSmiles) {
                    binding.tvDeliveryAddress.text =
                        "${order?.addressNickNameSmiles} ${order?.additionalAddressForSmiles} ${order?.locationAddress}"
                } else {
                    binding.tvDeliveryAddress.text = order?.formattedAddress
                }
            } else {
                binding.layoutCnCTitle.visibility = VISIBLE
                binding.layoutDeliveryAddress.visibility = GONE
                binding.layoutDriver.visibility = GONE
                binding.cnCMessage.visibility = VISIBLE
                binding.tvCnCMsg.text =
                    Html.fromHtml(AppUtils.getStringValue(R.string.eg_msg_arrive_on_time))
                // For non-delivery orders the "collection_position", "collector" and "car"
                // arguments must all be present, because populateData receives them with !!.
                collectionPosition =
                    bundle!!.getSerializable("collection_position") as CollectionPosition?
                collector = bundle!!.getSerializable("collector") as CollectorModel?
                car = bundle!!.getSerializable("car") as CollectorCarModel?
                binding.collectionDetails.visibility = VISIBLE
                binding.collectionDetails.populateData(
                    order!!.orderId.toString(),
                    collectionPosition!!, collector!!, car!!, order!!.deliverySlot,
                    (if (DatabaseManager.getSelectedRetailer() == null) order!!.retailerCompanyName else DatabaseManager.getSelectedRetailer().companyName)!!,
                    this
                )
                binding.tvShare.setOnClickListener {
                    binding.collectionDetails.openShareIntent()
                }
                // For any status other than 4 and 5, the location status view is shown and given
                // the order id; for those two it keeps the visibility from the layout.
                if (order!!.statusId != 4 && order!!.statusId != 5) {
                    binding.locationStatusView.visibility = VISIBLE
                    binding.locationStatusView.orderId = order!!.orderId
                }
            }

            binding.tvOrderNo.text =
                AppUtils.getStringValue(R.string.eg_order_no) + " " + order!!.orderId

            // Marks this order and its retailer as the opened order; onDestroyView resets both.
            SessionManager.getInstance().setOpenedOrderDetail(order!!.orderId)
            SessionManager.getInstance().openedOrderRetailerId = order!!.retailerId

            // Falls back to the selected retailer's name when the order has no retailer name.
            binding.tvRetailerName.text =
                if (TextUtils.isEmpty(order!!.retailerCompanyName)) DatabaseManager.getSelectedRetailer()?.companyName else order!!.retailerCompanyName

            val image =
                if (TextUtils.isEmpty(order!!.retailerPhoto)) {
                    // The selected retailer's square photo is used only when it is the order's
                    // retailer; otherwise image is null and nothing is loaded.
                    if (DatabaseManager.getSelectedRetailer() != null && order!!.retailerId == DatabaseManager.getSelectedRetailerId()) DatabaseManager.getSelectedRetailer().photoUrlSquare
                    else null
                } else order!!.retailerPhoto
            if (image != null) {
                ImageLoader.getInstance().load(image, binding.ivOrder)
            }
            if (order!!.picker != null) {
                // The picker row appears only for statusId 1 through 7, and only when the order
                // has a picker.
                if (order!!.statusId > 0 && order!!.statusId < 8) {
                    binding.layoutPicker.visibility = VISIBLE
                    binding.tvPickerName.text = order!!.picker.name
                    // The unread dot shows only when a chat channel exists for this order and has
                    // unread messages.
                    SendBirdManager.findChannelWithOrder(order!!.orderId.toLong()) {
                        binding.unreadMessageDot?.visibility =
                            if (it != null && it.unreadMessageCount > 0) VISIBLE else GONE
                    }
                    // Replaces the empty listener set earlier; outside this branch the chat button
                    // stays a no-op.
                    binding.tvChatWithPicker.setOnClickListener {
                        order?.picker?.let { picker ->
                            val userId = picker.id
                            serviceHelper.showDialog(context)
                            EventLoggerFactory.pickerChat(order!!)
                            // The loading dialog stays up until the channel intent callback
                            // returns, and if no intent comes back nothing is launched.
                            SendBirdManager.getChannelIntent(
                                requireContext(),
                                userId.toLong(),
                                order!!.orderId.toLong()
                            ) { intent, _ ->
                                serviceHelper.dismiss()
                                binding.unreadMessageDot.visibility = View.GONE
                                if (intent != null) {
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                }
            }

            binding.orderCardView.order = order
            // A new order shows the confirmation animation in place of the order card; a reopened
            // order shows the card.
            binding.orderCardView.visibility = if (!isNewOrder) VISIBLE else GONE
            binding.llLottieView.visibility = if (!isNewOrder) GONE else VISIBLE
        }
        // The smiles view is always hidden here; onResume only attaches its view model for Smiles
        // orders.
        binding.smilesView?.visibility = View.GONE
        binding.lottieView.setAnimation(if (ShopperInitializer.initializeShopper().isSmiles) R.raw.eg_smiles_order_confirmation else R.raw.eg_order_confirmation)
        binding.lottieView.playAnimation()
    }

    /**
     * Does nothing when the banner maps to no retailer id. For delivery it switches to that store
     * at once; otherwise it first checks click-and-collect availability and saves the returned
     * retailers, and a failure leaves the screen unchanged.
     */
    private fun navigateToStorePage(banner: BannerModel, location: Int) {
        val retailer = banner.getRetailer(SessionManager.getInstance().serviceRetailers)
        val selected = AllBannerSelected(banner, location)
        if (!retailer.isNullOrEmpty()) {
            DatabaseManager.resetRetailerId(retailer)
            val isDelivery = AppPreferences.isDelivery()
            if (isDelivery) {
                (activity as Home).onStoreClicked()
                // The selection event is posted after onStoreClicked, so the store screen is
                // active by the time it arrives.
                BusProvider.getInstance().eventBus.post(selected)
            } else {
                DeliveryServiceHelper.checkForCnC(
                    requireActivity(),
                    retailer.toInt(),
                    retailer.toInt(),
                    object : DeliveryServiceHelper.OnResponse {
                        override fun onRetailerFound(
                            retailers: ArrayList<Retailer>,
                            process: Boolean
                        ) {

                            DatabaseManager.saveRetailers(
                                retailers,
                                process
                            ) {
                                (activity as Home).onStoreClicked()
                                BusProvider.getInstance().eventBus.post(selected)
                            }
                        }

                        override fun onFailure() {

                        }
                    }
                )
            }
        }
    }

    private fun setBanners(allBanners: ArrayList<BannerModel>) {
        // An empty list hides the strip rather than showing an empty carousel.
        if (allBanners.isEmpty()) {
            showBanner(false)
        } else {
            showBanner(true)
            // The listener is set before the banners are bound, so clicks on them go to
            // navigateToStorePage.
            binding.banners.listener = (object : AllBannersClickListener {
                override fun onBannerClicked(banner: BannerModel, location: Int) {
                    navigateToStorePage(banner, location)
                }

            })
            binding.banners.setBanners(allBanners, BannerLocations.POST_CHECKOUT)
        }
    }

    private fun showBanner(isShow: Boolean) {
        binding.banners.visibility = if (isShow) VISIBLE else GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvOrderDetails -> {
                // Logs the click only when an order is loaded, but always starts the detail
                // request.
                order?.let { order ->
                    EventTracker.getInstance().orderDetailClicked(order.orderId)
                }
                getOrderDetails()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the opened-order marker set in init and points the opened retailer back to the
        // currently selected retailer.
        SessionManager.getInstance().setOpenedOrderDetail(0)
        SessionManager.getInstance()
            .setOpenedOrderRetailerId(DatabaseManager.getSelectedRetailerId())
    }
}
