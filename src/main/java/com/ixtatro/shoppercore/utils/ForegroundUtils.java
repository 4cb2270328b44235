/*
 * Tracks whether an activity of the app is currently resumed and passes resume and pause events on
 * to CleverTap. init registers one shared instance as lifecycle callbacks on the Application.
 * After that, the resume and pause callbacks flip a static flag that isInForeground reads, and get
 * returns null until init has run.
 */
package com.ixtatro.shoppercore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;

public class ForegroundUtils implements Application.ActivityLifecycleCallbacks
{
    private static ForegroundUtils sForegroundUtils = null;

    private static boolean mIsInForeground = false;

    public static void init(Application application)
    {
        // A second init call is ignored, so repeated calls do not register duplicate callbacks.
        if(sForegroundUtils == null)
        {
            sForegroundUtils = new ForegroundUtils();
            application.registerActivityLifecycleCallbacks(sForegroundUtils);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        CleverTapAPI.setAppForeground(true);
    }



    @Override
    public void onActivityResumed(Activity activity)
    {
        mIsInForeground = true;
        // Throwables from the SDK are swallowed so a failing analytics call cannot escape the
        // lifecycle callback; the flag above is set beforehand either way.
        try
        {
            CleverTapAPI.onActivityResumed(activity);
        }
        catch (Throwable ignore)
        {
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        mIsInForeground = false;
        try
        {
            CleverTapAPI.onActivityPaused();
        }
        catch (Throwable ignore)
        {
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity){}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {

    }

    public static ForegroundUtils get()
    {
        return sForegroundUtils;
    }

    public static boolean isInForeground()
    {
        return mIsInForeground;
    }
}
