/*
 * Click listener for a channel push setting component whose constructor-fixed mode decides which
 * of three handlers receives every click.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;

public final class ChannelPushSettingClickListener implements View.OnClickListener {
    public final int mode;

    public ChannelPushSettingClickListener(ChannelPushSettingComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final ChannelPushSettingComponent target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ChannelPushSettingComponent component = this.target;
        // Mode 0 toggles the switch, 1 selects the all-messages option, and every other value,
        // including negatives, falls through to the mentions-only option.
        switch (mode) {
            case 0:
                component.onSwitchButtonClicked(view);
                return;
            case 1:
                component.onPushOptionAllClicked(view);
                return;
            default:
                component.onPushOptionMentionsOnlyClicked(view);
                return;
        }
    }
}
