/*
 * Adapter for an open channel message input that forwards input mode changes and text changes to
 * the stored component. Mode changes bypass the mode field entirely. Text changes are split by it
 * into normal input and edit-mode input, the same split the group channel input listener makes.
 */
package app.chat2;

import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import com.sendbird.uikit.widgets.MessageInputView;

public final class OpenChannelInputChangeListener implements OnInputTextChangedListener, OnInputModeChangedListener {
    public final int mode;

    public OpenChannelInputChangeListener(OpenChannelMessageInputComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final OpenChannelMessageInputComponent target;

    /**
     * The before and after modes are passed on unchanged and in that order, whatever the mode
     * field holds.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public final void onInputModeChanged(MessageInputView.Mode before, MessageInputView.Mode current) {
        this.target.onInputModeChanged(before, current);
    }

    @Override // com.sendbird.uikit.interfaces.OnInputTextChangedListener
    public final void onInputTextChanged(CharSequence text, int start, int before, int count) {
        int mode = this.mode;
        OpenChannelMessageInputComponent component = this.target;
        // Mode 0 is normal typing; any other value counts as edit mode.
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
