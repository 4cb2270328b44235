/*
 * Shows retailers available for pickup on a map and reloads them for the camera's target each time
 * the camera comes to rest. Each retailer is drawn as a pin built from its photo. A marker-id
 * lookup maps a tapped pin back to its retailer, which then opens a store dialog. An open-orders
 * slider is observed. Tapping an order fetches its details, then either reopens the basket for
 * editing after an availability check (status 8) or passes the order to the host callback as
 * action 31. Header and footer events are posted on the event bus on every resume and after a
 * place is chosen.
 */
package com.ixtatro.shoppercore.ui.pickupmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.BaseMapFragment
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.StoreInfoDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.OpenOrdersViewModel
import com.ixtatro.shoppercore.ui.StoreTypesView
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView
import com.ixtatro.shoppercore.ui.fragment.ViewPlacesFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

class PickupRetailersMapFragment :
    BaseMapFragment(),
    OrderCardClickListener {
    companion object {
        @JvmStatic
        fun instance(): PickupRetailersMapFragment =
            PickupRetailersMapFragment()

        @JvmStatic
        fun setupHeaderFooter() {
            BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llHome))
            val builder = Header.Builder()
                .title(true, AppUtils.getStringValue(R.string.eg_click_and_collect))
                .visibility(true)
                .cross(true)
            BusProvider.getInstance().eventBus.post(builder.build())
        }
    }

    val viewModel: PickupRetailersMapViewModel by viewModels()

    /**
     * Keyed by Google Maps marker id. It is cleared together with the map in addMarkers, so it
     * only ever holds markers from the latest retailer list.
     */
    private val markersMap = HashMap<String, Retailer>()
    /**
     * Generation counter for marker loads. Each addMarkers call increments it, and image callbacks
     * compare the value they captured. For example, if load 1 is still fetching photos when load 2
     * starts, late load-1 callbacks see 1 != 2 and add nothing.
     */
    private var markersLoad = 0
    private val openOrders: OpenOrdersViewModel by viewModels()
    /**
     * Optional external listener, invoked on every marker tap right after the store dialog is
     * shown, not after the user confirms it.
     */
    private var onRetailerSelected: ((Retailer) -> Unit)? = null

    override fun getFragmentLayout() = R.layout.eg_fragment_pickup_retailers_map
    override val mapLayout: FrameLayout get() = inflatingView.findViewById<FrameLayout>(R.id.mapFragmentView)

    override val disableZoom get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wires the open-orders observers to the slider, then lets the base class build and return
        // the view.
        openOrdersObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        // Returning true consumes the tap, so the map skips its default marker behaviour for
        // retailer pins. Taps on unknown markers return false and keep that default.
        map.setOnMarkerClickListener { marker ->
            if (markersMap.containsKey(marker.id)) {

                val retailer = markersMap[marker.id]!!

                onMarkerTapped(retailer)

                true
            } else {
                false
            }
        }
        // Each time the camera settles, its target is saved in the session and retailers are
        // requested for that point. Panning therefore triggers a reload, and the next screen visit
        // can restore the position.
        map.setOnCameraIdleListener {
            SessionManager
                .getInstance()
                .lastMapLocation = map.cameraPosition.target
            getRetailers(map.cameraPosition.target)
        }

        // Restores the last saved position only if one exists; otherwise the camera stays where
        // the base class put it.
        SessionManager.getInstance().lastMapLocation?.let {
            moveCamera(it)
        }
    }

    override fun onChooseReplacementClicked(order: Orders) {
    }

    override fun onOrderClicked(order: Orders) {
        EventLoggerFactory.orderCardClick(order)

        // The progress dialog is dismissed in both the failure and success callbacks.
        serviceHelper.showDialog(requireActivity())
        RestClientManager.getInstance(requireActivity()).getOrderDetail(
            order.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                }

                override fun onSuccess(response: OrderResponse) {
                    serviceHelper.dismiss()
                    handleOrderClick(response.data!!)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        setupHeaderFooter()
        // Open orders are requested only for logged-in users; otherwise the slider keeps its
        // current state.
        if (AppPreferences.isLogin()) {
            openOrders.getOpenOrders()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as Home).getBasketFromServer()

        // Every emission replaces all markers, including a null list, which leaves the map empty.
        viewModel.retailersLiveData.observe(viewLifecycleOwner, Observer { retailers ->
            addMarkers(retailers)
        })

        viewModel.retailerTypesLiveData.observe(viewLifecycleOwner, Observer { retailerTypes ->
            inflatingView
                .findViewById<StoreTypesView>(R.id.storeTypesView)
                .setData(retailerTypes!!, viewModel.storeType?.id ?: 0)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        // A type change goes to the view model; the filtered list comes back through
        // retailersLiveData.
        inflatingView
            .findViewById<StoreTypesView>(R.id.storeTypesView)
            .onTypeSelected { _, type ->
                viewModel.selectStoreType(type)
            }

        // Initial load at the default location, before any camera idle event has occurred.
        getRetailers(defaultLocation)

        inflatingView
            .findViewById<Button>(R.id.searchPickupLocationButton)
            .setOnClickListener {
                val fragment = ViewPlacesFragment.instance(
                    getString(R.string.eg_title_pickup_view_place),
                    getString(R.string.eg_title_self_collection)
                )

                // Camera and retailers are updated only when the place has coordinates. The button
                // text is set to the address in either case.
                fragment.onPlaceSelected { place ->

                    place.latLng?.let { latLng ->
                        moveCamera(latLng)
                        getRetailers(latLng)
                        setupHeaderFooter()
                    }
                    inflatingView
                        .findViewById<Button>(R.id.searchPickupLocationButton)
                        .text = place.address
                }

                replaceFragment(fragment)
            }
    }

    fun getRetailers(latLng: LatLng) {
        viewModel.getRetailers(latLng)
    }

    private fun checkOrderNotification() {
    }

    /**
     * Marker icons are built asynchronously, one photo download per retailer, so markers appear in
     * completion order rather than list order.
     */
    private fun addMarkers(retailers: List<Retailer>?) {
        markersMap.clear()
        map?.clear()
        val load = ++markersLoad
        retailers?.forEach { retailer ->
            GlideBitmap.getBitmap(
                requireContext(),
                retailer.photoUrl
            ) { bitmapImage: Bitmap?, _ ->
                if (bitmapImage != null && activity != null && load == markersLoad) {
                    val defaultPinImage =
                        BitmapFactory.decodeResource(requireActivity().resources, R.drawable.eg_background_white_circle)
                    val resultBitmap = mergeToPin(defaultPinImage, bitmapImage)
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(resultBitmap)
                    map?.addMarker(
                        MarkerOptions()
                            .icon(markerIcon)
                            .position(LatLng(retailer.latitude, retailer.longitude))
                            .title(retailer.companyName)
                    )?.let {
                        markersMap[it.id] = retailer
                    }
                }
            }
        }
    }

    // Scales both images and draws the front one centred on the back one
    private fun mergeToPin(back: Bitmap, front: Bitmap): Bitmap {

        // The pin is a square of dp_64 pixels, and the photo is dp_2 smaller. For example, with
        // 128 and 4 px the photo is 124 px and is drawn at an offset of (128-124)/2 = 2 on both
        // axes.
        val radius = resources.getDimension(R.dimen.dp_64).toInt()
        val innerRadius = radius - resources.getDimension(R.dimen.dp_2).toInt()
        val backResized = Bitmap.createScaledBitmap(back, radius, radius, false)
        val frontResized = Bitmap.createScaledBitmap(front, innerRadius, innerRadius, false)

        // The returned bitmap is the scaled background itself, so the photo is drawn directly onto
        // it.
        val result = backResized

        val canvas = Canvas(result)
        val innerOffset = ((radius - innerRadius) / 2).toFloat()
        canvas.drawBitmap(backResized, 0f, 0f, null)
        canvas.drawBitmap(frontResized, innerOffset, innerOffset, null)

        return result
    }

    private fun onMarkerTapped(retailer: Retailer) {
        // The dialog's confirm action runs only when the host is Home. It resets the stored
        // retailer to the chosen store, notifies Home and reloads the basket.
        StoreInfoDialog(requireContext(), retailer) {
            if (activity is Home) {
                DatabaseManager.resetRetailerId(it.id)
                (activity as Home).onStoreClicked()
                (activity as Home).getBasketFromServer()
            }
        }.show()

        onRetailerSelected?.invoke(retailer)
    }

    /**
     * Registers the listener used in onMarkerTapped; a later call replaces the previous one.
     */
    fun onRetailerSelected(selection: (Retailer) -> Unit) {
        onRetailerSelected = selection
    }

    /**
     * Second step of the edit flow. It dismisses the progress dialog that openEditOrderBasket
     * showed, on both outcomes.
     */
    private fun getOrderDetails(order: Orders) =
        RestClientManager.getInstance(requireActivity()).getOrderDetail(
            order.orderId.toString(),
            object : MyCallback<OrderResponse>() {
                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: OrderResponse) {
                    serviceHelper.dismiss()
                    // Serialising response.data and parsing it back gives a fresh Orders instance,
                    // which is passed to openBasket.
                    openBasket(Gson().fromJson(Gson().toJson(response.data), Orders::class.java))
                }
            }
        )

    /**
     * The previous basket is cleared for the order's retailer first; the edit basket opens only in
     * the completion block.
     */
    private fun openBasket(order: Orders) = AppUtils.clearPreviousBasket(
        requireActivity(),
        order.retailerId.toString()
    ) {
        AppUtils.openEditOrderBasket(order, mCallback)
    }

    /**
     * The slider is shown only for a non-empty order list, with this fragment as its card
     * listener. It is hidden for an empty list or on any error emission.
     */
    private fun openOrdersObservers() =
        inflatingView.findViewById<OrdersSliderView>(R.id.orderSliderView).run {
            openOrders.openOrderList.observe(viewLifecycleOwner, Observer { orders ->
                if (orders!!.isNotEmpty()) {
                    visibility = View.VISIBLE
                    orderCardClickListener = this@PickupRetailersMapFragment
                    setOrders(orders)
                } else {
                    visibility = View.GONE
                }
            })
            openOrders.errorModel.observe(viewLifecycleOwner, Observer {
                visibility = View.GONE
            })
        }

    private fun handleOrderClick(orders: Orders) {
        // Status 8 goes through the availability check and basket editing. Any other status is
        // bundled and passed to the host as action 31. Collection position, collector and car are
        // added only for collection orders, not delivery ones.
        if (orders.statusId == 8)
            openEditOrderBasket(orders)
        else {
            val args = Bundle()
            args.putSerializable("order", orders)
            if (!orders.isDelivery) {
                args.putSerializable("collection_position", orders.collectionPosition)
                args.putSerializable("collector", orders.collectorModel)
                args.putSerializable("car", orders.collectorCarModel)
            }
            mCallback.onHandle(31, args)
        }
    }

    private fun openEditOrderBasket(orders: Orders) {
        // Shows progress, then checks the order's availability. Retailers are saved first only
        // when updateDB is set, and the details fetch then runs on the UI thread. It is skipped if
        // the fragment has lost its activity. Failure dismisses progress and shows a
        // change-location alert.
        serviceHelper.showDialog(activity)
        DeliveryServiceHelper.checkAvailability(
            requireActivity(),
            orders,
            true,
            object : DeliveryServiceHelper.OnResponse {
                override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                    if (updateDB)
                        DatabaseManager.saveRetailers(
                            retailers,
                            true
                        ) {
                            activity?.runOnUiThread {
                                getOrderDetails(orders)
                            }
                        }
                    else
                        getOrderDetails(orders)
                }

                override fun onFailure() {
                    serviceHelper.dismiss()
                    AppUtils.showOkDialog(
                        activity,
                        R.string.eg_dialog_title_alert,
                        R.string.eg_reorder_change_location_message
                    )
                }
            }
        )
    }
}
