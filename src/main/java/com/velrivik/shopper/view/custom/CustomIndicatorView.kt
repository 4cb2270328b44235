/*
 * Draws one dot per page of a RecyclerView. attacheToRecyclerView sets the count, selects the
 * first dot and installs a scroll listener. Once scrolling settles on a new item, that listener
 * moves the selection, redraws and notifies the listener.
 */
package com.velrivik.shopper.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of dots, one per item of a paged RecyclerView; the dot of the item that settles in view is
 * drawn darker and reported to the listener.
 */
class CustomIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface IndicatorChangeListener {
        fun onIndicatorChanged(position: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0
    /**
     * Remembered so a later attach can remove its listener first, leaving only one RecyclerView to
     * drive the dots.
     */
    private var attached: Pair<RecyclerView, RecyclerView.OnScrollListener>? = null

    fun attacheToRecyclerView(recyclerView: RecyclerView, count: Int, listener: IndicatorChangeListener) {
        this.count = count
        selected = 0
        attached?.let { it.first.removeOnScrollListener(it.second) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts only once scrolling rests, so a swipe reports where it ended.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Any other layout manager, or no fully visible item, yields NO_POSITION and
                // leaves the dots unchanged.
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION && position != selected) {
                    selected = position
                    invalidate()
                    listener.onIndicatorChanged(position)
                }
            }
        }
        attached = Pair(recyclerView, scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one item, no dots are drawn.
        if (count <= 1) return
        // Example: width 300, height 20 and count 5 give min(20, 300/15) / 2 = 10, a step of 30
        // and a start of (300 - 120) / 2 = 90. The centres then fall at 90 through 210.
        val radius = minOf(height.toFloat(), width / (count * 3f)) / 2f
        val step = radius * 3f
        val start = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
