/*
 * Base fragment that hosts a Google map. onViewCreated places a new SupportMapFragment into
 * mapLayout and requests the map asynchronously. onMapReady then stores the map, enables gestures
 * and zoom controls, and animates to the default location. The map field stays null until that
 * callback runs, so moveCamera calls made earlier do nothing.
 */
package com.ixtatro.shoppercore.application

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.internal.LocationHelper
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

abstract class BaseMapFragment : BaseFragment(), OnMapReadyCallback {
    var map: GoogleMap? = null
    abstract val mapLayout: FrameLayout
    open val disableZoom: Boolean = false
    /**
     * Default zoom that moveCamera uses when the caller gives none.
     */
    private val mapZoom = 12f
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.uiSettings?.setAllGesturesEnabled(true)
        map.uiSettings?.isZoomControlsEnabled = true
        moveCamera(defaultLocation)
        // This runs after all gestures were enabled, so a subclass that sets disableZoom to true
        // loses pinch zoom but keeps the other gestures.
        map.uiSettings?.isZoomGesturesEnabled = !disableZoom
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(mapLayout.id, mapFragment).commitAllowingStateLoss()
        mapFragment.getMapAsync(this)
    }

    val defaultLocation: LatLng get() =
        if (SessionManager.getInstance().lastMapLocation != null)
            SessionManager.getInstance().lastMapLocation!!
        else
            LatLng(LocationHelper.getLatitude(), LocationHelper.getLongitude())

    fun moveCamera(latLng: LatLng, zoom: Float = mapZoom) {
        val cameraPosition = CameraPosition.builder()
                .target(latLng)
                .zoom(zoom)
                .bearing(0f)
                .tilt(0f)
                .build()
        if (map != null) {
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null)
        }
    }
}
