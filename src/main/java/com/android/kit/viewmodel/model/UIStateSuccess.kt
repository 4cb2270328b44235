/*
 * Success UI state that carries optional data, which is null when omitted.
 */
package com.android.kit.viewmodel.model

class UIStateSuccess<T>(val data: T? = null) : UIState
