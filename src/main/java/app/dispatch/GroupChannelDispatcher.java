/*
 * Adapts a group-channel callback to nine view-model routines, chosen by the action code given at
 * construction. Each routine receives the stored view model cast to its concrete class, the stored
 * handler, the channel and any error. The handler is kept as Object because its type varies:
 * action 4 casts it to GroupChannelCallbackHandler for CreateChannelViewModel, while every other
 * action casts it to AuthenticateHandler.
 */
package app.dispatch;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseMessageListViewModel;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.CreateChannelViewModel;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.ModerationViewModel;
import com.sendbird.uikit.vm.UserViewModel;

public final class GroupChannelDispatcher implements GroupChannelCallbackHandler {
    /**
     * Must be a GroupChannelCallbackHandler when action is 4 and an AuthenticateHandler otherwise.
     * A mismatch throws ClassCastException only once onResult runs.
     */
    public final Object handler;
    public final BaseViewModel viewModel;
    /**
     * Codes 0 to 7 map to a specific view model. Any other value, such as 8, is treated as
     * UserViewModel.
     */
    public final int action;

    public GroupChannelDispatcher(BaseViewModel viewModel, Object handler, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onResult(GroupChannel groupChannel, SendbirdException e) {
        switch (action) {
            case 0: {
                BaseMessageListViewModel.i((BaseMessageListViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 1: {
                ChannelPushSettingViewModel.c((ChannelPushSettingViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 2: {
                ChannelSettingsViewModel.c((ChannelSettingsViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 3: {
                ChatNotificationChannelViewModel.a((ChatNotificationChannelViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 4: {
                // This is the only branch that forwards the handler as
                // GroupChannelCallbackHandler, the same interface this class implements.
                // CreateChannelViewModel.n therefore receives a handler shaped like this callback.
                CreateChannelViewModel.n((CreateChannelViewModel) viewModel, (GroupChannelCallbackHandler) handler, groupChannel, e);
                break;
            }
            case 5: {
                MessageSearchViewModel.a((MessageSearchViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 6: {
                MessageThreadViewModel.s((MessageThreadViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            case 7: {
                ModerationViewModel.c((ModerationViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
                break;
            }
            default:
                UserViewModel.d((UserViewModel) viewModel, (AuthenticateHandler) handler, groupChannel, e);
        }
    }
}
