/*
 * Forwards LiveData changes to one of three fragment static handlers, each of which takes the
 * fragment, a channel source and a list component stored at construction, plus the new value. The
 * selector fixes both which handler runs and which concrete types the three stored objects and the
 * emitted value are cast to. A mismatched combination therefore fails only when a change arrives,
 * not when the observer is built.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.fragments.BaseModuleFragment;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.model.MessageData;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class ChannelDataObserver implements Observer {
    // A ChannelViewModel, GroupChannel or FeedChannel depending on the selector
    public final Object channelSource;
    // The list component matching the selector
    public final Object listComponent;
    /**
     * Held as the common base type and cast to the selector's fragment subclass in onChanged.
     */
    public final BaseModuleFragment fragment;
    public final int selector;

    public ChannelDataObserver(BaseModuleFragment baseModuleFragment, Object channelSource, Object listComponent, int i) {
        this.selector = i;
        this.fragment = baseModuleFragment;
        this.channelSource = channelSource;
        this.listComponent = listComponent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        Object listComponent = this.listComponent;
        Object channelSource = this.channelSource;
        BaseModuleFragment baseModuleFragment = this.fragment;
        // Selector 0 expects a ChannelViewModel, a MessageListComponent and Boolean values; 1
        // expects a GroupChannel, a ChatNotificationListComponent and MessageData; any other value
        // expects a FeedChannel, a FeedNotificationListComponent and MessageData.
        switch (i) {
            case 0:
                ChannelFragment.j0((ChannelFragment) baseModuleFragment, (ChannelViewModel) channelSource, (MessageListComponent) listComponent, (Boolean) obj);
                return;
            case 1:
                ChatNotificationChannelFragment.e((ChatNotificationChannelFragment) baseModuleFragment, (GroupChannel) channelSource, (ChatNotificationListComponent) listComponent, (MessageData) obj);
                return;
            default:
                FeedNotificationChannelFragment.d((FeedNotificationChannelFragment) baseModuleFragment, (FeedChannel) channelSource, (FeedNotificationListComponent) listComponent, (MessageData) obj);
                return;
        }
    }
}
