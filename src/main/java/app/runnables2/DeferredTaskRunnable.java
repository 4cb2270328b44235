/*
 * Runnable holding a one-argument Kotlin function and a value, which on run hands both to a static
 * helper chosen by kind from the Sendbird core constants, the UI kit extensions or VoiceRecorder.
 */
package app.runnables2;

import com.sendbird.android.internal.utils.ConstantsKt;
import com.sendbird.uikit.internal.extensions.UtilsKt;
import com.sendbird.uikit.internal.model.VoiceRecorder;

import kotlin.jvm.functions.Function1;

public final class DeferredTaskRunnable implements Runnable {

    public final int kind;
    public final Function1 action;
    public final Object value;

    public DeferredTaskRunnable(Function1 action, Object value, int kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object value = this.value;
        Function1 action = this.action;
        // Each helper receives the value first and the function second, and kinds 0 and 1 are
        // explicit while any other value goes to VoiceRecorder.
        switch (kind) {
            case 0:
                ConstantsKt.a(value, action);
                return;
            case 1:
                UtilsKt.a(value, action);
                return;
            default:
                VoiceRecorder.c(value, action);
                return;
        }
    }
}
