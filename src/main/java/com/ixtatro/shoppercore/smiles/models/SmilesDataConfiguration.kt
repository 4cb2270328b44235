/*
 * Serializable configuration for earning rate, burning rate and retry timing, read by Gson from
 * snake_case keys.
 */
package com.ixtatro.shoppercore.smiles.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except retryIntervalDelayMultiplier has a default, so Kotlin callers must pass only
 * that one.
 */
class SmilesDataConfiguration(
    @SerializedName("earning") var earning: Double = 0.0,
    @SerializedName("burning") var burning: Double = 0.0,
    @SerializedName("allow_retry") var allowRetry: Int = -1,
    @SerializedName("retry_interval") var retryInterval: Int = 0,
    @SerializedName("retry_interval_delay_multiplier") var retryIntervalDelayMultiplier: Int
) : Serializable
