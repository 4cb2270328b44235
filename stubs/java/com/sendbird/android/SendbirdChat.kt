// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// The session (application id, connected user, channel handlers) lives in this process's memory; users are kept by the
// Chat API (see ChatApiClient), whose events (messages that others send) the connection hands to the channel handlers.
package com.sendbird.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.network.ChatApiClient
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap

object SendbirdChat {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val channelHandlers = ConcurrentHashMap<String, BaseChannelHandler>()
    private val extensions = ConcurrentHashMap<SendbirdProduct, SendbirdSdkInfo>()
    private var connectionState = ConnectionState.CLOSED
    private var pendingPushToken: String? = null
    private var receiving: String? = null

    @JvmStatic
    var applicationId: String? = null
        private set

    @JvmStatic
    var currentUser: User? = null
        private set

    /**
     * This is fixed text in this stub, whereas Sendbird reports the version of the SDK that is
     * actually linked.
     */
    @JvmStatic
    val sdkVersion: String = "4.0.0"

    @JvmStatic
    val osVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler?): Boolean {
        if (params.appId.isNullOrEmpty()) {
            mainHandler.post { handler?.onInitFailed(SendbirdException("App ID must not be empty.", 800100)) }
            return false
        }
        applicationId = params.appId
        mainHandler.post { handler?.onInitSucceed() }
        return true
    }

    @JvmStatic
    fun isInitialized(): Boolean = applicationId != null

    @JvmStatic
    fun connect(userId: String, authToken: String?, handler: ConnectHandler?) {
        if (!isInitialized()) {
            mainHandler.post { handler?.onConnected(null, SendbirdException("SendbirdChat instance hasn't been initialized.", 800100)) }
            return
        }
        if (userId.isEmpty()) {
            mainHandler.post { handler?.onConnected(null, SendbirdException("Invalid parameter.", 800110)) }
            return
        }
        connectionState = ConnectionState.CONNECTING
        // This stub never sends the authToken argument, whereas Sendbird uses it to authenticate
        // the connection.
        ChatApiClient.request("PUT", "/users/" + ChatApiClient.encode(userId) + "/connection", JsonObject()) { json, e ->
            val user = if (e == null) User.fromJson(json) else null
            currentUser = user
            connectionState = if (user != null) ConnectionState.OPEN else ConnectionState.CLOSED
            if (user != null && receiving != user.userId) {
                receiving = user.userId
                receive(user.userId, -1)
            }
            handler?.onConnected(user, e)
        }
    }

    /** While the user stays connected, the messages that others send in their group channels go to the channel handlers. */
    private fun receive(userId: String, afterId: Long) {
        ChatApiClient.request("GET", "/users/" + ChatApiClient.encode(userId) + "/events?after_id=" + afterId, null) { json, _ ->
            if (currentUser?.userId != userId) {
                if (receiving == userId) receiving = null
                return@request
            }
            json?.getAsJsonArray("events")?.forEach { event ->
                val channel = GroupChannel.fromJson(event.asJsonObject.getAsJsonObject("channel"))
                val message = BaseMessage.fromJson(event.asJsonObject.getAsJsonObject("message"))
                channelHandlers.values.forEach { it.onMessageReceived(channel, message) }
            }
            // Sendbird delivers messages over its live connection, whereas this stub polls the
            // events endpoint again 500 ms after each answer.
            mainHandler.postDelayed({ receive(userId, json?.get("last_id")?.asLong ?: afterId) }, 500)
        }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        currentUser = null
        connectionState = ConnectionState.CLOSED
        mainHandler.post { handler?.onDisconnected() }
    }

    @JvmStatic
    fun getConnectionState(): ConnectionState = connectionState

    @JvmStatic
    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        val user = currentUser
        if (user == null) {
            mainHandler.post { handler?.onResult(SendbirdException("Connection is required.", 800101)) }
            return
        }
        val body = JsonObject()
        params.nickname?.let { body.addProperty("nickname", it) }
        params.profileImageUrl?.let { body.addProperty("profile_url", it) }
        ChatApiClient.request("PUT", "/users/" + ChatApiClient.encode(user.userId), body) { json, e ->
            if (e == null) {
                user.nickname = json.get("nickname").asString
                user.profileUrl = json.get("profile_url").asString
            }
            handler?.onResult(e)
        }
    }

    /**
     * This is always null in this stub, since nothing here stores a token, whereas Sendbird
     * returns a token registered before connecting.
     */
    @JvmStatic
    fun getPendingPushToken(): String? = pendingPushToken

    @JvmStatic
    fun unregisterPushToken(token: String, handler: CompletionHandler?) {
        if (currentUser == null) {
            mainHandler.post { handler?.onResult(SendbirdException("Connection is required.", 800101)) }
            return
        }
        // Sendbird asks its server to remove the token, whereas this stub only clears the locally
        // pending one and then reports success.
        if (token == pendingPushToken) pendingPushToken = null
        mainHandler.post { handler?.onResult(null) }
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler?) {
        if (handler == null) channelHandlers.remove(identifier) else channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String): BaseChannelHandler? = channelHandlers.remove(identifier)

    @JvmStatic
    fun getChannelHandlers(): List<BaseChannelHandler> = channelHandlers.values.toList()

    @JvmStatic
    fun addSendbirdExtensions(extensions: List<SendbirdSdkInfo>, customData: Map<String, String>?): Boolean {
        extensions.forEach { this.extensions[it.product] = it }
        return true
    }
}
