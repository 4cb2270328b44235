/*
 * Passes LiveData updates to static handlers on ParticipantListFragment. Kind 0 expects a Boolean
 * for j, and any other kind expects a RestrictedUser for i; a mismatched value makes the cast
 * throw ClassCastException.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;
import com.sendbird.uikit.fragments.ParticipantListFragment;

public final class ParticipantListObserver implements Observer {
    public final int kind;
    public final ParticipantListFragment owner;

    public ParticipantListObserver(ParticipantListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ParticipantListFragment.j(owner, (Boolean)value);
                break;
            default:
                ParticipantListFragment.i(owner, (RestrictedUser)value);
                break;
        }
    }
}
