/*
 * Represents a successful refresh. SessionManagerImpl notifies handlers only when firstRefresh is
 * true. hashCode gives 1 for true and 0 for false, which stays consistent with equals comparing
 * only that flag.
 */
package com.sendbird.android.internal.network.session

internal class SessionRefreshed(
    val firstRefresh: Boolean,
) : SessionRefreshResult() {
    override fun toString(): String {
        return "SessionRefreshed(firstRefresh=$firstRefresh)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRefreshed) return false
        return firstRefresh == other.firstRefresh
    }

    override fun hashCode(): Int {
        val firstRefresh = this.firstRefresh
        return if (firstRefresh) {
            1
        } else {
            0
        }
    }
}
