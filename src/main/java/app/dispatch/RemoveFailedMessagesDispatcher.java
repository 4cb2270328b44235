/*
 * Routes the result of removing failed messages, a list and any error, to ChannelViewModel.m for
 * action 0 or to MessageThreadViewModel.p otherwise. The view model, OnCompleteHandler and message
 * captured at construction are passed along.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.RemoveFailedMessagesHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;

import java.util.List;

public final class RemoveFailedMessagesDispatcher implements RemoveFailedMessagesHandler {
    /**
     * Held as BaseMessageListViewModel and cast per branch. It must be a ChannelViewModel when
     * action is 0 and a MessageThreadViewModel for other codes, or ClassCastException is thrown
     * when a runs.
     */
    public final BaseMessageListViewModel viewModel;
    public final OnCompleteHandler handler;
    public final BaseMessage message;
    public final int action;
    public RemoveFailedMessagesDispatcher(BaseMessageListViewModel viewModel, OnCompleteHandler handler, BaseMessage message, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.handler = handler;
        this.message = message;
    }

    public void a(List list, SendbirdException e) {
        switch (action) {
            case 0: {
                ChannelViewModel.m((ChannelViewModel) viewModel, handler, message, list, e);
                break;
            }
            default:
                MessageThreadViewModel.p((MessageThreadViewModel) viewModel, handler, message, list, e);
        }
    }
}
