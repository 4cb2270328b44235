/*
 * Collects static one-call wrappers around platform APIs. They cover JobInfo battery and storage
 * constraints, symbolic link creation through java.nio, and the creation and lookup of
 * notification channels, including one fallback channel with a fixed id.
 */
package heartbeat.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ApiCompat {
    public static void applyBatteryNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void applyStorageNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    /**
     * Any IOException from Files.createSymbolicLink propagates to the caller, for example
     * FileAlreadyExistsException when the link path already exists.
     */
    public static void createSymlink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Only the visible name varies between calls; the id and the default importance are fixed.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        // The channel id must match the one read in getFallbackChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void doNothing() {
    }

    /**
     * Returns null if the fallback channel has not been created yet, since getNotificationChannel
     * yields null for an unknown id.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
