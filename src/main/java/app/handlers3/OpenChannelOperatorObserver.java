/*
 * Hands LiveData changes for the open channel operator list to one of two static helpers on the
 * stored fragment. Selector 0 expects Boolean values and calls c; any other value expects
 * RestrictedUser values and calls j. The observer must therefore be attached to a LiveData of the
 * matching type.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;

public final class OpenChannelOperatorObserver implements Observer {
    public final OpenChannelOperatorListFragment fragment;
    public final int selector;

    public OpenChannelOperatorObserver(OpenChannelOperatorListFragment openChannelOperatorListFragment, int i) {
        this.selector = i;
        this.fragment = openChannelOperatorListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        OpenChannelOperatorListFragment openChannelOperatorListFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelOperatorListFragment.c(openChannelOperatorListFragment, (Boolean) obj);
                return;
            default:
                OpenChannelOperatorListFragment.j(openChannelOperatorListFragment, (RestrictedUser) obj);
                return;
        }
    }
}
