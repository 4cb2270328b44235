/*
 * Wraps an exception, or a message made into one, as a UIState.
 */
package com.android.kit.viewmodel.model


/**
 * 异常状态
 */
class UIStateException(exception: Exception) : Exception(exception), UIState {
    constructor(message: String) : this(Exception(message))
}
