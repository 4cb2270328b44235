/*
 * Wraps a MultipleFilesMessageHandler so that its result is forwarded, together with the wrapped
 * handler, to a GroupChannel static method. The result is a MultipleFilesMessage plus a possible
 * SendbirdException. Kind 0 goes to GroupChannel.D and any other kind goes to GroupChannel.E.
 * Nothing is inspected or changed on the way, and no null check is made, so the target decides how
 * to treat absent values.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MultipleFilesMessageHandler;
import com.sendbird.android.message.MultipleFilesMessage;

public final class MultipleFilesResultDispatcher implements MultipleFilesMessageHandler {
    /**
     * Set by the caller. Only 0 is singled out, so 1, 2 or -1 all take the E route.
     */
    public final int kind;
    public final MultipleFilesMessageHandler handler;

    public MultipleFilesResultDispatcher(MultipleFilesMessageHandler multipleFilesMessageHandler, int i) {
        this.kind = i;
        this.handler = multipleFilesMessageHandler;
    }

    @Override // com.sendbird.android.handler.MultipleFilesMessageHandler
    public final void onResult(MultipleFilesMessage multipleFilesMessage, SendbirdException sendbirdException) {
        int i = this.kind;
        MultipleFilesMessageHandler multipleFilesMessageHandler = this.handler;
        switch (i) {
            case 0:
                GroupChannel.D(multipleFilesMessageHandler, multipleFilesMessage, sendbirdException);
                return;
            default:
                GroupChannel.E(multipleFilesMessageHandler, multipleFilesMessage, sendbirdException);
                return;
        }
    }
}
