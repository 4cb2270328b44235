/*
 * Small static wrappers around Android canvas and notification APIs and java.time formatter
 * building.
 */
package app.time.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

public abstract class AppUtils2 {

    public static void clipOutside(Canvas canvas, RectF rectF) {
        // Canvas.clipOutRect exists only from API 26, so callers on older devices need a guard.
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel createNotificationChannel() {
        String id = "CHANNEL_ID";
        CharSequence name = "CHANNEL_NAME";
        // High importance lets notifications on this channel make a sound and show as heads-up.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        return new NotificationChannel(id, name, importance);
    }

    public static DateTimeFormatterBuilder newFormatterBuilder() {
        return new DateTimeFormatterBuilder();
    }

    public static DateTimeFormatterBuilder appendIsoOffset(DateTimeFormatterBuilder builder) {
        // +HHmmss prints minutes and seconds only when non-zero, so +05:30 gives +0530, +01:00
        // gives +01, and a zero offset gives Z.
        return builder.appendOffset("+HHmmss", "Z");
    }

    public static DateTimeFormatterBuilder appendHhmmOffset(DateTimeFormatterBuilder builder) {
        // +HHMM always prints hour and minute, so +05:30 gives +0530 and a zero offset gives
        // +0000.
        return builder.appendOffset("+HHMM", "+0000");
    }

    public static DateTimeFormatter hhmmFormatter() {
        return DateTimeFormatter.ofPattern("HHmm");
    }
}
