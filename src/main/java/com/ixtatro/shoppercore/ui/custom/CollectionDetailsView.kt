/*
 * A card showing the collection details of an order: the collection point text and photo, the
 * customer, the collector and their car, and a pinned map of the spot. setOrder or populateData
 * fills in the texts and stores the position, store name and order id. It then puts a
 * SupportMapFragment into the mapView container through the given fragment's child manager and
 * wires the directions button. When the map is ready, onMapReady reads the stored position to
 * centre the map and pin it. openShareIntent builds its text from the stored store name and order
 * id, so it relies on populateData having run first.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.CollectionPosition
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CollectionDetailsView : ConstraintLayout, OnMapReadyCallback {
    /**
     * Read with !! by onMapReady and by the directions click, so both must come after populateData
     * stores it.
     */
    private var collectionPosition: CollectionPosition? = null
    private var mMap: GoogleMap? = null
    private var storeName: String? = null
    private var orderId: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors funnel here, so the layout is inflated on every construction path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout's views directly to this
        // ConstraintLayout.
        inflater.inflate(R.layout.eg_layout_collection_information, this)
    }

    /**
     * Centres the map at zoom 14 with no bearing or tilt and adds a marker. It then turns off
     * zoom, scroll, tilt and rotate gestures so the map stays fixed on the spot.
     */
    private fun initCamera(lat: Double, lng: Double) {
        val position = CameraPosition.builder().target(LatLng(lat, lng)).zoom(14f).bearing(0f)
            .tilt(0f).build()
        if (mMap != null) {
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), null)
            mMap!!.setOnCameraIdleListener {
            }
        }
        mMap!!.addMarker(MarkerOptions().position(LatLng(lat, lng)))
        mMap!!.uiSettings.isZoomControlsEnabled = false
        mMap!!.uiSettings.isZoomGesturesEnabled = false
        mMap!!.uiSettings.isScrollGesturesEnabled = false
        mMap!!.uiSettings.isTiltGesturesEnabled = false
        mMap!!.uiSettings.isRotateGesturesEnabled = false
    }

    private fun setListeners() {
        findViewById<LinearLayout>(R.id.btnGetDirections).setOnClickListener {

            // Builds a geo: URI whose query is the coordinates followed by a label in parentheses.
            // Uri.encode leaves parentheses unencoded, so they are replaced by hand to keep them
            // from ending the label early. For example, the details text "Gate (B)" becomes
            // "Gate%20%28B%29".
            val uri =
                "geo:0,0?q=${collectionPosition!!.latitude},${collectionPosition!!.longitude}(${Uri.encode(collectionPosition!!.details)?.replace("(", "%28")?.replace(")", "%29")})"
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
        }
    }

    fun populateData(
        orderId: String,
        position: CollectionPosition,
        collector: CollectorModel,
        car: CollectorCarModel,
        deliverySlot: RetailerDeliverySlot?,
        storeName: String,
        fragment: Fragment
    ) {
        this.collectionPosition = position
        this.storeName = storeName
        this.orderId = orderId

        findViewById<TextView>(R.id.tvCnCLocation).text = (position.details)
        // This row and the two after it each format a pair of values through the same
        // eg_bold_normal string resource and render the result as HTML.
        findViewById<TextView>(R.id.tvPlacedBy).text = Html.fromHtml(
            context.resources.getString(
                R.string.eg_bold_normal,
                AppPreferences.getUserName(),
                AppPreferences.getPhone()
            )
        )
        findViewById<TextView>(R.id.tvCollector).text = Html.fromHtml(
            context.resources.getString(
                R.string.eg_bold_normal,
                collector.name,
                collector.phoneNumber
            )
        )
        findViewById<TextView>(R.id.tvCollectorCar).text = Html.fromHtml(
            context.resources.getString(
                R.string.eg_bold_normal,
                car.plate,
                car.model.name + ", " + car.company + ", " + car.color.name
            )
        )
        // The map is only requested here; it is set up later, when onMapReady is called back.
        setMap(fragment)


        ImageLoader.getInstance().load(
            position.photoUrl,
            findViewById<ImageView>(R.id.ivCollectionPoint),
            true,
            false,
            R.drawable.eg_product_placeholder
        )
        // Listeners are attached after the position is stored, so the directions click always
        // finds it set.
        setListeners()
    }

    /**
     * Formats the message from the user name and the stored store name, then appends the link
     * after a space.
     */
    private fun getShareMsg(shortURl: String): String {
        var message = context.resources.getString(
            R.string.eg_share_msg,
            AppPreferences.getUserName(),
            storeName
        )
        message += " $shortURl"
        return message
    }

    /**
     * The given Fragment's child manager hosts the map. Each call replaces any map fragment
     * already in mapView, and commitAllowingStateLoss lets the swap go through even after the
     * host's state has been saved.
     */
    private fun setMap(context: Fragment) {
        val mapFragment = context.childFragmentManager.beginTransaction()
        val fragment = SupportMapFragment.newInstance()
        mapFragment.replace(R.id.mapView, fragment).commitAllowingStateLoss()
        // getMapAsync calls back onMapReady on this view once the map is available.
        fragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        initCamera(collectionPosition!!.latitude, collectionPosition!!.longitude)
    }

    /**
     * Unpacks an order into populateData, passing its id as text and its retailer company name as
     * the store name.
     */
    fun setOrder(order: Orders, fragment: Fragment) {

        populateData(
            order.orderId.toString(),
            order.collectionPosition,
            order.collectorModel,
            order.collectorCarModel,
            order.deliverySlot,
            order.retailerCompanyName,
            fragment
        )
    }

    /**
     * Uses the orderId stored by populateData; if it is still null, the string template writes
     * "null" at the end of the link.
     */
    fun openShareIntent() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT, getShareMsg(
                    "https://grocery.example/order/cc-collect/$orderId"
                )
            )
            type = "text/plain"
        }
        // A chooser with a null title lets the user pick which app receives the plain-text share.
        val chooser = Intent.createChooser(shareIntent, null)
        context.startActivity(chooser)
    }
}
