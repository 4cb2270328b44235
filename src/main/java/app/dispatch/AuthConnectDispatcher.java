/*
 * Adapts the Sendbird connect callback to one of three static view-model routines, picked by an
 * integer fixed at construction. Each routine receives the stored authenticate handler together
 * with the connected user and any error.
 */
package app.dispatch;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.CreateOpenChannelViewModel;
import com.sendbird.uikit.vm.OpenChannelListViewModel;

public final class AuthConnectDispatcher implements ConnectHandler {
    public final AuthenticateHandler handler;
    public final int action;
    public AuthConnectDispatcher(AuthenticateHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void onConnected(User user, SendbirdException e) {
        // Any action other than 0 or 1, negative values included, goes to the
        // OpenChannelListViewModel routine.
        switch (action) {
            case 0: {
                ChannelListViewModel.a(handler, user, e);
                break;
            }
            case 1: {
                CreateOpenChannelViewModel.b(handler, user, e);
                break;
            }
            default:
                OpenChannelListViewModel.a(handler, user, e);
        }
    }
}
