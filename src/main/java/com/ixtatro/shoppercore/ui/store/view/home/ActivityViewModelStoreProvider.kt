/*
 * Yields the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope rather than tied to the fragment.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
