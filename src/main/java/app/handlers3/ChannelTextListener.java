/*
 * Relays message-input text edits and mention detection from a ChannelViewModel to static handlers
 * on ChannelFragment. The kind chosen at construction picks which text-change handler runs: 0
 * selects P, and any other value selects L. Mention detection ignores kind and always goes to a0
 * with the model and the detected text.
 */
package app.handlers3;

import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnMentionEventListener;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class ChannelTextListener implements OnInputTextChangedListener, OnMentionEventListener {
    public final int kind;
    public final ChannelViewModel owner;

    public ChannelTextListener(ChannelViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInputTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                ChannelFragment.P(owner, text, start, before, count);
                break;
            default:
                ChannelFragment.L(owner, text, start, before, count);
                break;
        }
    }

    @Override
    public final void onMentionedTextDetected(CharSequence text) {
        ChannelFragment.a0(owner, text);
    }
}
