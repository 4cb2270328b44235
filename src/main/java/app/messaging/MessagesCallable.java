/*
 * Defers a message-loading step as a callable. It passes the stored collection and messages
 * handler to one of two static collection methods, picked by the index set at construction, and
 * returns that method's result.
 */
package app.messaging;

import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.handler.BaseMessagesHandler;

import java.util.concurrent.Callable;

public final class MessagesCallable implements Callable {
    public final int index;
    public final BaseMessageCollection collection;
    public final BaseMessagesHandler handler;

    public MessagesCallable(final BaseMessageCollection collection, final BaseMessagesHandler handler, final int index) {
        this.index = index;
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public final Object call() {
        return switch (this.index) {
            case 0 -> BaseMessageCollection.p(this.collection, this.handler);
            default -> BaseMessageCollection.o(this.collection, this.handler);
        };
    }
}
