// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.android.params.OpenChannelCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OpenChannel extends BaseChannel {
    private static final Map<String, OpenChannel> CHANNELS = new ConcurrentHashMap<>();

    private final List<String> participantIds = new ArrayList<>();

    private OpenChannel(String url, String name) {
        super(url, name, null);
    }

    public static void createChannel(OpenChannelCreateParams params, OpenChannelCallbackHandler handler) {
        if (SendbirdChat.getCurrentUser() == null) {
            post(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        String url = params.getChannelUrl() != null ? params.getChannelUrl() : "sendbird_open_channel_" + UUID.randomUUID();
        OpenChannel channel = new OpenChannel(url, params.getName());
        if (CHANNELS.putIfAbsent(url, channel) != null) {
            post(() -> handler.onResult(null, new SendbirdException("\"channel_url\" violates unique constraint.", 400202)));
            return;
        }
        post(() -> handler.onResult(channel, null));
    }

    public static void getChannel(String channelUrl, OpenChannelCallbackHandler handler) {
        OpenChannel channel = channelUrl != null ? CHANNELS.get(channelUrl) : null;
        if (channel == null) {
            post(() -> handler.onResult(null, new SendbirdException("Channel not found.", 400201)));
        } else {
            post(() -> handler.onResult(channel, null));
        }
    }

    public void enter(CompletionHandler handler) {
        User me = SendbirdChat.getCurrentUser();
        if (me == null) {
            if (handler != null) post(() -> handler.onResult(new SendbirdException("Connection is required.", 800101)));
            return;
        }
        synchronized (participantIds) {
            if (!participantIds.contains(me.getUserId())) participantIds.add(me.getUserId());
        }
        if (handler != null) post(() -> handler.onResult(null));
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
