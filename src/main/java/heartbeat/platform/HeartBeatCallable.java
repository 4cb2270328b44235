/*
 * Lets DefaultHeartBeatController work run on an executor as a Callable. The kind picks which of
 * two static controller methods runs, and that method's return value becomes the Callable's
 * result.
 */
package heartbeat.platform;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    /**
     * 0 selects one method and every other value selects the other.
     */
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        DefaultHeartBeatController controller = this.controller;
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.c(controller);
            default:
                return DefaultHeartBeatController.e(controller);
        }
    }
}
