/*
 * Runs as a no-argument callback and makes the home banner visible, except when built with the
 * category that keeps it hidden.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View

internal class StoresAdapterCallback(
    private val categoryId: Int,
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        if (categoryId != 21) { // Category 21 keeps the home banner hidden
            fragment.binding.sdkHomeBanner.visibility =
                View.VISIBLE
        }
    }
}
