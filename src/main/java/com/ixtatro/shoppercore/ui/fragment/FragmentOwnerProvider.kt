/*
 * Returns the same fragment on every call, for code that expects a fragment supplier.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
