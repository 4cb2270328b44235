package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Always gives the activity's default factory, and throws if called while the fragment is
 * detached.
 */
class HomePageFragmentActivityViewModelsFactory3(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
