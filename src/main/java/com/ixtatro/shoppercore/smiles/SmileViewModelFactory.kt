/*
 * Creates SmilesViewModel with no arguments for any requested class it can be assigned to. For all
 * other classes, create throws IllegalArgumentException with the class name.
 */
package com.ixtatro.shoppercore.smiles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SmileViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SmilesViewModel::class.java)) {
            return SmilesViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
