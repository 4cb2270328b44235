/*
 * Singleton no-argument callback whose invocation does nothing.
 */
package com.ixtatro.shoppercore.eventLogging

internal object EventTrackerInitialize1 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
    }
}
