/*
 * A single-method factory, so a lambda can build the ApiClient from a context, a base URL and a
 * stats collector.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.ApiClient
import com.sendbird.android.internal.stats.StatCollectorManager

internal fun interface ApiClientProvider {
    fun provide(context: SendbirdContext, baseUrl: String, statsCollector: StatCollectorManager): ApiClient
}
