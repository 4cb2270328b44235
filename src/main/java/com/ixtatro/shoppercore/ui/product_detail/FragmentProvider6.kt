/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package com.ixtatro.shoppercore.ui.product_detail

import androidx.fragment.app.Fragment

class FragmentProvider6(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
