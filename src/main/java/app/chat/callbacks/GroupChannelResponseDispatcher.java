/*
 * Binds a GroupChannel and a CompletionHandler to a ResponseHandler, so a later network response
 * can be handed to a static GroupChannel method together with the channel it concerns. The
 * constructor's kind picks the target: 0 uses z, 1 uses A and any other value uses x. The channel
 * and handler are captured at construction and never change.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;

public final class GroupChannelResponseDispatcher implements ResponseHandler {
    public final int kind;
    public final GroupChannel channel;
    public final CompletionHandler handler;

    public GroupChannelResponseDispatcher(GroupChannel groupChannel, CompletionHandler completionHandler, int i) {
        this.kind = i;
        this.channel = groupChannel;
        this.handler = completionHandler;
    }

    @Override // com.sendbird.android.internal.network.client.ResponseHandler
    public final void onResult(Response response) {
        int i = this.kind;
        CompletionHandler completionHandler = this.handler;
        GroupChannel groupChannel = this.channel;
        switch (i) {
            case 0:
                GroupChannel.z(groupChannel, completionHandler, response);
                return;
            case 1:
                GroupChannel.A(groupChannel, completionHandler, response);
                return;
            default:
                // Default branch, taken for any kind other than 0 or 1.
                GroupChannel.x(groupChannel, completionHandler, response);
                return;
        }
    }
}
