// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
// The message screen both channel fragments show: a header, the channel's messages and an input panel.
package com.sendbird.uikit.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.handler.BaseChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.ArrayList;
import java.util.List;

final class MessageListStandIn {
    static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
    static final String KEY_USE_HEADER = "KEY_USE_HEADER";
    static final String KEY_HEADER_TITLE = "KEY_HEADER_TITLE";
    static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";
    static final String KEY_USE_HEADER_RIGHT_BUTTON = "KEY_USE_HEADER_RIGHT_BUTTON";
    static final String KEY_HEADER_LEFT_ICON = "KEY_HEADER_LEFT_ICON";
    static final String KEY_HEADER_RIGHT_ICON = "KEY_HEADER_RIGHT_ICON";
    static final String KEY_INPUT_LEFT_ICON = "KEY_INPUT_LEFT_ICON";
    static final String KEY_INPUT_RIGHT_ICON = "KEY_INPUT_RIGHT_ICON";
    static final String KEY_INPUT_HINT = "KEY_INPUT_HINT";

    interface Host {
        void loadChannel(String channelUrl, ChannelLoaded callback);

        void onBeforeSend(UserMessageCreateParams params);
    }

    interface ChannelLoaded {
        void onLoaded(BaseChannel channel);
    }

    /** Listeners and tints set through a Builder; they are not kept across recreation. */
    static final class Options {
        ColorStateList headerLeftTint, headerRightTint, inputLeftTint, inputRightTint;
        View.OnClickListener headerLeftClick, headerRightClick;
        OnItemClickListener<BaseMessage> messageClick;
        OnItemLongClickListener<BaseMessage> messageLongClick;
    }

    private final Host host;
    private final Options options;
    private final String handlerId = "MessageListStandIn" + System.identityHashCode(this);
    private final List<BaseMessage> shown = new ArrayList<>();
    private LinearLayout messageList;
    private BaseChannel channel;

    MessageListStandIn(Host host, Options options) {
        this.host = host;
        this.options = options != null ? options : new Options();
    }

    View createView(Context context, Bundle args) {
        if (args == null) args = new Bundle();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        if (args.getBoolean(KEY_USE_HEADER, true)) {
            LinearLayout header = new LinearLayout(context);
            if (args.getBoolean(KEY_USE_HEADER_LEFT_BUTTON, true)) {
                header.addView(button(context, args.getInt(KEY_HEADER_LEFT_ICON), options.headerLeftTint, options.headerLeftClick));
            }
            TextView title = new TextView(context);
            // Only a title passed in the bundle is shown, so a group channel's header stays empty;
            // UIKit shows the channel name when no title is set.
            title.setText(args.getString(KEY_HEADER_TITLE, ""));
            header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (args.getBoolean(KEY_USE_HEADER_RIGHT_BUTTON, true)) {
                header.addView(button(context, args.getInt(KEY_HEADER_RIGHT_ICON), options.headerRightTint, options.headerRightClick));
            }
            root.addView(header);
        }

        ScrollView scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        MessageInputView inputView = new MessageInputView(context);
        inputView.setId(R.id.messageInputPanel);
        ConstraintLayout inputPanel = new ConstraintLayout(context);
        inputPanel.setId(R.id.inputPanel);
        LinearLayout row = new LinearLayout(context);
        // The left input button gets no click listener, so it does nothing here; in UIKit it opens
        // the attachment menu.
        row.addView(button(context, args.getInt(KEY_INPUT_LEFT_ICON), options.inputLeftTint, null));
        EditText input = new EditText(context);
        input.setHint(args.getString(KEY_INPUT_HINT, ""));
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button(context, args.getInt(KEY_INPUT_RIGHT_ICON), options.inputRightTint, v -> send(input)));
        inputPanel.addView(row, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputView.addView(inputPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String channelUrl = args.getString(KEY_CHANNEL_URL, "");
        host.loadChannel(channelUrl, loaded -> {
            channel = loaded;
            if (loaded == null || messageList == null) return;
            // Loads once with default MessageListParams, so the builders' params have no effect;
            // UIKit loads with the params set on the builder and fetches more as the list scrolls.
            loaded.getMessagesByTimestamp(Long.MAX_VALUE, new MessageListParams(), (messages, e) -> {
                if (messages != null) for (BaseMessage message : messages) show(message);
            });
        });
        SendbirdChat.addChannelHandler(handlerId, new BaseChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel received, BaseMessage message) {
                if (received.getUrl().equals(channelUrl)) show(message);
            }
        });
        return root;
    }

    void destroyView() {
        SendbirdChat.removeChannelHandler(handlerId);
        messageList = null;
    }

    private static ImageButton button(Context context, int icon, ColorStateList tint, View.OnClickListener click) {
        ImageButton button = new ImageButton(context);
        if (icon != 0) button.setImageResource(icon);
        if (tint != null) button.setImageTintList(tint);
        button.setOnClickListener(click);
        return button;
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (channel == null || TextUtils.isEmpty(text.trim())) return;
        UserMessageCreateParams params = new UserMessageCreateParams(text);
        host.onBeforeSend(params);
        // A message appears only after the send succeeds, and nothing is shown on failure; UIKit
        // shows it at once as pending and marks failed sends.
        channel.sendUserMessage(params, (message, e) -> {
            if (e == null && message != null) {
                input.setText("");
                show(message);
            }
        });
    }

    /**
     * Rows are plain text without bubbles, avatars or times, unlike UIKit's message views.
     */
    private void show(BaseMessage message) {
        if (messageList == null || shown.contains(message)) return;
        shown.add(message);
        int position = shown.size() - 1;
        TextView view = new TextView(messageList.getContext());
        String sender = message.getSender() != null ? message.getSender().getNickname() : "";
        view.setText(TextUtils.isEmpty(sender) ? message.getMessage() : sender + ": " + message.getMessage());
        view.setOnClickListener(v -> {
            if (options.messageClick != null) options.messageClick.onItemClick(v, position, message);
        });
        view.setOnLongClickListener(v -> {
            if (options.messageLongClick == null) return false;
            options.messageLongClick.onItemLongClick(v, position, message);
            return true;
        });
        messageList.addView(view);
    }
}
