/*
 * A single-method factory that builds the RequestQueue from the context, command router and
 * session interface, so callers can supply a replacement queue.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.SessionInterface
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.network.client.CommandRouter

internal fun interface RequestQueueProvider {
    fun provide(
        context: SendbirdContext,
        commandRouter: CommandRouter,
        sessionInterface: SessionInterface
    ): RequestQueue
}
