// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

import com.google.gson.JsonObject;
import com.sendbird.android.user.User;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Messages here are built locally and numbered from a process-wide counter starting at 1, whereas
 * the Chat SDK's messages carry the IDs its server assigns.
 */
public abstract class BaseMessage {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long messageId;
    private final long createdAt;
    private final String channelUrl;
    private final User sender;
    private final String message;
    private final String data;
    private final String customType;

    protected BaseMessage(String channelUrl, User sender, String message, String data, String customType) {
        this(NEXT_ID.getAndIncrement(), System.currentTimeMillis(), channelUrl, sender, message, data, customType);
    }

    BaseMessage(long messageId, long createdAt, String channelUrl, User sender, String message, String data, String customType) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.channelUrl = channelUrl;
        this.sender = sender;
        this.message = message != null ? message : "";
        this.data = data != null ? data : "";
        this.customType = customType != null ? customType : "";
    }

    /** A user's message from a Chat API answer. */
    public static BaseMessage fromJson(JsonObject json) {
        long id = json.get("message_id").getAsLong();
        long createdAt = json.get("created_at").getAsLong();
        String channelUrl = json.get("channel_url").getAsString();
        String message = json.get("message").getAsString();
        String data = json.get("data").getAsString();
        String customType = json.get("custom_type").getAsString();
        return new UserMessage(id, createdAt, channelUrl, User.fromJson(json.getAsJsonObject("user")), message, data, customType);
    }

    public long getMessageId() {
        return messageId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public User getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public String summarizedToString() {
        return getClass().getSimpleName() + "(messageId=" + messageId + ", createdAt=" + createdAt + ", channelUrl=" + channelUrl + ")";
    }
}
