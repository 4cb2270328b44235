/*
 * Resolves a theme attribute to its resource id, following references; a zero or unresolved
 * attribute gives 0.
 */
package com.ixtatro.cs.util.image

import android.content.Context
import android.util.TypedValue

object UiUtils {

    @JvmStatic
    fun getResIdFromAttribute(context: Context, attr: Int): Int {
        if (attr == 0)
            return 0
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

}
