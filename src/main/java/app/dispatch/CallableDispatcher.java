/*
 * Wraps one of two no-argument view-model routines as a Callable. Action 0 calls
 * OpenChannelUserViewModel's d, anything else calls UserViewModel's m, and the routine's return
 * value becomes the call result.
 */
package app.dispatch;

import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.UserViewModel;

import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int action;
    public final BaseViewModel viewModel;
    public CallableDispatcher(BaseViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        // The cast happens here, so the stored view model must match the action or call throws
        // ClassCastException.
        switch (action) {
            case 0: {
                return OpenChannelUserViewModel.d((OpenChannelUserViewModel) viewModel);
            }
            default:
                return UserViewModel.m((UserViewModel) viewModel);
        }
    }
}
