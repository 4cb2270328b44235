// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

import com.sendbird.android.user.User;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseMessage {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long messageId = NEXT_ID.getAndIncrement();
    private final long createdAt = System.currentTimeMillis();
    private final String channelUrl;
    private final User sender;
    private final String message;
    private final String data;
    private final String customType;

    protected BaseMessage(String channelUrl, User sender, String message, String data, String customType) {
        this.channelUrl = channelUrl;
        this.sender = sender;
        this.message = message != null ? message : "";
        this.data = data != null ? data : "";
        this.customType = customType != null ? customType : "";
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
