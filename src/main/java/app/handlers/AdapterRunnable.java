/*
 * Wraps a call on a FeedNotificationListAdapter in a Runnable. The index chosen at construction
 * decides, when run() executes, which of the adapter's two static helpers receives the adapter.
 */
package app.handlers;

import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;

public final class AdapterRunnable implements Runnable {

    public final int caseIndex;

    public final FeedNotificationListAdapter adapter;

    public AdapterRunnable(FeedNotificationListAdapter feedNotificationListAdapter, int i) {
        this.caseIndex = i;
        this.adapter = feedNotificationListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        FeedNotificationListAdapter feedNotificationListAdapter = this.adapter;
        // Index 0 calls d. Any other value, such as 1 or -1, falls to the default and calls c.
        switch (i) {
            case 0:
                FeedNotificationListAdapter.d(feedNotificationListAdapter);
                return;
            default:
                FeedNotificationListAdapter.c(feedNotificationListAdapter);
                return;
        }
    }
}
