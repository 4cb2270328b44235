/*
 * Shrinks each visible RecyclerView child on every scroll callback by its horizontal distance from
 * the center, so the centered item stays full size and farther ones scale down linearly to 70%.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.main

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CarouselZoomEffect(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    private val shrinkDistance: Float = 0.9f
    private val scaleFactor: Float = 0.30f

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val center = rv.width / 2f
        val shrinkDistancePixels = center * shrinkDistance
        val scaleDifference = 1f - scaleFactor

        // Nothing to scale against without a width; also avoids dividing by zero
        if (shrinkDistancePixels <= 0f || rv.width == 0) return

        for (i in 0 until rv.childCount) {
            val child: View = rv.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            val distance = Math.abs(center - childCenter)

            // With width 1000, shrinkDistancePixels is 450, so a child 225 px off center gets 1 -
            // 0.3 × 225/450 = 0.85, and one 450 px or more away gets 0.7.
            val scale = 1f + (scaleDifference - 1f) * (Math.min(shrinkDistancePixels, distance) - 0f) / (shrinkDistancePixels - 0f)
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
