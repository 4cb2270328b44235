/*
 * Static one-line wrappers around platform builder and service calls, letting callers reach newer
 * Android APIs through one class. Most methods forward their arguments unchanged. The two
 * coordinator helpers each fill a fixed zero into one style slot, and the session-ticket helper
 * always passes true. The class is abstract and has only static members, so it is used without
 * instances.
 */
package compat.platform;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformWindowCompat {

    public static void setMandatoryGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Returns a new builder. The insets setters here take a builder as their first argument and
     * return nothing, so they are called in sequence on one instance before it is built.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setActionContextual(final Notification.Action.Builder builder, final boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void setBubbleMetadata(final Notification.Builder builder, final Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setSystemGeneratedContextualActions(final Notification.Builder builder, final boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Passes defStyleRes as the last argument and 0 as the default style attribute. This mirrors
     * saveCoordinatorAttributesReversed, which fills the other slot with 0 instead.
     */
    public static void saveCoordinatorAttributes(final CoordinatorLayout coordinatorLayout, final Context context, final int[] array, final AttributeSet set, final TypedArray typedArray, final int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, array, set, typedArray, 0, defStyleRes);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Always turns session tickets on for the given socket; this helper offers no way to turn
        // them off.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    /**
     * Reorders the arguments to match the executor overload of bindService, whose order is intent,
     * flags, executor, connection. Its boolean result is returned as is.
     */
    public static boolean bindServiceCompat(final Context context, final Intent intent, final ServiceConnection serviceConnection, final int flags, final Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Here the incoming value goes into the default style attribute slot and the style resource is
     * 0, the reverse of saveCoordinatorAttributes.
     */
    public static void saveCoordinatorAttributesReversed(final CoordinatorLayout coordinatorLayout, final Context context, final int[] array, final AttributeSet set, final TypedArray typedArray, final int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, array, set, typedArray, defStyleAttr, 0);
    }

    public static void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setStableInsets(insets);
    }
}
