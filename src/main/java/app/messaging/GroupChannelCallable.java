/*
 * Wraps a deferred channel-collection update as a callable. It captures a channel, its event
 * source, its event detail and the target collection, and on call passes them to one of two static
 * collection methods.
 */
package app.messaging;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.collection.CollectionEventSource;
import com.sendbird.android.collection.EventDetail;
import com.sendbird.android.collection.GroupChannelCollection;

import java.util.concurrent.Callable;

public final class GroupChannelCallable implements Callable {
    public final int index;
    public final GroupChannelCollection collection;
    public final BaseChannel channel;
    public final CollectionEventSource eventSource;
    public final EventDetail eventDetail;

    /**
     * This overload is picked when the event detail comes before the collection in the argument
     * list; it sets index 0, so call takes the first branch.
     */
    public GroupChannelCallable(final BaseChannel channel, final CollectionEventSource eventSource, final EventDetail eventDetail, final GroupChannelCollection collection) {
        this.index = 0;
        this.channel = channel;
        this.eventSource = eventSource;
        this.collection = collection;
        this.eventDetail = eventDetail;
    }

    /**
     * Takes the same fields, but the collection comes before the event detail, which picks this
     * overload and sets index 1.
     */
    public GroupChannelCallable(final BaseChannel channel, final CollectionEventSource eventSource, final GroupChannelCollection collection, final EventDetail eventDetail) {
        this.index = 1;
        this.channel = channel;
        this.eventSource = eventSource;
        this.collection = collection;
        this.eventDetail = eventDetail;
    }

    @Override
    public final Object call() {
        // Both branches pass the arguments in the same order, whichever constructor was used.
        return switch (this.index) {
            case 0 -> GroupChannelCollection.f(channel, eventSource, eventDetail, collection);
            default -> GroupChannelCollection.g(channel, eventSource, eventDetail, collection);
        };
    }
}
