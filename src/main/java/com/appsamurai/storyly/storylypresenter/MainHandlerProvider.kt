/*
 * Each call returns a new Handler bound to the main thread's Looper.
 */
package com.appsamurai.storyly.storylypresenter

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
