/*
 * Integer case codes that TextView.changeCase uses to pick its conversion.
 */
package com.android.kit.view.textview

object TextCase {
    const val SMALL: Int = 0
    const val CAPS: Int = 1
    const val TITLE: Int = 2
}
