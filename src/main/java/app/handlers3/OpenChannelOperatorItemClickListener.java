/*
 * Forwards item clicks in an open channel's operator list to the fragment's public handlers,
 * chosen by selector: 0 calls onActionItemClicked and any other value calls onProfileClicked. Both
 * receive the clicked view, its position and the item. The item is cast to User before the switch,
 * so it must be a User for either selector.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class OpenChannelOperatorItemClickListener implements OnItemClickListener {
    public final OpenChannelOperatorListFragment fragment;
    public final int selector;

    public OpenChannelOperatorItemClickListener(OpenChannelOperatorListFragment openChannelOperatorListFragment, int i) {
        this.selector = i;
        this.fragment = openChannelOperatorListFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int selector = this.selector;
        OpenChannelOperatorListFragment openChannelOperatorListFragment = this.fragment;
        User user = (User) obj;
        switch (selector) {
            case 0:
                openChannelOperatorListFragment.onActionItemClicked(view, i, user);
                return;
            default:
                openChannelOperatorListFragment.onProfileClicked(view, i, user);
                return;
        }
    }
}
