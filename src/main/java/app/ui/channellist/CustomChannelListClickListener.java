/*
 * Click listener that forwards each click, with the clicked View, to one of two static handlers on
 * CustomChannelListFragment. Kind 0 calls onPrimaryClick and any other kind calls
 * onSecondaryClick, so one class can back two different click actions.
 */
package app.ui.channellist;

import android.view.View;

import com.ixtatro.cs.ui.CustomChannelListFragment;

public final class CustomChannelListClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomChannelListFragment fragment;

    public CustomChannelListClickListener(CustomChannelListFragment customChannelListFragment, int i) {
        this.kind = i;
        this.fragment = customChannelListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomChannelListFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                CustomChannelListFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
