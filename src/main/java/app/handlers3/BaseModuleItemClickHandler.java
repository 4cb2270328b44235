/*
 * Gives many UiKit fragments one shared click listener. It stores the fragment as a
 * BaseModuleFragment along with one extra captured object. On a click it casts both back to the
 * concrete types the chosen kind expects, then calls that fragment class's static handler. The
 * fourteen branches cover banned-user, message, channel-list, member, muted, operator and
 * participant screens. The caller must pair kind with a matching fragment and payload, because the
 * casts are only checked when a click arrives.
 */
package app.handlers3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.consts.CreatableChannelType;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.model.VoiceMessageInfo;

public final class BaseModuleItemClickHandler implements OnItemClickListener {
    /**
     * Values 0 to 12 pick a named case. Any other value falls into the participant-list branch,
     * which throws ClassCastException unless the fragment is a ParticipantListFragment and the
     * payload an OpenChannel.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseModuleFragment fragment;
    /**
     * Extra context for the click. Depending on kind it is a User (kinds 0, 8, 10, 11, 12), a
     * BaseMessage (1, 3, 9), an AlertDialog (2, 5), a GroupChannel (4, 6), a Member (7) or an
     * OpenChannel (default).
     */
    public final /* synthetic */ Object payload;

    public /* synthetic */ BaseModuleItemClickHandler(BaseModuleFragment baseModuleFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = baseModuleFragment;
        this.payload = obj;
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        BaseModuleFragment baseModuleFragment = this.fragment;
        switch (kind) {
            // Most branches receive a DialogListItem picked from a menu. Case 2 gets a
            // VoiceMessageInfo, case 5 a CreatableChannelType, case 6 a Member and the default a
            // User.
            case 0:
                BannedUserListFragment.e((BannedUserListFragment) baseModuleFragment, (User) payload, view, i, (DialogListItem) obj);
                return;
            case 1:
                BaseMessageListFragment.w((BaseMessageListFragment) baseModuleFragment, (BaseMessage) payload, view, i, (DialogListItem) obj);
                return;
            case 2:
                BaseMessageListFragment.c((BaseMessageListFragment) baseModuleFragment, (AlertDialog) payload, view, i, (VoiceMessageInfo) obj);
                return;
            case 3:
                ChannelFragment.Z((ChannelFragment) baseModuleFragment, (BaseMessage) payload, view, i, (DialogListItem) obj);
                return;
            case 4:
                // For example, kind 4 built with a ChannelListFragment and a GroupChannel payload
                // sends a clicked DialogListItem, with that channel, to ChannelListFragment.e.
                ChannelListFragment.e((ChannelListFragment) baseModuleFragment, (GroupChannel) payload, view, i, (DialogListItem) obj);
                return;
            case 5:
                ChannelListFragment.c((ChannelListFragment) baseModuleFragment, (AlertDialog) payload, view, i, (CreatableChannelType) obj);
                return;
            case 6:
                MemberListFragment.d((MemberListFragment) baseModuleFragment, (GroupChannel) payload, view, i, (Member) obj);
                return;
            case 7:
                MutedMemberListFragment.c((MutedMemberListFragment) baseModuleFragment, (Member) payload, view, i, (DialogListItem) obj);
                return;
            case 8:
                OpenChannelBannedUserListFragment.d((OpenChannelBannedUserListFragment) baseModuleFragment, (User) payload, view, i, (DialogListItem) obj);
                return;
            case 9:
                OpenChannelFragment.d((OpenChannelFragment) baseModuleFragment, (BaseMessage) payload, view, i, (DialogListItem) obj);
                return;
            case 10:
                OpenChannelMutedParticipantListFragment.j((OpenChannelMutedParticipantListFragment) baseModuleFragment, (User) payload, view, i, (DialogListItem) obj);
                return;
            case 11:
                OpenChannelOperatorListFragment.h((OpenChannelOperatorListFragment) baseModuleFragment, (User) payload, view, i, (DialogListItem) obj);
                return;
            case 12:
                OperatorListFragment.d((OperatorListFragment) baseModuleFragment, (User) payload, view, i, (DialogListItem) obj);
                return;
            default:
                ParticipantListFragment.d((ParticipantListFragment) baseModuleFragment, (OpenChannel) payload, view, i, (User) obj);
                return;
        }
    }
}
