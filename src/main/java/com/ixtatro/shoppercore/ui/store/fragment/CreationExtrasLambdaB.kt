/*
 * Resolves creation extras in three steps: the producer's non-null result, then the owner's
 * default extras when it offers them, then CreationExtras.Empty. Only the fallbacks force the lazy
 * owner.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasLambdaB(private val extrasProducer: (Function0<CreationExtras?>)?, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
