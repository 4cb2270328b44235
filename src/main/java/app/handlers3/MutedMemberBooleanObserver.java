/*
 * Sends Boolean LiveData updates to one of two static handlers on MutedMemberListFragment: kind 0
 * selects e, and any other kind selects h.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.MutedMemberListFragment;

public final class MutedMemberBooleanObserver implements Observer {
    public final int kind;
    public final MutedMemberListFragment owner;

    public MutedMemberBooleanObserver(MutedMemberListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast keeps the boxed Boolean, so null reaches the handler unchanged instead of
        // failing at this point.
        Boolean flag = (Boolean) value;
        switch (kind) {
            case 0:
                MutedMemberListFragment.e(owner, flag);
                break;
            default:
                MutedMemberListFragment.h(owner, flag);
                break;
        }
    }
}
