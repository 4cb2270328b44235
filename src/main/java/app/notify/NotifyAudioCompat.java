/*
 * Static helpers that build notification channels and audio focus requests and reach a few newer
 * platform APIs, each a thin call with fixed arguments.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class NotifyAudioCompat {

    public static NotificationChannel createAppNotificationChannel() {
        // Default importance means notifications on this channel make sound but do not pop up on
        // screen.
        return new NotificationChannel("ixtaTro-app", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createStorylyNotificationChannel() {
        // High importance lets notifications on this channel appear as heads-up alerts.
        return new NotificationChannel("storyly-notification-channel-id", "storyly-notification-channel-name", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getPlayServicesChannel(final NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet, which callers can use to
        // decide whether to create it.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createPlayServicesChannel(final String channelName) {
        // Uses the same id that getPlayServicesChannel looks up, so the two strings must stay
        // identical.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(final int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(final AudioFocusRequest request) {
        // Copies the settings of an existing request so they can be changed and built into a new
        // request.
        return new AudioFocusRequest.Builder(request);
    }

    public static void abandonAudioFocus(final AudioManager audioManager, final AudioFocusRequest request) {
        // Needs the same request object that was used to gain focus, or the focus is not released.
        audioManager.abandonAudioFocusRequest(request);
    }

    public static IBinder getJobServiceBinder(final android.app.job.JobServiceEngine engine) {
        return engine.getBinder();
    }

    public static void setColorMode(final Configuration configuration, final int colorMode) {
        // Writes the public field directly, with no validation of the value.
        configuration.colorMode = colorMode;
    }

    public static void touch() {
    }

}
