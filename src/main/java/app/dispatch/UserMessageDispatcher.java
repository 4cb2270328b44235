/*
 * Stateless adapter forwarding each user-message result, the message and any error, to the static
 * routine g on BaseMessageListViewModel without extra context.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.vm.BaseMessageListViewModel;

public final class UserMessageDispatcher implements UserMessageHandler {
    @Override
    public void onResult(UserMessage userMessage, SendbirdException e) {
        BaseMessageListViewModel.g(userMessage, e);
    }
}
