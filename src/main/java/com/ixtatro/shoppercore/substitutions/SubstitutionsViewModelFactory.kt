/*
 * For ViewModelProvider, returns a fresh SubstitutionsViewModel when the requested class is
 * SubstitutionsViewModel or a supertype of it, and otherwise throws IllegalArgumentException with
 * the class name.
 */
package com.ixtatro.shoppercore.substitutions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SubstitutionsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SubstitutionsViewModel::class.java)) {
            return SubstitutionsViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
