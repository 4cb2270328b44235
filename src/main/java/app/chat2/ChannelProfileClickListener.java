/*
 * Click listener bound to a channel profile input component, sending each click to its clear
 * button or media select handler according to the mode fixed at construction.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.ChannelProfileInputComponent;

public final class ChannelProfileClickListener implements View.OnClickListener {
    public final int mode;

    public ChannelProfileClickListener(ChannelProfileInputComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final ChannelProfileInputComponent target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ChannelProfileInputComponent component = this.target;
        // Mode 0 clears; any other value, not just 1, selects media.
        switch (mode) {
            case 0:
                component.onClearButtonClicked(view);
                return;
            default:
                component.onMediaSelectButtonClicked(view);
                return;
        }
    }
}
