/*
 * Implements two desk handler interfaces through one method, a, which forwards a SendbirdException
 * and the stored SendBirdConnectCallback to a SendBirdManager connect handler. Kind 0 picks
 * connect$lambda$5$lambda$3, and any other value picks connect$lambda$3$lambda$2.
 */
package app.sendbird.callbacks;

import com.ixtatro.cs.SendBirdManager;
import com.ixtatro.cs.webcalls.SendBirdConnectCallback;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.desk.android.SendBirdDesk;

public final class SendBirdConnectHandler implements SendBirdDesk.AuthenticateHandler, SendBirdDesk.SetCustomerCustomFieldsHandler {
    public final int kind;
    public final SendBirdConnectCallback callback;

    public SendBirdConnectHandler(SendBirdConnectCallback sendBirdConnectCallback, int kind) {
        this.kind = kind;
        this.callback = sendBirdConnectCallback;
    }

    /**
     * Passes the exception on unchecked, so the chosen handler decides how to treat success and
     * failure.
     */
    public final void a(SendbirdException sendbirdException) {
        int kind = this.kind;
        SendBirdConnectCallback sendBirdConnectCallback = this.callback;
        switch (kind) {
            case 0:
                SendBirdManager.connect$lambda$5$lambda$3(sendBirdConnectCallback, sendbirdException);
                return;
            default:
                SendBirdManager.connect$lambda$3$lambda$2(sendBirdConnectCallback, sendbirdException);
                return;
        }
    }
}
