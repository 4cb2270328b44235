/*
 * View helpers for reacting to height changes, setting top padding and switching a TextView
 * between bold and regular. onHeightChange wraps its callback in a dispatcher that it registers as
 * a layout-change listener. On each layout pass, the dispatcher compares the view's current height
 * with the height from the old bounds and calls back only when they differ.
 */
package com.ixtatro.shoppercore.ktx

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.ixtatro.shoppercore.R

fun View.onHeightChange(listener: (Int) -> Unit) {
    // Each call registers another listener and none is removed here, so repeated calls stack
    // callbacks.
    addOnLayoutChangeListener(LayoutChangeDispatcher(listener))
}

private class LayoutChangeDispatcher(
    private val onHeightChange: (Int) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        notifyHeightChange(onHeightChange, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
}

private fun notifyHeightChange(
    onHeightChange: (Int) -> Unit,
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
) {
    val w = view.width
    val h = view.height
    // With oldTop 0 and oldBottom 120, the old height is 120; a new height of 150 fires the
    // callback with 150, but a new height of 120 does not.
    val oldHeight = oldBottom - oldTop
    if (h != oldHeight) {
        onHeightChange(h)
    }
}


fun View.setTopPadding(
    padding: Int
) {
    // Left, right and bottom padding are reset to zero, not kept.
    setPadding(0, padding, 0, 0)
}

fun TextView.setFontBold(isBold: Boolean) {
    // The same font resource is used either way; only the style flag passed to setTypeface
    // differs.
    val typeface = ResourcesCompat.getFont(context, R.font.eg_circular_regular)
    setTypeface(typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}
