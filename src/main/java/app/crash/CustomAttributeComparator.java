/*
 * Orders crash report custom attributes by handing each comparison to a static coordinator method;
 * passing anything but custom attributes makes the casts throw.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeComparator implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return SessionReportingCoordinator.b((CrashlyticsReport.CustomAttribute) first, (CrashlyticsReport.CustomAttribute) second);
    }
}
