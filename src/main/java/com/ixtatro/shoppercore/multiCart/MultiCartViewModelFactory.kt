/*
 * Gives ViewModelProvider a new MultiCartViewModel from its no-argument constructor whenever the
 * requested class is that type or a supertype of it. Any other class throws
 * IllegalArgumentException naming it.
 */
package com.ixtatro.shoppercore.multiCart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MultiCartViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MultiCartViewModel::class.java)) {
            return MultiCartViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
