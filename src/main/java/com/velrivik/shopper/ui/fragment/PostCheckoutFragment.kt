package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.AllBannerSelected
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeHeaderText
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.OnCartUpdate
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.AllBannersClickListener
import com.velrivik.shopper.interfaces.OrderCardClickListener
import com.velrivik.shopper.ktx.toSpannedFromHTML
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceOrderInfo
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceReOrderInfo
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper
import com.velrivik.shopper.view.BannersViewModel
import com.ixtatro.shoppercore.webcalls.CollectionPosition
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.ixtatro.cs.SendBirdManager
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage

class PostCheckoutFragment : BaseFragment(), View.OnClickListener {

    private var order: Orders? = null
    private val bannersViewModel: BannersViewModel by viewModels()
    private var bundle: Bundle? = null
    // Read once when the fragment is constructed, from the session's delivery mode, not from the
    // order passed in the arguments.
    private val isCnCOrder = !SessionManager.getInstance().isDelivery

    private var collectionPosition: CollectionPosition? = null
    private var collector: CollectorModel? = null
    private var car: CollectorCarModel? = null

    override fun getFragmentLayout(): Int = R.layout.frag_post_checkout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = arguments
        tvNoteFreshItems.text = getString(R.string.FruitVegPriceMsg).toSpannedFromHTML()
        tvNoteEditOrder.text = getString(R.string.msg_edit_order_post_checkout).toSpannedFromHTML()
        init()
        BusProvider.getInstance().eventBus.post(OnCartUpdate(false))
        getBanners()
    }

    private fun init() {
        orderCardView.orderCardClickListener = object : OrderCardClickListener {
            override fun onOrderClicked(orderCard: Orders) { }
            override fun onChooseReplacementClicked(orderCard: Orders) {
                val bundle = Bundle()
                bundle.putInt("orderId", orderCard.orderId)
                mCallback.onHandle(50, bundle)
            }

        }
        tvOrderDetails.setOnClickListener(this)
        // The pending place-order and re-order info is cleared, so leaving this screen cannot
        // resubmit or reuse it.
        Repo(PlaceOrderInfo::class.java).clearPlaceOrderInfo()
        Repo(PlaceReOrderInfo::class.java).clearPlaceReOrderInfo()

        // Arguments are required. A missing bundle throws here, and a missing "order" key leaves
        // the screen without order details.
        order = bundle!!.getSerializable("order") as Orders?

        tvChatWithPicker.setOnClickListener {

        }
        tvCallDriver.setOnClickListener {

        }

        order?.let { order ->
            if (order.isDelivery) {
                locationStatusView.isVisible = false
                layoutDeliveryAddress.isVisible = true

                tvDeliveryAddress.text = DatabaseManager.getUserDefaultLocation().additionalAddress
            } else {
                layoutCnCTitle.isVisible = true
                layoutDeliveryAddress.isVisible = false
                layoutDriver.isVisible = false
                cnCMessage.isVisible = true
                tvCnCMsg.text = Html.fromHtml(AppUtils.getStringValue(R.string.msg_arrive_on_time))

                // The collection branch needs "collection_position", "collector" and "car" in the
                // arguments; populateData below throws if any is absent.
                collectionPosition = bundle!!.getSerializable("collection_position") as CollectionPosition?
                collector = bundle!!.getSerializable("collector") as CollectorModel?
                car = bundle!!.getSerializable("car") as CollectorCarModel?
                collectionDetails.isVisible = true
                collectionDetails.populateData(
                    order.orderId.toString(),
                    collectionPosition!!,
                    collector!!,
                    car!!,
                    order.deliverySlot,
                    if (DatabaseManager.getSelectedRetailer() == null) order.retailerCompanyName
                    else DatabaseManager.getSelectedRetailer().companyName,
                    this
                )
                tvShare.setOnClickListener {
                    collectionDetails.openShareIntent()
                }

                // The location status view is shown only when statusId is neither 4 nor 5.
                if (!(order.statusId == 4 || order.statusId == 5)) {
                    locationStatusView.isVisible = true
                    locationStatusView.orderId = order.orderId
                }
            }

            tvOrderNo.text = "${AppUtils.getStringValue(R.string.order_no)} ${order.orderId}"
            // Marks this order and its retailer as the opened order detail; onDestroyView resets
            // both.
            SessionManager.getInstance().setOpenedOrderDetail(order.orderId)
            SessionManager.getInstance().setOpenedOrderRetailerId(order.retailerId)
            // Falls back to the selected retailer when the order carries no company name.
            tvRetailerName.text = if(TextUtils.isEmpty(order.retailerCompanyName)) DatabaseManager
            .getSelectedRetailer().companyName else order.retailerCompanyName

            val deliverySlot = order.deliverySlot

            // The picker row and chat appear only when a picker is assigned and statusId is not 0.
            order.picker?.let { picker ->
                if (order.statusId != 0) {
                    layoutPicker.visibility = View.VISIBLE
                    tvPickerName.text = picker.name

                    SendBirdManager.findChannelWithOrder(order.orderId.toLong()) {
                        // The view may already be gone when the lookup returns, hence the safe
                        // call. A missing channel counts as zero unread messages.
                        unreadMessageDot?.visibility = if ((it?.unreadMessageCount ?: 0) > 0) View.VISIBLE else View.GONE
                    }

                    tvChatWithPicker.setOnClickListener {
                        // Reads the current order, which may have been refreshed since the screen was set up
                        this@PostCheckoutFragment.order?.picker?.let { picker ->
                            val pickerId = picker.id
                            serviceHelper.showDialog(context)
                            EventLoggerFactory.pickerChat(this@PostCheckoutFragment.order!!)
                            SendBirdManager.getChannelIntent(requireContext(), pickerId.toLong(), this@PostCheckoutFragment.order!!.orderId.toLong()) { intent, channel ->
                                serviceHelper.dismiss()
                                // The dot is hidden once chat is opened, because the unread
                                // messages are about to be read.
                                unreadMessageDot.visibility = View.GONE
                                intent?.let { startActivity(it) }
                            }
                        }
                    }
                }
            }

            orderCardView.order = order
        }
    }

    override fun onStart() {
        super.onStart()
        // Static instances of other fragments are dropped when this screen starts, so stale
        // references are not reused.
        if (SubCategoryBrandFragment.instance != null) {
            SubCategoryBrandFragment.instance = null
        }
        if (AllProductsFragment.instance != null) {
            AllProductsFragment.instance?.isFragmentVisible = false
            AllProductsFragment.instance = null
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOrderDetails -> {
                getOrderDetails()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as Home?)!!.enableHideKeyboardView(true)
        // Same key as the handler registered in onResume, so each resume or pause pair adds and
        // removes exactly one handler.
        order?.orderId?.let { SendbirdChat.removeChannelHandler("Handler_$it") }
    }

    override fun onResume() {
        // The handler is keyed by order id, so other screens' handlers are left untouched.
        order?.orderId?.let { orderId ->
            SendbirdChat.addChannelHandler("Handler_$orderId", object : GroupChannelHandler() {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                    // Only messages on the channel whose URL maps to this order id update the dot.
                    // Other channels and non-group channels are ignored.
                    if ((channel as? GroupChannel)?.url?.let { SendBirdManager.getOrderIdFromUrl(it) } == orderId) {
                        unreadMessageDot.visibility =
                            if ((channel as GroupChannel).unreadMessageCount > 0) View.VISIBLE else View.GONE
                    }
                }
            })
        }
        super.onResume()
        serviceHelper.dismiss()
        (activity as Home?)!!.enableHideKeyboardView(false)
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.menuOrders))
        BusProvider.getInstance().eventBus.post(HomeHeaderText(getString(R.string.act_title_order_confirmed), false))
        val header = Header.Builder().visibility(true).chat(true).back(
            true,
            R.drawable.ic_header_cross
        ).title(true, getString(R.string.act_title_order_confirmed)).build()
        BusProvider.getInstance().eventBus.post(header)

    }

    private fun getOrderDetails() {

        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(requireContext()).getOrderDetail(order!!.orderId.toString(), object :

            MyCallback<OrderResponse>() {


            override fun onSuccess(response: OrderResponse) {
                // Replacing the field means later picker chat clicks use the refreshed order.
                order = response.data

                serviceHelper.dismiss()
                mCallback?.onHandle(order)
            }

            override fun onFail(error: ElErrorModel) {

                AppUtils.showCustomSnackBar(error.getFormattedErrorMsg(), R.drawable.ic_information)
                serviceHelper.dismiss()
            }
        })
    }

    private fun getBanners() {
        bannersViewModel._bannerObserver.observe(viewLifecycleOwner) {
            // The view model may emit results for other locations. Only location 6, the one
            // requested in getBanners, is handled here.
            if (it.bannerLocation == 6) {
                serviceHelper.dismiss()
                setBanners(it.bannersModels as ArrayList<BannerModel>)
            }
        }
        bannersViewModel.errorModel.observe(viewLifecycleOwner) {
            // An error for location 6 hides the banner area and ends the loading dialog started in
            // getBanners.
            if (it.bannerLocationType == 6) {
                showBanner(false)
                serviceHelper.dismiss()
            }
        }
        // Dismissed by whichever observer above receives the location 6 result or error.
        serviceHelper.showDialog(activity)
        val retailers: ArrayList<Retailer> = SessionManager.getInstance().serviceRetailers
        // Retailer ids are joined with commas, for example ids 12 and 7 give "12,7".
        val retailersString = retailers.map { it.idInt }.joinToString(",")
        bannersViewModel.getAllBanners(retailersString, 6)
    }

    private fun showBanner(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        banners.visibility = visibility
    }

    private fun setBanners(allBanners: ArrayList<BannerModel>) {
        if (allBanners.isEmpty()) {
            showBanner(false)
        } else {
            showBanner(true)
            banners.setListener(object : AllBannersClickListener {
                override fun onBannerClicked(bannerModel: BannerModel, position: Int) {

                    navigateToStorePage(bannerModel, position)
                }


            })
            banners.setBanners(allBanners, 6)
        }
    }

    private fun navigateToStorePage(bannerModel: BannerModel, position: Int) {
        val retailers: ArrayList<Retailer> = SessionManager.getInstance().serviceRetailers
        val id = bannerModel.getRetailer(retailers)
        val bannerSelected = AllBannerSelected(bannerModel, position)
        // When the banner maps to no retailer among the serviced ones, the click does nothing.
        if (!TextUtils.isEmpty(id)) {
            DatabaseManager.resetRetailerId(id)
            var deliveryType: Boolean = AppPreferences.isDelivery()

            if (deliveryType) {
                (activity as Home?)!!.onStoreClicked()
                BusProvider.getInstance().eventBus.post(bannerSelected)
            } else {
                // For collection, the retailer is checked and saved before the store page opens;
                // on failure nothing navigates.
                DeliveryServiceHelper.checkForCnC(
                    requireActivity(),
                    id!!.toInt(),
                    id.toInt(),
                    object : DeliveryServiceHelper.OnResponse {
                        override fun onRetailerFound(
                            retailers: ArrayList<Retailer>,
                            updateDB: Boolean
                        ) {
                            // Navigation waits for the save callback, so the store page reads the
                            // updated retailers.
                            DatabaseManager.saveRetailers(retailers, updateDB) {
                                (activity as Home).onStoreClicked()
                                BusProvider.getInstance().eventBus.post(bannerSelected)
                            }
                        }

                        override fun onFailure() {
                        }

                    }
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Zero means no order detail is open; the retailer falls back to the selected one.
        SessionManager.getInstance().setOpenedOrderDetail(0)
        SessionManager.getInstance().setOpenedOrderRetailerId(DatabaseManager.getSelectedRetailerId())
    }


}

// Views of frag_post_checkout, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.banners: com.velrivik.shopper.view.custom.BannerSliderView get() = view!!.findViewById(com.velrivik.shopper.R.id.banners)
private val androidx.fragment.app.Fragment.cnCMessage: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.cnCMessage)
private val androidx.fragment.app.Fragment.collectionDetails: com.velrivik.shopper.ui.custom.CollectionDetailsView get() = view!!.findViewById(com.velrivik.shopper.R.id.collectionDetails)
private val androidx.fragment.app.Fragment.layoutCnCTitle: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutCnCTitle)
private val androidx.fragment.app.Fragment.layoutDeliveryAddress: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutDeliveryAddress)
private val androidx.fragment.app.Fragment.layoutDriver: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutDriver)
private val androidx.fragment.app.Fragment.layoutPicker: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(com.velrivik.shopper.R.id.layoutPicker)
private val androidx.fragment.app.Fragment.locationStatusView: com.velrivik.shopper.ui.custom.LocationStatusView get() = view!!.findViewById(com.velrivik.shopper.R.id.locationStatusView)
private val androidx.fragment.app.Fragment.orderCardView: com.velrivik.shopper.ui.custom.OrderCardView get() = view!!.findViewById(com.velrivik.shopper.R.id.orderCardView)
private val androidx.fragment.app.Fragment.tvCallDriver: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvCallDriver)
private val androidx.fragment.app.Fragment.tvChatWithPicker: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvChatWithPicker)
private val androidx.fragment.app.Fragment.tvCnCMsg: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvCnCMsg)
private val androidx.fragment.app.Fragment.tvDeliveryAddress: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvDeliveryAddress)
private val androidx.fragment.app.Fragment.tvNoteEditOrder: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvNoteEditOrder)
private val androidx.fragment.app.Fragment.tvNoteFreshItems: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvNoteFreshItems)
private val androidx.fragment.app.Fragment.tvOrderDetails: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvOrderDetails)
private val androidx.fragment.app.Fragment.tvOrderNo: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvOrderNo)
private val androidx.fragment.app.Fragment.tvPickerName: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvPickerName)
private val androidx.fragment.app.Fragment.tvRetailerName: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvRetailerName)
private val androidx.fragment.app.Fragment.tvShare: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvShare)
private val androidx.fragment.app.Fragment.unreadMessageDot: android.view.View get() = view!!.findViewById(com.velrivik.shopper.R.id.unreadMessageDot)

/** The order id in a channel URL "order-<orderId>" (the URL SendBirdManager gives an order's channel), or null. */
private fun SendBirdManager.getOrderIdFromUrl(url: String): Int? = if (url.startsWith("order-")) url.removePrefix("order-").toIntOrNull() else null
