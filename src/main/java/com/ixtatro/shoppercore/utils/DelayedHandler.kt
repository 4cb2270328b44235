/*
 * Debounces work: each postDelayed call cancels whatever is pending and schedules the new block
 * after delay milliseconds (800 by default), so only the last call in a quick series runs.
 */
package com.ixtatro.shoppercore.utils

import android.os.Handler

class DelayedHandler(private val delay: Long = 800) {
    private val handler = Handler()
    private var isRunning: Boolean = false

    fun cancel() {
        if (this.isRunning) {
            this.isRunning = false
            // Passing null removes every callback and message posted to this handler.
            this.handler.removeCallbacksAndMessages(null)
        }
    }

    fun postDelayed(runnable: () -> Unit) {
        cancel()

        this.isRunning = true
        this.handler.postDelayed(
            { runnable() },
            this.delay
        )
    }
}
