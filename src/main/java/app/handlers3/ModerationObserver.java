/*
 * Forwards LiveData updates to static handlers on ModerationFragment, choosing both the handler
 * and the expected value type by kind. Kind 0 expects a MemberState for i, 1 a Role for f, 2 a
 * String for d, 3 a Boolean for c, and any other kind a Boolean for h.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.Role;
import com.sendbird.android.user.MemberState;
import com.sendbird.uikit.fragments.ModerationFragment;

public final class ModerationObserver implements Observer {
    public final int kind;
    public final ModerationFragment owner;

    public ModerationObserver(ModerationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // A value whose type does not fit its kind makes the cast throw ClassCastException before
        // any handler runs.
        switch (kind) {
            case 0:
                ModerationFragment.i(owner, (MemberState)value);
                break;
            case 1:
                ModerationFragment.f(owner, (Role)value);
                break;
            case 2:
                ModerationFragment.d(owner, (String)value);
                break;
            case 3:
                ModerationFragment.c(owner, (Boolean)value);
                break;
            default:
                ModerationFragment.h(owner, (Boolean)value);
                break;
        }
    }
}
