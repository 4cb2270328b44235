/*
 * Holds the upload thresholds for one stat collector type, with built-in defaults that a server
 * JSON object can replace. Each value is read through a getter that prefers an optional override
 * field over the base value. mergeFromApi copies another config's base values into this instance
 * in place, so every holder of the instance sees the update.
 */
package com.sendbird.android.internal.stats

import android.annotation.SuppressLint
import com.sendbird.android.internal.utils.getIntOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

/**
 * Defaults: a 100-stat minimum, a 3-hour interval (10800 s), 1000 stats per request, a lower
 * threshold of 10 and a 3-minute delay range (180 s).
 */
@SuppressLint("KotlinNullnessAnnotation")
internal class StatConfig(
    private var _minStatCount: Int = 100, // item count
    private var _minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3), // seconds
    private var _maxStatCountPerRequest: Int = 1_000, // item count
    private var _lowerThreshold: Int = 10, // item count
    private var _requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3)  // seconds
) {
    private var minStatCountMutable: Int? = null
    internal val minStatCount: Int get() = minStatCountMutable ?: _minStatCount

    private var minIntervalSecMutable: Long? = null
    internal val minIntervalSec: Long get() = minIntervalSecMutable ?: _minIntervalSec

    private var maxStatCountPerRequestMutable: Int? = null
    internal val maxStatCountPerRequest: Int get() = maxStatCountPerRequestMutable ?: _maxStatCountPerRequest

    private var lowerThresholdMutable: Int? = null
    internal val lowerThreshold: Int get() = lowerThresholdMutable ?: _lowerThreshold

    private var requestDelayRangeSecMutable: Long? = null
    internal val requestDelayRangeSec: Long get() = requestDelayRangeSecMutable ?: _requestDelayRangeSec

    /**
     * Each JSON key is read with the same default the primary constructor uses.
     */
    constructor(json: JsonObject) : this(
        json.getIntOrDefault("min_stat_count", 100),
        json.getLongOrDefault("min_interval", TimeUnit.HOURS.toSeconds(3)),
        json.getIntOrDefault("max_stat_count_per_request", 1000),
        json.getIntOrDefault("lower_threshold", 10),
        json.getLongOrDefault("request_delay_range", TimeUnit.MINUTES.toSeconds(3))
    )

    /**
     * Copies only the base values, leaves the override fields as they are, and returns this same
     * instance.
     */
    internal fun mergeFromApi(other: StatConfig): StatConfig {
        _minStatCount = other._minStatCount
        _minIntervalSec = other._minIntervalSec
        _maxStatCountPerRequest = other._maxStatCountPerRequest
        _lowerThreshold = other._lowerThreshold
        _requestDelayRangeSec = other._requestDelayRangeSec
        return this
    }

    override fun toString(): String {
        return "StatConfig(minStatCount=$minStatCount, minIntervalSec=$minIntervalSec, maxStatCountPerRequest=$maxStatCountPerRequest, lowerThreshold=$lowerThreshold, requestDelayRangeSec=$requestDelayRangeSec)"
    }

    /**
     * Compares only the base values, not the overrides, so two equal configs can still report
     * different getter values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatConfig) return false

        if (_minStatCount != other._minStatCount) return false
        if (_minIntervalSec != other._minIntervalSec) return false
        if (_maxStatCountPerRequest != other._maxStatCountPerRequest) return false
        if (_lowerThreshold != other._lowerThreshold) return false
        if (_requestDelayRangeSec != other._requestDelayRangeSec) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, folding the Long fields through hashCode().
     */
    override fun hashCode(): Int {
        var result = _minStatCount
        result = 31 * result + _minIntervalSec.hashCode()
        result = 31 * result + _maxStatCountPerRequest
        result = 31 * result + _lowerThreshold
        result = 31 * result + _requestDelayRangeSec.hashCode()
        return result
    }
}
