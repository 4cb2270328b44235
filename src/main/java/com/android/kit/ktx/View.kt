package com.android.kit.ktx

import android.view.View
import android.view.ViewGroup

/**
 * Margins change only with MarginLayoutParams, but the params are always reassigned.
 */
inline fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    // Re-set the params so the view requests a new layout
    layoutParams = layoutParams
}
