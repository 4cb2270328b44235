/*
 * Disconnected state that still permits automatic recovery. On creation it calls tryDisconnect. A
 * reconnect request from any caller, returning to the foreground, or an active network with
 * network-aware reconnection enabled each moves it to ReconnectingState. Once dispatched, a
 * non-null reconnectBypass sends it straight on to reconnecting with the bypass's flags. connect
 * goes to ConnectingState, and disconnect goes to LogoutState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * @param cause [SendbirdException] which caused disconnection
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null
) : SocketConnectionState {

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, fromPublic = true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        context.apply {
            // Unlike ExternalDisconnectedState, fromPublic is not checked, so both internal and
            // public reconnects start a non-silent reconnect.
            changeState(ReconnectingState(isSilent = false))
        }
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // Both conditions are needed. An inactive network, or network-aware reconnection turned
        // off, leaves the state unchanged, and the reconnect it starts is silent.
        if (isActive && context.isNetworkAwarenessReconnection) {
            context.changeState(ReconnectingState(isSilent = true))
        }
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // Coming back to the foreground always triggers a visible (non-silent) reconnect from this
        // state, with no network or option check.
        context.changeState(ReconnectingState(isSilent = false))
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // The bypass is applied here rather than in onCreate, so the jump to reconnecting happens
        // only after this state has been dispatched. lazyCallNotAllowed becomes isSilent, and a
        // null bypass keeps the state as it is.
        reconnectBypass?.let {
            context.changeState(
                ReconnectingState(
                    isSilent = it.lazyCallNotAllowed,
                    shouldCallReconnectEvent = it.shouldCallReconnectEvent
                )
            )
        }
    }

    /**
     * Includes the bypass and cause so logged state changes show why the connection dropped.
     */
    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
