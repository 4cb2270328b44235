/*
 * Builds SendbirdChatMain and the shared objects it depends on, in dependency order. A
 * connection-handler broadcaster and a network receiver feed a SendbirdContext. That context,
 * together with one EventDispatcher, feeds the command factory and the current-user manager. All
 * of these, plus the four injectable providers, go to the main object. The providers are not
 * called here; they are handed on for SendbirdChatMain to use. The constructor defaults come from
 * the package-level default providers, so other providers can be passed in instead.
 */
package com.sendbird.android.internal.di

import android.content.Context
import android.net.ConnectivityManager
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

internal class SendbirdChatMainProvider(
    private val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    private val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    private val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    private val dbProvider: DBProvider = defaultDbProvider
) {
    /**
     * Creates a new object graph on every call. Nothing is cached on the provider, so two calls
     * return two independent SendbirdChatMain instances.
     */
    internal fun provideSendbirdChatMain(
        initParams: InitParams,
        applicationStateHandler: ApplicationStateHandler,
    ): SendbirdChatMain {
        LineTimeLogger.add("a")

        // base
        val sendbirdContextWatchers = Broadcaster<ConnectionHandler>(true)
        LineTimeLogger.add("b")
        // The cast throws if the system service lookup returns null or an object of another type.
        val connectivityManager = initParams.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        LineTimeLogger.add("c")
        val connectivityStateManager = NetworkReceiver(connectivityManager)
        LineTimeLogger.add("d")
        // isActive is read once here, so the context starts with the app state at creation time.
        // The same watcher broadcaster is later passed to SendbirdChatMain, so both share one set
        // of watchers.
        val sendbirdContext = SendbirdContext(
            initParams = initParams,
            connectivityStateManager = connectivityStateManager,
            sendbirdContextWatchers = sendbirdContextWatchers,
            isActive = applicationStateHandler.isActive()
        )
        LineTimeLogger.add("e")

        // core
        val eventDispatcher = EventDispatcher()
        LineTimeLogger.add("f")
        // sendbirdContext and eventDispatcher must exist before this step. The same dispatcher
        // instance is passed to the command factory, the user manager and the main object.
        val commandFactory = CommandFactoryImpl(sendbirdContext, eventDispatcher)
        LineTimeLogger.add("g")
        val currentUserManager = CurrentUserManager(initParams.context, sendbirdContext, eventDispatcher)
        LineTimeLogger.add("h")

        LineTimeLogger.add("scm_main_create")
        // main
        val sendbirdChatMain = SendbirdChatMain(
            applicationId = initParams.appId,
            sendbirdAppLifecycle = applicationStateHandler,
            connectivityStateManager = connectivityStateManager,
            sendbirdContextWatchers = sendbirdContextWatchers,
            sendbirdContext = sendbirdContext,
            eventDispatcher = eventDispatcher,
            currentUserManager = currentUserManager,
            commandFactory = commandFactory,
            requestQueueProvider = requestQueueProvider,
            apiClientProvider = apiClientProvider,
            webSocketClientProvider = webSocketClientProvider,
            dbProvider = dbProvider
        )
        LineTimeLogger.add("scm_main_create_done")
        LineTimeLogger.add("i")

        return sendbirdChatMain
    }

    /**
     * Two providers are equal when all four injected providers are equal by their own equals. The
     * defaults are single shared vals, so two instances built with defaults compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdChatMainProvider) return false

        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false
        if (dbProvider != other.dbProvider) return false

        return true
    }

    /**
     * Combines three provider hashes with multiplier 31. Every field it reads is also checked by
     * equals, so equal providers always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = webSocketClientProvider.hashCode()
        result = 31 * result + requestQueueProvider.hashCode()
        result = 31 * result + apiClientProvider.hashCode()
        return result
    }
}
