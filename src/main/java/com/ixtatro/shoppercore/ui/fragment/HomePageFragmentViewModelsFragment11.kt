package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment unchanged, with no activity lookup.
 */
class HomePageFragmentViewModelsFragment11(
  private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): Fragment = fragment
}
