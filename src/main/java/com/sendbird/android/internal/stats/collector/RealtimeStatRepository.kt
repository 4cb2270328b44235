/*
 * Buffers realtime stats in memory and in RealtimeStatPrefs, refusing any stat that is already
 * cached or was part of a successful upload. A stat saved in PENDING goes to a pending list, and
 * one saved in ENABLED or COLLECT_ONLY goes to the cache; both are appended to prefs. A change to
 * ENABLED or COLLECT_ONLY drains pending stats into the cache, skipping any that were sent or are
 * already cached. isSendable allows a send once the cache reaches minStatCount, or else once
 * enough time has passed since the last upload. onStatsSent trims the cache head, records the sent
 * stats and rewrites prefs.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.RealtimeStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

/**
 * A repository class for Stats, and this class must have access to context.
 */
internal class RealtimeStatRepository(context: Context) : StatRepository {
    /**
     * Fills the pending list from prefs; these stats reach the cache only through
     * onStatStatusChanged.
     */
    override fun initInBackground() {
        pendingStats.addAll(statsPrefs.stats)
    }

    /**
     * Built on first access rather than in the constructor.
     */
    internal val statsPrefs: RealtimeStatPrefs by lazy { RealtimeStatPrefs(context) }
    private val cachedStats = mutableListOf<RealtimeStat>()
    private val pendingStats = mutableListOf<RealtimeStat>()
    /**
     * Holds the stats from every successful upload for the life of this object and is matched by
     * equality to refuse repeats; neither clearStats nor clearDisallowedStats empties it.
     */
    private val sentStats = hashSetOf<BaseStat>()

    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedStats) {
            cachedStats.take(count)
        }
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> RealtimeStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is RealtimeStat) {
            Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // The duplicate checks run before the state check, so a repeated stat returns false even
        // in a state that would otherwise store it.
        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already sent")
                return false
            }
        }

        synchronized(cachedStats) {
            // Only the cache is searched here, not the pending list.
            if (cachedStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already cached")
                return false
            }
        }

        when (state) {
            StatCollectorManager.State.DISABLED -> return false
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.COLLECT_ONLY,
            StatCollectorManager.State.ENABLED -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
        }

        return true
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedStats.size
        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold

        Logger.dev("++ RealtimeStatCollector appendStatAsJson. count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")

        // At or below the threshold nothing is sent, whatever the count or time.
        if (count <= lowerThreshold) {
            return false
        }

        // Reaching minStatCount allows a send at once, whatever the time.
        val fromReachingMinimumCount = count >= minStatCount

        val lastSentAt = statsPrefs.lastSentAt
        // With no recorded upload (lastSentAt 0 or less), the count rule alone decides. Example:
        // minStatCount 10 with 12 cached returns true, while 8 cached with lastSentAt 0 returns
        // false.
        if (fromReachingMinimumCount || lastSentAt <= 0L) {
            return fromReachingMinimumCount
        }

        // Otherwise elapsed time decides: minIntervalSec 60 needs 60,000 ms since the last upload.
        val minInterval = statConfig.minIntervalSec * 1000
        val interval = getDeviceTimestamp() - lastSentAt
        Logger.dev("interval: $interval, minInterval: $minInterval")

        return interval >= minInterval
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) {
            // The filter is applied to the cache, the pending list and prefs; sentStats is left as
            // it is.
            cachedStats.removeAll { it.statType !in allowedStatTypes }
        }

        synchronized(pendingStats) {
            pendingStats.removeAll { it.statType !in allowedStatTypes }
        }

        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        // Empties both lists and then the stored copy.
        synchronized(cachedStats) {
            cachedStats.clear()
        }

        synchronized(pendingStats) {
            pendingStats.clear()
        }

        statsPrefs.clearAll()
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }
            StatCollectorManager.State.COLLECT_ONLY,
            StatCollectorManager.State.ENABLED, -> {
                // Each drained stat moves to the cache. It is already stored in prefs, so it is
                // not appended there again.
                copyAndClear(pendingStats).forEach { stat ->
                    if (synchronized(sentStats) { stat in sentStats }) return@forEach
                    // A drained stat is added only if it is not already cached, so it appears
                    // there once.
                    synchronized(cachedStats) {
                        if (stat !in cachedStats) cachedStats.add(stat)
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> RealtimeStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the cache, sentStats and prefs stay untouched, so the next take returns the
        // same head.
        if (e == null) {
            // stats 개수만큼 cached stats 에서 제거
            val remainingStats: List<RealtimeStat> = synchronized(cachedStats) {
                // It may not be cleared entirely as there can be new cached stats.
                try {
                    // Drops as many stats from the front as were sent and keeps later additions.
                    // Example: 40 cached and 25 sent leave the last 15. If the cache now holds
                    // fewer than stats.size, subList throws and the remainder is empty.
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (e: Exception) {
                    // Events were cleared in while sending the events to the server.
                    emptyList()
                }.also {

                    // The cache is rebuilt inside the same lock, so no save can slip in between
                    // working out the remainder and storing it.
                    cachedStats.clear()
                    cachedStats.addAll(it)
                    Logger.dev("sent stats: ${stats.size}, remaining: ${it.size}, cached stat count: ${cachedStats.size}")
                }
            }

            // Recorded after the cache is trimmed; from here on saveStats refuses these stats.
            synchronized(sentStats) {
                sentStats.addAll(stats)
            }

            // The sent-at time feeds the interval check in isSendable, and prefs are rewritten to
            // hold exactly the remaining cached stats.
            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            statsPrefs.stats = remainingStats
        }
    }
}
