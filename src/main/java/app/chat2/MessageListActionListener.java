/*
 * Single object acting as both a form submit listener and a message template action handler,
 * forwarding each event with its arguments unchanged to the stored message list component. It
 * holds no mode and keeps no state beyond that component.
 */
package app.chat2;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.MessageForm;
import com.sendbird.uikit.interfaces.FormSubmitButtonClickListener;
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler;
import com.sendbird.uikit.model.Action;
import com.sendbird.uikit.modules.components.MessageListComponent;

public final class MessageListActionListener implements FormSubmitButtonClickListener, OnMessageTemplateActionHandler {
    public final MessageListComponent component;

    public MessageListActionListener(MessageListComponent component) {
        this.component = component;
    }

    @Override // com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage message) {
        this.component.onMessageTemplateActionTriggered(view, action, message);
    }

    /**
     * Unlike the template action path, form submission passes no view, only the message and its
     * form.
     */
    @Override // com.sendbird.uikit.interfaces.FormSubmitButtonClickListener
    public final void onClicked(BaseMessage message, MessageForm form) {
        this.component.onFormSubmitButtonClicked(message, form);
    }
}
