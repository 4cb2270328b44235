/*
 * Maps one ResponseHandler callback onto one of twelve static handlers, chosen by the integer kind
 * given to the constructor. Kinds 0–1 go to BaseChannel, 2–6 go to GroupChannel and 7–10 go to
 * OpenChannel. Every other value, including negatives and anything above 10, falls to
 * MessageManagerImpl. No channel is stored, so each target receives only the caller's
 * CompletionHandler and the raw Response.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.internal.message.MessageManagerImpl;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;

public final class CompletionResponseDispatcher implements ResponseHandler {
    /**
     * Routing key with no range check, so an unexpected number reaches the MessageManagerImpl path
     * instead of raising an error.
     */
    public final int kind;
    public final CompletionHandler handler;

    /**
     * The caller picks the kind. For example, new CompletionResponseDispatcher(h, 8) later sends
     * its response to OpenChannel.r together with h.
     */
    public CompletionResponseDispatcher(CompletionHandler completionHandler, int i) {
        this.kind = i;
        this.handler = completionHandler;
    }

    @Override // com.sendbird.android.internal.network.client.ResponseHandler
    public final void onResult(Response response) {
        int i = this.kind;
        CompletionHandler completionHandler = this.handler;
        switch (i) {
            case 0:
                BaseChannel.n(completionHandler, response);
                return;
            case 1:
                BaseChannel.m(completionHandler, response);
                return;
            case 2:
                GroupChannel.v(completionHandler, response);
                return;
            case 3:
                GroupChannel.q(completionHandler, response);
                return;
            case 4:
                GroupChannel.u(completionHandler, response);
                return;
            case 5:
                GroupChannel.s(completionHandler, response);
                return;
            case 6:
                GroupChannel.B(completionHandler, response);
                return;
            case 7:
                OpenChannel.u(completionHandler, response);
                return;
            case 8:
                OpenChannel.r(completionHandler, response);
                return;
            case 9:
                OpenChannel.w(completionHandler, response);
                return;
            case 10:
                OpenChannel.s(completionHandler, response);
                return;
            default:
                // Reached for kind 11 and for any value outside 0–10.
                MessageManagerImpl.f(completionHandler, response);
                return;
        }
    }
}
