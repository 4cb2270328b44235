/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each changed value, null included.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so another wrapper of the same function
     * matches this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
