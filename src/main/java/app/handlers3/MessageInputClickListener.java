/*
 * Routes a View click to a static helper that takes a MessageInputComponent instead of a fragment:
 * selector 0 calls ChannelFragment.K, 1 calls ChannelFragment.R, and any other value calls
 * MessageThreadFragment.Q. The component and the clicked view are passed through unchanged, so one
 * class serves both the channel and the thread fragments.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputClickListener implements View.OnClickListener {
    public final MessageInputComponent inputComponent;
    public final int selector;

    public MessageInputClickListener(MessageInputComponent messageInputComponent, int i) {
        this.selector = i;
        this.inputComponent = messageInputComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        MessageInputComponent messageInputComponent = this.inputComponent;
        switch (i) {
            case 0:
                ChannelFragment.K(messageInputComponent, view);
                return;
            case 1:
                ChannelFragment.R(messageInputComponent, view);
                return;
            default:
                MessageThreadFragment.Q(messageInputComponent, view);
                return;
        }
    }
}
