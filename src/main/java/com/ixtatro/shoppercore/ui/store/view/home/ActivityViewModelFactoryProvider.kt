/*
 * Supplies the host activity's default ViewModel factory on demand; requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
