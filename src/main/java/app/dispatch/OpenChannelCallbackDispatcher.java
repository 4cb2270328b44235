/*
 * Adapts an open-channel callback to five view-model routines selected by the action code set at
 * construction. Each routine receives the stored view model cast to its concrete class, the stored
 * handler, the channel and any error. Action 0 serves CreateOpenChannelViewModel and needs the
 * handler to be an OpenChannelCallbackHandler. Actions 1 to 3 and the default serve the
 * moderation, settings, user and channel view models with an AuthenticateHandler.
 */
package app.dispatch;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.CreateOpenChannelViewModel;
import com.sendbird.uikit.vm.OpenChannelModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelSettingsViewModel;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class OpenChannelCallbackDispatcher implements OpenChannelCallbackHandler {
    /**
     * Typed as Object because its required interface depends on action. The cast happens in
     * onResult, so a wrong type fails there rather than in the constructor.
     */
    public final Object handler;
    public final BaseViewModel viewModel;
    public final int action;
    public OpenChannelCallbackDispatcher(BaseViewModel viewModel, Object handler, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onResult(OpenChannel openChannel, SendbirdException e) {
        switch (action) {
            case 0: {
                CreateOpenChannelViewModel.a((CreateOpenChannelViewModel) viewModel, (OpenChannelCallbackHandler) handler, openChannel, e);
                break;
            }
            case 1: {
                OpenChannelModerationViewModel.b((OpenChannelModerationViewModel) viewModel, (AuthenticateHandler) handler, openChannel, e);
                break;
            }
            case 2: {
                OpenChannelSettingsViewModel.b((OpenChannelSettingsViewModel) viewModel, (AuthenticateHandler) handler, openChannel, e);
                break;
            }
            case 3: {
                OpenChannelUserViewModel.b((OpenChannelUserViewModel) viewModel, (AuthenticateHandler) handler, openChannel, e);
                break;
            }
            // Any code other than 0 to 3, for example 7, runs OpenChannelViewModel.n and needs an
            // OpenChannelViewModel.
            default:
                OpenChannelViewModel.n((OpenChannelViewModel) viewModel, (AuthenticateHandler) handler, openChannel, e);
        }
    }
}
