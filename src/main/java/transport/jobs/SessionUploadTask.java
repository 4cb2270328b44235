/*
 * Serves two unrelated callback interfaces with one class. As a SynchronizationGuard critical
 * section, it forwards an uploader, an iterable, a transport context and a time to Uploader.e. As
 * a Deferred handler, it forwards two strings, the time and session data to
 * CrashlyticsNativeComponentDeferredProxy.b, together with the provided Provider. The constructor
 * used decides which role works, because the same fields hold different types in each case.
 * Calling the other role's method fails with ClassCastException.
 */
package transport.jobs;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionUploadTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Holds an Uploader from the first constructor, or a String from the second.
     */
    public final Object source;
    public final Object items;
    /**
     * Holds a TransportContext or a StaticSessionData, depending on the constructor.
     */
    public final Object context;
    public final long timeMillis;

    public SessionUploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long timeMillis) {
        this.source = uploader;
        this.items = iterable;
        this.context = transportContext;
        this.timeMillis = timeMillis;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Valid only on instances built with the Uploader constructor. The result of Uploader.e is
        // returned to the guard unchanged.
        return Uploader.e((Uploader) this.source, (Iterable) this.items, (TransportContext) this.context, this.timeMillis);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Valid only on instances built with the String constructor. The provider given by the
        // deferred mechanism is passed through as the last argument.
        CrashlyticsNativeComponentDeferredProxy.b((String) this.source, (String) this.items, this.timeMillis, (StaticSessionData) this.context, provider);
    }

    public SessionUploadTask(String source, String items, long timeMillis, StaticSessionData staticSessionData) {
        this.source = source;
        this.items = items;
        this.timeMillis = timeMillis;
        this.context = staticSessionData;
    }
}
