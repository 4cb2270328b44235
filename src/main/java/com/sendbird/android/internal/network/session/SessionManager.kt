/*
 * Exposes the current Session, if any, and derives isFeedSession from it, which is false when no
 * session exists.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.main.SessionInterface

internal interface SessionManager : SessionInterface, EventListener {
    val session: Session?
    val isFeedSession get() = session?.isFeedSession ?: false
}
