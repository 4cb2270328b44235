/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier1(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
