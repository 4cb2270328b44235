/*
 * Routes LiveData updates to 29 possible targets, with the kind fixed at construction choosing
 * both how the stored target is cast and what type the new value must have. Most branches hand the
 * value straight to a component's notifyChannelChanged or notifyDataSetChanged. The rest call a
 * static helper on a fragment or other class, passing the target and the value. Because target is
 * held as a plain Object, nothing at construction checks that the kind and the target type belong
 * together.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.user.User;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChannelPushSettingFragment;
import com.sendbird.uikit.fragments.ChannelSettingsFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.MessageSearchFragment;
import com.sendbird.uikit.fragments.ModerationFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment;
import com.sendbird.uikit.fragments.OpenChannelSettingsFragment;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationHeaderComponent;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationHeaderComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent;
import com.sendbird.uikit.modules.components.InviteUserListComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.MessageThreadHeaderComponent;
import com.sendbird.uikit.modules.components.ModerationListComponent;
import com.sendbird.uikit.modules.components.OpenChannelHeaderComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.OpenChannelRegisterOperatorListComponent;
import com.sendbird.uikit.modules.components.OpenChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.ThreadListComponent;
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel;

import java.util.List;

public final class MultiTargetChangeObserver implements Observer {
    public final int kind;
    /**
     * Held as Object so one class can wrap fragments, components and a view model; each branch
     * casts it to the concrete type it expects.
     */
    public final Object target;

    public MultiTargetChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Each kind needs a matching pair of target and value. For kind 0 the target must be a
        // MessageListComponent and the value a GroupChannel, otherwise the first update throws
        // ClassCastException.
        switch (kind) {
            // Kinds 0, 3, 6, 7, 8, 10, 18 and 19 pass a GroupChannel to the target component's
            // notifyChannelChanged. Kind 1 instead sends one to ChannelFragment.h0.
            case 0:
                ((MessageListComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            case 1:
                ChannelFragment.h0((ChannelHeaderComponent)target, (GroupChannel)value);
                break;
            // Kinds 2, 11, 15 and 24 pass a List to a component's notifyDataSetChanged; the raw
            // List type means element types are not checked here.
            case 2:
                ((ChannelListComponent)target).notifyDataSetChanged((List)value);
                break;
            case 3:
                ((ChannelPushSettingComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            // Kinds 4, 5, 16, 25 and 27 carry a Boolean to a fragment's static helper; a null
            // value passes the cast as null.
            case 4:
                ChannelPushSettingFragment.e((ChannelPushSettingFragment)target, (Boolean)value);
                break;
            case 5:
                ChannelSettingsFragment.e((ChannelSettingsFragment)target, (Boolean)value);
                break;
            case 6:
                ((ChannelSettingsInfoComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            case 7:
                ((ChannelSettingsMenuComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            case 8:
                ((ChatNotificationListComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            // Kinds 9 and 13 deliver a String to a notification channel fragment's static helper.
            case 9:
                ChatNotificationChannelFragment.g((ChatNotificationChannelFragment)target, (String)value);
                break;
            case 10:
                ((ChatNotificationHeaderComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            case 11:
                ((CreateChannelUserListComponent)target).notifyDataSetChanged((List)value);
                break;
            // Kinds 12 and 14 are the only branches typed on FeedChannel rather than GroupChannel
            // or OpenChannel.
            case 12:
                ((FeedNotificationListComponent)target).notifyChannelChanged((FeedChannel)value);
                break;
            case 13:
                FeedNotificationChannelFragment.e((FeedNotificationChannelFragment)target, (String)value);
                break;
            case 14:
                ((FeedNotificationHeaderComponent)target).notifyChannelChanged((FeedChannel)value);
                break;
            case 15:
                ((InviteUserListComponent)target).notifyDataSetChanged((List)value);
                break;
            case 16:
                MemberListFragment.g((MemberListFragment)target, (Boolean)value);
                break;
            // Kind 17 is the one List branch that goes to a fragment helper instead of a
            // component.
            case 17:
                MessageSearchFragment.e((MessageSearchFragment)target, (List)value);
                break;
            case 18:
                ((ThreadListComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            case 19:
                ((MessageThreadHeaderComponent)target).notifyChannelChanged((GroupChannel)value);
                break;
            // Kind 20 casts the value to BaseChannel, so either a GroupChannel or an OpenChannel
            // fits.
            case 20:
                ModerationFragment.j((ModerationListComponent)target, (BaseChannel)value);
                break;
            // Kind 21 is the only branch whose target is a view model rather than a fragment or
            // component, and its value is a User.
            case 21:
                OpenChannelBannedUserListFragment.f((OpenChannelBannedUserListViewModel)target, (User)value);
                break;
            // Kinds 22, 23, 26 and the default take an OpenChannel and call notifyChannelChanged
            // on an open-channel component.
            case 22:
                ((OpenChannelMessageListComponent)target).notifyChannelChanged((OpenChannel)value);
                break;
            case 23:
                ((OpenChannelHeaderComponent)target).notifyChannelChanged((OpenChannel)value);
                break;
            case 24:
                ((OpenChannelRegisterOperatorListComponent)target).notifyDataSetChanged((List)value);
                break;
            case 25:
                OpenChannelRegisterOperatorFragment.g((OpenChannelRegisterOperatorFragment)target, (Boolean)value);
                break;
            case 26:
                ((OpenChannelSettingsMenuComponent)target).notifyChannelChanged((OpenChannel)value);
                break;
            case 27:
                OpenChannelSettingsFragment.i((OpenChannelSettingsFragment)target, (Boolean)value);
                break;
            // Kind 28 and any unmatched value, including negatives, land here. A wrong kind
            // therefore shows up as a ClassCastException on the target cast, unless the target
            // really is an OpenChannelSettingsInfoComponent.
            default:
                ((OpenChannelSettingsInfoComponent)target).notifyChannelChanged((OpenChannel)value);
                break;
        }
    }
}
