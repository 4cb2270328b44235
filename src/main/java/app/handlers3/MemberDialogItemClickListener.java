/*
 * Handles a click on an item in a dialog shown for one user of a channel. It forwards the view,
 * position and DialogListItem to a fragment static helper, together with the user and channel
 * captured at construction. The selector picks a member-list path or a participant-list path, and
 * with it the casts applied to the stored fragment, user and channel.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class MemberDialogItemClickListener implements OnItemClickListener {
    public final User user;
    public final BaseChannel channel;
    public final BaseModuleFragment fragment;
    public final int selector;

    public MemberDialogItemClickListener(BaseModuleFragment baseModuleFragment, User user, BaseChannel baseChannel, int i) {
        this.selector = i;
        this.fragment = baseModuleFragment;
        this.user = user;
        this.channel = baseChannel;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int selector = this.selector;
        BaseChannel baseChannel = this.channel;
        BaseModuleFragment baseModuleFragment = this.fragment;
        // Selector 0 needs a MemberListFragment, a Member and a GroupChannel. Any other value
        // needs a ParticipantListFragment and an OpenChannel, and passes the user on without a
        // cast.
        switch (selector) {
            case 0:
                MemberListFragment.c((MemberListFragment) baseModuleFragment, (Member) this.user, (GroupChannel) baseChannel, view, i, (DialogListItem) obj);
                return;
            default:
                ParticipantListFragment.h((ParticipantListFragment) baseModuleFragment, this.user, (OpenChannel) baseChannel, view, i, (DialogListItem) obj);
                return;
        }
    }
}
