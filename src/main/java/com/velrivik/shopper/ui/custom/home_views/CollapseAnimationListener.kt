package com.velrivik.shopper.ui.custom.home_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import kotlinx.android.synthetic.main.layout_header.view.*

class CollapseAnimationListener(private val headerView: HeaderView) : AnimatorListenerAdapter() {
    // When the collapse animation ends, only the location row is hidden.
    override fun onAnimationEnd(animation: Animator) {
        headerView.locationContainer.visibility = View.GONE
    }
}
