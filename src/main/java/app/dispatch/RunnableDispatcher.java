/*
 * Runs one of three no-argument view-model routines as a Runnable. The stored view model is cast
 * to ChannelViewModel for action 0, to MessageThreadViewModel for 1 and to OpenChannelViewModel
 * for any other value.
 */
package app.dispatch;

import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class RunnableDispatcher implements Runnable {
    public final int action;
    /**
     * Its concrete class must match the action. The constructor does not check this, so a mismatch
     * surfaces as ClassCastException when run executes.
     */
    public final BaseViewModel viewModel;
    public RunnableDispatcher(BaseViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                ChannelViewModel.p((ChannelViewModel) viewModel);
                break;
            }
            case 1: {
                MessageThreadViewModel.m((MessageThreadViewModel) viewModel);
                break;
            }
            default:
                OpenChannelViewModel.j((OpenChannelViewModel) viewModel);
        }
    }
}
