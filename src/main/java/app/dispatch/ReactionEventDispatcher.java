/*
 * Routes a reaction result, the event and any error, to one of two BaseMessageListViewModel
 * routines along with the OnCompleteHandler given at construction. Action 0 selects f and every
 * other value selects a.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ReactionHandler;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;

public final class ReactionEventDispatcher implements ReactionHandler {
    public final OnCompleteHandler handler;
    /**
     * Only 0 is distinguished, so values such as 1, 2 or -1 all behave alike.
     */
    public final int action;
    public ReactionEventDispatcher(OnCompleteHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void onResult(ReactionEvent reactionEvent, SendbirdException e) {
        switch (action) {
            case 0: {
                BaseMessageListViewModel.f(handler, reactionEvent, e);
                break;
            }
            default:
                BaseMessageListViewModel.a(handler, reactionEvent, e);
        }
    }
}
