package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped function, so an
 * adapter around an equal function matches for removeObserver.
 */
class SearchObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    /** Get the function delegate for comparison */
    override fun getFunctionDelegate(): Function<*> = function

    /** Equal to another observer adapter wrapping an equal function */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
