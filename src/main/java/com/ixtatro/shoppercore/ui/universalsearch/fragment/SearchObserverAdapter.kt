/*
 * Wraps a Kotlin function as a LiveData Observer that passes each emitted value to that function.
 * Equality and hash code follow the wrapped function, so two adapters that wrap the same function
 * compare equal.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SearchObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can be equal.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
