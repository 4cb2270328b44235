/*
 * Handles one Firebase data message for the chat module. isSendBirdNotification tests for the same
 * data key that handleMessage needs, so callers can route on it first. handleMessage parses that
 * one payload string twice: Gson builds the SendBirdData passed to SendBirdManager, and JSONObject
 * reads the channel fields for the notification. It reads SendBirdManager.activeChannelUrls to
 * decide whether to notify. The hash of the channel URL serves as both the notification id and the
 * pending-intent request code.
 */
package com.ixtatro.cs.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixtatro.cs.SendBirdData
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity
import org.json.JSONObject

/**
 * Chat pushes: the data entry "sendbird" holds the chat message as JSON (read into SendBirdData).
 */
object SendBirdPushNotificationHandler {
    /**
     * The same id creates the channel on Android O and later and is given to the builder, so the
     * two must match or notifications would post to a channel that does not exist.
     */
    private const val CHANNEL_ID = "sendbird_chat"

    @JvmStatic
    fun isSendBirdNotification(message: RemoteMessage): Boolean = message.data.containsKey("sendbird")

    /**
     * Refreshes the ticket list, offers feedback for a closure inquiry and, unless that channel is
     * open on screen, shows a notification that opens it.
     */
    @JvmStatic
    fun handleMessage(context: Context, message: RemoteMessage) {
        // A message without this entry returns before any side effect, including the channel-list
        // refresh.
        val payload = message.data["sendbird"] ?: return
        SendBirdManager.updateChannelList()
        // fromJson returns null for a payload of "null", so the safe call below skips feedback in
        // that case.
        val sendBirdData = Gson().fromJson(payload, SendBirdData::class.java)
        if (sendBirdData?.channel != null) SendBirdManager.getMessageForFeedBack(sendBirdData)
        // JSONObject throws if the payload is not a JSON object; by this point the refresh and the
        // feedback check have already run.
        val json = JSONObject(payload)
        val channel = json.optJSONObject("channel") ?: return
        val channelUrl = channel.optString("channel_url")
        // optString gives "" when channel_url is missing, so a channel with no URL gets no
        // notification.
        if (channelUrl.isEmpty() || SendBirdManager.activeChannelUrls.contains(channelUrl)) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every message; re-creating an existing channel id keeps the user's
            // settings for that channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH))
        }
        val intent = SendBirdGroupChannelActivity.getIntent(context, channel.optString("name", "Chat"), channelUrl)
        // Equal request codes per channel plus FLAG_UPDATE_CURRENT mean a newer message for the
        // same channel replaces the older intent's extras instead of adding a second one.
        val pendingIntent = PendingIntent.getActivity(context, channelUrl.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(channel.optString("name", "Chat"))
            .setContentText(message.data["message"] ?: json.optString("message"))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The id matches the request code, so each channel shows at most one notification, and a
        // new message replaces it.
        manager.notify(channelUrl.hashCode(), notification)
    }
}
