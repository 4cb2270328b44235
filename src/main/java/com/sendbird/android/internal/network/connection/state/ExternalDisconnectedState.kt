/*
 * Disconnected state that calls the context's tryDisconnect as soon as it is created and then
 * waits. It leaves only on an explicit connect, a reconnect marked public, or a disconnect, which
 * moves it to LogoutState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

internal object ExternalDisconnectedState : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        // A connect from this state is always passed on as public (fromPublic = true), whoever
        // called it.
        context.changeState(ConnectingState(handler, fromPublic = true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        context.apply {
            // Only public reconnect requests leave this state; an internal reconnect is ignored
            // here, while InternalDisconnectedState reconnects on both.
            if (fromPublic) {
                changeState(ReconnectingState(isSilent = false))
            }
        }
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The state moves to LogoutState before the handler is handed to runHandler, and the
        // handler may be null.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }
}
