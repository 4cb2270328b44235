/*
 * A single adapter object serving three Sendbird UIKit callback interfaces. Each method casts the
 * stored fragment and two untyped references to the types its target static helper expects. Which
 * cast applies depends on both the method called and kind. onComplete uses kind 0 for the
 * push-setting fragment and any other kind for the open channel fragment. onListUpdated uses kind
 * 1 for chat notifications and any other kind for feed notifications. onInputModeChanged ignores
 * kind. Each instance must therefore be built with references that match the callback it is
 * registered for, or the call fails with ClassCastException.
 */
package app.handlers3;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelPushSettingFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.modules.OpenChannelModule;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import com.sendbird.uikit.vm.OpenChannelViewModel;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;

public final class ModuleCallbackHandler implements OnCompleteHandler, OnMessageListUpdateHandler, OnInputModeChangedListener {
    public final BaseModuleFragment refFragment;
    public final Object ref1;
    public final Object ref2;
    /**
     * The numbering is per method: kind 1 selects chat notifications in onListUpdated but the open
     * channel path in onComplete.
     */
    public final int kind;

    public ModuleCallbackHandler(BaseModuleFragment fragment, Object obj1, Object obj2, int kind) {
        this.kind = kind;
        this.refFragment = fragment;
        this.ref1 = obj1;
        this.ref2 = obj2;
    }

    @Override
    public final void onComplete(SendbirdException e) {
        int kind = this.kind;
        BaseModuleFragment fragment = this.refFragment;
        Object maybe_channel = this.ref1;
        // Despite its name, this holds a GroupChannel.PushTriggerOption for kind 0 and an
        // OpenChannelViewModel otherwise.
        Object maybe_retention = this.ref2;

        switch (kind) {
            case 0:
                ChannelPushSettingFragment.f(
                        (ChannelPushSettingFragment)fragment,(GroupChannel) maybe_channel,(GroupChannel.PushTriggerOption) maybe_retention,e);
                break;
            default:
                OpenChannelFragment.c(
                        (OpenChannelFragment)fragment,(OpenChannelModule) maybe_channel,(OpenChannelViewModel) maybe_retention,e);
        }
    }

    @Override
    public final void onListUpdated(List messageList) {
        int kind = this.kind;
        BaseModuleFragment fragment = this.refFragment;
        Object ref1 = this.ref1;
        Object ref2 = this.ref2;

        switch (kind) {
            case 1:
                ChatNotificationChannelFragment.c(
                        (ChatNotificationChannelFragment) fragment,
                        (String) ref1,
                        (ChatNotificationListComponent) ref2,
                        messageList);
                break;
            default:
                FeedNotificationChannelFragment.c(
                        (FeedNotificationChannelFragment) fragment,
                        (String) ref1,
                        (FeedNotificationListComponent) ref2,
                        messageList);
        }
    }

    @Override
    public final void onInputModeChanged(MessageInputView.Mode previousMode, MessageInputView.Mode currentMode) {
        // This always takes the open channel path: ref1 must be an
        // OpenChannelMessageInputComponent and ref2 an OpenChannel, whatever kind holds.
        OpenChannelFragment.G(
                (OpenChannelFragment)refFragment,(OpenChannelMessageInputComponent) ref1,(OpenChannel) ref2,previousMode,currentMode);
    }
}
