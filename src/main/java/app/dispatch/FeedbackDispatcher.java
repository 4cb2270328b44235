/*
 * Routes a feedback result to one of two ChannelViewModel routines chosen by action. The view
 * model and message captured at construction are passed along.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.FeedbackHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Feedback;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class FeedbackDispatcher implements FeedbackHandler {
    public final ChannelViewModel viewModel;
    public final BaseMessage message;
    public final int action;
    public FeedbackDispatcher(ChannelViewModel viewModel, BaseMessage message, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.message = message;
    }

    /**
     * Action 0 runs n and any other value runs q. Both receive the stored view model and message
     * ahead of the feedback and error.
     */
    public void a(Feedback feedback, SendbirdException e) {
        switch (action) {
            case 0: {
                ChannelViewModel.n(viewModel, message, feedback, e);
                break;
            }
            default:
                ChannelViewModel.q(viewModel, message, feedback, e);
        }
    }
}
