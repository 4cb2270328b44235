// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel;

import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.android.internal.network.ChatApiClient;
import com.sendbird.android.params.OpenChannelCreateParams;
import com.sendbird.android.user.User;

public class OpenChannel extends BaseChannel {
    private OpenChannel(String url, String name) {
        super(url, name, null);
    }

    private static void answer(JsonObject json, SendbirdException e, OpenChannelCallbackHandler handler) {
        // Builds the channel from only channel_url and name in the answer, unlike the SDK's
        // OpenChannel, which also takes cover URL, custom type and participant count from the
        // server.
        handler.onResult(e == null ? new OpenChannel(json.get("channel_url").getAsString(), json.get("name").getAsString()) : null, e);
    }

    public static void createChannel(OpenChannelCreateParams params, OpenChannelCallbackHandler handler) {
        if (SendbirdChat.getCurrentUser() == null) {
            post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        JsonObject body = new JsonObject();
        // Only the params' channel URL and name go into the request here; any other params fields
        // are left out.
        body.addProperty("channel_url", params.getChannelUrl());
        body.addProperty("name", params.getName());
        ChatApiClient.request("POST", "/open_channels", body, (json, e) -> answer(json, e, handler));
    }

    public static void getChannel(String channelUrl, OpenChannelCallbackHandler handler) {
        ChatApiClient.request("GET", "/open_channels/" + ChatApiClient.encode(String.valueOf(channelUrl)), null, (json, e) -> answer(json, e, handler));
    }

    /** Makes the current user a participant, who may then send messages here. */
    public void enter(CompletionHandler handler) {
        User me = SendbirdChat.getCurrentUser();
        if (me == null) {
            if (handler != null) post(() -> handler.onResult(new SendbirdException("Connection is required.", 800101)));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", me.getUserId());
        ChatApiClient.request("PUT", path() + "/participants", body, (json, e) -> {
            if (handler != null) handler.onResult(e);
        });
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.OPEN;
    }

    @Override
    public boolean isOpenChannel() {
        return true;
    }
}
