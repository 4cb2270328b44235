/*
 * Returns the same fragment instance, fixed at construction, on every call.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

internal class HomePageFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
