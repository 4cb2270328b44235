/*
 * Relays input text changes and mention detection from a MessageThreadViewModel to static handlers
 * on MessageThreadFragment. Mention detection ignores kind and always goes to F with the model and
 * the detected text.
 */
package app.handlers3;

import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnMentionEventListener;
import com.sendbird.uikit.vm.MessageThreadViewModel;

public final class MessageThreadTextListener implements OnMentionEventListener, OnInputTextChangedListener {
    public final int kind;
    public final MessageThreadViewModel owner;

    public MessageThreadTextListener(MessageThreadViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInputTextChanged(CharSequence text, int start, int before, int count) {
        // The explicit case is 1, not 0. Kind 1 runs T, while kind 0 and every other value fall to
        // the default and run B.
        switch (kind) {
            case 1:
                MessageThreadFragment.T(owner, text, start, before, count);
                break;
            default:
                MessageThreadFragment.B(owner, text, start, before, count);
                break;
        }
    }

    @Override
    public final void onMentionedTextDetected(CharSequence text) {
        MessageThreadFragment.F(owner, text);
    }
}
