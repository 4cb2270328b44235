/*
 * Connect handler that relays the connection result, both user and exception, to one of three
 * static callbacks, choosing by the mode fixed at construction. Modes 0 and 1 expect the stored
 * callback to be an authentication handler, and any other mode expects the app's connect callback.
 * Mode and callback type must therefore be paired when constructing.
 */
package app.sendbird;

import com.ixtatro.cs.SendBirdManager;
import com.ixtatro.cs.webcalls.SendBirdConnectCallback;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.AuthenticationHandler;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.user.User;
import com.sendbird.uikit.SendbirdUIKit;

public final class AuthenticationConnectHandler implements ConnectHandler {
    public final Object callback;
    public final int mode;

    public AuthenticationConnectHandler(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // com.sendbird.android.handler.ConnectHandler
    public final void onConnected(User user, SendbirdException e) {
        int mode = this.mode;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                SendbirdChatMain.b((AuthenticationHandler) callback, user, e);
                return;
            case 1:
                SendbirdUIKit.f((AuthenticationHandler) callback, user, e);
                return;
            // Reached for mode 2 and any other unlisted value.
            default:
                SendBirdManager.onConnectResult((SendBirdConnectCallback) callback, user, e);
                return;
        }
    }
}
