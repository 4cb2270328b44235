/*
 * Watches a view's vertical scroll offset and posts HeaderAnimation events on the shared bus when
 * the header should collapse or expand. The instance registers itself on the bus as soon as it is
 * built. animateHeader, given a HeaderAnimation, mutes scroll handling for 200 ms.
 */
package com.ixtatro.shoppercore.interfaces

import android.os.Handler
import android.os.Looper
import android.view.View
import app.annotations.RuntimeAnnotation
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.HeaderAnimation

class NestedScrollListener : View.OnScrollChangeListener {
    private var isCollapsed: Boolean = false
    private var stopScrollListener: Boolean = false
    private var isInProcess: Boolean = false

    init {
        BusProvider.getInstance().eventBus.register(this)
    }

    @RuntimeAnnotation
    fun animateHeader(animation: HeaderAnimation) {
        stopScrollListener = true
        // Calls made inside the window set the mute flag but start no second timer, so scroll
        // handling comes back 200 ms after the first call.
        if (isInProcess) return
        isInProcess = true
        // Resume scroll handling once the header animation delay has passed
        Handler(Looper.getMainLooper()).postDelayed({
            stopScrollListener = false
            isInProcess = false
        }, 200)
    }

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (stopScrollListener) return
        // Between 25 and 120 nothing changes, so scrollY 80 keeps the current state. isCollapsed
        // makes sure each change posts just one event.
        if (scrollY > 120) {
            if (!isCollapsed) {
                isCollapsed = true
                BusProvider.getInstance().eventBus.post(HeaderAnimation(true))
            }
        } else if (scrollY <= 25) {
            if (isCollapsed) {
                isCollapsed = false
                BusProvider.getInstance().eventBus.post(HeaderAnimation(false))
            }
        }
    }
}
