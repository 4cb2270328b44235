package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

/** Returns the given fragment on each call. */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  /**
   * Keeps a strong reference to the fragment for as long as this provider lives.
   */
  override fun invoke() = fragment
}
