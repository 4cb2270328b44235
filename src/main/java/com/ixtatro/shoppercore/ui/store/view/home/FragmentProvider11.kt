/*
 * Hands back the fragment passed in, unchanged, on every invoke call.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment

class FragmentProvider11(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
