/*
 * Thin static calls to platform APIs for the SDK extension level and close guards.
 */
package app.platform;

import android.content.pm.InstallSourceInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class SdkCompat {

    public static int getSdkExtensionVersion() {
        // Reports the extension version available for the R platform level, letting callers gate
        // features that extensions add.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void readInstallerPackage(final InstallSourceInfo rawInstallSourceInfo) {
        rawInstallSourceInfo.getInstallingPackageName();
    }

}
