/*
 * Relays LiveData updates to static handlers on OpenChannelBannedUserListFragment. Kind 0 expects
 * an OpenChannel for g, and any other kind expects a Boolean for i.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;

public final class OpenChannelBannedUserObserver implements Observer {
    public final int kind;
    public final OpenChannelBannedUserListFragment owner;

    public OpenChannelBannedUserObserver(OpenChannelBannedUserListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // The value type is chosen by kind, so an observer built with the wrong kind throws
        // ClassCastException on its first update.
        switch (kind) {
            case 0:
                OpenChannelBannedUserListFragment.g(owner, (OpenChannel)value);
                break;
            default:
                OpenChannelBannedUserListFragment.i(owner, (Boolean)value);
                break;
        }
    }
}
