package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Defines a FeedChannel event handler to listen for the FeedChannel event callback.
 */
public abstract class FeedChannelHandler : BaseChannelHandler() {
    /**
     * A callback indicating that a feedChannel has been frozen.
     *
     * @param channel The feedChannel that has been frozen.
     */
    override fun onChannelFrozen(channel: BaseChannel) {}

    /**
     * A callback indicating that a feedChannel has been unfrozen.
     *
     * @param channel The feedChannel that has been unfrozen.
     */
    override fun onChannelUnfrozen(channel: BaseChannel) {}

    /**
     * A callback indicating that a feedChannel operator has been updated
     *
     * @param channel The feedChannel that has been operator updated
     */
    override fun onOperatorUpdated(channel: BaseChannel) {}

    /**
     * A callback indicating that a feedChannel member has been banned
     *
     * @param channel The feedChannel in which the user has been banned
     * @param restrictedUser The user that has been banned
     */
    override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    /**
     * A callback indicating that a feedChannel member has been unbanned
     *
     * @param channel The feedChannel in which the user has been unbanned
     * @param user The user that has been unbanned
     */
    override fun onUserUnbanned(channel: BaseChannel, user: User) {}

    /**
     * A callback indicating that a feedChannel member has been muted
     *
     * @param channel The feedChannel in which the user has been muted
     * @param restrictedUser The user that has been muted
     */
    override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    /**
     * A callback indicating that a feedChannel member has been unmuted
     *
     * @param channel The feedChannel in which the user has been unmuted
     * @param user The user that has been unmuted
     */
    override fun onUserUnmuted(channel: BaseChannel, user: User) {}

    /**
     * A callback to notify the read status has been updated at this Feed Channel.
     *
     * @param channel The feedChannel whose read status has been updated
     */
    public open fun onReadStatusUpdated(channel: FeedChannel) {}

    /**
     * A callback to notify the thread information has been updated by events for the Feed Channel.
     *
     * @param threadInfoUpdateEvent The event for updating the thread information
     */
    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
    }

    /**
     * A callback to notify the reaction has been updated by events for the Feed Channel.
     *
     * @param reactionEvent The event for updating the reaction
     */
    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
    }

    /**
     * Metadata creation events are ignored by default; override to receive them.
     */
    override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {
    }

    /**
     * Metadata update events are ignored by default; override to receive the changed entries.
     */
    override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {
    }

    /**
     * Metadata deletion events are ignored by default; keys lists the removed entries.
     */
    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {
    }

    /**
     * Meta counter creation events are ignored by default; override to receive them.
     */
    override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
    }

    /**
     * Meta counter update events are ignored by default; override to receive the changed counters.
     */
    override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
    }

    /**
     * Meta counter deletion events are ignored by default; keys lists the removed counters.
     */
    override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {
    }
}
