package com.ixtatro.shoppercore.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.ixtatro.shoppercore.UpdateAppActivity;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import shopstub.ShopServer;

/** The splash gets a token, checks the version and the configurations, then routes a guest to login, or an old client to the update screen. */
@RunWith(ShopperTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    /** Launch Shopper on the launcher form, then brings up the splash it starts and returns what the splash starts. */
    private static Intent afterSplash() throws InterruptedException {
        ShopperTestRunner.online();
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { } // what onCreate's own routing started
        ((EditText) launcher.findViewById(R.id.etNumber)).setText("501234567");
        launcher.findViewById(R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        Intent splash = app.getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        return ShopperTestRunner.nextStartedActivity();
    }

    @Test
    public void guestGoesToLogin() throws Exception {
        Intent next = afterSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clientBelowTheServersMinimumVersionMustUpdate() throws Exception {
        ShopServer.setMinVersion("99.0");
        try {
            Intent next = afterSplash();
            assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            ShopServer.setMinVersion("1.0.0");
        }
    }
}
