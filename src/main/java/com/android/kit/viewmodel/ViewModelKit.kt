package com.android.kit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.kit.viewmodel.model.UIState
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading

/**
 * ViewModel that reports its loading and error states through [state]. States are posted, so
 * they may be emitted from any thread.
 */
open class ViewModelKit : ViewModel() {
    private val _state = MutableLiveData<UIState>()
    val state: LiveData<UIState> = _state

    fun emitLoading(isLoading: Boolean) {
        _state.postValue(UIStateLoading(isLoading))
    }

    fun emitError(exception: Exception) {
        _state.postValue(UIStateException(exception))
    }
}
