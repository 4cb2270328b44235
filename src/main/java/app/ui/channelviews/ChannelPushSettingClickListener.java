/*
 * Click listener for a ChannelPushSettingView that forwards each click, with the clicked View, to
 * one of five static methods on that class. Kinds 0 to 3 select a, d, c and e in that order. Any
 * other value, such as 4 or a negative number, falls through to b. The setting view is captured
 * once at construction.
 */
package app.ui.channelviews;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;

public final class ChannelPushSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final ChannelPushSettingView settingView;

    public ChannelPushSettingClickListener(ChannelPushSettingView channelPushSettingView, int i) {
        this.kind = i;
        this.settingView = channelPushSettingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelPushSettingView.a(this.settingView, view);
                return;
            case 1:
                ChannelPushSettingView.d(this.settingView, view);
                return;
            case 2:
                ChannelPushSettingView.c(this.settingView, view);
                return;
            case 3:
                ChannelPushSettingView.e(this.settingView, view);
                return;
            default:
                ChannelPushSettingView.b(this.settingView, view);
                return;
        }
    }
}
