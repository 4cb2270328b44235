/*
 * Lets one of three static methods on a captured AppStartTrace run through the Runnable interface:
 * variant 0 runs a, 1 runs c and any other value runs b.
 */
package perf.apptrace;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunnable implements Runnable {
    public final int variant;
    public final AppStartTrace trace;

    /**
     * Trace comes first and variant second, unlike the field order.
     */
    public AppStartTraceRunnable(AppStartTrace appStartTrace, int i) {
        this.variant = i;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AppStartTrace appStartTrace = this.trace;
        switch (i) {
            case 0:
                AppStartTrace.a(appStartTrace);
                return;
            case 1:
                AppStartTrace.c(appStartTrace);
                return;
            default:
                AppStartTrace.b(appStartTrace);
                return;
        }
    }
}
