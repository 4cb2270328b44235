/*
 * Forwards list item clicks to OperatorListFragment with the clicked item cast to User. Kind 0
 * calls onActionItemClicked, and any other kind calls onProfileClicked.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class OperatorListItemClickDispatcher implements OnItemClickListener {
    public final int kind;
    public final OperatorListFragment owner;

    public OperatorListItemClickDispatcher(OperatorListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The item is cast once before branching, and both branches receive the same view,
        // position and user.
        User user = (User) data;
        switch (kind) {
            case 0:
                owner.onActionItemClicked(view, position, user);
                break;
            default:
                owner.onProfileClicked(view, position, user);
                break;
        }
    }
}
