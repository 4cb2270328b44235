/*
 * Holds three flags, all true by default, that choose which container parts are shown. It
 * compares, hashes and prints by value.
 */
package com.sendbird.android.channel

internal class TemplateContainerOptions(
    val profile: Boolean = true,
    val time: Boolean = true,
    val nickname: Boolean = true
) {
    override fun toString(): String {
        return buildString {
            append("TemplateContainerOptions(")
            append("profile=")
            append(profile)
            append(", time=")
            append(time)
            append(", nickname=")
            append(nickname)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TemplateContainerOptions) return false

        // Checks the fields in order and stops at the first mismatch, so the result is true only
        // when profile, time and nickname all match.
        return if (profile != other.profile) false
        else if (time != other.time) false
        else nickname == other.nickname
    }

    override fun hashCode(): Int {
        // Each flag counts as 1 or 0 in base 31, so all true gives (1*31+1)*31+1 = 993.
        var result = if (profile) 1 else 0
        result = 31 * result + (if (time) 1 else 0)
        result = 31 * result + (if (nickname) 1 else 0)
        return result
    }
}
