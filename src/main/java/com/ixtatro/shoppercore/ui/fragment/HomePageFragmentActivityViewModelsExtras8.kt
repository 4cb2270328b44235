/*
 * Supplies creation extras for a view model shared with the host activity, using a caller's
 * producer first and the activity's default extras otherwise.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomePageFragmentActivityViewModelsExtras8(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment
) : Function0<CreationExtras> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): CreationExtras {
    val producer: Function0<CreationExtras>? = this.extrasProducer
    // A producer returning null also falls back; requireActivity throws if called before the
    // fragment is attached to an activity.
    return if (producer != null) producer.invoke() as CreationExtras? ?: fragment.requireActivity()
			      .defaultViewModelCreationExtras else fragment.requireActivity()
							.defaultViewModelCreationExtras
  }
}
