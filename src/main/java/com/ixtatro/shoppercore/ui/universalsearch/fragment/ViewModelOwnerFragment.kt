/*
 * Zero-argument function that returns the fragment passed to its constructor on every call.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
