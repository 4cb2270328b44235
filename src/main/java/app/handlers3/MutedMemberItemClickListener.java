/*
 * Turns list item clicks into calls on MutedMemberListFragment, passing the view, the position and
 * the clicked item as a Member. Kind 0 calls onActionItemClicked, and every other kind calls
 * onProfileClicked.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.user.Member;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class MutedMemberItemClickListener implements OnItemClickListener {
    public final int kind;
    public final MutedMemberListFragment owner;

    public MutedMemberItemClickListener(MutedMemberListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The cast happens before the switch, so a non-Member item throws whatever the kind.
        Member member = (Member) data;
        switch (kind) {
            case 0:
                owner.onActionItemClicked(view, position, member);
                break;
            default:
                owner.onProfileClicked(view, position, member);
                break;
        }
    }
}
