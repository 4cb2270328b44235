/*
 * Produces creation extras for a view model from a lazily resolved owner: explicit extras come
 * first, then the owner's default extras, and finally an empty set.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomePageFragmentViewModelsExtras14(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): CreationExtras {
    val producer: Function0<CreationExtras>? = this.extrasProducer
    if (producer != null) {
      var producedExtras: CreationExtras? = producer.invoke() as CreationExtras?
      if (producedExtras != null) {
        return producedExtras
      }
    }
    // The lazy owner is read only when no explicit extras came back, so its producer may never run
    // if the caller always supplies extras.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factory: HasDefaultViewModelProviderFactory?
    if (owner as? HasDefaultViewModelProviderFactory != null) factory =
    owner as HasDefaultViewModelProviderFactory else
    factory = null
    val extras: CreationExtras
    // An owner without a default factory yields CreationExtras.Empty instead of failing.
    if (factory != null) extras = factory.defaultViewModelCreationExtras
    else extras = CreationExtras.Empty
    return extras
  }
}
