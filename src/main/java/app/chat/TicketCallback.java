/*
 * Adapts a two-argument Kotlin function to ticket results for a chat loader activity. Invoke casts
 * its arguments to a ticket and an exception, then forwards them with the stored activity to one
 * of two static handlers.
 */
package app.chat;

import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity;
import com.ixtatro.cs.ui.desk.inbox.ChatLoaderActivity$startChat$2;
import com.sendbird.desk.android.Ticket;

import kotlin.jvm.functions.Function2;

public final class TicketCallback implements Function2 {
    public final int index;
    public final ChatLoaderActivity activity;

    public TicketCallback(final ChatLoaderActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object ticket, final Object error) {
        // Index 0 goes to onStartChatResult; every other value, including negatives, goes to
        // onTicketCreated.
        switch (this.index) {
            case 0: {
                return ChatLoaderActivity.onStartChatResult(this.activity, (Ticket) ticket, (Exception) error);
            }
            default: {
                return ChatLoaderActivity$startChat$2.onTicketCreated(this.activity, (Ticket) ticket, (Exception) error);
            }
        }
    }
}
