/*
 * A Runnable that runs one of eight tasks against a connection state manager, selected by the mode
 * given at construction. Six modes go to static methods on the manager and two to static methods
 * on its web socket event listener class. Every branch passes the same captured manager and
 * nothing else.
 */
package sendbird.connection.tasks;

import com.sendbird.android.internal.network.connection.ConnectionStateManager;
import com.sendbird.android.internal.network.connection.ConnectionStateManager$webSocketClientEventListener$1;

public final class ConnectionStateRunnable implements Runnable {
    /**
     * Fixed at construction, so a given instance always runs the same task each time it is
     * executed.
     */
    public final int mode;
    public final ConnectionStateManager manager;

    public ConnectionStateRunnable(ConnectionStateManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ConnectionStateManager manager = this.manager;
        // Modes 0 to 5 map to l, f, g, b, h and n, in that order.
        switch (mode) {
            case 0:
                ConnectionStateManager.l(manager);
                return;
            case 1:
                ConnectionStateManager.f(manager);
                return;
            case 2:
                ConnectionStateManager.g(manager);
                return;
            case 3:
                ConnectionStateManager.b(manager);
                return;
            case 4:
                ConnectionStateManager.h(manager);
                return;
            case 5:
                ConnectionStateManager.n(manager);
                return;
            case 6:
                ConnectionStateManager$webSocketClientEventListener$1.c(manager);
                return;
            // Mode 7 and any other unlisted value end up here, not only 7.
            default:
                ConnectionStateManager$webSocketClientEventListener$1.b(manager);
                return;
        }
    }
}
