// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public class OpenChannelFragment extends Fragment implements MessageListStandIn.Host {
    private static final String KEY_THEME_RES_ID = "KEY_THEME_RES_ID";
    private MessageListStandIn.Options options = new MessageListStandIn.Options();
    private MessageListStandIn messageList;

    public void onBeforeSendUserMessage(@NonNull UserMessageCreateParams params) {
    }

    /**
     * Never called in this stub, which has no way to send a file; UIKit calls it before each file
     * message is sent.
     */
    public void onBeforeSendFileMessage(@NonNull FileMessageCreateParams params) {
    }

    /**
     * Never called here, because messages cannot be edited in this stub; UIKit calls it before a
     * user message is updated.
     */
    public void onBeforeUpdateUserMessage(@NonNull UserMessageUpdateParams params) {
    }

    @Override
    public void loadChannel(String channelUrl, MessageListStandIn.ChannelLoaded callback) {
        OpenChannel.getChannel(channelUrl, (channel, e) -> {
            if (channel == null) {
                callback.onLoaded(null);
                return;
            }
            channel.enter(enterError -> callback.onLoaded(enterError == null ? channel : null));
        });
    }

    @Override
    public void onBeforeSend(UserMessageCreateParams params) {
        onBeforeSendUserMessage(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int theme = args.getInt(KEY_THEME_RES_ID, 0);
        messageList = new MessageListStandIn(this, options);
        return messageList.createView(theme != 0 ? new ContextThemeWrapper(inflater.getContext(), theme) : inflater.getContext(), args);
    }

    @Override
    public void onDestroyView() {
        if (messageList != null) messageList.destroyView();
        super.onDestroyView();
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final MessageListStandIn.Options options = new MessageListStandIn.Options();
        private OpenChannelFragment customFragment;

        /**
         * A theme of 0 leaves the inflater's context unthemed here, whereas UIKit's one-argument
         * builder uses the UIKit's default theme.
         */
        public Builder(@NonNull String channelUrl) {
            this(channelUrl, 0);
        }

        public Builder(@NonNull String channelUrl, int themeResId) {
            bundle.putString(MessageListStandIn.KEY_CHANNEL_URL, channelUrl);
            bundle.putInt(KEY_THEME_RES_ID, themeResId);
        }

        public Builder setCustomFragment(OpenChannelFragment fragment) {
            customFragment = fragment;
            return this;
        }

        public Builder setUseHeader(boolean useHeader) {
            bundle.putBoolean(MessageListStandIn.KEY_USE_HEADER, useHeader);
            return this;
        }

        public Builder setUseHeaderLeftButton(boolean use) {
            bundle.putBoolean(MessageListStandIn.KEY_USE_HEADER_LEFT_BUTTON, use);
            return this;
        }

        public Builder setUseHeaderRightButton(boolean use) {
            bundle.putBoolean(MessageListStandIn.KEY_USE_HEADER_RIGHT_BUTTON, use);
            return this;
        }

        public Builder setHeaderTitle(String title) {
            bundle.putString(MessageListStandIn.KEY_HEADER_TITLE, title);
            return this;
        }

        public Builder setHeaderLeftButtonIcon(int resId, @Nullable ColorStateList tint) {
            bundle.putInt(MessageListStandIn.KEY_HEADER_LEFT_ICON, resId);
            options.headerLeftTint = tint;
            return this;
        }

        public Builder setHeaderRightButtonIcon(int resId, @Nullable ColorStateList tint) {
            bundle.putInt(MessageListStandIn.KEY_HEADER_RIGHT_ICON, resId);
            options.headerRightTint = tint;
            return this;
        }

        public Builder setInputLeftButtonIcon(int resId, @Nullable ColorStateList tint) {
            bundle.putInt(MessageListStandIn.KEY_INPUT_LEFT_ICON, resId);
            options.inputLeftTint = tint;
            return this;
        }

        public Builder setInputRightButtonIcon(int resId, @Nullable ColorStateList tint) {
            bundle.putInt(MessageListStandIn.KEY_INPUT_RIGHT_ICON, resId);
            options.inputRightTint = tint;
            return this;
        }

        public Builder setInputHint(String hint) {
            bundle.putString(MessageListStandIn.KEY_INPUT_HINT, hint);
            return this;
        }

        public Builder setOnHeaderLeftButtonClickListener(View.OnClickListener listener) {
            options.headerLeftClick = listener;
            return this;
        }

        public Builder setOnHeaderRightButtonClickListener(View.OnClickListener listener) {
            options.headerRightClick = listener;
            return this;
        }

        public Builder setOnMessageClickListener(OnItemClickListener<BaseMessage> listener) {
            options.messageClick = listener;
            return this;
        }

        public Builder setOnMessageLongClickListener(OnItemLongClickListener<BaseMessage> listener) {
            options.messageLongClick = listener;
            return this;
        }

        /**
         * Ignored here: the list always loads with default params.
         */
        public Builder setMessageListParams(MessageListParams params) {
            return this;
        }

        /**
         * Ignored here; UIKit uses it to group consecutive messages from one sender.
         */
        public Builder setUseMessageGroupUI(boolean use) {
            return this;
        }

        public OpenChannelFragment build() {
            OpenChannelFragment fragment = customFragment != null ? customFragment : new OpenChannelFragment();
            fragment.setArguments(bundle);
            fragment.options = options;
            return fragment;
        }
    }
}
