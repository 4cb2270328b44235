/*
 * Static one-line wrappers around platform and JDK calls: job content-trigger settings, locale
 * lists, the hand pointer icon and a string joiner. Each wrapper only calls through and does no
 * version check of its own, so callers must make sure the running platform offers the API.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;
import java.util.StringJoiner;

public abstract class CompatApis {
    public static void noOp() {
    }

    public static void emptyStub() {
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentMaxDelay(delayMs);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentUpdateDelay(delayMs);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static LocaleList createLocaleList(Locale[] items) {
        return new LocaleList(items);
    }

    public static PointerIcon createPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    /**
     * Joining "a" and "b" yields "(one of: a, b)"; with no items added, toString returns "(one of:
     * )".
     */
    public static StringJoiner createJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static void addJoinerItem(StringJoiner joiner, String item) {
        joiner.add(item);
    }
}
