package com.velrivik.shopper.ui.custom.home_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View


class CollapseAnimationListener(private val headerView: HeaderView) : AnimatorListenerAdapter() {
    // When the collapse animation ends, only the location row is hidden.
    override fun onAnimationEnd(animation: Animator) {
        headerView.locationContainer.visibility = View.GONE
    }
}

// Views of layout_header, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.locationContainer: com.velrivik.shopper.ui.custom.home_views.LocationContainer get() = findViewById(com.velrivik.shopper.R.id.locationContainer)
