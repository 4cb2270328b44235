/*
 * Disconnect callback that dispatches on a kind code to one of three static targets. It casts the
 * single stored Object to the type that target needs.
 */
package app.sendbird.callbacks;

import com.ixtatro.cs.GeneralCallback;
import com.ixtatro.cs.SendBirdManager$deleteToken$1;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.internal.network.session.SessionManagerImpl;

public final class SendBirdDisconnectHandler implements DisconnectHandler {
    public final int kind;
    /**
     * Must match kind: a GeneralCallback for 0, a DisconnectHandler for 1, and a
     * SessionManagerImpl otherwise. A mismatch throws ClassCastException only when onDisconnected
     * runs, not at construction.
     */
    public final Object target;

    public SendBirdDisconnectHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.sendbird.android.handler.DisconnectHandler
    public final void onDisconnected() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SendBirdManager$deleteToken$1.onDisconnected$lambda$1((GeneralCallback) target);
                return;
            case 1:
                SendbirdChat.r((DisconnectHandler) target);
                return;
            default:
                SessionManagerImpl.a((SessionManagerImpl) target);
                return;
        }
    }
}
