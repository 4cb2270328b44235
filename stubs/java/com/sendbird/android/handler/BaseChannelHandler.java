// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;

/**
 * This stub has no onMessageUpdated or onMessageDeleted, which the SDK's BaseChannelHandler
 * declares, so subclasses cannot override them against this class.
 */
public abstract class BaseChannelHandler {
    public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

    public void onChannelFrozen(BaseChannel channel) {
    }

    public void onChannelUnfrozen(BaseChannel channel) {
    }

    public void onOperatorUpdated(BaseChannel channel) {
    }

    public void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
    }

    public void onUserUnbanned(BaseChannel channel, User user) {
    }

    public void onUserMuted(BaseChannel channel, RestrictedUser restrictedUser) {
    }

    public void onUserUnmuted(BaseChannel channel, User user) {
    }

    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
    }

    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
    }

    public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
    }

    public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
    }
}
