/*
 * Forwards a completion result, which is just the possible error, to one of two view-model
 * routines along with a message captured at construction. The integer action chooses the routine
 * and also decides how the untyped target is cast.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class BaseMessageCompleteDispatcher implements CompletionHandler {
    public final BaseMessage message;
    public final Object target;
    public final int action;
    public BaseMessageCompleteDispatcher(Object target, BaseMessage message, int action) {
        this.action = action;
        this.target = target;
        this.message = message;
    }

    @Override
    public void onResult(SendbirdException e) {
        // Action 0 casts target to OnCompleteHandler, and every other value casts it to
        // ChannelViewModel, so a target of the wrong type throws ClassCastException only when the
        // result arrives.
        switch (action) {
            case 0: {
                BaseMessageListViewModel.b((OnCompleteHandler) target, message, e);
                break;
            }
            default:
                ChannelViewModel.o((ChannelViewModel) target, message, e);
        }
    }
}
