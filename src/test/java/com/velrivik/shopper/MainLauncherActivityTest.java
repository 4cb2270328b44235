package com.velrivik.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import shopstub.ShopServer;

/** The launcher form starts the shopper with its values; an empty number or a non-numeric latitude is refused; Launch Retailers opens a store. */
@RunWith(ShopperTestRunner.class)
public class MainLauncherActivityTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    /** The app keeps its preferences in a static that outlives Robolectric's per-test application: end signed out. */
    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    static MainLauncherActivity launcher() {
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

    /** Launch Retailers lists the stores delivering to the form's location; the one chosen opens for the signed-in shopper. */
    @Test
    public void launchRetailersListsTheStoresForTheLocationAndOpensTheChosenOne() throws Exception {
        ShopperTestRunner.online();
        AppScreens.signIn("500000001");
        MainLauncherActivity activity = launcher();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("500000001");
        activity.findViewById(R.id.tvLaunchRetailer).performClick();
        SmilesRetailersActivity retailers = AppScreens.start(SmilesRetailersActivity.class, AppScreens.nextScreen());
        AppScreens.idle(1000);
        List<String> listed = AppScreens.screen(retailers);
        // the stores delivering to the form's Downtown location; the Marina ones are out of range
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("Fresh Basket Downtown", "Corner Grocer Business Bay")) && !listed.contains("Harbour Market Marina"));
        AppScreens.click(retailers, "Corner Grocer Business Bay");
        Robolectric.buildActivity(SplashActivity.class, AppScreens.nextScreen()).setup();
        AppScreens.idle(2000);
        Home home = AppScreens.start(Home.class, AppScreens.nextScreen());
        AppScreens.idle(5000);
        List<String> shown = AppScreens.screen(home);
        assertTrue(shown.toString(), shown.contains("Corner Grocer Business Bay") && shown.contains("Dairy & Eggs")); // that store's page
    }

    /** Launch Single Store with the signed-in number: the splash renews the shopper's token and keeps them signed in. */
    @Test
    public void launchSingleStoreKeepsTheSignedInShopper() throws Exception {
        ShopperTestRunner.online();
        AppScreens.signIn("500000001");
        MainLauncherActivity activity = launcher();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("500000001");
        activity.findViewById(R.id.tvLaunchSingleStore).performClick();
        Robolectric.buildActivity(SplashActivity.class, AppScreens.nextScreen()).setup();
        AppScreens.idle(3000);
        assertTrue("signed out by the token renewal", AppPreferences.isLogin());
    }

    /** A search launch with a query and no store, for a number whose data is not fetched yet, opens the splash for that search. */
    @Test
    public void searchLaunchWithoutAStoreOpensTheSplash() {
        ShopperInitializer.Companion.initializeShopper(launcher()).userNumber("509999999").build("milk", null, null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("milk", next.getStringExtra("searchQuery"));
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

    /** A latitude field holding only the minus sign that its keyboard allows is refused, not parsed. */
    @Test
    public void nonNumericLatitudeIsRefused() {
        MainLauncherActivity activity = launcher();
        ((EditText) activity.findViewById(R.id.etLatitude)).setText("-");
        activity.findViewById(R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Latitude is required", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
