/*
 * Helpers for TextView font weight, callbacks on view height changes, and view top padding.
 */
package com.velrivik.shopper.ktx

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.velrivik.shopper.R

fun TextView.setFontBold(isBold: Boolean) {
    setTypeface(
        ResourcesCompat.getFont(context, R.font.roboto_regular),
        if (isBold) Typeface.BOLD else Typeface.NORMAL
    )
}

fun View.onHeightChange(listener: (Int) -> Unit) {
    // The old height comes from the old bounds, so the first layout of a view with non-zero height
    // also fires the listener.
    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (v.height != oldBottom - oldTop)
            listener(v.height)
    }
}

fun View.setTopPadding(padding: Int) {
    // All padding is replaced, so left, right and bottom become 0.
    setPadding(0, padding, 0, 0)
}
