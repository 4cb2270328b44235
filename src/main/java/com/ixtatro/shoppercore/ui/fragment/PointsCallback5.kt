/*
 * Accepts a string and does nothing with it, for callers that require a String handler.
 */
package com.ixtatro.shoppercore.ui.fragment

internal object PointsCallback5: Function1<String, Unit>{
    override fun invoke(str: String) {
    }
}
