package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Uses the host activity's store, and requireActivity() throws if the fragment is detached.
 */
class HomePageFragmentActivityViewModelsStore7(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
