/*
 * Stateless completion callback that hands the received SendbirdException straight to
 * SendBirdManager.initSendBirdCallbacks$lambda9.
 */
package app.sendbird.callbacks;

import com.ixtatro.cs.SendBirdManager;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

public final class SendBirdResultHandler implements CompletionHandler {
    @Override // com.sendbird.android.handler.CompletionHandler
    public final void onResult(SendbirdException sendbirdException) {
        SendBirdManager.initSendBirdCallbacks$lambda9(sendbirdException);
    }
}
