/*
 * Threaded-messages callback that passes the parent message, list and exception to
 * MessageThreadListQuery's a (kind 0) or b (any other kind). Two AtomicReference objects, a query
 * and a CountDownLatch are passed along too. The handler keeps no copies of these objects, so
 * whatever those methods store or count down is seen by any other code holding the same objects.
 */
package sendbird.queries;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ThreadedMessagesHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.queries.MessageThreadListQuery;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadedMessagesHandler2 implements ThreadedMessagesHandler {

    public final int kind;

    public final AtomicReference firstReference;

    public final AtomicReference secondReference;

    public final MessageThreadListQuery query;

    /**
     * Shared with the constructing code; this handler never counts it down itself, only passes it
     * on.
     */
    public final CountDownLatch latch;

    public ThreadedMessagesHandler2(AtomicReference firstReference, AtomicReference secondReference, MessageThreadListQuery query, CountDownLatch latch, int kind) {
        this.kind = kind;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
        this.query = query;
        this.latch = latch;
    }

    public final void onResult(BaseMessage baseMessage, List list, SendbirdException sendbirdException) {
        // Any kind other than 0, for example 1 or -1, routes to b.
        switch (this.kind) {
            case 0:
                MessageThreadListQuery.a(this.firstReference, this.secondReference, this.query, this.latch, baseMessage, list, sendbirdException);
                return;
            default:
                MessageThreadListQuery.b(this.firstReference, this.secondReference, this.query, this.latch, baseMessage, list, sendbirdException);
                return;
        }
    }
}
