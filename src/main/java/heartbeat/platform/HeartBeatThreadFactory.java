/*
 * Passes thread creation for submitted runnables to a static DefaultHeartBeatController method and
 * returns whatever Thread it builds.
 */
package heartbeat.platform;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return DefaultHeartBeatController.d(runnable);
    }
}
