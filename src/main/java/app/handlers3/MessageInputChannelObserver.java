/*
 * Observes a LiveData and passes each new value, together with the input component and channel
 * captured at construction, to a static handler. Kind 0 treats the value as a GroupChannel for
 * ChannelFragment.C, and any other kind treats it as a BaseMessage for MessageThreadFragment.R.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputChannelObserver implements Observer {
    public final int kind;
    public final MessageInputComponent input;
    public final GroupChannel channel;

    public MessageInputChannelObserver(MessageInputComponent input, GroupChannel channel, int kind) {
        this.kind = kind;
        this.input = input;
        this.channel = channel;
    }

    /**
     * The captured channel stays fixed for this observer's lifetime, while the value argument
     * carries each update.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ChannelFragment.C(input, channel, (GroupChannel)value);
                break;
            default:
                MessageThreadFragment.R(input, channel, (BaseMessage)value);
                break;
        }
    }
}
