package com.sendbird.android.internal.main

import com.sendbird.android.internal.network.session.SessionRefreshResult
import java.util.concurrent.Future

internal interface SessionInterface {
    fun getUseWebSocket(): Boolean

    fun getHasSavedSessionKey(): Boolean

    fun getSessionKey(): String?

    /** Returns `true` if the session key is not null or empty. */
    fun getHasSessionKey(): Boolean {
        return !this.getSessionKey().isNullOrEmpty()
    }

    fun refreshSession(errorCode: Int): Future<SessionRefreshResult>
}
