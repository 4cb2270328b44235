/*
 * Shows the pickup details for a collection order: the location text, who placed the order, the
 * collector and their car, a photo of the collection point and a map centred on that point.
 * setOrder or populateData must run first, because it stores the position, store name and order id
 * that the directions button, the share text and the map callback read later. The map is a child
 * SupportMapFragment of the passed fragment. Its onMapReady callback arrives asynchronously and
 * centres the camera and adds a marker.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velrivik.shopper.R
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.CollectionPosition
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.makeramen.roundedimageview.RoundedImageView

class CollectionDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnMapReadyCallback {
    
    /**
     * Set by populateData and read later by the directions click handler and onMapReady, so both
     * rely on populateData having run.
     */
    private var collectionPosition: CollectionPosition? = null
    private var storeName: String? = null
    private var orderId: String? = null
    private var mMap: GoogleMap? = null
    
    init {
        init()
    }
    
    /**
     * Inflating with this view as root adds the layout's children to it, so findViewById below can
     * locate them.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_collection_information, this)
    }
    
    /**
     * Unpacks an Orders into populateData, converting orderId to a String with toString.
     */
    fun setOrder(order: Orders, fragment: Fragment){
        populateData(order.orderId.toString(),order.collectionPosition,order.collectorModel,order.collectorCarModel,order.deliverySlot,order.retailerCompanyName,fragment)
    }
    
    fun populateData(
        orderId: String,
        position: CollectionPosition,
        collector: CollectorModel,
        car: CollectorCarModel,
        deliverySlot: RetailerDeliverySlot?,
        storeName: String,
        fragment: Fragment
    ){
        this.collectionPosition = position
        this.storeName = storeName
        this.orderId = orderId
        this.findViewById<TextView>(R.id.tvCnCLocation).text = position.details
        
        // Each row formats two values into the bold_normal string resource and renders the result
        // through Html.fromHtml. The "placed by" row uses the stored user's name and phone from
        // AppPreferences, not fields of the order.
        this.findViewById<TextView>(R.id.tvPlacedBy)
            .setText(
                Html.fromHtml(context.resources.getString(
                    R.string.bold_normal,
                    AppPreferences.getUserName(),
                    AppPreferences.getPhone()))
            )
        this.findViewById<TextView>(R.id.tvCollector)
            .setText(
                Html.fromHtml(context.resources.getString(
                    R.string.bold_normal,
                    collector.name,
                    collector.phoneNumber))
            )
        
        // The second value joins the car's model name, company and colour name with ", ", giving
        // for example "A, B, C".
        this.findViewById<TextView>(R.id.tvCollectorCar)
            .setText(
                Html.fromHtml(context.resources.getString(
                    R.string.bold_normal,
                    car.plate,
                    car.model.name+", "+ car. company +", "+car.color.name))
            )
        setMap(fragment)
        ImageLoader.getInstance().load(position.photoUrl,this.findViewById<RoundedImageView>(R.id.ivCollectionPoint),true,false,R.drawable.product_placeholder)

        // Listeners are attached only after the fields above are set, since the click handler
        // reads collectionPosition.
        setListeners()
    }

    /**
     * replace swaps out whatever is in the mapView container, so calling populateData again
     * installs a new map instead of stacking one. commitAllowingStateLoss lets the commit go
     * through even after the fragment's state is saved.
     */
    private fun setMap(fragment: Fragment) {
        val fragmentTransaction = fragment.childFragmentManager.beginTransaction()
        val mapFragment = SupportMapFragment.newInstance()
        fragmentTransaction.replace(R.id.mapView, mapFragment)
        fragmentTransaction.commitAllowingStateLoss()
        mapFragment.getMapAsync(this)
    }

    private fun setListeners() {
        this.findViewById<LinearLayout>(R.id.btnGetDirections).setOnClickListener {
            val latitude = collectionPosition!!.latitude
            val longitude = collectionPosition!!.longitude
            // The geo URI asks a maps app to search for lat,lng with details in parentheses as the
            // pin label, for example geo:0,0?q=1.5,2.5(Gate 3).
            val details = collectionPosition!!.details
            //create intent using latitude and longitude
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=$latitude,$longitude($details)")
            )
            //start activity
            context.startActivity(intent)
        }
    }
    /**
     * Shares plain text through a system chooser with no title. The text is built from the
     * share_msg resource plus an order link that ends with the stored orderId.
     */
    fun openShareIntent() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, getShareMsg("https://www.shop.example/order/cc-collect/${this.orderId}"))
        shareIntent.type = "text/plain"
        val intent = Intent.createChooser(shareIntent, null)
        context.startActivity(intent)
    }
    
    /**
     * The link is appended after a single space, following the formatted share_msg text.
     */
    private fun getShareMsg(shortURl: String): String {
        return context.resources.getString(R.string.share_msg, AppPreferences.getUserName(), storeName) + " $shortURl"
    }

    /**
     * Runs once the map loads and uses the position stored by populateData.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        initCamera(collectionPosition!!.latitude,collectionPosition!!.longitude)
    }
    /**
     * Builds a fixed view at zoom 14, facing north (bearing 0) and flat (tilt 0), around the given
     * point.
     */
    private fun initCamera(lat:Double,lng:Double) {
        val position = CameraPosition.builder()
            .target(LatLng(lat,lng))
            .zoom(14f)
            .bearing(0f)
            .tilt(0f)
            .build()
        if (mMap != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    position
                ), null
            )
            mMap!!.setOnCameraIdleListener {

            }

        }

        mMap!!.apply {
            addMarker(MarkerOptions().position(LatLng(lat,lng)))
        }

        // Zoom controls and every gesture are turned off, so the map stays a static preview of the
        // pickup point.
        mMap!!.uiSettings.isZoomControlsEnabled = false
        mMap!!.uiSettings.isZoomGesturesEnabled = false
        mMap!!.uiSettings.isScrollGesturesEnabled = false
        mMap!!.uiSettings.isTiltGesturesEnabled = false
        mMap!!.uiSettings.isRotateGesturesEnabled = false
    }

}
