/*
 * Observes LiveData for the muted participant screen and hands each new value to a static helper
 * of OpenChannelMutedParticipantListFragment, together with a view model captured at construction.
 * Selector 0 expects RestrictedUser values and calls c; any other value expects User values and
 * calls g. The stored object is the view model, not a fragment, so the helpers receive no fragment
 * reference from here.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.vm.OpenChannelMutedParticipantListViewModel;

public final class OpenChannelMutedListObserver implements Observer {
    public final OpenChannelMutedParticipantListViewModel viewModel;
    public final int selector;

    public OpenChannelMutedListObserver(OpenChannelMutedParticipantListViewModel openChannelMutedParticipantListViewModel, int i) {
        this.selector = i;
        this.viewModel = openChannelMutedParticipantListViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        OpenChannelMutedParticipantListViewModel openChannelMutedParticipantListViewModel = this.viewModel;
        switch (i) {
            case 0:
                OpenChannelMutedParticipantListFragment.c(openChannelMutedParticipantListViewModel, (RestrictedUser) obj);
                return;
            default:
                OpenChannelMutedParticipantListFragment.g(openChannelMutedParticipantListViewModel, (User) obj);
                return;
        }
    }
}
