// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.internal.caching.LatestMessageInfo;
import com.sendbird.android.internal.message.MessageChunk;
import com.sendbird.android.internal.network.ChatApiClient;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.List;

public class GroupChannel extends BaseChannel {
    private final List<String> memberIds = new ArrayList<>();
    private final long createdAt;
    private final boolean isPublic;
    /**
     * This count is fixed when the object is built, whereas in Sendbird the same channel object's
     * count changes as messages arrive or are read.
     */
    private final int unreadMessageCount;
    private BaseMessage lastMessage;
    private MessageChunk messageChunk;

    private GroupChannel(String url, String name, String customType, List<String> memberIds, boolean isPublic, long createdAt, int unreadMessageCount) {
        super(url, name, customType);
        if (memberIds != null) this.memberIds.addAll(memberIds);
        this.isPublic = isPublic;
        this.createdAt = createdAt;
        this.unreadMessageCount = unreadMessageCount;
    }

    /** A group channel from a Chat API answer (also the channel in a Desk ticket's answer). */
    public static GroupChannel fromJson(JsonObject json) {
        List<String> members = new ArrayList<>();
        for (JsonElement member : json.getAsJsonArray("member_ids")) members.add(member.getAsString());
        GroupChannel channel = new GroupChannel(json.get("channel_url").getAsString(), json.get("name").getAsString(), json.get("custom_type").getAsString(),
                members, json.get("is_public").getAsBoolean(), json.get("created_at").getAsLong(), json.get("unread_message_count").getAsInt());
        if (json.has("last_message")) channel.addMessage(BaseMessage.fromJson(json.getAsJsonObject("last_message")));
        return channel;
    }

    private static void answer(JsonObject json, SendbirdException e, GroupChannelCallbackHandler handler) {
        handler.onResult(e == null ? fromJson(json) : null, e);
    }

    public static void createChannel(GroupChannelCreateParams params, GroupChannelCallbackHandler handler) {
        User me = SendbirdChat.getCurrentUser();
        if (me == null) {
            post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", me.getUserId());
        body.addProperty("channel_url", params.getChannelUrl());
        body.addProperty("name", params.getName());
        body.addProperty("custom_type", params.getCustomType());
        body.addProperty("is_public", params.isPublic());
        JsonArray userIds = new JsonArray();
        if (params.getUserIds() != null) params.getUserIds().forEach(userIds::add);
        body.add("user_ids", userIds);
        ChatApiClient.request("POST", "/group_channels", body, (json, e) -> answer(json, e, handler));
    }

    public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
        User me = SendbirdChat.getCurrentUser();
        String query = me != null ? "?user_id=" + ChatApiClient.encode(me.getUserId()) : "";
        ChatApiClient.request("GET", "/group_channels/" + ChatApiClient.encode(String.valueOf(channelUrl)) + query, null, (json, e) -> answer(json, e, handler));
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

    public synchronized BaseMessage getLastMessage() {
        return lastMessage;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** Time range of the messages this client has seen in this channel, or null while it has seen none. */
    public synchronized MessageChunk getMessageChunk() {
        return messageChunk;
    }

    /** Id and time of the newest message, or null while the channel has none. */
    public LatestMessageInfo getLatestMessage() {
        BaseMessage last = getLastMessage();
        return last == null ? null : new LatestMessageInfo(last.getMessageId(), last.getCreatedAt());
    }

    /** The user's unread messages (those others sent) when the Chat API last answered. */
    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Override
    protected synchronized void addMessage(BaseMessage message) {
        if (lastMessage == null || message.getCreatedAt() >= lastMessage.getCreatedAt()) lastMessage = message;
        long ts = message.getCreatedAt();
        if (messageChunk == null) messageChunk = new MessageChunk(ts, ts);
        else messageChunk.merge(new MessageChunk(ts, ts));
    }
}
