package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(
        private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always hands back the same fragment instance it was built with.
     */
    override fun invoke(): Fragment = fragment
}
