// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// Channels, their messages and metadata are kept by the Chat API (see ChatApiClient); a channel object is its last answer.
package com.sendbird.android.channel;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.MetaDataHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.internal.network.ChatApiClient;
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

    /** This channel's path in the Chat API. */
    String path() {
        return (getChannelType() == ChannelType.OPEN ? "/open_channels/" : "/group_channels/") + ChatApiClient.encode(url);
    }

    public void createMetaData(Map<String, String> data, MetaDataHandler handler) {
        JsonObject metadata = new JsonObject();
        if (data != null) data.forEach(metadata::addProperty);
        JsonObject body = new JsonObject();
        body.add("metadata", metadata);
        ChatApiClient.request("POST", path() + "/metadata", body, (json, e) -> {
            Map<String, String> created = new HashMap<>();
            if (e == null) for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("metadata").entrySet()) created.put(entry.getKey(), entry.getValue().getAsString());
            if (handler != null) handler.onResult(e == null ? created : null, e);
        });
    }

    /** Sends the message through the Chat API; answers at once with the pending message, the handler gets the sent one. */
    public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
        User sender = SendbirdChat.getCurrentUser();
        if (sender == null) {
            if (handler != null) post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", sender.getUserId());
        body.addProperty("message", params.getMessage());
        body.addProperty("data", params.getData());
        ChatApiClient.request("POST", path() + "/messages", body, (json, e) -> {
            UserMessage sent = e == null ? (UserMessage) BaseMessage.fromJson(json) : null;
            if (sent != null) addMessage(sent);
            if (handler != null) handler.onResult(sent, e);
        });
        return new UserMessage(url, sender, params.getMessage(), params.getData(), null);
    }

    /** A message of this channel that this client has seen (loaded or sent). */
    protected void addMessage(BaseMessage message) {
    }

    /** The channel's messages sent at or before ts, oldest first, from the Chat API. */
    public void getMessagesByTimestamp(long ts, MessageListParams params, BaseMessagesHandler handler) {
        ChatApiClient.request("GET", path() + "/messages?message_ts=" + ts, null, (json, e) -> {
            List<BaseMessage> result = e == null ? new ArrayList<>() : null;
            if (e == null) {
                for (JsonElement element : json.getAsJsonArray("messages")) result.add(BaseMessage.fromJson(element.getAsJsonObject()));
                for (BaseMessage message : result) addMessage(message);
            }
            if (handler != null) handler.onResult(result, e);
        });
    }
}
