/*
 * Abstract fragment that embeds a Google map into a container the subclass supplies and centres it
 * on a starting point. onViewCreated inserts a SupportMapFragment into that container and asks for
 * the map asynchronously. onMapReady then stores the map, sets up its gestures and controls, and
 * animates to the session's last map location, or to the helper's coordinates if there is none.
 * The map field stays null until onMapReady runs, so camera moves made before then are silently
 * skipped.
 */
package com.velrivik.shopper.application

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.internal.LocationHelper
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.DatabaseManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

abstract class BaseMapFragment: BaseFragment(), OnMapReadyCallback
{
    // Default zoom used by moveCamera when no zoom is given.
    private val mapZoom = 12.toFloat()
    protected var map: GoogleMap? = null

    // Subclasses override this with true to block pinch and double-tap zoom. The on-screen zoom
    // buttons stay enabled either way.
    protected open val disableZoom = false

    // The returned layout's id is the target of the fragment replace, so it must be a view with an
    // id inside this fragment's layout.
    protected abstract fun getMapLayout(): FrameLayout


    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        //Add the map to layout programmatically
        val mapFragment = SupportMapFragment.newInstance()
        val childManager = childFragmentManager

        // commitAllowingStateLoss lets the transaction go through even if the fragment's state has
        // already been saved, instead of throwing.
        childManager.beginTransaction().replace(getMapLayout().id, mapFragment).commitAllowingStateLoss()
        // Triggers onMapReady on this fragment once the map is available.
        mapFragment.getMapAsync(this)
    }

    override
    fun onMapReady(googleMap: GoogleMap)
    {
        map = googleMap
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        googleMap?.uiSettings?.isZoomControlsEnabled = true

        moveCamera(getDefaultLocation())

        // This must come after setAllGesturesEnabled(true), which would otherwise turn zoom
        // gestures back on.
        googleMap?.uiSettings?.isZoomGesturesEnabled = !disableZoom
    }

    protected fun getDefaultLocation(): LatLng
    {
        // The session value wins. For example, a stored last location is returned as is, and the
        // helper's coordinates are read only when the session holds null.
        return if (SessionManager.getInstance()
                .lastMapLocation != null) SessionManager.getInstance().lastMapLocation!!
        else
        {
            DatabaseManager.getUserDefaultLocation()
            LatLng(LocationHelper.getLatitude(), LocationHelper.getLongitude())
        }
    }

    // Builds a flat camera (bearing 0, tilt 0) at the given point and zoom and animates to it. If
    // the map isn't ready yet, nothing happens and the move is not queued.
    protected fun moveCamera(latLng: LatLng, zoom: Float = mapZoom)
    {
        val mCameraPostion = CameraPosition.builder().target(latLng)
            .zoom(zoom)
            .bearing(0f)
            .tilt(0f)
            .build()
        map?.let {
            val cu = CameraUpdateFactory.newCameraPosition(mCameraPostion)
            it.animateCamera(cu, null)
        }
    }

    // Animates to the location like moveCamera does. It then sets a camera-idle listener, which
    // replaces any idle listener already set on this map.
    private fun initCamera(location: Location, zoom: Float, isCurrent: Boolean)
    {
        val mCameraPostion = CameraPosition.builder()
            .target(LatLng(location.latitude, location.longitude))
            .zoom(zoom)
            .bearing(0f)
            .tilt(0f)
            .build()
        map?.let { googleMap ->
            val cu = CameraUpdateFactory.newCameraPosition(mCameraPostion)
            googleMap.animateCamera(cu, null)
            googleMap.setOnCameraIdleListener {
                val tmpPosition = googleMap.cameraPosition
                if (tmpPosition != null) {
                    LatLng(tmpPosition.target.latitude, tmpPosition.target.longitude)
                }
            }
        }
    }

}
