package com.velrivik.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** Job 1: the launcher form starts the shopper with its values; an empty number is refused. */
@RunWith(ShopperTestRunner.class)
public class MainLauncherActivityTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    private static MainLauncherActivity launcher() {
        MainLauncherActivity activity = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { } // what onCreate's own routing started
        return activity;
    }

    @Test
    public void launchShopperOpensSplashWithTheFormValues() {
        MainLauncherActivity activity = launcher();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("501234567");
        activity.findViewById(R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501234567", ShopperInitializer.Companion.initializeShopper().userNumberValue());
    }

    @Test
    public void emptyNumberIsRefused() {
        MainLauncherActivity activity = launcher();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("");
        activity.findViewById(R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Number is required", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
