/*
 * Turns one View click into a call on a ChannelFragment static method, passing the stored fragment
 * and the clicked view. The selector chosen at construction decides which of five targets runs.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.ChannelFragment;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final int selector;

    public ChannelClickListener(ChannelFragment channelFragment, int i) {
        this.selector = i;
        this.fragment = channelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        ChannelFragment channelFragment = this.fragment;
        // Selectors 0 to 3 pick J, W, U and z in that order; every other value, including
        // negatives, falls to d0.
        switch (i) {
            case 0:
                ChannelFragment.J(channelFragment, view);
                return;
            case 1:
                ChannelFragment.W(channelFragment, view);
                return;
            case 2:
                ChannelFragment.U(channelFragment, view);
                return;
            case 3:
                ChannelFragment.z(channelFragment, view);
                return;
            default:
                ChannelFragment.d0(channelFragment, view);
                return;
        }
    }
}
