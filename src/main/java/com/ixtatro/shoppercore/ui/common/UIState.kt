/*
 * A sealed set of screen states: loading shown or hidden, an action consumed, or an error.
 */
package com.ixtatro.shoppercore.ui.common

sealed interface UIState {
  object ActionConsumed : UIState
  object ShowLoading : UIState
  object HideLoading : UIState

  data class Error(val exception: Exception) : UIState {
    constructor(message: String) : this(Exception(message))
  }
}
