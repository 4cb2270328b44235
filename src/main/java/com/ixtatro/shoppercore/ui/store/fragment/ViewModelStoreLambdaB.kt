/*
 * Gets the view model store through InteropHelpers.viewModelStoreOf, given the lazy owner delegate
 * and the label string.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.InteropHelpers

public class ViewModelStoreLambdaB(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    return InteropHelpers.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
  }
}
