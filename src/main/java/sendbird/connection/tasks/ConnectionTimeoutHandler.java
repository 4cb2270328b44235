/*
 * A timeout callback from the scheduler. It forwards the fired event, along with the connection
 * state manager captured at construction, to one of two static manager methods picked by mode.
 */
package sendbird.connection.tasks;

import com.sendbird.android.internal.network.connection.ConnectionStateManager;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class ConnectionTimeoutHandler implements TimeoutScheduler.TimeoutEventHandler {
    public final int mode;
    public final ConnectionStateManager manager;

    public ConnectionTimeoutHandler(ConnectionStateManager connectionStateManager, int mode) {
        this.mode = mode;
        this.manager = connectionStateManager;
    }

    @Override // com.sendbird.android.internal.utils.TimeoutScheduler.TimeoutEventHandler
    public final void onTimeout(Object timeoutEvent) {
        int mode = this.mode;
        ConnectionStateManager connectionStateManager = this.manager;
        switch (mode) {
            case 0:
                ConnectionStateManager.j(connectionStateManager, timeoutEvent);
                return;
            // Every mode except 0 goes to i.
            default:
                ConnectionStateManager.i(connectionStateManager, timeoutEvent);
                return;
        }
    }
}
