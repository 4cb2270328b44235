/*
 * Filename filter whose accept test is fixed at construction by the classId integer. Each call
 * passes the file and name on to one of four static helpers in CrashlyticsReportPersistence and
 * LogWrite.
 */
package app.logging;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.huawei.location.lite.common.log.logwrite.LogWrite;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int classId;

    public LogFileFilter(int i) {
        this.classId = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.classId) {
            case 0:
                return CrashlyticsReportPersistence.b(file, name);
            case 1:
                return CrashlyticsReportPersistence.d(file, name);
            case 2:
                return LogWrite.a(file, name);
            // Any classId other than 0, 1 or 2, including negatives, falls through to LogWrite.b.
            default:
                return LogWrite.b(file, name);
        }
    }
}
