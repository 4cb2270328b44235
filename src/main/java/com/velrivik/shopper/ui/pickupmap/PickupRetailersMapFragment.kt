/*
 * Shows pickup retailers as logo pins on a map and sends the user on from a tapped pin, an
 * open-order card or a pending deep link or order notification. Retailer lists are requested from
 * the view model when the view is created, when a searched place is picked and each time the
 * camera comes to rest. Each new list comes back through retailersLiveData into addMarkers, which
 * rebuilds the pins and the marker-id-to-retailer table that the tap handler reads. Open orders
 * are loaded on resume for logged-in users and shown in a slider; tapping a card fetches its
 * details and then either reopens the basket for editing or hands a bundle to mCallback. Deep
 * links and order notifications saved in AppPreferences are handled once the map is ready, and
 * each is cleared after use so it runs only once.
 */
package com.velrivik.shopper.ui.pickupmap

import com.ixtatro.shoppercore.ui.pickupmap.GlideBitmap
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velrivik.shopper.R
import com.velrivik.shopper.application.BaseMapFragment
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.StoreInfoDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.OrderCardClickListener
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderDetailResponse
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse
import com.velrivik.shopper.ui.StoreTypesView
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.fragment.CartFragment
import com.velrivik.shopper.ui.fragment.OrderHistory
import com.velrivik.shopper.ui.fragment.ViewPlacesFragment
import com.velrivik.shopper.ui.fragment.openEditOrderBasket
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper
import com.velrivik.shopper.view.OpenOrdersViewModel
import com.velrivik.shopper.view.custom.OrdersSliderView
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

class PickupRetailersMapFragment : BaseMapFragment(), OrderCardClickListener {

    val viewModel by viewModels<PickupRetailersMapViewModel>()
    /**
     * Maps each map marker id to the retailer it was drawn for. Entries are added only when a logo
     * has loaded and its marker exists, and the table is emptied whenever the pins are rebuilt.
     */
    val markersMap = HashMap<String, Retailer>()
    /**
     * Generation counter for addMarkers. Logo callbacks from an older retailer list compare
     * against it and drop themselves.
     */
    private var markersBatch = 0
    /**
     * Set through onRetailerSelected(selection) and invoked on every pin tap.
     */
    private var onRetailerSelected: ((Retailer) -> Unit)? = null
    private val openOrders: OpenOrdersViewModel by viewModels()

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_pickup_retailers_map
    }

    override val disableZoom: Boolean get() {
        return false
    }

    override fun getMapLayout(): FrameLayout {
        return inflatingView.findViewById(R.id.mapFragmentView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The open-orders observers are registered here, before the view exists; they look up the
        // slider only when data arrives.
        openOrdersObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as Home).getBasketFromServer()

        viewModel.retailersLiveData.observe(viewLifecycleOwner) {
            addMarkers(it)
        }
        viewModel.retailerTypesLiveData.observe(viewLifecycleOwner) {
            // The current store type's id marks the selected chip, or 0 when no store type is
            // chosen.
            requireView().findViewById<StoreTypesView>(R.id.storeTypesView).setData(it, viewModel.storeType?.id ?: 0)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        requireView().findViewById<StoreTypesView>(R.id.storeTypesView).onTypeSelected { _, type ->
            viewModel.selectStoreType(type)
        }

        // Loads retailers at once for the default location, before the map has reported any camera
        // position.
        getRetailers(getDefaultLocation())
        requireView().findViewById<Button>(R.id.searchPickupLocationButton).setOnClickListener {
            val viewPlacesFragment = ViewPlacesFragment.instance(getString(R.string.title_pickup_view_place), getString(R.string.title_self_collection))
            // When a place has no coordinates, the camera and retailers stay as they are, but the
            // button still shows the place's address.
            viewPlacesFragment.onPlaceSelected { place ->
                place.latLng?.let {
                    moveCamera(it)
                    getRetailers(it)
                    setupHeaderFooter()
                }
                requireView().findViewById<Button>(R.id.searchPickupLocationButton).text = place.address
            }
            replaceFragment(viewPlacesFragment)
        }
    }
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // Returning true consumes the tap, so the map's default marker behaviour is skipped.
        // Markers missing from markersMap fall back to that default.
        googleMap?.setOnMarkerClickListener {
            if (markersMap.containsKey(it.id)) {
                onMarkerTapped(markersMap[it.id]!!)
                true
            } else false
        }
        // Every time the camera stops moving, the position is saved for later visits and retailers
        // are reloaded for the new centre. The camera moves made by a place search and by the
        // restore below also end here.
        googleMap?.setOnCameraIdleListener {
            SessionManager.getInstance().lastMapLocation = googleMap.cameraPosition.target
            getRetailers(googleMap.cameraPosition.target)
        }

        // Pending deep links are handled before the camera is restored, so their fragment
        // replacement starts on the first map-ready callback.
        configDeepLinkingSetting()

        // Restores the last camera target from an earlier visit. The idle listener above then
        // reloads retailers there.
        SessionManager.getInstance().lastMapLocation?.let {
            moveCamera(it)
        }
    }

    private fun onMarkerTapped(retailer: Retailer) {
        // The dialog's callback resets the stored retailer and switches the home screen to the
        // store the dialog returns, then refreshes the basket. It does this only when the host is
        // Home.
        StoreInfoDialog(requireContext(), retailer) {
            if (activity is Home) {
                DatabaseManager.resetRetailerId(it.id)
                (activity as Home).onStoreClicked()
                (activity as Home).getBasketFromServer()
            }
        }.show()
        // Runs right after the dialog is shown, not after the user acts in it.
        onRetailerSelected?.invoke(retailer)
    }

    fun getRetailers(position: LatLng?) {
        // Only forwards the request; results come back through retailersLiveData.
        viewModel.getRetailers(position!!)
    }

    private fun addMarkers(retailers: List<Retailer>?) {
        // Example: list A starts batch 1, and list B arrives before A's logos load, making batch
        // 2. A's callbacks then see 1 ≠ 2 and add nothing.
        markersBatch++
        val batch = markersBatch
        markersMap.clear()
        val googleMap = map
        // Old pins and their ids are removed before any new logo loads, so a null list leaves an
        // empty map.
        googleMap?.clear()

        if (retailers == null) return

        for (retailer in retailers) {
            // Each logo loads asynchronously, so pins appear one by one in load order. A retailer
            // whose image fails (null bitmap) gets no pin and can't be tapped.
            GlideBitmap.getBitmap(requireContext(), retailer.photoUrl) { bitmap, _ ->
                if (bitmap != null && activity != null && batch == markersBatch) {
                    val bg = BitmapFactory.decodeResource(requireActivity().resources, R.drawable.marker_logo_bg)

                    val pin = mergeToPin(bg, bitmap)

                    val descriptor = BitmapDescriptorFactory.fromBitmap(pin)

                    val marker = map?.addMarker(
                        MarkerOptions()
                            .icon(descriptor)
                            .position(LatLng(retailer.latitude, retailer.longitude))
                            .title(retailer.companyName)
                    )

                    if (marker != null) {
                        // The id is recorded only after addMarker succeeds, since the tap listener
                        // looks retailers up by this id.
                        markersMap[marker.id] = retailer
                    }
                }
            }
        }
    }

    // Draws the retailer logo centred on the pin background.
    fun mergeToPin(back: Bitmap, front: Bitmap): Bitmap {
        // Both sizes are in pixels from dimension resources. Example: if they resolve to 128 and 4
        // px, the logo is 124 px square and sits 2 px in from each edge.
        val widthBack = resources.getDimension(R.dimen.dp_64).toInt()
        val widthFront = widthBack - resources.getDimension(R.dimen.dp_2).toInt()
        val result: Bitmap = Bitmap.createScaledBitmap(back, widthBack, widthBack, false)
        val scaledFront: Bitmap = Bitmap.createScaledBitmap(front, widthFront, widthFront, false)

        val canvas = Canvas(result)
        // Half the size difference, so the logo is centred with an equal border on every side.
        val margin = ((widthBack - widthFront) / 2).toFloat()
        canvas.drawBitmap(result, 0f, 0f, null)
        canvas.drawBitmap(scaledFront, margin, margin, null)
        return result
    }

    override fun onResume() {
        super.onResume()
        // Header and bottom navigation are reposted on every resume, so they are correct when
        // returning from other screens.
        setupHeaderFooter()

        // Guests never request open orders, so the slider stays as laid out.
        if(AppPreferences.isLogin()) {
            openOrders.getOpenOrders()
        }
    }

    fun onRetailerSelected(selection: (Retailer) -> Unit) {
        onRetailerSelected = selection
    }



    override fun onChooseReplacementClicked(order: Orders) {

    }
    private fun configDeepLinkingSetting() {
        // With no pending deep link, pending order notifications are checked instead. At most one
        // of the two paths runs per map-ready call.
        if (!TextUtils.isEmpty(AppPreferences.getDeepLinkURL())) {
            try {
                // Branches are tested in this order with substring matches, so a URL containing
                // several keys takes the first one that matches. Every branch clears the stored
                // link and store id, even when the expected parameter is missing.
                if (AppPreferences.getDeepLinkURL().contains("order/substitution")) {
                    val parameters = AppUtils.getInstance().getUrlParameters(
                        AppPreferences.getDeepLinkURL()

                    )
                    if (parameters.containsKey("substituteOrderID")) {
                        replaceFragment(
                            OrderHistory.newInstance(
                                OrderHistory.DEEP_LINK_SUBSTITUTION,
                                parameters["substituteOrderID"]!![0].toInt()
                            )
                        )
                    }
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                } else if (AppPreferences.getDeepLinkURL().contains("recipeID")) {
                    val parameters = AppUtils.getInstance().getUrlParameters(
                        AppPreferences.getDeepLinkURL()

                    )
                    if (parameters.containsKey("recipeID")) {
                        replaceFragment(RecipeDetailFragment.instance(parameters["recipeID"]!![0].toInt()))
                    }
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                } else if (AppPreferences.getDeepLinkURL().contains("BrandID")) {
                    val parameters = AppUtils.getInstance().getUrlParameters(
                        AppPreferences.getDeepLinkURL()

                    )
                    if (parameters.containsKey("BrandID")) {
                        // The brand request uses the currently selected retailer and its slot
                        // time. It asks for 10 products, and only the first product's brand fields
                        // are passed on.
                        val retailerY = DatabaseManager.getSelectedRetailer()
                        val estimatedTime =
                            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailerY)
                        val brandId = parameters["BrandID"]!![0].toInt()
                        RestClientManager.getInstance(requireActivity()).getProductsByBrandRetailer(
                            0,
                            retailerY.idInt,
                            estimatedTime,
                            10,
                            0,
                            brandId,
                            object :
                                MyCallback<ProductsResponse>() {
                                override fun onSuccess(productsResponse: ProductsResponse) {
                                    productsResponse.data?.let {
                                        if (it.isNotEmpty()) {
                                            val productModel = it[0]
                                            val bundle = Bundle()
                                            bundle.putInt("brandId", brandId)
                                            bundle.putBoolean("isShowBrand", true)
                                            bundle.putString("brandName",productModel.getBrandName())
                                            bundle.putString("brandSlug", productModel.brandName)
                                            bundle.putString("imageUrl", productModel.productBrand.imageUrl)
                                            // The bundle passes the brand id, display name, slug
                                            // and image to the host through code 44. An empty
                                            // result or a failed request opens nothing.
                                            mCallback.onHandle(44, bundle)
                                        }
                                    }
                                }
                                override fun onFail(error: ElErrorModel) {}
                            })
                    }
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                } else if (AppPreferences.getDeepLinkURL().contains("retailer_id")) {
                    val parameters = AppUtils.getInstance().getUrlParameters(
                        AppPreferences.getDeepLinkURL()
                    )
                    if (parameters.containsKey("retailer_id")) {
                        replaceFragment(CartFragment.instance)
                    }
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                } else if (AppPreferences.getDeepLinkURL().contains("parentID") || AppPreferences.getDeepLinkURL()
                        .contains("StoreID")
                )
                {
                    // Store and parent links carry no parameters here; the host is told through
                    // code 5.
                    mCallback.onHandle(5)
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                } else {
                    // Links that match no known key are discarded.
                    AppPreferences.setDeepLinkURL("")
                    AppPreferences.setDeepLink_StoreId("")
                }
            } catch (e: Exception) {
                // A malformed deep link is ignored.
                AppPreferences.setDeepLinkURL("")
                AppPreferences.setDeepLink_StoreId("")
            }
        } else {
            checkOrderNotification()
        }
    }

    private fun checkOrderNotification() {
        // A cancelled-order id takes precedence over a plain order id. Each is cleared after its
        // fragment is opened, so the notification opens only once.
        if (!TextUtils.isEmpty(AppPreferences.getCancelledOrder())) {
            replaceFragment(
                OrderHistory.newInstance(
                    OrderHistory.CANCEL_ORDER_NOTIFICATION,
                    AppPreferences.getCancelledOrder().toInt()
                )
            )
            AppPreferences.saveCancelOrderId("")
        } else if (!TextUtils.isEmpty(AppPreferences.getOrderId())) {
            replaceFragment(
                OrderHistory.newInstance(
                    OrderHistory.DEEP_LINK_SUBSTITUTION,
                    AppPreferences.getOrderId().toInt()
                )
            )
            AppPreferences.saveOrderId("")
        }
    }

    override fun onOrderClicked(order: Orders) {
        // A progress dialog covers the detail request and is dismissed on both success and failure
        // before anything opens.
        EventLoggerFactory.orderCardClick(order)
        serviceHelper!!.showDialog(activity!!)
        RestClientManager.getInstance(activity!!).openOrderDetails(order.orderId, object : MyCallback<OpenOrderDetailResponse>() {
                override fun onSuccess(openOrderDetailResponse: OpenOrderDetailResponse) {
                    serviceHelper!!.dismiss()
                    val order = openOrderDetailResponse.order!!
                    handleOrderClick(order)
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper!!.dismiss()
                }
        })
    }
    private fun openOrdersObservers() {
        openOrders.openOrderList.observe(viewLifecycleOwner) { orders ->
            if (orders.isNotEmpty()) {
                requireView().findViewById<OrdersSliderView>(R.id.orderSliderView).setVisibility(View.VISIBLE)
                requireView().findViewById<OrdersSliderView>(R.id.orderSliderView).setListener(this)
                requireView().findViewById<OrdersSliderView>(R.id.orderSliderView).setOrders(orders)
            } else {
                requireView().findViewById<OrdersSliderView>(R.id.orderSliderView).setVisibility(View.GONE)
            }
        }
        openOrders.errorModel.observe(viewLifecycleOwner) { elErrorModel -> requireView().findViewById<OrdersSliderView>(R.id.orderSliderView).setVisibility(View.GONE) }
    }
    private fun handleOrderClick(order: Orders) {
        // Orders with status 8 go through the edit-basket flow. All other orders go to the host as
        // a bundle with code 31.
        if (order.getStatusId() == 8) {
            openEditOrderBasket(order)
        } else {
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            // Collection orders also carry their collection position, collector and car. Delivery
            // orders send only the order.
            if (!order.isDelivery) {
                bundle.putSerializable("collection_position", order.collectionPosition)
                bundle.putSerializable("collector", order.collectorModel)
                bundle.putSerializable("car", order.collectorCarModel)
            }
            mCallback.onHandle(31, bundle)
        }
    }

    private fun openEditOrderBasket(order: Orders) {
        serviceHelper!!.showDialog(activity)
        // Before editing, the order is checked against retailer availability. When the retailer
        // list has to be stored first, the detail request waits for the save and then runs on the
        // UI thread.
        DeliveryServiceHelper.checkAvailability(activity!!, order, true, object :DeliveryServiceHelper.OnResponse {
              override fun onRetailerFound(retailerArray: ArrayList<Retailer>, updateDB: Boolean) {
                if (updateDB) {
                    DatabaseManager.saveRetailers(retailerArray, true) {
                        activity!!.runOnUiThread {
                            getOrderDetails(order) }
                    }
                } else {
                    getOrderDetails(order)
                }
            }
            // On failure the progress dialog closes and an alert about changing location is shown.
            // No basket is opened.
            override fun onFailure() {
                serviceHelper!!.dismiss()
                AppUtils.showOkDialog(activity,R.string.dialog_title_alert,R.string.reorder_change_location_message)
            }
        })
    }

    private fun getOrderDetails(order: Orders) {
        RestClientManager.getInstance(context!!).getOrderDetail(
            order.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onSuccess(orderResponse: OrderResponse) {
                    this@PickupRetailersMapFragment.serviceHelper.dismiss()
                    val gson = Gson()
                    // The order detail data is turned back into an Orders object by serialising it
                    // to JSON and parsing it as that type.
                    val order = gson.fromJson(
                        gson.toJson(orderResponse.data),
                        Orders::class.java
                    )
                    openBasket(order)
                }

                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.ic_information
                    )
                    this@PickupRetailersMapFragment.serviceHelper.dismiss()
                }
            })
    }

    private fun openBasket(order: Orders) {
        // The earlier basket is cleared for the order's retailer first. The edit basket opens only
        // in the callback after that.
        AppUtils.clearPreviousBasket(requireActivity(), order.retailerId.toString()) {
             AppUtils.openEditOrderBasket(order, mCallback)
        }
    }

    companion object {

        @JvmStatic
        fun instance() = PickupRetailersMapFragment()

        @JvmStatic
        fun setupHeaderFooter() {
            BusProvider.getInstance().eventBus.post(HomeNavIcons( 0))
            BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.pickupOrdersFragment))
            BusProvider.getInstance().eventBus.post(Header.Builder().title(true, AppUtils.getStringValue(R.string.click_and_collect)).visibility(true).cross(true).build())
        }
    }
}
