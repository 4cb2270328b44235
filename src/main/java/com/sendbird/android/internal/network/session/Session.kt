/*
 * Holds one user's current session key and the services it covers, and writes each accepted key
 * through to SessionKeyPrefs. setSessionKey refuses a key whose highest service weight is below
 * that of the key it would replace. loadFromCache rebuilds a Session from whatever SessionKeyPrefs
 * can decrypt for the user id, or starts with no key.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    private val sessionKeyPrefs: SessionKeyPrefs
) {
    /**
     * Empty list, not null, when there is no key yet.
     */
    internal val services get() = sessionKeyInfo?.services.orEmpty()
    internal val sessionKey get() = sessionKeyInfo?.sessionKey

    // Returns true if the session is a feed session.
    internal val isFeedSession get() = sessionKeyInfo?.services?.singleOrNull() == Service.Feed

    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

        this.sessionKeyInfo?.let { currentSessionKeyInfo ->
            val currentMaxWeight = currentSessionKeyInfo.services.maxOfOrNull { it.weight } ?: return@let
            // A new key with no services borrows the current max, so it ties and is accepted.
            // Example: current weights {1, 3} give max 3; new {2} is rejected, while new {3}
            // replaces it, since only a strictly higher current weight blocks.
            val newMaxWeight = sessionKeyInfo.services.maxOfOrNull { it.weight } ?: currentMaxWeight
            if (currentMaxWeight > newMaxWeight) {
                // Skip setting session key if the current service priority is higher than the new one.
                Logger.d("Current service priority is higher than new one. Skip setting session key.")
                return false
            }
        }
        this.sessionKeyInfo = sessionKeyInfo
        // Only accepted keys are persisted. saveSessionKey swallows its own errors, so true is
        // returned even if the write failed.
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            // Null when nothing is cached or the stored seed belongs to a different user id, which
            // also clears the prefs.
            val sessionKeyInfo = sessionKeyPrefs.decryptedSessionKey(userId)?.let {
                SessionKeyInfo(
                    sessionKey = it.sessionKey,
                    services = it.services
                )
            }
            return Session(userId, sessionKeyInfo, sessionKeyPrefs)
        }
    }
}
