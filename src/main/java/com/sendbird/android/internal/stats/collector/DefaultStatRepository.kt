/*
 * Buffers default stats in memory and in DefaultStatPrefs, and decides by count or elapsed time
 * when a batch may be uploaded. A stat saved while the state is PENDING goes to a pending list,
 * and one saved in ENABLED or COLLECT_ONLY goes to the cached list; both are appended to prefs. A
 * change to ENABLED or COLLECT_ONLY moves pending stats into the cache. take hands out the head of
 * the cache, and onStatsSent drops that many stats from its front and rewrites prefs with what is
 * left. initInBackground loads stored stats into the pending list, so stats from earlier runs
 * reach the cache only after such a state change.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.DefaultStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

/**
 * A repository class for Stats, and this class must have access to context.
 */
internal class DefaultStatRepository(context: Context) : StatRepository {
    /**
     * Built on first access; holds the persisted copy of the stats saved here.
     */
    internal val defaultStatPrefs: DefaultStatPrefs by lazy { DefaultStatPrefs(context) }
    /**
     * Stats ready for upload, in save order, guarded by locking on the list itself; take and
     * onStatsSent both rely on the oldest stats being at the front.
     */
    private val cachedDefaultStats = mutableListOf<DefaultStat>()
    /**
     * Stats saved before uploads are allowed, plus those loaded from prefs; they move into the
     * cache when the state changes to ENABLED or COLLECT_ONLY.
     */
    private val pendingDefaultStats = mutableListOf<DefaultStat>()

    override fun take(count: Int): List<BaseStat> {
        // Returns a new list of up to count stats from the front, or fewer if the cache is
        // smaller.
        return synchronized(cachedDefaultStats) {
            cachedDefaultStats.take(count)
        }
    }

    override fun initInBackground() {
        // Stored stats are loaded as pending, so they do not count toward isSendable until a state
        // change moves them.
        pendingDefaultStats.addAll(defaultStatPrefs.stats)
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.DISABLED -> return false
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }

                // Persisted in both branches, so a stat is written to prefs whichever list holds
                // it.
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                }

                defaultStatPrefs.appendStat(stat)
            }
        }

        return true
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // Only cached stats count; pending ones do not until they are moved.
        val count = cachedDefaultStats.size
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev(
            "++ DefaultStatRepository appendStatAsJson. " +
                "count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth"
        )

        // At or below the threshold nothing is sent: with lowerThreshold 5, a count of 5 returns
        // false and 6 goes on to the next checks.
        if (count <= lowerThreshold) {
            return false
        }

        // Outside auth, only the count triggers a send: exactly minStatCount, or any multiple of
        // 20. With minStatCount 10 it sends at 10, 20, 40 and 60, but not at 15 or 30.
        if (!fromAuth) {
            val minStatCount = statConfig.minStatCount
            // A negative minStatCount turns off sending outside auth altogether.
            if (minStatCount < 0) {
                return false
            }

            if (count == minStatCount || count % 20 == 0) {
                // Go next
            } else {
                return false
            }
        } else { // fromAuth
            // On auth the count rule is skipped, and only the time since the last successful
            // upload matters.
            val lastSentAt = defaultStatPrefs.lastSentAt
            val minInterval = statConfig.minIntervalSec * 1000

            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev(
                "++ DefaultStatRepository lastSentAt: $lastSentAt, " +
                    "interval: $interval, minInterval: $minInterval"
            )
            // Example: with minIntervalSec 30, an upload 20,000 ms ago blocks sending, while one
            // 30,000 ms ago allows it.
            if (interval < minInterval) {
                return false
            }
        }

        return true
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            // The filter is applied to the cache, the pending list and prefs alike, so a
            // disallowed type is not kept in any of them.
            cachedDefaultStats.removeAll { it.statType !in allowedStatTypes }
        }

        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { it.statType !in allowedStatTypes }
        }

        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        // Empties both lists and then the stored copy.
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }

        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }

        defaultStatPrefs.clearAll()
    }

    override fun onStatStatusChanged(
        state: StatCollectorManager.State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                // Only DISABLED discards stats; PENDING leaves both lists as they are.
                clearStats()
            }
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                // Each pending stat moves to the cached list. It is already held in prefs, so it is
                // not appended again.
                val pendingStats = copyAndClear(pendingDefaultStats)
                synchronized(cachedDefaultStats) {
                    pendingStats.forEach { cachedDefaultStats.add(it) }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the cache and prefs stay untouched, so the next take returns the same head.
        if (e == null) {
            // stats 개수만큼 cached stats 에서 제거
            val remainingStats: List<DefaultStat> = synchronized(cachedDefaultStats) {
                // It may not be cleared entirely as there can be new cached stats.
                try {
                    // Drops as many stats from the front as were sent, taking them to be the head
                    // that take returned; stats added since then stay at the end. Example: 50
                    // cached and 30 sent leave the last 20. If the cache now holds fewer than
                    // stats.size, subList throws and the remainder is empty.
                    cachedDefaultStats.subList(stats.size, cachedDefaultStats.size).toList()
                } catch (e: Exception) {
                    // Events were cleared in while sending the events to the server.
                    emptyList()
                }.also {
                    // The cache is rebuilt inside the same lock, so no save can slip in between
                    // working out the remainder and storing it.
                    cachedDefaultStats.clear()
                    cachedDefaultStats.addAll(it)
                    Logger.dev("sent stats: ${stats.size}, remaining: ${it.size}, cached stat count: ${cachedDefaultStats.size}")
                }
            }

            // The sent-at time feeds the auth interval check, and prefs are rewritten to hold
            // exactly the remaining cached stats.
            defaultStatPrefs.updateLastSentAt()
            defaultStatPrefs.clearStats()
            defaultStatPrefs.stats = remainingStats
        }
    }
}
