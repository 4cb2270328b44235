package com.android.kit.ui.utility

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** Tints a drawable with a colour in the given blend mode (only the members this project calls). */
object FilterHelper {

    enum class Mode(val porterDuffMode: PorterDuff.Mode) {
        SRC_ATOP(PorterDuff.Mode.SRC_ATOP)
    }

    fun setColorFilter(drawable: Drawable?, color: Int, mode: Mode) {
        drawable?.colorFilter = PorterDuffColorFilter(color, mode.porterDuffMode)
    }
}
