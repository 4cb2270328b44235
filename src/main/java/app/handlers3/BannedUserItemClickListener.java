/*
 * Routes item clicks from a Sendbird UIKit list to an OpenChannelBannedUserListFragment and treats
 * each clicked item as a User. Kind 0 sends the item to onActionItemClicked, and any other kind
 * sends it to onProfileClicked.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class BannedUserItemClickListener implements OnItemClickListener {
    public final OpenChannelBannedUserListFragment mFragment;
    public final int kind;

    public BannedUserItemClickListener(OpenChannelBannedUserListFragment fragment, int kind) {
        this.mFragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position, Object objRef) {
        OpenChannelBannedUserListFragment fragment = this.mFragment;
        // The cast throws ClassCastException if the list passes anything but a User, while null
        // passes through.
        User item = (User)objRef;

        switch (kind) {
            case 0:
                fragment.onActionItemClicked(view, position, item);
                break;
            default:
                fragment.onProfileClicked(view, position, item);
        }
    }
}
