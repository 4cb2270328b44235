/*
 * Bundles everything needed to apply a computed list diff to one of four message adapters and runs
 * that step as a Runnable, so it can be scheduled on another thread. The kind picks the adapter
 * family and, with it, the channel type: a group channel for kinds 0 and 2, an open channel for
 * kind 1, and a feed channel otherwise. Each branch hands over the new list, the DiffUtil result,
 * the update handler, the second list and the latch together in the same order.
 */
package app.chat.listeners;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class MessageListUpdateTask implements Runnable {
    // Selects which adapter type applies the update.
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final List messages;
    public final BaseChannel channel;
    /**
     * A DiffUtil result computed before the task runs and handed unchanged to the adapter
     * callback.
     */
    public final DiffUtil.DiffResult diffResult;
    public final OnMessageListUpdateHandler updateHandler;
    public final List messagesCopy;
    /**
     * Passed through to the adapter callback; this class never calls countDown on it, so any
     * waiting thread depends on the callback releasing it.
     */
    public final CountDownLatch latch;

    /**
     * References are stored exactly as given, with no null or type checks; mismatches surface only
     * when run executes.
     */
    public MessageListUpdateTask(RecyclerView.Adapter adapter, List list, BaseChannel baseChannel, DiffUtil.DiffResult diffResult, OnMessageListUpdateHandler onMessageListUpdateHandler, List secondList, CountDownLatch countDownLatch, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.messages = list;
        this.channel = baseChannel;
        this.diffResult = diffResult;
        this.updateHandler = onMessageListUpdateHandler;
        this.messagesCopy = secondList;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BaseChannel baseChannel = this.channel;
        RecyclerView.Adapter adapter = this.adapter;
        // The adapter and channel casts must both match the kind. For example, kind 1 paired with
        // a GroupChannel throws ClassCastException before any callback runs.
        switch (kind) {
            case 0:
                BaseMessageListAdapter.i((BaseMessageListAdapter) adapter, this.messages, (GroupChannel) baseChannel, this.diffResult, this.updateHandler, this.messagesCopy, this.latch);
                return;
            case 1:
                OpenChannelMessageListAdapter.b((OpenChannelMessageListAdapter) adapter, this.messages, (OpenChannel) baseChannel, this.diffResult, this.updateHandler, this.messagesCopy, this.latch);
                return;
            case 2:
                ChatNotificationListAdapter.c((ChatNotificationListAdapter) adapter, this.messages, (GroupChannel) baseChannel, this.diffResult, this.updateHandler, this.messagesCopy, this.latch);
                return;
            default:
                FeedNotificationListAdapter.e((FeedNotificationListAdapter) adapter, this.messages, (FeedChannel) baseChannel, this.diffResult, this.updateHandler, this.messagesCopy, this.latch);
                return;
        }
    }
}
