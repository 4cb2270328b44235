/*
 * Forwards item clicks in an open channel's muted participant list to the fragment's public
 * handlers. Selector 0 calls onActionItemClicked and every other value calls onProfileClicked,
 * each with the view, the position and the user.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class OpenChannelMutedItemClickListener implements OnItemClickListener {
    public final OpenChannelMutedParticipantListFragment fragment;
    public final int selector;

    public OpenChannelMutedItemClickListener(OpenChannelMutedParticipantListFragment openChannelMutedParticipantListFragment, int i) {
        this.selector = i;
        this.fragment = openChannelMutedParticipantListFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int selector = this.selector;
        OpenChannelMutedParticipantListFragment openChannelMutedParticipantListFragment = this.fragment;
        // The cast runs before the switch, so an item that is not a User fails whichever selector
        // is set.
        User user = (User) obj;
        switch (selector) {
            case 0:
                openChannelMutedParticipantListFragment.onActionItemClicked(view, i, user);
                return;
            default:
                openChannelMutedParticipantListFragment.onProfileClicked(view, i, user);
                return;
        }
    }
}
