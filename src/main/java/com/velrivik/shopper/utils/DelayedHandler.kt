package com.velrivik.shopper.utils

import android.os.Handler

class DelayedHandler(private val delay: Long = 800L) {

    /*
    Helper class for scheduling delayed functions
    Simply call postDelayed again to reschedule
     */

    private val handler = Handler()
    private var isRunning = false


    fun postDelayed(runnable: () -> Unit) {
        cancel()
        isRunning = true
        handler.postDelayed({ runnable() }, delay)
    }

    fun cancel() {
        if (isRunning) {
            isRunning = false
            // The null token removes every pending callback on this handler, so only the newest
            // runnable fires.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
