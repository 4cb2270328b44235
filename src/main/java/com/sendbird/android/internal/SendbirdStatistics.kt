/*
 * Forwards stat records to the chat main instance's appendStat, callable statically from Java.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat

internal object SendbirdStatistics {
    @JvmStatic
    fun appendStat(type: String, data: Map<String, Any?>): Boolean =
        SendbirdChat.sendbirdChatMain.appendStat(type, data)
}
