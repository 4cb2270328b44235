package com.ixtatro.shoppercore.ui.fragment

/**
 * No-op callback used by setStoresAdapter.
 */
internal object StoresAdapterEmptyCallback : () -> Unit {
    /**
     * Does nothing and returns Unit; the one object is shared.
     */
    override fun invoke() = Unit
}
