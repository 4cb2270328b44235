/*
 * Gives view models a shared UI-state stream and a coroutine exception handler that reports
 * failures on it, and stores data-binding property callbacks.
 */
package com.ixtatro.shoppercore.ui.common

import android.os.Handler
import android.os.Looper

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel(), Observable {
  private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

  /**
   * Posts to the main looper because setValue needs the main thread, and one post sets HideLoading
   * then Error in order. It reads _uiStateLiveData, which is declared later, only when handling an
   * exception, so only after construction.
   */
  val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Handler(Looper.getMainLooper()).post {
        _uiStateLiveData.value = UIState.HideLoading
        _uiStateLiveData.value = UIState.Error(Exception(exception))
      }
    }
  }

  private val _uiStateLiveData = LiveEvent<UIState>()
  val uiStateLiveData: LiveData<UIState> = _uiStateLiveData

  override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    callbacks.add(callback)
  }

  override fun removeOnPropertyChangedCallback(
    callback: Observable.OnPropertyChangedCallback,
  ) {
    callbacks.remove(callback)
  }

  /**
   * postValue allows any thread to call this.
   */
  fun emitUiState(state: UIState) {
    _uiStateLiveData.postValue(state)
  }
}
