/*
 * Tracks whether an activity is currently resumed and relays activity lifecycle events to
 * CleverTap. init creates one instance and registers it with the Application; after that the
 * framework drives the callbacks, and the static flag they update is read through isInForeground.
 */
package com.velrivik.shopper.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;

public class ForegroundUtils  implements  Application.ActivityLifecycleCallbacks {

    private static ForegroundUtils sForegroundUtils;
    private static boolean mIsInForeground;

    /**
     * Only the first call creates and registers the instance; later calls do nothing. Until it
     * runs, get returns null and isInForeground stays false.
     */
    public static void init(Application application) {
        if (sForegroundUtils == null) {
            sForegroundUtils = new ForegroundUtils();
            application.registerActivityLifecycleCallbacks(sForegroundUtils);
        }
    }

    public static ForegroundUtils get() {
        return sForegroundUtils;
    }

    public static boolean isInForeground() {
        return mIsInForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        CleverTapAPI.setAppForeground(true);

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mIsInForeground = true;
        // Any Throwable from the SDK call is swallowed, so a tracking failure does not propagate
        // out of the lifecycle callback.
        try {
            CleverTapAPI.onActivityResumed(activity);
        } catch (Throwable t) {
            // ignored
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When moving between activities, the outgoing activity's pause runs before the incoming
        // one's resume, so the flag is briefly false during the switch.
        mIsInForeground = false;
        try {
            CleverTapAPI.onActivityPaused();
        } catch (Throwable t) {
            // ignored
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
