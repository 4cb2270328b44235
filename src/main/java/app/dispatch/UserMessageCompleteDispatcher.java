/*
 * Passes a user-message result, the message and any error, along with the OnCompleteHandler set at
 * construction. Action 0 sends it to BaseMessageListViewModel.h and every other action sends it to
 * BaseMessageListViewModel.e.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;

public final class UserMessageCompleteDispatcher implements UserMessageHandler {
    public final OnCompleteHandler handler;
    /**
     * Only 0 is tested, so any other value, negative included, selects e.
     */
    public final int action;
    public UserMessageCompleteDispatcher(OnCompleteHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void onResult(UserMessage userMessage, SendbirdException e) {
        switch (action) {
            case 0: {
                BaseMessageListViewModel.h(handler, userMessage, e);
                break;
            }
            default:
                BaseMessageListViewModel.e(handler, userMessage, e);
        }
    }
}
