/*
 * Runs one of two Uploader operations on a transport context inside a SynchronizationGuard
 * critical section, chosen by the kind given at construction. Whatever the chosen Uploader method
 * returns becomes the value of execute.
 */
package transport.jobs;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    /**
     * The selector comes last in the argument list, after the uploader and context it acts on.
     */
    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int kind = this.kind;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // Kind 0 calls Uploader.b. Every other value, including negatives, calls Uploader.d, so
        // only 0 picks the first operation.
        switch (kind) {
            case 0:
                return Uploader.b(uploader, transportContext);
            default:
                return Uploader.d(uploader, transportContext);
        }
    }
}
