/*
 * Forwards the muted-info callback to OpenChannelViewModel.i, with its flag, string, three long
 * values and error, along with a view model fixed at construction.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MyMutedInfoHandler;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class MutedInfoDispatcher implements MyMutedInfoHandler {
    public final OpenChannelViewModel viewModel;
    public MutedInfoDispatcher(OpenChannelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void a(boolean isMuted, String s, long l, long l1, long l2, SendbirdException e) {
        OpenChannelViewModel.i(viewModel, isMuted, s, l, l1, l2, e);
    }

    @Override
    public void onResult(boolean isMuted, String s, long l, long l1, long l2, SendbirdException e) {
        a(isMuted, s, l, l1, l2, e);
    }
}
