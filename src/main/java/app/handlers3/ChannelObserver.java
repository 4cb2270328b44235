/*
 * Serves as one LiveData observer for many channel, message-thread and moderation screens. Each
 * instance holds an integer kind and two captured objects. Every emitted value is cast to the type
 * that kind expects and passed, with both objects, to a static method of the matching fragment
 * class. Depending on the case, the value is a List, a Boolean, a Long, an OpenChannel or a
 * RestrictedUser. Nothing is stored between emissions, so each onChanged call stands alone.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.modules.MessageThreadModule;
import com.sendbird.uikit.modules.components.BannedUserListComponent;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MemberListComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MutedMemberListComponent;
import com.sendbird.uikit.modules.components.OpenChannelBannedUserListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMutedParticipantListComponent;
import com.sendbird.uikit.modules.components.OpenChannelOperatorListComponent;
import com.sendbird.uikit.modules.components.OperatorListComponent;
import com.sendbird.uikit.modules.components.ParticipantListComponent;
import com.sendbird.uikit.modules.components.UserTypeListComponent;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel;
import com.sendbird.uikit.vm.OpenChannelMutedParticipantListViewModel;
import com.sendbird.uikit.vm.OpenChannelOperatorListViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

import java.util.List;

public final class ChannelObserver implements Observer {
    /**
     * Values 0 to 16 name a branch; any other value runs the participant-list branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The roles of target and owner change per case. In some kinds owner is the fragment and
     * target a component or view model. In others owner is a channel or component and target the
     * other half.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object owner;

    /**
     * Takes the channel first and stores it as target, the reverse of the Object constructor
     * below, which stores its first argument as owner. This form fits the kinds that cast target
     * to GroupChannel and owner to a component, namely 0, 3, 5 and 16. For example, new
     * ChannelObserver(channel, listComponent, 3) sends each emitted List to
     * MemberListFragment.i(channel, listComponent, list).
     */
    public /* synthetic */ ChannelObserver(GroupChannel groupChannel, UserTypeListComponent userTypeListComponent, int i) {
        this.kind = i;
        this.target = groupChannel;
        this.owner = userTypeListComponent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        // Case 6 receives a RestrictedUser, cases 4 and 11 a Boolean, case 9 a Long, and cases 10,
        // 12 and 14 an OpenChannel; every other case receives a List.
        switch (i) {
            case 0:
                BannedUserListFragment.g((BannedUserListComponent) owner, (GroupChannel) target, (List) obj);
                return;
            case 1:
                ChannelFragment.e0((ChannelFragment) owner, (MessageInputComponent) target, (List) obj);
                return;
            case 2:
                ChannelFragment.A((ChannelFragment) owner, (ChannelHeaderComponent) target, (List) obj);
                return;
            case 3:
                MemberListFragment.i((GroupChannel) target, (MemberListComponent) owner, (List) obj);
                return;
            case 4:
                MessageThreadFragment.U((MessageThreadViewModel) owner, (MessageThreadModule) target, (Boolean) obj);
                return;
            case 5:
                MutedMemberListFragment.g((GroupChannel) target, (MutedMemberListComponent) owner, (List) obj);
                return;
            case 6:
                OpenChannelBannedUserListFragment.k((OpenChannelBannedUserListFragment) owner, (OpenChannelBannedUserListViewModel) target, (RestrictedUser) obj);
                return;
            case 7:
                OpenChannelBannedUserListFragment.c((OpenChannel) owner, (OpenChannelBannedUserListComponent) target, (List) obj);
                return;
            case 8:
                OpenChannelFragment.u((OpenChannelMessageListComponent) owner, (OpenChannel) target, (List) obj);
                return;
            case 9:
                OpenChannelFragment.q((OpenChannelFragment) owner, (OpenChannelMessageInputComponent) target, (Long) obj);
                return;
            case 10:
                // Both the OpenChannel captured at setup and the newly emitted OpenChannel are
                // passed, so the target method sees the two side by side.
                OpenChannelFragment.n((OpenChannelMessageInputComponent) owner, (OpenChannel) target, (OpenChannel) obj);
                return;
            case 11:
                OpenChannelFragment.D((OpenChannelViewModel) owner, (OpenChannelMessageInputComponent) target, (Boolean) obj);
                return;
            case 12:
                OpenChannelMutedParticipantListFragment.d((OpenChannelMutedParticipantListFragment) owner, (OpenChannelMutedParticipantListViewModel) target, (OpenChannel) obj);
                return;
            case 13:
                OpenChannelMutedParticipantListFragment.f((OpenChannel) owner, (OpenChannelMutedParticipantListComponent) target, (List) obj);
                return;
            case 14:
                OpenChannelOperatorListFragment.k((OpenChannelOperatorListFragment) owner, (OpenChannelOperatorListViewModel) target, (OpenChannel) obj);
                return;
            case 15:
                OpenChannelOperatorListFragment.i((OpenChannel) owner, (OpenChannelOperatorListComponent) target, (List) obj);
                return;
            case 16:
                OperatorListFragment.h((GroupChannel) target, (OperatorListComponent) owner, (List) obj);
                return;
            default:
                ParticipantListFragment.e((OpenChannel) owner, (ParticipantListComponent) target, (List) obj);
                return;
        }
    }

    /**
     * Stores its arguments by role, with owner first. Callers must pass them in the order the
     * chosen branch casts them, or the first emission throws ClassCastException.
     */
    public /* synthetic */ ChannelObserver(Object owner, Object target, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
    }
}
