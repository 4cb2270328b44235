/*
 * Click listener holding one untyped reference and a kind. On each click it casts the reference to
 * the type that kind selects and passes it, with the clicked view, to one static fragment helper.
 * No fragment is stored separately. For most kinds the reference is the fragment itself, while
 * kinds 1, 3, 5 and 11 carry an AlertDialog or a component instead. A reference of the wrong type
 * only fails with ClassCastException when the click arrives.
 */
package app.handlers3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.BaseMessageListFragment;
import com.sendbird.uikit.fragments.ChannelPushSettingFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.ModerationFragment;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelModerationFragment;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;

public final class ModuleViewClickListener implements View.OnClickListener {
    /**
     * This is a fragment, an AlertDialog, or a list or input component, depending on kind.
     */
    public final Object ref;
    // Selects the click callback and the type that ref is cast to
    public final int kind;

    /**
     * Neither argument is checked, so kind and ref must be paired correctly by the caller.
     */
    public ModuleViewClickListener(Object obj, int kind) {
        this.kind = kind;
        this.ref = obj;
    }

    @Override
    public final void onClick(View view) {
        Object component = this.ref;

        // Kinds 0 to 15 each map to one helper; every other value, negative ones included, falls
        // to ParticipantListFragment.c.
        switch (kind) {
            case 0:
                BannedUserListFragment.d((BannedUserListFragment)component,view);
                break;
            case 1:
                // This is the only case holding an AlertDialog. The helper belongs to
                // BaseMessageListFragment but receives no fragment.
                BaseMessageListFragment.h((AlertDialog)component,view);
                break;
            case 2:
                ChannelPushSettingFragment.d((ChannelPushSettingFragment)component,view);
                break;
            case 3:
                // ChatNotificationChannelFragment has two entries: kind 3 casts to its list
                // component and calls i, and kind 4 casts to the fragment itself and calls f. Feed
                // notifications mirror this at kinds 5 and 6, with f and i swapped.
                ChatNotificationChannelFragment.i((ChatNotificationListComponent)component,view);
                break;
            case 4:
                ChatNotificationChannelFragment.f((ChatNotificationChannelFragment)component,view);
                break;
            case 5:
                FeedNotificationChannelFragment.f((FeedNotificationListComponent)component,view);
                break;
            case 6:
                FeedNotificationChannelFragment.i((FeedNotificationChannelFragment)component,view);
                break;
            case 7:
                MemberListFragment.j((MemberListFragment)component,view);
                break;
            case 8:
                ModerationFragment.e((ModerationFragment)component,view);
                break;
            case 9:
                MutedMemberListFragment.d((MutedMemberListFragment)component,view);
                break;
            case 10:
                OpenChannelBannedUserListFragment.j((OpenChannelBannedUserListFragment)component,view);
                break;
            case 11:
                // Here ref is the OpenChannelMessageInputComponent, not an OpenChannelFragment,
                // even though the helper lives on OpenChannelFragment.
                OpenChannelFragment.l((OpenChannelMessageInputComponent)component,view);
                break;
            case 12:
                OpenChannelModerationFragment.e((OpenChannelModerationFragment)component,view);
                break;
            case 13:
                OpenChannelMutedParticipantListFragment.l((OpenChannelMutedParticipantListFragment)component,view);
                break;
            case 14:
                OpenChannelOperatorListFragment.g((OpenChannelOperatorListFragment)component,view);
                break;
            case 15:
                OperatorListFragment.i((OperatorListFragment)component,view);
                break;
            default:
                ParticipantListFragment.c((ParticipantListFragment)component, view);
        }
    }
}
