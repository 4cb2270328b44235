/*
 * Feeds LiveData updates into a MessageInputComponent. Kind 0 sends a MentionSuggestion to
 * ChannelFragment.I, kind 1 passes a GroupChannel straight to the component's
 * notifyChannelChanged, and any other kind sends a MentionSuggestion to MessageThreadFragment.M.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.model.MentionSuggestion;
import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputObserver implements Observer {
    public final int kind;
    public final MessageInputComponent owner;

    public MessageInputObserver(MessageInputComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // The value's runtime type must match the selected branch; for example, a GroupChannel
        // arriving at kind 2 throws ClassCastException.
        switch (kind) {
            case 0:
                ChannelFragment.I(owner, (MentionSuggestion)value);
                break;
            case 1:
                owner.notifyChannelChanged((GroupChannel)value);
                break;
            default:
                MessageThreadFragment.M(owner, (MentionSuggestion)value);
                break;
        }
    }
}
