/*
 * Routes a click on a banned-user list row back to the BannedUserListFragment captured at
 * construction. An integer kind, also fixed at construction, picks one of the fragment's two
 * handlers. The clicked item arrives as Object and is cast to User before the call.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class BannedUserItemClickHandler implements OnItemClickListener {
    /**
     * Picks the branch in onItemClick: 0 calls onActionItemClicked, and any other value calls
     * onProfileClicked.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ BannedUserListFragment fragment;

    public /* synthetic */ BannedUserItemClickHandler(BannedUserListFragment bannedUserListFragment, int i) {
        this.kind = i;
        this.fragment = bannedUserListFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int kind = this.kind;
        BannedUserListFragment bannedUserListFragment = this.fragment;
        // Throws ClassCastException if this listener is attached to a list whose items are not
        // User.
        User user = (User) obj;
        switch (kind) {
            case 0:
                bannedUserListFragment.onActionItemClicked(view, i, user);
                return;
            default:
                bannedUserListFragment.onProfileClicked(view, i, user);
                return;
        }
    }
}
