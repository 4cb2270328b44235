/*
 * Posts a HeaderAnimation collapse or expand event when a view's vertical scroll has moved more
 * than 300 pixels from the spot where the last event fired. That spot is kept in mOldScrollY.
 */
package com.velrivik.shopper.interfaces

import android.util.Log
import android.view.View
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.HeaderAnimation

class NestedScrollListener : View.OnScrollChangeListener {

    /**
     * Holds the scroll position at the last posted event, and stays 0 until the first one.
     */
    var mOldScrollY = 0

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        if(scrollY > oldScrollY){
            if(scrollY - mOldScrollY > 300) {
                mOldScrollY = scrollY
                Log.d("ListenerNestedScroll", "Collapse Time")
                BusProvider.getInstance().eventBus.post(HeaderAnimation(true))
            }
        }
        if(oldScrollY > scrollY){
            // While this is 0, any upward move expands. Example: after a collapse at 900,
            // scrolling up to 500 expands.
            if(mOldScrollY == 0 || mOldScrollY - scrollY > 300) {
                mOldScrollY = scrollY
                Log.d("ListenerNestedScroll", "Expand Time")
                BusProvider.getInstance().eventBus.post(HeaderAnimation(false))
            }
        }

    }
}
