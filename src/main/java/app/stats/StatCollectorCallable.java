/*
 * Wraps a StatCollectorManager and a mode in a Callable, so that each call() runs one of two
 * static steps on that manager and returns the step's result.
 */
package app.stats;

import com.sendbird.android.internal.stats.StatCollectorManager;

import java.util.concurrent.Callable;

public final class StatCollectorCallable implements Callable {
   public final  int mode;
   public final StatCollectorManager manager;

    public StatCollectorCallable(StatCollectorManager manager, int mode) {
        this.mode = mode;
        this.manager=manager;
    }

    @Override
    public final Object call() {
        StatCollectorManager statCollectorManager=manager;
        // Mode 0 calls StatCollectorManager.a; any other value, negative ones included, calls d.
        switch (mode) {
            case 0:
                return StatCollectorManager.a(statCollectorManager);
            default:
                return StatCollectorManager.d(statCollectorManager);
        }
    }
}
