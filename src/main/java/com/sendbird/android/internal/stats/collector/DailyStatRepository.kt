/*
 * Keeps daily-record stats only in DailyRecordStatPrefs and decides when they may be uploaded.
 * Each accepted stat is upserted there, and take reads upload candidates from it. isSendable
 * checks the candidate count and the time since the last successful upload, and onStatsSent stamps
 * that time and removes what was sent. There is no in-memory list, so every method reads or writes
 * the prefs object, which is built lazily on first use.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DailyRecordStat
import com.sendbird.android.internal.stats.DailyRecordStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.getDeviceTimestamp

/**
 * A repository class for Stats, and this class must have access to context.
 */
internal class DailyStatRepository(context: Context) : StatRepository {
    /**
     * Nothing to preload, since there is no in-memory list; every read goes straight to the prefs.
     */
    override fun initInBackground() {
    }

    /**
     * Built on first access rather than in the constructor.
     */
    internal val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    override fun take(count: Int): List<BaseStat> {
        return dailyRecordStatPrefs.uploadCandidateStats.take(count)
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")
        // Any other stat subtype is refused with false before the state is looked at.
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // PENDING, ENABLED and COLLECT_ONLY all upsert in the same way, so a stat is stored even
        // while uploads are not yet allowed; only DISABLED drops it.
        when (state) {
            StatCollectorManager.State.DISABLED -> return false
            StatCollectorManager.State.PENDING -> {
                dailyRecordStatPrefs.upsert(stat)
            }
            StatCollectorManager.State.ENABLED -> {
                dailyRecordStatPrefs.upsert(stat)
            }
            StatCollectorManager.State.COLLECT_ONLY -> {
                dailyRecordStatPrefs.upsert(stat)
            }
        }

        return true
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // Seconds become milliseconds to match the timestamp difference below; for example,
        // minIntervalSec 86400 gives 86,400,000 ms.
        val minInterval = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        Logger.dev("isSendable() count: $count")

        // With no candidates nothing is sent, whatever the interval.
        if (count <= 0) {
            return false
        }

        val lastSentAt = dailyRecordStatPrefs.lastSentAt
        val interval = getDeviceTimestamp() - lastSentAt

        Logger.dev("isSendable() interval: $interval, count: $count, minimum interval: $minInterval")
        // fromAuth plays no part here. Example: lastSentAt 1,000,000 and a current time of
        // 1,500,000 give an interval of 500,000, which fails a 600,000 ms minimum.
        return interval >= minInterval
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        dailyRecordStatPrefs.clearAll()
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            // Only DISABLED wipes stored stats; other states leave them as they are.
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }
            else -> {
            }
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the sent-at time and the stored stats stay as they were.
        if (e == null) {
            // The time is stamped before removal; isSendable measures its interval from this
            // value.
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }
}
