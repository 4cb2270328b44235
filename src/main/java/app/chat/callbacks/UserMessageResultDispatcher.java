/*
 * Routes a UserMessageHandler result to one of four static targets selected by the constructor's
 * kind: 0 goes to BaseChannel.a, 1 to BaseChannel.k, 2 to BaseChannel.o, and any other value to
 * MessageManagerImpl.g. The wrapped handler is passed first, followed by the message and exception
 * exactly as received.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.message.UserMessage;

public final class UserMessageResultDispatcher implements UserMessageHandler {
    public final int kind;
    public final UserMessageHandler handler;

    public UserMessageResultDispatcher(UserMessageHandler userMessageHandler, int i) {
        this.kind = i;
        this.handler = userMessageHandler;
    }

    @Override // com.sendbird.android.handler.UserMessageHandler
    public final void onResult(UserMessage userMessage, SendbirdException sendbirdException) {
        int i = this.kind;
        UserMessageHandler userMessageHandler = this.handler;
        switch (i) {
            case 0:
                BaseChannel.a(userMessageHandler, userMessage, sendbirdException);
                return;
            case 1:
                BaseChannel.k(userMessageHandler, userMessage, sendbirdException);
                return;
            case 2:
                BaseChannel.o(userMessageHandler, userMessage, sendbirdException);
                return;
            default:
                // Catch-all branch: kind 3 and every value outside 0–2, including negatives, end
                // up here.
                MessageManagerImpl.g(userMessageHandler, userMessage, sendbirdException);
                return;
        }
    }
}
