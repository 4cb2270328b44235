/*
 * Forwards view clicks to one of two static handlers on ChannelListFragment, passing the fragment
 * and the clicked view. Kind 0 goes to f, and every other kind, including negative values, falls
 * through to d.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.ChannelListFragment;

public final class ChannelListClickListener implements View.OnClickListener {
    public final int kind;
    public final ChannelListFragment owner;

    public ChannelListClickListener(ChannelListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChannelListFragment.f(owner, view);
                break;
            default:
                ChannelListFragment.d(owner, view);
                break;
        }
    }
}
