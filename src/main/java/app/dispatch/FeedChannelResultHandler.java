/*
 * Adapts a feed-channel SDK callback into a call on the notification channel view model. The view
 * model and an authenticate handler are captured at construction, so the SDK callback needs to
 * supply only the channel and the error.
 */
package app.dispatch;

import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.FeedChannelCallbackHandler;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.FeedNotificationChannelViewModel;

public final class FeedChannelResultHandler implements FeedChannelCallbackHandler {
    public final FeedNotificationChannelViewModel viewModel;
    public final AuthenticateHandler authenticateHandler;

    public FeedChannelResultHandler(FeedNotificationChannelViewModel feedNotificationChannelViewModel, AuthenticateHandler authenticateHandler) {
        this.viewModel = feedNotificationChannelViewModel;
        this.authenticateHandler = authenticateHandler;
    }

    @Override // com.sendbird.android.handler.FeedChannelCallbackHandler
    public final void onResult(FeedChannel feedChannel, SendbirdException sendbirdException) {
        // Passes both captured objects, plus the callback's channel and exception, unchanged to
        // the static method c. No null check is made here, so whatever the SDK reports reaches c
        // as is.
        FeedNotificationChannelViewModel.c(this.viewModel, this.authenticateHandler, feedChannel, sendbirdException);
    }
}
