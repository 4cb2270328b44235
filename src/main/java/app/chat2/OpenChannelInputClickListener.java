/*
 * Click listener for an open channel message input that dispatches each click to one of four
 * component handlers chosen by the constructor-fixed mode. Unlike the group channel variant, it
 * has no quote-reply or voice recorder case.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;

public final class OpenChannelInputClickListener implements View.OnClickListener {
    public final int mode;

    public OpenChannelInputClickListener(OpenChannelMessageInputComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final OpenChannelMessageInputComponent target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        OpenChannelMessageInputComponent component = this.target;
        // Modes 0 to 2 select the right button, the left button and edit cancel; 3 or any other
        // value saves the edit.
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
            default:
                component.onEditModeSaveButtonClicked(view);
                return;
        }
    }
}
