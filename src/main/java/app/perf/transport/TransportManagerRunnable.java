/*
 * Wraps one of two static TransportManager tasks as a Runnable so it can be scheduled. The kind
 * set at construction picks the task, and the same manager instance is passed to whichever one
 * runs.
 */
package app.perf.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportManagerRunnable implements Runnable {
    // Selects which TransportManager task runs.
    public final int kind;
    public final TransportManager transportManager;

    public TransportManagerRunnable(TransportManager transportManager, int kind) {
        this.kind = kind;
        this.transportManager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TransportManager transportManager = this.transportManager;
        // Kind 0 runs the first task; every other value runs the second.
        switch (kind) {
            case 0:
                TransportManager.b(transportManager);
                return;
            default:
                TransportManager.d(transportManager);
                return;
        }
    }
}
