/*
 * Declares what a stat collector offers: it takes stats for a given collector state, reacts to
 * state changes, drops disallowed stat types, tries uploads with a config, the allowed types, an
 * auth flag and an optional delay, and exposes the StatRepository holding its stats.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatCollectorContract {
    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)

    fun destroy()

    fun appendStats(state: StatCollectorManager.State, stat: BaseStat): Boolean

    fun tryToSendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        fromAuth: Boolean,
        delayMs: Long? = null
    )

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)

    val repository: StatRepository
}
