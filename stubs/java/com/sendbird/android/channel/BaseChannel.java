// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// Channels, their messages and metadata live in this process's memory.
package com.sendbird.android.channel;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseChannelHandler;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.MetaDataHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseChannel {
    private final String url;
    private final String name;
    private final String customType;
    protected final List<BaseMessage> messages = new ArrayList<>();
    private final Map<String, String> metaData = new HashMap<>();

    protected BaseChannel(String url, String name, String customType) {
        this.url = url;
        this.name = name != null ? name : "";
        this.customType = customType != null ? customType : "";
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCustomType() {
        return customType;
    }

    public abstract boolean isOpenChannel();

    public abstract ChannelType getChannelType();

    public void createMetaData(Map<String, String> data, MetaDataHandler handler) {
        final Map<String, String> created = new HashMap<>();
        synchronized (metaData) {
            if (data != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    if (!metaData.containsKey(entry.getKey())) {
                        metaData.put(entry.getKey(), entry.getValue());
                        created.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        if (handler != null) post(() -> handler.onResult(created, null));
    }

    public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
        User sender = SendbirdChat.getCurrentUser();
        if (sender == null) {
            if (handler != null) post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return null;
        }
        UserMessage message = new UserMessage(url, sender, params.getMessage(), params.getData(), null);
        addMessage(message);
        if (handler != null) post(() -> handler.onResult(message, null));
        return message;
    }

    /** Adds a message to the channel and tells the registered handlers when someone else sent it. */
    protected void addMessage(BaseMessage message) {
        synchronized (messages) {
            messages.add(message);
        }
        User me = SendbirdChat.getCurrentUser();
        if (message.getSender() == null || me == null || !me.getUserId().equals(message.getSender().getUserId())) {
            for (BaseChannelHandler channelHandler : SendbirdChat.getChannelHandlers()) {
                post(() -> channelHandler.onMessageReceived(this, message));
            }
        }
    }

    public void getMessagesByTimestamp(long ts, MessageListParams params, BaseMessagesHandler handler) {
        List<BaseMessage> result = new ArrayList<>();
        synchronized (messages) {
            for (BaseMessage message : messages) {
                if (message.getCreatedAt() <= ts) result.add(message);
            }
        }
        if (handler != null) post(() -> handler.onResult(result, null));
    }
}
