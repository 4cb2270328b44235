/*
 * Bridges three callback interfaces to static methods on one message collection, so a single
 * object can be registered for timeouts, sync run loops and change logs. Only the timeout path
 * looks at the index; the other two always forward to the same method.
 */
package app.messaging;

import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.internal.caching.sync.BaseSync;
import com.sendbird.android.internal.caching.sync.MessageSyncResult;
import com.sendbird.android.internal.message.MessageRepository;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class MessageCollectionHandler implements TimeoutScheduler.TimeoutEventHandler, BaseSync.RunLoopHandler, MessageRepository.MessageChangeLogsHandler {
    public final int index;
    public final BaseMessageCollection collection;

    public MessageCollectionHandler(final BaseMessageCollection collection, final int index) {
        this.index = index;
        this.collection = collection;
    }

    public final void a(final Either either) {
        BaseMessageCollection.s(this.collection, either);
    }

    @Override
    public final void onNext(final Object messageSyncResult) {
        // The sync result arrives untyped and is cast, so any other object makes the cast throw.
        BaseMessageCollection.q(this.collection, (MessageSyncResult) messageSyncResult);
    }

    @Override
    public final void onTimeout(final Object event) {
        // Index 0 and every other index send the timeout event to different static methods, and
        // both receive the stored collection.
        switch (this.index) {
            case 0: {
                BaseMessageCollection.l(this.collection, event);
                return;
            }
            default: {
                BaseMessageCollection.d(this.collection, event);
                return;
            }
        }
    }
}
