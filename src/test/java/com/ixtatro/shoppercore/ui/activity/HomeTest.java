package com.ixtatro.shoppercore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** Jobs 4-6: a signed-in shopper's location, the stores delivering there with their stories, and a store's home filled with the server's data. */
@RunWith(ShopperTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    /** Each test starts as a fresh install and process: the app keeps its preferences (login, addresses) and its banner cache in statics that outlive Robolectric's per-test application. */
    @Before
    @After
    public void freshInstall() throws Exception {
        Field cached = AppPreferences.class.getDeclaredField("preferences");
        cached.setAccessible(true);
        cached.set(null, null);
        SessionManager.getInstance().getLocalBanners().clear();
    }

    /** The next app screen started (a system permission prompt is passed over, as the user would dismiss it). */
    private static Intent nextScreen() throws Exception {
        Intent next = ShopperTestRunner.nextStartedActivity();
        while (next != null && next.getComponent() == null) next = ShopperTestRunner.nextStartedActivity();
        return next;
    }

    /** Launcher, splash, login with the number and the OTP the server sent; returns the screen the app opens after sign-in. */
    private static Activity signIn(String localNumber, String fullNumber) throws Exception {
        ShopperTestRunner.online();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (app.getNextStartedActivity() != null) { }
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        Activity login = Robolectric.buildActivity(LoginActivity.class, ShopperTestRunner.nextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(localNumber);
        login.findViewById(R.id.btnNext).performClick();
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp(fullNumber));
        for (int i = 0; i < 100 && !otp.isFinishing(); i++) idle(100);
        ShadowActivity shadowOtp = Shadows.shadowOf(otp);
        Shadows.shadowOf(login).receiveResult(otpIntent, shadowOtp.getResultCode(), shadowOtp.getResultIntent());
        return start(nextScreen());
    }

    private static Activity start(Intent intent) throws Exception {
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(2000);
        return a;
    }

    /** Runs the main looper with its clock while web calls answer. */
    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    /** The texts shown, the page laid out at full length (as the user scrolls through it). */
    private static List<String> screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewGroup detail = a.findViewById(R.id.flDetail);
        for (int i = 0; i < detail.getChildCount(); i++) {
            View page = detail.getChildAt(i);
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            page.layout(0, 0, 1080, page.getMeasuredHeight());
        }
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** Shown texts into out; with viewId, the shown views of that id instead (their count). */
    private static void collect(View v, List<String> out, Integer viewId) {
        if (viewId == null ? v instanceof TextView && v.isShown() : v.getId() == viewId && v.getVisibility() == View.VISIBLE) out.add(viewId == null ? ((TextView) v).getText().toString() : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, viewId);
    }

    /** Clicks the row (or view) that shows this text. */
    private static void click(Activity a, String text) {
        screen(a);
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " not on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void newShopperDetectsLocationAndChoosesAStoreDeliveringThere() throws Exception {
        Activity home = signIn("0501234567", "+971501234567"); // a new shopper: no address yet, so Home opens location detection
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.1950);
        here.setLongitude(55.2720);
        Shadows.shadowOf(lm).simulateLocation(here);
        home.findViewById(R.id.btnDetectLocation).performClick();

        Activity restarted = start(nextScreen());
        JsonObject saved = ShopServer.addressesOf("+971501234567").get(0);
        assertEquals(25.1950, saved.get("latitude").getAsDouble(), 1e-6);
        List<String> shown = screen(restarted);
        // Both supermarkets delivering to Downtown; the Marina one is out of range, the organic store is another store type.
        assertTrue(shown.toString(), shown.contains("Available stores: 2"));
        click(restarted, "Fresh Basket Downtown");
        idle(3000);
        assertTrue(screen(restarted).contains("Fruits & Vegetables"));
    }

    @Test
    public void storeHomeShowsTheServersCategoriesAndBanners() throws Exception {
        Activity home = signIn("0500000001", "+971500000001"); // the seeded shopper, with a Downtown address
        List<String> homePage = screen(home);
        assertTrue(homePage.contains("Home: Burj Khalifa Blvd, Downtown Dubai"));
        // The story bar: the server's groups labelled with a Downtown store's id; the Marina store's group is not among them.
        assertTrue(homePage.toString(), homePage.contains("Downtown picks") && !homePage.contains("Marina picks"));
        click(home, "Fresh Basket Downtown");
        idle(5000);
        List<String> shown = screen(home);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Fruits & Vegetables", "Dairy & Eggs", "Bakery", "Beverages", "Pantry")));
        List<String> banners = new ArrayList<>();
        collect(home.findViewById(R.id.flDetail), banners, R.id.ivBanner);
        assertEquals(2, banners.size()); // the store's campaigns for the store page's banner slot
    }
}
