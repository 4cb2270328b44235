package com.ixtatro.shoppercore.ui.common

/**
 * Wraps a value posted through LiveData so that it is acted on once: the first read of
 * contentIfNotHandled gives the content, later reads give null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
