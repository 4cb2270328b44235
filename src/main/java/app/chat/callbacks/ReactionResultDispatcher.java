/*
 * Forwards a ReactionHandler result to a BaseChannel static method, passing the wrapped handler
 * first and then the ReactionEvent and SendbirdException unchanged. Kind 0 selects BaseChannel.h
 * and every other kind selects BaseChannel.i. The integer chosen at construction therefore fixes
 * the route for the object's lifetime.
 */
package app.chat.callbacks;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ReactionHandler;
import com.sendbird.android.message.ReactionEvent;

public final class ReactionResultDispatcher implements ReactionHandler {
    public final int kind;
    public final ReactionHandler handler;

    public ReactionResultDispatcher(ReactionHandler reactionHandler, int i) {
        this.kind = i;
        this.handler = reactionHandler;
    }

    @Override // com.sendbird.android.handler.ReactionHandler
    public final void onResult(ReactionEvent reactionEvent, SendbirdException sendbirdException) {
        int i = this.kind;
        ReactionHandler reactionHandler = this.handler;
        switch (i) {
            case 0:
                BaseChannel.h(reactionHandler, reactionEvent, sendbirdException);
                return;
            default:
                BaseChannel.i(reactionHandler, reactionEvent, sendbirdException);
                return;
        }
    }
}
