/*
 * Returns the fragment it was built with, for APIs that expect a fragment supplier.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment

internal class SelfFragmentProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke() = fragment
}
