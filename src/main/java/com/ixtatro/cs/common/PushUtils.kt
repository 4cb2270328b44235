package com.ixtatro.cs.common

import com.ixtatro.cs.GeneralCallback
import com.sendbird.android.SendbirdChat

/**
 * This class contains functions regarding `Notifications` and `push tokens`.
 *
 */
object PushUtils {

    /**
     * Unregisters the pending push token, if any, and disconnects from SendBird.
     *
     * @param callback Callback for returning result of unregistering push token.
     */
    fun unregisterPushHandler(callback: GeneralCallback?) {
        // The callback fires only when a pending token exists; with none, it is never called.
        val token = SendbirdChat.getPendingPushToken()
        token?.let {
            // The result is ignored, so the callback fires whether unregistering succeeded or
            // failed.
            SendbirdChat.unregisterPushToken(token) { _ ->
                callback?.onActionComplete()
            }
        }
        // Runs immediately, without waiting for unregistering to complete.
        SendbirdChat.disconnect(null)
    }
}
