package com.ixtatro.shoppercore.interfaces

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.HeaderAnimation

class CustomScrollListener (private val isCollapsed: (Boolean) -> Unit = {}) : RecyclerView.OnScrollListener() {

    // Removing the listener and re-adding it 300 ms later means scroll events in that window are
    // never delivered.
    private fun disableScroll(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        // Re-attach the listener after a short pause
        Handler(Looper.getMainLooper()).postDelayed({ recyclerView.addOnScrollListener(this) }, 300)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        // Throws if the layout manager is missing or is not a LinearLayoutManager.
        val firstPosition: Int =
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Scrolling down with the first item off screen collapses the header. For example, dy=5
        // with first position 3 collapses it.
        if (dy > 0 && firstPosition > 0) {
            BusProvider.getInstance().eventBus.post(HeaderAnimation(true))
            isCollapsed(true)
        } else if (dy > -2 && dy != 0 && firstPosition != 0) {

        } else {
            // Reached when dy is 0, dy is -2 or less, or the first item is visible. For example,
            // dy=-10 expands the header.
            BusProvider.getInstance().eventBus.post(HeaderAnimation(false))
            isCollapsed(false)
        }
        // Runs after every callback, so events are handled at most once per 300 ms.
        disableScroll(recyclerView)
    }
}
