/*
 * Adapts a ResponseHandler callback onto one of two static methods, chosen by the constructor that
 * built the instance. The FeedChannel constructor sets kind 0 and the GroupChannel constructor
 * sets kind 1. onResult then reads kind, casts the stored channel back to the matching concrete
 * type, and passes the handler, flag and response along. All fields are final, so the route is
 * fixed at construction.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;

public final class ChannelResponseDispatcher implements ResponseHandler {
    /**
     * Selector read by onResult: 0 routes to FeedChannel and any other value to GroupChannel. Only
     * the two constructors set it.
     */
    public final int kind;
    public final BaseChannel channel;
    public final CompletionHandler handler;
    public final boolean flag;

    public ChannelResponseDispatcher(FeedChannel feedChannel, CompletionHandler completionHandler, boolean z) {
        this.kind = 0;
        this.channel = feedChannel;
        this.flag = z;
        this.handler = completionHandler;
    }

    @Override // com.sendbird.android.internal.network.client.ResponseHandler
    public final void onResult(Response response) {
        int i = this.kind;
        CompletionHandler completionHandler = this.handler;
        boolean z = this.flag;
        BaseChannel baseChannel = this.channel;
        switch (i) {
            case 0:
                // The cast holds because only the FeedChannel constructor sets kind 0. The
                // argument order here differs from the group branch, with the handler before the
                // flag.
                FeedChannel.r((FeedChannel) baseChannel, completionHandler, z, response);
                return;
            default:
                // Covers kind 1. The cast to GroupChannel depends on the second constructor being
                // the only one that sets that kind.
                GroupChannel.y((GroupChannel) baseChannel, z, completionHandler, response);
                return;
        }
    }

    public ChannelResponseDispatcher(GroupChannel groupChannel, boolean z, CompletionHandler completionHandler) {
        this.kind = 1;
        this.channel = groupChannel;
        this.handler = completionHandler;
        this.flag = z;
    }
}
