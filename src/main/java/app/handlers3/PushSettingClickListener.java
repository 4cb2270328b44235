/*
 * Click listener that pairs a ChannelPushSettingFragment with a GroupChannel. On each click it
 * hands both, plus the view, to one static fragment helper: g for kind 0, h for kind 1 and c for
 * any other value.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.fragments.ChannelPushSettingFragment;

public final class PushSettingClickListener implements View.OnClickListener {
    public final ChannelPushSettingFragment fragmentRef;
    /**
     * This is fixed at construction, so the listener stays bound to the channel it was created
     * with.
     */
    public final GroupChannel channel;

    // Selects which fragment callback handles the click
    public final int kind;

    public PushSettingClickListener(ChannelPushSettingFragment fragment, GroupChannel channel, int kind) {
        this.fragmentRef = fragment;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChannelPushSettingFragment fragment = this.fragmentRef;
        switch (this.kind) {
            case 0:
                ChannelPushSettingFragment.g(fragment,channel,view);
                break;
            case 1:
                ChannelPushSettingFragment.h(fragment,channel,view);
                break;
            default:
                ChannelPushSettingFragment.c(fragment,channel,view);
        }
    }
}
