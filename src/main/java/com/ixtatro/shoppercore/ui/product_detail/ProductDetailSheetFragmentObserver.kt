/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value on to it.
 */
package com.ixtatro.shoppercore.ui.product_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProductDetailSheetFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    /**
     * Wrappers are equal when both are Observer and FunctionAdapter around an equal function, and
     * hashCode follows that function to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(o: T) {
        function(o)
    }
}
