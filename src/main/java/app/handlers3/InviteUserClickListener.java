/*
 * Forwards a View click, with the clicked view, to one of two InviteUserFragment static helpers:
 * selector 0 calls f and every other value calls d. The fragment is stored at construction and
 * used for every click.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.InviteUserFragment;

public final class InviteUserClickListener implements View.OnClickListener {
    public final InviteUserFragment fragment;
    public final int selector;

    public InviteUserClickListener(InviteUserFragment inviteUserFragment, int i) {
        this.selector = i;
        this.fragment = inviteUserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        InviteUserFragment inviteUserFragment = this.fragment;
        switch (i) {
            case 0:
                InviteUserFragment.f(inviteUserFragment, view);
                return;
            default:
                InviteUserFragment.d(inviteUserFragment, view);
                return;
        }
    }
}
