/*
 * Observes two LiveData streams for the open-channel muted participant list and passes each
 * emitted value to a static method of OpenChannelMutedParticipantListFragment. With kind 0 the
 * value is a Boolean passed to k; with any other kind it is a RestrictedUser passed to e.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;

public final class MutedParticipantObserver implements Observer {
    /**
     * Must match the stream this observer is registered on. The emitted value is cast to Boolean
     * or RestrictedUser according to kind, and a mismatch throws ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ OpenChannelMutedParticipantListFragment fragment;

    public /* synthetic */ MutedParticipantObserver(OpenChannelMutedParticipantListFragment openChannelMutedParticipantListFragment, int i) {
        this.kind = i;
        this.fragment = openChannelMutedParticipantListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        OpenChannelMutedParticipantListFragment openChannelMutedParticipantListFragment = this.fragment;
        switch (i) {
            case 0:
                OpenChannelMutedParticipantListFragment.k(openChannelMutedParticipantListFragment, (Boolean) obj);
                return;
            default:
                OpenChannelMutedParticipantListFragment.e(openChannelMutedParticipantListFragment, (RestrictedUser) obj);
                return;
        }
    }
}
