package com.ixtatro.shoppercore

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that brings its target item to the start of the list, horizontally or
 * vertically.
 */
class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
