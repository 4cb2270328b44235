/*
 * Stateless completion adapter that passes only the error on to OpenChannelViewModel.l, with no
 * view model or handler attached.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class OpenChannelCompletionDispatcher implements CompletionHandler {
    @Override
    public void onResult(SendbirdException e) {
        OpenChannelViewModel.l(e);
    }
}
