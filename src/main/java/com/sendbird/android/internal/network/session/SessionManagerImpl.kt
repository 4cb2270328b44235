/*
 * Tracks the current session and its refresher by reacting to connection commands. An
 * authenticating command loads a cached session for the user and starts a new refresher. An
 * authenticated command then stores the session key, and a logout command clears both the session
 * and the saved keys. An expired-session command submits a refresh task, and the refresher reports
 * back through onNewSession and onRefreshSessionTaskFinished, whose outcomes are forwarded to the
 * internal handler and to SessionHandler callbacks. A key arriving before any authenticating
 * command is dropped.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.runOnThreadOption
import commands.Command
import java.util.concurrent.Future

internal class SessionManagerImpl(private val context: SendbirdContext) :
    SessionManager,
    EventListener,
    SessionRefresherHandler {
    /**
     * Null until an AuthenticatingCommand arrives, and reset to null by clearSession.
     */
    override var session: Session? = null
    var internalSessionHandler: InternalSessionHandler? = null
    private val sessionKeyPrefs: SessionKeyPrefs by lazy {
        SessionKeyPrefs(context.applicationContext)
    }

    private var sessionRefresher: SessionRefresher? = null

    /**
     * Reads the preferences directly, so this can be true even while session is null, until
     * logoutSession wipes them.
     */
    override val hasSavedSessionKey: Boolean get() = sessionKeyPrefs.savedKey() != null

    override val serviceList: List<Service>
        get() = session?.services ?: emptyList()

    override val sessionKey: String? get() = session?.sessionKey

    /**
     * False when there is no session; true only when the session's services include Chat.
     */
    override val useWebSocket: Boolean get() = session?.services?.contains(Service.Chat) ?: false

    /**
     * Synchronized with createNewSession so one cannot interleave with the other on this instance.
     * interruptRefresher is passed straight to the old refresher's destroy.
     */
    @Synchronized
    private fun clearSession(interruptRefresher: Boolean) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
        session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }

    @Synchronized
    private fun createNewSession(command: AuthenticatingCommand) {
        Logger.d("createNewSession: ${command.userId}")
        // Destroys any previous refresher before it is replaced, so at most one refresher is held
        // at a time.
        clearSession(interruptRefresher = true)
        session = Session.loadFromCache(command.userId, sessionKeyPrefs)
        // Registers this manager as the refresher's handler, which is where onNewSession and
        // onRefreshSessionTaskFinished come from.
        sessionRefresher = SessionRefresherImpl(context, command.authToken, false, this)
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // For SESSION_TOKEN_REVOKED the refresher is destroyed with false; every other reason
        // passes true.
        clearSession(interruptRefresher = reason != LogoutReason.SESSION_TOKEN_REVOKED)
        // Wiping the preferences makes hasSavedSessionKey false afterwards.
        sessionKeyPrefs.clearAll()
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command.javaClass}")
                Logger.d("_____ connected session=${session != null}")
                // With no key, the completion handler is called here and the method returns,
                // skipping the final call, so the handler still runs exactly once.
                val sessionKey = command.sessionKey ?: return completionHandler()
                // If no session exists yet, the key is silently dropped.
                session?.setSessionKey(SessionKeyInfo(sessionKey, command.services))
            }

            is AuthenticatingCommand -> createNewSession(command)
            is LogoutCommand -> logoutSession(command.reason)

            is AuthApiFailedCommand,
            is ReconnectingCommand,
            ExternalDisconnectedCommand,
            is InternalDisconnectedCommand,
            -> {
                // ignore
            }

            is SessionExpiredCommand -> refreshSession(command.reason)
        }
        completionHandler()
    }

    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        // Returns false when there is no session to hold the key.
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Only the first successful refresh notifies handlers; later successful refreshes
                // are silent.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                    runOnThreadOption(null) { handler: SessionHandler -> handler.onSessionRefreshed() }
                }
            }

            is SessionRefreshError -> {
                internalSessionHandler?.onSessionError(refreshResult.error)
                runOnThreadOption(null) { handler: SessionHandler -> handler.onSessionError(refreshResult.error) }
            }

            is SessionRevoked -> {
                // The public onSessionClosed runs only from inside the internal handler's
                // callback, so with no internalSessionHandler set, SessionHandler is not told.
                internalSessionHandler?.onSessionClosed {
                    runOnThreadOption(null) { handler: SessionHandler -> handler.onSessionClosed() }
                }
            }
        }
    }

    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $errorCode, session null: ${session == null}.")
        // Returns null when no refresher exists, that is, before authentication or after a clear.
        // The current time in milliseconds is passed along with the error code.
        return sessionRefresher?.submitRefreshTask(errorCode, System.currentTimeMillis())
    }

    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        // Hands the requester to the app through SessionHandler.onSessionTokenRequired.
        runOnThreadOption(null) { handler: SessionHandler -> handler.onSessionTokenRequired(sessionTokenRequester) }
    }
}
