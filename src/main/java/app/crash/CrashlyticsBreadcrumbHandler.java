/*
 * Routes each breadcrumb string given to the crash-reporting breadcrumb interface straight into
 * the wrapped core's log, one call per breadcrumb, with no filtering.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(final CrashlyticsCore core) {
        super();

        this.core = core;
    }

    public final void handleBreadcrumb(String report) {
        this.core.log(report);
    }

}
