/*
 * Defers work on a message collection: call runs one of two static collection methods on the
 * stored collection, chosen by index, and returns its result.
 */
package app.messaging;

import com.sendbird.android.collection.BaseMessageCollection;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MessageCallable implements Callable {
    public final int index;
    public final BaseMessageCollection collection;

    public MessageCallable(final BaseMessageCollection collection, final int index) {
        this.index = index;
        this.collection = collection;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Index 0 selects the first method; any other index selects the second.
        return switch (this.index) {
            case 0 -> BaseMessageCollection.k(this.collection);
            default -> BaseMessageCollection.h(this.collection);
        };
    }
}
