/*
 * Huawei map version of the map base fragment. It embeds an HMS SupportMapFragment in mapLayout
 * and requests the map asynchronously. Once the map is ready, it stores it and sets gestures and
 * zoom controls.
 */
package com.ixtatro.shoppercore.application

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment

abstract class BaseMapFragmentHMS : BaseFragment(), OnMapReadyCallback {
    var map: HuaweiMap? = null

    abstract val mapLayout: FrameLayout

    open val disableZoom: Boolean = false

    private val mapZoom: Float = 12f

    /**
     * The map may arrive null, and then each settings call is skipped. Unlike the Google version,
     * it makes no camera move here.
     */
    override fun onMapReady(map: HuaweiMap?) {
        this.map = map
        map?.uiSettings?.isAllGesturesEnabled = true
        map?.uiSettings?.isZoomControlsEnabled = true
        map?.uiSettings?.setZoomGesturesEnabled(!disableZoom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(mapLayout.id, mapFragment).commitAllowingStateLoss()
        mapFragment.getMapAsync(this)
    }
}
