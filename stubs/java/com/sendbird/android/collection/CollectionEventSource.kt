// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.collection

public enum class CollectionEventSource {
    CHANNEL_CHANGELOG,
    CHANNEL_REFRESH,
    MESSAGE_CHANGELOG,
    MESSAGE_FILL,
    LOCAL_MESSAGE_PENDING_CREATED,
    LOCAL_MESSAGE_FAILED,
    LOCAL_MESSAGE_CANCELED,
    LOCAL_MESSAGE_RESEND_STARTED,
    EVENT_CHANNEL_CHANGED,
    EVENT_MESSAGE_SENT,
    EVENT_MESSAGE_UPDATED,
    EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
    EVENT_REACTION_UPDATED,
    EVENT_THREAD_INFO_UPDATED,
    EVENT_USER_UNMUTED;

    /** True for the sources that come from real-time events rather than syncs or local changes. */
    public val isFromEvent: Boolean
        get() = name.startsWith("EVENT_")
}
