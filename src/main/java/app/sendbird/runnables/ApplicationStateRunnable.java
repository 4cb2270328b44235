/*
 * Runnable that calls one of three static ApplicationStateHandler methods, passing the handler
 * captured at construction; the int given alongside that handler decides which method runs.
 */
package app.sendbird.runnables;

import com.sendbird.android.internal.ApplicationStateHandler;

public final class ApplicationStateRunnable implements Runnable {
    public final ApplicationStateHandler handler;
    public final int index;

    public ApplicationStateRunnable(ApplicationStateHandler applicationStateHandler, int i) {
        this.index = i;
        this.handler = applicationStateHandler;
    }

    @Override
    public final void run() {
        int i = this.index;
        ApplicationStateHandler applicationStateHandler = this.handler;
        // Index 0 calls b, index 1 calls c, and every other value, negative ones included, calls
        // a; each path returns right after its single call.
        switch (i) {
            case 0:
                ApplicationStateHandler.b(applicationStateHandler);
                return;
            case 1:
                ApplicationStateHandler.c(applicationStateHandler);
                return;
            default:
                ApplicationStateHandler.a(applicationStateHandler);
                return;
        }
    }
}
