/*
 * Completion adapter for OpenChannelViewModel. The error from the callback is forwarded, with a
 * view model and OnCompleteHandler fixed at construction, to routine a when action is 0 and to
 * routine k for any other action.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class OpenChannelCompleteDispatcher implements CompletionHandler {
    public final OpenChannelViewModel viewModel;
    public final OnCompleteHandler handler;
    /**
     * No cast is needed in either branch, since both routines take the typed view model and
     * handler.
     */
    public final int action;
    public OpenChannelCompleteDispatcher(OpenChannelViewModel viewModel, OnCompleteHandler handler, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onResult(SendbirdException e) {
        switch (action) {
            case 0: {
                OpenChannelViewModel.a(viewModel, handler, e);
                break;
            }
            default:
                OpenChannelViewModel.k(viewModel, handler, e);
        }
    }
}
