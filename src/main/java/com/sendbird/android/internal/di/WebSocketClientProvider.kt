/*
 * A single-method factory that builds a WebSocketClient from the SendbirdContext.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.ws.WebSocketClient

internal fun interface WebSocketClientProvider {
    fun provide(context: SendbirdContext): WebSocketClient
}
