/*
 * Turns a single user-message SDK callback into one of three view-model calls, chosen by an
 * integer fixed at construction. The view model and the extra argument are stored as general types
 * and cast only inside onResult. The constructor's caller must therefore pair each callbackType
 * with a matching view model class and argument type.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class UserMessageResultHandler implements UserMessageHandler {
    public final int callbackType;
    public final BaseViewModel viewModel;
    public final Object argument;

    public UserMessageResultHandler(BaseViewModel baseViewModel, Object argument, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = baseViewModel;
        this.argument = argument;
    }

    @Override // com.sendbird.android.handler.UserMessageHandler
    public final void onResult(UserMessage userMessage, SendbirdException sendbirdException) {
        int callbackType = this.callbackType;
        Object argument = this.argument;
        BaseViewModel baseViewModel = this.viewModel;
        // Case 0 expects a MessageThreadViewModel with an OnCompleteHandler, and case 1 an
        // OpenChannelViewModel with a String. A mismatch throws ClassCastException when the
        // callback fires, not at construction.
        switch (callbackType) {
            case 0:
                MessageThreadViewModel.o((MessageThreadViewModel) baseViewModel, (OnCompleteHandler) argument, userMessage, sendbirdException);
                return;
            case 1:
                OpenChannelViewModel.f((OpenChannelViewModel) baseViewModel, (String) argument, userMessage, sendbirdException);
                return;
            // Every value other than 0 and 1, including negatives, lands here and needs an
            // OpenChannelViewModel with an OnCompleteHandler.
            default:
                OpenChannelViewModel.m((OpenChannelViewModel) baseViewModel, (OnCompleteHandler) argument, userMessage, sendbirdException);
                return;
        }
    }
}
