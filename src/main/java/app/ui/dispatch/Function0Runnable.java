/*
 * Runs a Kotlin Function0 through one of three static helpers, so the same callback can be posted
 * as a Runnable for different components.
 */
package app.ui.dispatch;

import com.appsamurai.storyly.storylypresenter.share.d;
import com.ixtatro.shoppercore.utils.DelayedHandler;
import com.sendbird.android.internal.network.connection.ConnectionStateManager;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

    public final int kind;
    public final Function0 callback;

    public Function0Runnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 callback = this.callback;
        // Kind 0 goes to d.a, 1 to DelayedHandler.invokeCallback, and 2 or any other value to
        // ConnectionStateManager.c; the callback is passed on unchanged.
        switch (kind) {
            case 0:
                d.a(callback);
                return;
            case 1:
                DelayedHandler.invokeCallback(callback);
                return;
            default:
                ConnectionStateManager.c(callback);
                return;
        }
    }
}
