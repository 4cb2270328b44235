/*
 * Represents a failed refresh and carries its SendbirdException. Equality and hashCode both depend
 * only on that error, so two results are equal exactly when their errors are equal.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal class SessionRefreshError(
    val error: SendbirdException,
) : SessionRefreshResult() {
    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String {
        return "SessionRefreshError(error=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRefreshError) return false
        if (error != other.error) return false
        return true
    }
}
