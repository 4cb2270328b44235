/*
 * Watches a RecyclerView's vertical scroll and posts HeaderAnimation events on the shared event
 * bus. It posts true on a fast downward scroll past the third item, and false on a fast upward
 * scroll or when the list is at its first item. After each scroll callback it detaches itself and
 * reattaches 300 ms later, so it handles at most one callback in each such window.
 */
package com.velrivik.shopper.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.HeaderAnimation

class CustomScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the layout manager is not a LinearLayoutManager.
        val llm = recyclerView.layoutManager as LinearLayoutManager

        val firstPos = llm.findFirstVisibleItemPosition()

        // The 80 is pixels moved in one callback. Example: dy 100 with first position 3 collapses,
        // while dy 100 with first position 1 posts nothing.
        if (dy > 80 && firstPos > 2) {
            Log.d("Scrolling", "Collapsing $dy")

            BusProvider.getInstance().eventBus.post(HeaderAnimation(true))
        } else if (dy < -80 || firstPos == 0) {
            Log.d("Scrolling", "Expanding $dy")

            BusProvider.getInstance().eventBus.post(HeaderAnimation(false))
        }

        Log.d("Scrolling", "Value $dy")

        // This runs after every callback, including callbacks that posted no event.
        disableScroll(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        Log.d("ScrollingState", "State $newState")

    }

    // Detaches this listener for a short time so header events are not posted on every scroll step
    fun disableScroll(recyclerView: RecyclerView) {

        recyclerView.removeOnScrollListener(this)
        Handler(Looper.getMainLooper()).postDelayed({ recyclerView.addOnScrollListener(this) }, 300)
    }
}
