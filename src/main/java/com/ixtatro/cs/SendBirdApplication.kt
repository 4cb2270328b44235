package com.ixtatro.cs

import android.content.Context
import android.content.Intent

/**
 * The host app supplies the Intent a chat push notification opens, and it reacts when the chat
 * screen closes.
 */
interface SendBirdApplication {
    /**
     * You can create an android Intent for the given information.
     * @param context Application context passed for creating new Intent.
     * @param channelName Channel name that will display on view.
     * @param channelUrl Channel URL that will be used for open the channel.
     * @param isDeskChannel Whether the channel belongs to a Sendbird Desk ticket.
     * @return The created Intent will be used when the user touches a push notification message.
     */
    fun getNotificationLandingIntent(
        context: Context?,
        channelName: String?,
        channelUrl: String?,
        isDeskChannel: Boolean
    ): Intent

    /**
     * Called when the chat activity is closed.
     */
    fun onChatActivityClosed()
}
