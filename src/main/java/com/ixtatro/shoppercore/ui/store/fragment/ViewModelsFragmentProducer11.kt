/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer11(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke() =fragment
}
