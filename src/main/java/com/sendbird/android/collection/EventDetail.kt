/*
 * Lists the kinds of channel event that a context can describe as a sealed hierarchy, so a `when`
 * over them can be exhaustive. Events with no payload are singleton objects. Events that name
 * users, a message, metadata or counters are data classes that hold that payload.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

internal sealed class EventDetail {
    internal object ChannelChangelogs : EventDetail()
    internal object ChannelRefresh : EventDetail()

    internal object OnChannelChanged : EventDetail()
    internal object OnChannelMemberCountChanged : EventDetail()
    internal object OnChannelFrozen : EventDetail()
    internal object OnChannelUnfrozen : EventDetail()
    internal object OnChannelHidden : EventDetail()
    internal object OnChannelDeleted : EventDetail()

    /**
     * The inviter is nullable, while invitees is a list of non-null users that may be empty.
     */
    internal data class OnUserReceivedInvitation(
        val inviter: User?,
        val invitees: List<User>,
    ) : EventDetail()
    /**
     * Unlike the received case, this carries a single non-null invitee.
     */
    internal data class OnUserDeclinedInvitation(
        val inviter: User?,
        val invitee: User,
    ) : EventDetail()
    internal data class OnUserJoined(val user: User) : EventDetail()
    internal data class OnUserLeft(val user: User) : EventDetail()
    internal object OnOperatorUpdated : EventDetail()
    internal object OnTypingStatusUpdated : EventDetail()
    internal object OnDeliveryStatusUpdated : EventDetail()
    internal object OnReadStatusUpdated : EventDetail()
    internal object OnPinnedMessageUpdated : EventDetail()
    internal data class OnMentionReceived(val message: BaseMessage) : EventDetail()
    /**
     * Mute and ban carry a RestrictedUser, while their reversals carry a plain User.
     */
    internal data class OnUserMuted(val restrictedUser: RestrictedUser) : EventDetail()
    internal data class OnUserUnmuted(val user: User) : EventDetail()
    internal data class OnUserBanned(val restrictedUser: RestrictedUser) : EventDetail()
    internal data class OnUserUnbanned(val user: User) : EventDetail()

    internal data class OnMetaDataCreated(val metaDataMap: Map<String, String>) : EventDetail()
    internal data class OnMetaDataUpdated(val metaDataMap: Map<String, String>) : EventDetail()
    /**
     * Deletions carry only the removed keys, whereas creation and update carry key-to-value maps.
     */
    internal data class OnMetaDataDeleted(val keys: List<String>) : EventDetail()

    /**
     * Counter values are Ints, unlike the String values of metadata.
     */
    internal data class OnMetaCountersCreated(val metaCounterMap: Map<String, Int>) : EventDetail()
    internal data class OnMetaCountersUpdated(val metaCounterMap: Map<String, Int>) : EventDetail()
    internal data class OnMetaCountersDeleted(val keys: List<String>) : EventDetail()
}
