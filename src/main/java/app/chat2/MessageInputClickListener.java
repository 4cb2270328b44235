/*
 * Click listener that sends each click on a message input to one of six component handlers chosen
 * by the mode fixed at construction. One class covers the right and left input buttons, edit
 * cancel and save, quote-reply close and the voice recorder button.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputClickListener implements View.OnClickListener {
    public final int mode;

    public MessageInputClickListener(MessageInputComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final MessageInputComponent target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MessageInputComponent component = this.target;
        // Modes 0 to 4 map to one handler each; 5 and any other value, including negatives, reach
        // the voice recorder handler.
        switch (mode) {
            case 0:
                component.onInputRightButtonClicked(view);
                return;
            case 1:
                component.onInputLeftButtonClicked(view);
                return;
            case 2:
                component.onEditModeCancelButtonClicked(view);
                return;
            case 3:
                component.onEditModeSaveButtonClicked(view);
                return;
            case 4:
                component.onQuoteReplyModeCloseButtonClicked(view);
                return;
            default:
                component.onVoiceRecorderButtonClicked(view);
                return;
        }
    }
}
