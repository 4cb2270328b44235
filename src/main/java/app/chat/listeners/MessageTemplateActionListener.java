/*
 * Bridges three UI callbacks (template actions, feedback-rating clicks and form submissions) onto
 * static handlers of the message list adapters. Template actions and form submissions always cast
 * the stored adapter to MessageListAdapter. Feedback clicks consult the kind: kind 1 uses the
 * MessageListAdapter route and every other kind uses the base adapter route.
 */
package app.chat.listeners;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.android.message.MessageForm;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.interfaces.FormSubmitButtonClickListener;
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler;
import com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener;
import com.sendbird.uikit.model.Action;

public final class MessageTemplateActionListener implements OnMessageTemplateActionHandler, OnFeedbackRatingClickListener, FormSubmitButtonClickListener {
    // Selects which feedback callback is used.
    public final int kind;
    public final BaseMessageListAdapter adapter;

    public MessageTemplateActionListener(BaseMessageListAdapter baseMessageListAdapter, int kind) {
        this.kind = kind;
        this.adapter = baseMessageListAdapter;
    }

    @Override // com.sendbird.uikit.interfaces.FormSubmitButtonClickListener
    public final void onClicked(BaseMessage baseMessage, MessageForm messageForm) {
        // The cast ignores kind, so the stored adapter must be a MessageListAdapter whenever forms
        // are submitted through this listener.
        MessageListAdapter.o((MessageListAdapter) this.adapter, baseMessage, messageForm);
    }

    @Override // com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener
    public final void onFeedbackClicked(BaseMessage baseMessage, FeedbackRating feedbackRating) {
        int kind = this.kind;
        BaseMessageListAdapter baseMessageListAdapter = this.adapter;
        // Kind 1 is the only special case. Kind 0 and any other value go to the base adapter
        // handler, which needs no cast and works with any BaseMessageListAdapter.
        switch (kind) {
            case 1:
                MessageListAdapter.m((MessageListAdapter) baseMessageListAdapter, baseMessage, feedbackRating);
                return;
            default:
                BaseMessageListAdapter.h(baseMessageListAdapter, baseMessage, feedbackRating);
                return;
        }
    }

    @Override // com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        // As with form submission, this route ignores kind and requires a MessageListAdapter,
        // otherwise it throws ClassCastException.
        MessageListAdapter.n((MessageListAdapter) this.adapter, view, action, baseMessage);
    }
}
