/*
 * Forwards a GetMessageChangeLogsHandler result to one of two BaseChannel static methods selected
 * by kind, with the wrapped handler prepended. Kind 0 goes to BaseChannel.j and every other value
 * goes to BaseChannel.e. Both lists, the boolean, the string and the exception pass straight
 * through with no checks, so null values reach the target as given.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GetMessageChangeLogsHandler;

import java.util.List;

public final class MessageChangeLogsResultDispatcher implements GetMessageChangeLogsHandler {
    public final int kind;
    public final GetMessageChangeLogsHandler handler;

    public MessageChangeLogsResultDispatcher(GetMessageChangeLogsHandler getMessageChangeLogsHandler, int i) {
        this.kind = i;
        this.handler = getMessageChangeLogsHandler;
    }

    @Override // com.sendbird.android.handler.GetMessageChangeLogsHandler
    public final void onResult(List list, List list2, boolean z, String str, SendbirdException sendbirdException) {
        int i = this.kind;
        GetMessageChangeLogsHandler getMessageChangeLogsHandler = this.handler;
        switch (i) {
            case 0:
                BaseChannel.j(getMessageChangeLogsHandler, list, list2, z, str, sendbirdException);
                return;
            default:
                BaseChannel.e(getMessageChangeLogsHandler, list, list2, z, str, sendbirdException);
                return;
        }
    }
}
