/*
 * Builds a POST request to the push-delivery endpoint that carries a push tracking id and a device
 * token, plus optional message, channel, template, deadline, event-type and permission fields. The
 * JSON body is built again each time requestBody is read, so the request holds no body state of
 * its own. A temporary session key, when one is given, is sent in a Session-Key header. The
 * request turns off session refresh and does not require a current user.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import androidx.annotation.VisibleForTesting

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.stats.PushEventType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class PushAckGroupChannelRequest(
    private val pushToken: String,
    @get:VisibleForTesting
    internal val pushTrackingId: String,
    private val tempSessionKey: String?,

    @get:VisibleForTesting
    internal val channelKey: String? = null,
    @get:VisibleForTesting
    internal val templateKey: String? = null,
    @get:VisibleForTesting
    internal val eventType: PushEventType? = null,
    private val messageId: Long? = null,
    private val notificationEventDeadline: Long? = null,
    private val allowedPushNotification: Boolean? = null
) : PostRequest {
    /**
     * The header is sent only when tempSessionKey is neither null nor empty, so an empty string
     * sends no header at all.
     */
    override val customHeader: Map<String, String>
        get() = if (tempSessionKey.isNullOrEmpty()) {
            emptyMap()
        } else {
            mapOf("Session-Key" to tempSessionKey)
        }

    override val url = API.PUSH_DELIVERY.url(true)

    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            // The tracking id and the device token are the only fields always written with
            // addProperty. Every other field goes through addIfNonNull or addIfNotEmpty.
            jsonObject.addProperty("push_tracking_id", pushTrackingId)
            jsonObject.addProperty("device_token", pushToken)
            jsonObject.addIfNonNull("message_id", messageId)

            jsonObject.addIfNotEmpty("channel_key", channelKey)
            jsonObject.addIfNotEmpty("template_key", templateKey)
            jsonObject.addIfNonNull("notification_event_deadline", notificationEventDeadline)
            // The enum's value goes into the body, not its name. A null eventType becomes null
            // here before the helper is called.
            jsonObject.addIfNonNull("event_type", eventType?.value)

            jsonObject.addIfNonNull("allowed_push_notification", allowedPushNotification)

            return jsonObject.toRequestBody()
        }

    /**
     * Both flags are false, so this request neither asks for a session refresh nor needs a
     * logged-in user.
     */
    override val autoRefreshSession = false
    override val isCurrentUserRequired = false
}
