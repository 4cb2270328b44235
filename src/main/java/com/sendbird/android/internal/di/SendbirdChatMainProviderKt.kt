/*
 * Defines the default providers that SendbirdChatMainProvider uses when none are passed in. Each
 * one is a lambda converted to its fun interface, and it builds a fresh implementation on every
 * call by passing its arguments straight through. The DB default picks an encrypted or a plain
 * database depending on the local cache config.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.PlainDB
import com.sendbird.android.internal.caching.SqlcipherDB
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ApiClientImpl
import com.sendbird.android.internal.network.ws.WebSocketClientImpl

@Suppress("FunctionName")
internal val defaultWebSocketClientProvider =
    WebSocketClientProvider { context ->
        WebSocketClientImpl(context)
    }

@Suppress("FunctionName")
internal val defaultRequestQueueProvider =
    RequestQueueProvider { context, commandRouter, sessionInterface ->
        RequestQueueImpl(context, commandRouter, sessionInterface)
    }

/**
 * baseUrl and statsCollector are handed to ApiClientImpl unchanged; the provider keeps no state
 * between calls.
 */
@Suppress("FunctionName")
internal val defaultApiClientProvider = ApiClientProvider { context, baseUrl, statsCollector ->
    ApiClientImpl(context, baseUrl, statsCollector)
}

/**
 * Returns a new SqlcipherDB when a cipher config is given, else logs under the DB tag and returns a
 * new PlainDB, on every call.
 */
@Suppress("FunctionName")
internal val defaultDbProvider = DBProvider { initParams ->
    initParams.localCacheConfig.sqlCipherConfig?.let { SqlcipherDB(it.password, it.licenseCode) } ?: run {
        Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db")
        PlainDB()
    }
}
