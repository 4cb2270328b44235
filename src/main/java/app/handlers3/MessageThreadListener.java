/*
 * Adapts a MessageThreadFragment to five listener interfaces, so one object can be registered for
 * item clicks, long clicks, emoji reactions and input-mode changes. Item clicks and long clicks
 * choose a target by the selector given at construction; reaction and input-mode events ignore it
 * and always call the same static helpers. The same selector value means different targets in the
 * two switches: for example, 1 goes to the profile handler on a click but to the general
 * long-click handler on a long click.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageThreadListener implements OnItemClickListener, OnItemLongClickListener, OnEmojiReactionClickListener, OnEmojiReactionLongClickListener, OnInputModeChangedListener {
    public final MessageThreadFragment fragment;
    public final int selector;

    public MessageThreadListener(MessageThreadFragment messageThreadFragment, int i) {
        this.selector = i;
        this.fragment = messageThreadFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int selector = this.selector;
        MessageThreadFragment messageThreadFragment = this.fragment;
        // Selector 2 casts the item to User; selectors 0, 1, 3 and any other value cast it to
        // BaseMessage.
        switch (selector) {
            case 0:
                messageThreadFragment.onMessageClicked(view, i, (BaseMessage) obj);
                return;
            case 1:
                messageThreadFragment.onMessageProfileClicked(view, i, (BaseMessage) obj);
                return;
            case 2:
                messageThreadFragment.onMessageMentionClicked(view, i, (User) obj);
                return;
            case 3:
                MessageThreadFragment.C(messageThreadFragment, view, i, (BaseMessage) obj);
                return;
            // Every selector outside 0 to 3 lands here, on the parent message menu handler.
            default:
                messageThreadFragment.onParentMessageMenuClicked(view, i, (BaseMessage) obj);
                return;
        }
    }

    /**
     * Passes the previous and new input modes to G in the order they were received.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public final void onInputModeChanged(MessageInputView.Mode mode, MessageInputView.Mode newMode) {
        MessageThreadFragment.G(this.fragment, mode, newMode);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener
    public final void onEmojiReactionLongClick(View view, int i, BaseMessage baseMessage, String str) {
        MessageThreadFragment.N(this.fragment, view, i, baseMessage, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionClickListener
    public final void onEmojiReactionClick(View view, int i, BaseMessage baseMessage, String str) {
        MessageThreadFragment.E(this.fragment, view, i, baseMessage, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int i, Object obj) {
        int selector = this.selector;
        // The fragment is widened to BaseMessageListFragment, and both long-click handlers are
        // called through that type.
        BaseMessageListFragment baseMessageListFragment = this.fragment;
        BaseMessage baseMessage = (BaseMessage) obj;
        // Only selector 0 goes to the profile long-click handler; 1 and above, and any negative
        // value, go to onMessageLongClicked.
        switch (selector) {
            case 0:
                baseMessageListFragment.onMessageProfileLongClicked(view, i, baseMessage);
                return;
            default:
                baseMessageListFragment.onMessageLongClicked(view, i, baseMessage);
                return;
        }
    }
}
