/*
 * Draws dot page indicators in a strip reserved below each RecyclerView item. getItemOffsets
 * reserves the strip, and onDrawOver centres one inactive dot per adapter item, then takes the
 * current page from the LinearLayoutManager and draws the active dot over it, shifted by scroll
 * progress. Both passes share one Paint, recoloured before each.
 */
package com.ixtatro.shoppercore.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R

import kotlin.math.max

class CirclePagerIndicatorDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Uses the system density, not the context's, so at density 2, 4dp is 8px.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val colorActive = ContextCompat.getColor(context, R.color.indicator_active)
    private val colorInactive = ContextCompat.getColor(context, R.color.indicator_inactive)
    private val mIndicatorHeight: Int
    private val mIndicatorStrokeWidth: Float
    private val mIndicatorItemLength: Float
    private val mIndicatorItemPadding: Float
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint = Paint()

    init {
        mIndicatorHeight = (DP * 16).toInt()
        mIndicatorStrokeWidth = DP * 4
        mIndicatorItemLength = DP * 4
        mIndicatorItemPadding = DP * 8
        // A 4dp stroke on a 2dp radius reaches from the centre out to 4dp, so each dot looks like
        // a solid 8dp disc.
        mPaint.apply {
            strokeWidth = mIndicatorStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    private fun drawHighlights(
        c: Canvas,
        x: Float,
        y: Float,
        highlightPosition: Int,
        progress: Float,
    ) {
        mPaint.color = colorActive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // The else formula reduces to this one at progress 0. Otherwise the dot moves toward +x by
        // progress × itemWidth, so a progress of 0.5 moves it half a slot.
        if (progress == 0f) {
            val highlightStart =
                if (isRtlLanguage()) x - (itemWidth * highlightPosition) else x + (itemWidth * highlightPosition)

            c.drawCircle(highlightStart, y, mIndicatorItemLength / 2, mPaint)

        } else {
            val highlightStart =
                if (isRtlLanguage()) x - (itemWidth * highlightPosition) else x + (itemWidth * highlightPosition)
            c.drawCircle(highlightStart + (mIndicatorItemLength * progress) + (mIndicatorItemPadding * progress), y, mIndicatorItemLength / 2, mPaint)
        }
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int,
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint)
            start += itemWidth
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adds the indicator height below every item, which is the space onDrawOver paints into.
        outRect.bottom = mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Throws if the RecyclerView has no adapter.
        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        val paddingBetweenItems: Float = max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example: density 2, three items and width 1080 give 24px of dots plus 32px of gaps, so
        // the row starts at (1080 − 56) / 2 = 512 and the dot centres sit at 512, 536 and 560.
        var indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        // indicatorPosY is the middle of the 16dp strip, 8dp above the bottom. Inactive dots are
        // drawn first so the highlight paints over them.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val highlightPosition =if (isRtlLanguage()){
            layoutManager.findLastVisibleItemPosition()
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }
        // NO_POSITION means nothing is laid out, so only the inactive dots remain.
        if (highlightPosition == RecyclerView.NO_POSITION) {
            return
        }
        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(highlightPosition)!!
        val left = activeChild.left
        val width = activeChild.width
        val right = activeChild.right

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        if (isRtlLanguage()) {
            // Because the item length is 4dp, this equals the centre of the rightmost dot, for
            // example (1080 + 56) / 2 − 8 = 560. drawHighlights then counts positions leftward
            // from there.
            indicatorStartX = (parent.width + indicatorTotalWidth) / 2f - (mIndicatorItemLength + DP * 4) / 2
        }
        drawHighlights(c, indicatorStartX, indicatorPosY, highlightPosition, progress)
    }

    /** Right-to-left follows the app's own language setting (Arabic), not the device locale. */
    private fun isRtlLanguage(): Boolean = com.ixtatro.shoppercore.utils.AppUtils.isArabic()
}
