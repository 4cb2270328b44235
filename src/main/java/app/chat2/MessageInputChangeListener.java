/*
 * Adapter for a message input view that forwards mode changes and text changes to a message input
 * component. Mode changes always go to the same handler, while the constructor-fixed mode decides
 * whether text edits count as normal typing or edit-mode typing.
 */
package app.chat2;

import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageInputChangeListener implements OnInputTextChangedListener, OnInputModeChangedListener {
    public final int mode;

    public MessageInputChangeListener(MessageInputComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final MessageInputComponent target;

    /**
     * Ignores the mode field and passes the previous and new input modes straight through, in that
     * order.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public final void onInputModeChanged(MessageInputView.Mode before, MessageInputView.Mode current) {
        this.target.onInputModeChanged(before, current);
    }

    @Override // com.sendbird.uikit.interfaces.OnInputTextChangedListener
    public final void onInputTextChanged(CharSequence text, int start, int before, int count) {
        int mode = this.mode;
        MessageInputComponent component = this.target;
        // Mode 0 routes to normal input and any other value to edit mode, with all four
        // text-change arguments unchanged.
        switch (mode) {
            case 0:
                component.onInputTextChanged(text, start, before, count);
                return;
            default:
                component.onEditModeTextChanged(text, start, before, count);
                return;
        }
    }
}
