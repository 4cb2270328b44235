/*
 * Wraps a fixed fragment as a function that returns that same fragment on every call.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

internal class SmilesHomeFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
