package com.sendbird.android.internal.channel

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

/**
 * Missing keys fall back to defaults: false for is_muted, null for description, and -1 for
 * start_at, end_at and remaining_duration. A value of -1 therefore means absent, not a real
 * timestamp or duration.
 */
internal class MutedInfoResult(obj: JsonObject) {
    /**
     * Indicates whether the user is muted.
     */
    val isMuted: Boolean = obj.getBooleanOrDefault("is_muted", false)

    /**
     * A description of the mute.
     */
    val description: String? = obj.getStringOrNull("description")

    /**
     * The start timestamp of mute.
     */
    val startAt: Long = obj.getLongOrDefault("start_at", -1)

    /**
     * The end timestamp of mute.
     */
    val endAt: Long = obj.getLongOrDefault("end_at", -1)

    /**
     * The remaining duration for how long the user will remain muted.
     */
    val remainingDuration: Long = obj.getLongOrDefault("remaining_duration", -1)

    override fun toString(): String {
        return "MutedInfoResult(" +
            "isMuted=$isMuted," +
            " description=$description," +
            " startAt=$startAt," +
            " endAt=$endAt," +
            " remainingDuration=$remainingDuration" +
            ")"
    }
}
