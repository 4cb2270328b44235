/*
 * Connects user-picker events to an InviteUserFragment with no selector. A completed selection
 * goes to the fragment's public onUserSelectionCompleted with the list as given. Each change in
 * selection goes to the static helper c with the current list and the boolean flag.
 */
package app.handlers3;

import com.sendbird.uikit.fragments.InviteUserFragment;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class InviteUserSelectionListener implements OnUserSelectChangedListener, OnUserSelectionCompleteListener {
    public final InviteUserFragment fragment;

    public InviteUserSelectionListener(InviteUserFragment inviteUserFragment) {
        this.fragment = inviteUserFragment;
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener
    public final void onUserSelectionCompleted(List list) {
        this.fragment.onUserSelectionCompleted(list);
    }

    @Override // com.sendbird.uikit.interfaces.OnUserSelectChangedListener
    public final void onUserSelectChanged(List list, boolean z) {
        InviteUserFragment.c(this.fragment, list, z);
    }
}
