/*
 * Connect handler that remembers the chat main instance, a user id, a session token and an outer
 * handler. It then passes all of them, plus the connection result, to one of three static methods
 * on the chat main class. The mode fixed at construction selects the method, and the arguments are
 * the same in every branch.
 */
package app.sendbird;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.user.User;

public final class SendbirdConnectHandler implements ConnectHandler {
    public final int mode;

    /**
     * Nothing is checked here; null ids, tokens or handlers reach the static method as given.
     */
    public SendbirdConnectHandler(SendbirdChatMain manager, String userId, String sessionToken, ConnectHandler handler, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.handler = handler;
    }
    public final ConnectHandler handler;
    public final SendbirdChatMain manager;
    public final String sessionToken;
    public final String userId;

    @Override // com.sendbird.android.handler.ConnectHandler
    public final void onConnected(User user, SendbirdException e) {
        int mode = this.mode;
        SendbirdChatMain manager = this.manager;
        String userId = this.userId;
        String sessionToken = this.sessionToken;
        ConnectHandler handler = this.handler;
        switch (mode) {
            case 0:
                SendbirdChatMain.g(manager, userId, sessionToken, handler, user, e);
                return;
            case 1:
                SendbirdChatMain.h(manager, userId, sessionToken, handler, user, e);
                return;
            // Mode 2 and any unlisted value end up here.
            default:
                SendbirdChatMain.f(manager, userId, sessionToken, handler, user, e);
                return;
        }
    }
}
