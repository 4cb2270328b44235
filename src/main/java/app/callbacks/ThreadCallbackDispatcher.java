/*
 * Implements four unrelated callback interfaces over one target and argument pair, and each method
 * casts both to the types its own handler needs. Feedback clicks go to template or user message
 * views, tab setup to the emoji reaction user list, layout completion to the thread list
 * component, and mention text changes to the mention edit text. An instance can serve only the
 * role its target and argument were built for, since the casts succeed only then.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.uikit.interfaces.OnMentionEventListener;
import com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener;
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserListView;
import com.sendbird.uikit.internal.ui.widgets.MentionWatcher;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.OnLayoutCompleteListener;
import com.sendbird.uikit.modules.components.ThreadListComponent;
import com.sendbird.uikit.widgets.MentionEditText;

import java.util.List;

public final class ThreadCallbackDispatcher implements OnFeedbackRatingClickListener, TabLayoutMediator.TabConfigurationStrategy, OnLayoutCompleteListener, MentionWatcher.OnMentionTextChanges {
    // Selects the feedback handler: 0 for template messages, otherwise user messages.
    public final int type;
    /**
     * This is the receiver of every forwarded call, and its class decides which of the four
     * callbacks can run.
     */
    public final Object target;
    /**
     * This extra value is handed to the handler: a BaseMessage for feedback, a List for tabs, a
     * MessageRecyclerView for layout completion, or an OnMentionEventListener for mentions.
     */
    public final Object argument;

    public ThreadCallbackDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onFeedbackClicked(BaseMessage baseMessage, FeedbackRating feedbackRating) {
        int type = this.type;
        // For feedback, the argument is a message captured at construction and passed ahead of the
        // clicked message and its rating.
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                OtherTemplateMessageView.a((OtherTemplateMessageView) target, (BaseMessage) argument, baseMessage, feedbackRating);
                break;
            default:
                OtherUserMessageView.e((OtherUserMessageView) target, (BaseMessage) argument, baseMessage, feedbackRating);
        }
    }

    /**
     * Type is not read here; the target, the List argument, the tab and its index i are all passed
     * to the emoji reaction user list's static handler.
     */
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        EmojiReactionUserListView.b((EmojiReactionUserListView) this.target, (List) this.argument, tab, i);
    }

    /**
     * Type is ignored; the thread list component, the MessageRecyclerView held as argument, and
     * the RecyclerView state are passed through together.
     */
    public final void b(RecyclerView.State state) {
        ThreadListComponent.e((ThreadListComponent) this.target, (MessageRecyclerView) this.argument, state);
    }

    /**
     * Type is not read; the mention edit text, its mention event listener, the boolean flag and
     * the changed text are passed on unchanged.
     */
    public final void c(boolean state, CharSequence charSequence) {
        MentionEditText.b((MentionEditText) this.target, (OnMentionEventListener) this.argument, state, charSequence);
    }


}
