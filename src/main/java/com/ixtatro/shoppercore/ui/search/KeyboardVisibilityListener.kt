/*
 * Watches layout passes of the activity's content view and reports soft-keyboard visibility
 * through the callback. It registers itself on construction and stays registered until detach is
 * called. Only changes are reported, with wasOpened holding the last state.
 */
package com.ixtatro.shoppercore.ui.search

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(
    private val activity: Activity,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView: View = activity.findViewById(android.R.id.content)
    private var wasOpened = false

    // Threshold for detecting the keyboard, in dp
    private val thresholdDp = 200
    private val threshold = thresholdDp * activity.resources.displayMetrics.density

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // The keyboard counts as open when the visible frame ends over 200 dp above the root's
        // bottom, e.g. more than 600 px at density 3.
        val heightDiff = rootView.rootView.height - r.bottom
        val isOpen = heightDiff > threshold

        if (isOpen != wasOpened) {
            wasOpened = isOpen
            onKeyboardVisibilityChanged(isOpen)
        }
    }

    fun detach() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
