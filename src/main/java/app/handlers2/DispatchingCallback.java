/*
 * Routes Android Handler messages to one of three static handlers chosen by kind, and returns that
 * handler's boolean as the handled flag.
 */
package app.handlers2;

import android.os.Handler;
import android.os.Message;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.huawei.location.vdr.data.LW;
import com.samsung.android.sdk.samsungpay.v2.StubBase;

public final class DispatchingCallback implements Handler.Callback {
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0:
                // Under the Handler.Callback contract, a true result stops the Handler's own
                // handleMessage from running.
                return ListenerSet.a((ListenerSet) target, message);
            case 1:
                return LW.a((LW) target, message);
            // Kind 2 and above, and any negative kind, go to StubBase.
            default:
                return StubBase.a((StubBase) target, message);
        }
    }
}
