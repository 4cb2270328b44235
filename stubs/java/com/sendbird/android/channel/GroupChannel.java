// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.internal.caching.LatestMessageInfo;
import com.sendbird.android.internal.message.MessageChunk;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GroupChannel extends BaseChannel {
    private static final Map<String, GroupChannel> CHANNELS = new ConcurrentHashMap<>();

    private final List<String> memberIds = new ArrayList<>();
    private final long createdAt = System.currentTimeMillis();
    private final boolean isPublic;
    private int unreadMessageCount;

    private GroupChannel(String url, String name, String customType, List<String> memberIds, boolean isPublic) {
        super(url, name, customType);
        if (memberIds != null) this.memberIds.addAll(memberIds);
        this.isPublic = isPublic;
    }

    public static void createChannel(GroupChannelCreateParams params, GroupChannelCallbackHandler handler) {
        User me = SendbirdChat.getCurrentUser();
        if (me == null) {
            post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        String url = params.getChannelUrl() != null ? params.getChannelUrl() : "sendbird_group_channel_" + UUID.randomUUID();
        List<String> members = new ArrayList<>();
        members.add(me.getUserId());
        if (params.getUserIds() != null) {
            for (String id : params.getUserIds()) if (!members.contains(id)) members.add(id);
        }
        GroupChannel channel = new GroupChannel(url, params.getName(), params.getCustomType(), members, params.isPublic());
        if (CHANNELS.putIfAbsent(url, channel) != null) {
            post(() -> handler.onResult(null, new SendbirdException("\"channel_url\" violates unique constraint.", 400202)));
            return;
        }
        post(() -> handler.onResult(channel, null));
    }

    public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
        GroupChannel channel = channelUrl != null ? CHANNELS.get(channelUrl) : null;
        if (channel == null) {
            post(() -> handler.onResult(null, new SendbirdException("Channel not found.", 400201)));
        } else {
            post(() -> handler.onResult(channel, null));
        }
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.GROUP;
    }

    @Override
    public boolean isOpenChannel() {
        return false;
    }

    public List<String> getMemberIds() {
        return new ArrayList<>(memberIds);
    }

    public BaseMessage getLastMessage() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** Time range of the messages this channel holds, or null while it has none. */
    public MessageChunk getMessageChunk() {
        synchronized (messages) {
            if (messages.isEmpty()) return null;
            return new MessageChunk(messages.get(0).getCreatedAt(), messages.get(messages.size() - 1).getCreatedAt());
        }
    }

    /** Id and time of the newest message, or null while the channel has none. */
    public LatestMessageInfo getLatestMessage() {
        BaseMessage last = getLastMessage();
        return last == null ? null : new LatestMessageInfo(last.getMessageId(), last.getCreatedAt());
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Override
    protected void addMessage(BaseMessage message) {
        User me = SendbirdChat.getCurrentUser();
        if (message.getSender() == null || me == null || !me.getUserId().equals(message.getSender().getUserId())) {
            unreadMessageCount++;
        }
        super.addMessage(message);
    }
}
