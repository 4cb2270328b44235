/*
 * Turns RecyclerView scroll deltas into header collapse or expand signals. Each signal goes out
 * twice: as a HeaderAnimation event on the shared bus and through the isCollapsed callback.
 * onScrolled picks a signal from dy and the first visible position, then pauses itself through
 * disableScroll. Events that arrive during a pause only overwrite pendingDy, and the last one is
 * replayed with dx 0 when the pause ends, which starts a new pause.
 */
package com.ixtatro.shoppercore.interfaces

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.HeaderAnimation

class CustomScrollListener (private val isCollapsed: (Boolean) -> Unit = {}) : RecyclerView.OnScrollListener() {

    private var paused = false
    // Null means no event is being held; only the most recent dy is kept.
    private var pendingDy: Int? = null

    // Pausing for 300 ms holds back scroll events in that window; the latest one is handled once
    // the pause ends.
    private fun disableScroll(recyclerView: RecyclerView) {
        paused = true
        // Resume handling after a short pause
        Handler(Looper.getMainLooper()).postDelayed({
            paused = false
            pendingDy?.let { pendingDy = null; onScrolled(recyclerView, 0, it) }
        }, 300)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (paused) {
            pendingDy = dy
            return
        }
        val layoutManager = recyclerView.layoutManager
        // The cast requires a LinearLayoutManager, and any other layout manager throws
        // ClassCastException here.
        val firstPosition: Int =
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Traced cases: dy=15 with first position 3 collapses. dy=-1 with first position 3 falls
        // into the empty branch and changes nothing. dy=-10 anywhere expands, and so does dy=5 at
        // position 0.
        if (dy > 0 && firstPosition > 0) {
            BusProvider.getInstance().eventBus.post(HeaderAnimation(true))
            isCollapsed(true)
        } else if (dy > -2 && dy != 0 && firstPosition != 0) {

        } else {
            BusProvider.getInstance().eventBus.post(HeaderAnimation(false))
            isCollapsed(false)
        }
        disableScroll(recyclerView)
    }
}
