/*
 * Ties an OpenChannel and a CompletionHandler to a ResponseHandler, so a later network response is
 * handed to a static OpenChannel method together with the channel it belongs to. Kind 0 routes to
 * OpenChannel.q and any other value routes to OpenChannel.t. The channel and handler are final and
 * captured when the dispatcher is created.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;

public final class OpenChannelResponseDispatcher implements ResponseHandler {
    public final int kind;
    public final OpenChannel channel;
    public final CompletionHandler handler;

    public OpenChannelResponseDispatcher(OpenChannel openChannel, CompletionHandler completionHandler, int i) {
        this.kind = i;
        this.channel = openChannel;
        this.handler = completionHandler;
    }

    @Override // com.sendbird.android.internal.network.client.ResponseHandler
    public final void onResult(Response response) {
        int i = this.kind;
        CompletionHandler completionHandler = this.handler;
        OpenChannel openChannel = this.channel;
        switch (i) {
            case 0:
                OpenChannel.q(openChannel, completionHandler, response);
                return;
            default:
                OpenChannel.t(openChannel, completionHandler, response);
                return;
        }
    }
}
