/*
 * Group-channel result callback. It forwards the channel, any exception and two stored objects to
 * one of two static handlers chosen by kind.
 */
package app.sendbird.callbacks;

import android.content.Context;

import com.ixtatro.cs.SendBirdManager;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.uikit.interfaces.LoadingDialogHandler;
import com.sendbird.uikit.utils.DialogUtils;

import kotlin.jvm.functions.Function1;

public final class SendBirdGroupChannelCallback implements GroupChannelCallbackHandler {
    public final int kind;
    public final Object first;
    /**
     * For kind 0, first is a Function1 and second a String, both passed to
     * SendBirdManager.openChannel$lambda$17$lambda$16. For any other kind, first is a
     * LoadingDialogHandler and second a Context, both passed to DialogUtils.
     */
    public final Object second;

    public SendBirdGroupChannelCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.sendbird.android.handler.GroupChannelCallbackHandler
    public final void onResult(GroupChannel groupChannel, SendbirdException sendbirdException) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SendBirdManager.openChannel$lambda$17$lambda$16((Function1) first, (String) second, groupChannel, sendbirdException);
                return;
            default:
                DialogUtils.j((LoadingDialogHandler) first, (Context) second, groupChannel, sendbirdException);
                return;
        }
    }
}
