/*
 * Adapts the Sendbird connect callback for twelve view-model types. The action code chosen at
 * construction decides which static routine receives the stored view model, the authenticate
 * handler, the connected user and any error. The view model is stored as BaseViewModel and cast to
 * its concrete type inside each branch, so the code and the object must match. Codes 0 to 10 each
 * name one type, and any other code goes to UserViewModel.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.ModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelSettingsViewModel;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;
import com.sendbird.uikit.vm.UserViewModel;

public final class ConnectDispatcher implements ConnectHandler {
    /**
     * Held at the common base type. Its real class must be the one the action's branch casts to,
     * or onConnected throws ClassCastException.
     */
    public final BaseViewModel viewModel;
    public final AuthenticateHandler handler;
    /**
     * For example, action 5 requires a MessageThreadViewModel and runs its q routine. Passing a
     * UserViewModel with action 5 fails at the cast, not at construction.
     */
    public final int action;
    public ConnectDispatcher(BaseViewModel viewModel, AuthenticateHandler handler, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onConnected(User user, SendbirdException e) {
        // The cast happens only when the callback fires. A mismatched pair is therefore accepted
        // by the constructor and fails later, on whatever thread delivers the connect result.
        switch (action) {
            case 0: {
                BaseMessageListViewModel.l((BaseMessageListViewModel) viewModel, handler, user, e);
                break;
            }
            case 1: {
                ChannelPushSettingViewModel.a((ChannelPushSettingViewModel) viewModel, handler, user, e);
                break;
            }
            case 2: {
                ChannelSettingsViewModel.d((ChannelSettingsViewModel) viewModel, handler, user, e);
                break;
            }
            case 3: {
                ChatNotificationChannelViewModel.b((ChatNotificationChannelViewModel) viewModel, handler, user, e);
                break;
            }
            case 4: {
                MessageSearchViewModel.d((MessageSearchViewModel) viewModel, handler, user, e);
                break;
            }
            case 5: {
                MessageThreadViewModel.q((MessageThreadViewModel) viewModel, handler, user, e);
                break;
            }
            case 6: {
                ModerationViewModel.b((ModerationViewModel) viewModel, handler, user, e);
                break;
            }
            case 7: {
                OpenChannelModerationViewModel.a((OpenChannelModerationViewModel) viewModel, handler, user, e);
                break;
            }
            case 8: {
                OpenChannelSettingsViewModel.a((OpenChannelSettingsViewModel) viewModel, handler, user, e);
                break;
            }
            case 9: {
                OpenChannelUserViewModel.e((OpenChannelUserViewModel) viewModel, handler, user, e);
                break;
            }
            case 10: {
                OpenChannelViewModel.h((OpenChannelViewModel) viewModel, handler, user, e);
                break;
            }
            // Any code outside 0 to 10, for example 11 or -1, is treated as a UserViewModel.
            default:
                UserViewModel.c((UserViewModel) viewModel, handler, user, e);
        }
    }
}
