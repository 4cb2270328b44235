/*
 * One adapter object covers eight ChannelFragment callback interfaces, so a single instance can be
 * registered for item clicks, long clicks, template actions, emoji reactions, form submits,
 * feedback ratings and input-mode changes. Only the two item-click methods read the selector; the
 * other six forward to the same target whatever selector was given. Item clicks go to public
 * instance handlers for selectors 0 to 4 and to static helpers otherwise, with the payload cast to
 * the type that handler expects.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.android.message.MessageForm;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.interfaces.FormSubmitButtonClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler;
import com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener;
import com.sendbird.uikit.model.Action;
import com.sendbird.uikit.widgets.MessageInputView;

public final class ChannelFragmentListener implements OnItemClickListener, OnFeedbackRatingClickListener, OnItemLongClickListener, OnMessageTemplateActionHandler, OnEmojiReactionClickListener, OnEmojiReactionLongClickListener, FormSubmitButtonClickListener, OnInputModeChangedListener {
    public final ChannelFragment fragment;
    public final int selector;

    public ChannelFragmentListener(ChannelFragment channelFragment, int i) {
        this.selector = i;
        this.fragment = channelFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // Selector 4 casts the item to User and the default case casts it to String; selectors 0,
        // 1, 2, 3 and 5 cast it to BaseMessage, so any other payload type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                this.fragment.onMessageClicked(view, i, (BaseMessage) obj);
                return;
            case 1:
                this.fragment.onQuoteReplyMessageClicked(view, i, (BaseMessage) obj);
                return;
            case 2:
                this.fragment.onThreadInfoClicked(view, i, (BaseMessage) obj);
                return;
            case 3:
                this.fragment.onMessageProfileClicked(view, i, (BaseMessage) obj);
                return;
            case 4:
                this.fragment.onMessageMentionClicked(view, i, (User) obj);
                return;
            case 5:
                ChannelFragment.D(this.fragment, view, i, (BaseMessage) obj);
                return;
            // Any selector outside 0 through 5 reaches Y, for example 6 or -1.
            default:
                ChannelFragment.Y(this.fragment, view, i, (String) obj);
                return;
        }
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int i, Object obj) {
        int selector = this.selector;
        ChannelFragment channelFragment = this.fragment;
        // The cast runs before the switch, so every selector requires a BaseMessage payload, even
        // on the default path.
        BaseMessage baseMessage = (BaseMessage) obj;
        // Only selectors 1 and 3 have their own long-click handlers; 0, 2, 4, 5 and any other
        // value all go to onMessageLongClicked.
        switch (selector) {
            case 1:
                channelFragment.onQuoteReplyMessageLongClicked(view, i, baseMessage);
                return;
            case 3:
                channelFragment.onMessageProfileLongClicked(view, i, baseMessage);
                return;
            default:
                channelFragment.onMessageLongClicked(view, i, baseMessage);
                return;
        }
    }

    /**
     * Forwards the template action, together with the view and message, to the static helper S
     * regardless of selector.
     */
    @Override // com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        ChannelFragment.S(this.fragment, view, action, baseMessage);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener
    public final void onEmojiReactionLongClick(View view, int i, BaseMessage baseMessage, String str) {
        ChannelFragment.H(this.fragment, view, i, baseMessage, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionClickListener
    public final void onEmojiReactionClick(View view, int i, BaseMessage baseMessage, String str) {
        ChannelFragment.O(this.fragment, view, i, baseMessage, str);
    }

    /**
     * Form submits and feedback ratings go straight to the fragment's public handlers and are not
     * affected by the selector.
     */
    @Override // com.sendbird.uikit.interfaces.FormSubmitButtonClickListener
    public final void onClicked(BaseMessage baseMessage, MessageForm messageForm) {
        this.fragment.onFormSubmitButtonClicked(baseMessage, messageForm);
    }

    @Override // com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener
    public final void onFeedbackClicked(BaseMessage baseMessage, FeedbackRating feedbackRating) {
        this.fragment.onFeedbackRatingClicked(baseMessage, feedbackRating);
    }

    /**
     * Passes both input modes to M in the order they were received.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public final void onInputModeChanged(MessageInputView.Mode mode, MessageInputView.Mode newMode) {
        ChannelFragment.M(this.fragment, mode, newMode);
    }
}
