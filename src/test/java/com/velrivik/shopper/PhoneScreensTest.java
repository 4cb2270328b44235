/*
 * Walks the app by dispatching real touch events through each window rather than calling
 * performClick: launcher, splash, login, OTP, Home, the first store's page, then the profile tab.
 * After each screen, controlsOnScreen checks every shown view that has a click listener. touch
 * counts a tap as reaching its control only if the control's click handling ran, which it detects
 * through the TYPE_VIEW_CLICKED accessibility event that performClick sends. check carries down
 * whether a view sits inside a list or scrolling container; there, lying off screen is allowed,
 * but a zero width or height is still reported.
 */
package com.velrivik.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.fragment.ProfileFragment;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopstub.ShopServer;

/**
 * The screens on a phone of 360 x 740 dp, walked by touch from the launcher: sign-in, the home page, a store, the bottom
 * bar's tabs. Every control shown on each screen has a size and lies on the screen (or in a list or scroll view), and
 * each touch reaches the control touched.
 */
@RunWith(ShopperTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneScreensTest {

    @BeforeClass
    public static void startShopApi() {
        // One shop server for every test in the class.
        ShopServer.startForApp();
    }

    @Test
    public void walkByTouchFromTheStart() throws Exception {
        // Network marked as connected before any screen starts, so the app's connectivity checks
        // let its calls through.
        ShopperTestRunner.online();
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        AppScreens.idle(500);
        // Discards whatever the launcher's onCreate started, so the next intent comes from the
        // touch.
        while (ShopperTestRunner.nextStartedActivity() != null) { }
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etNumber)).setText("500000001");
        touch(launcher, launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper));
        Robolectric.buildActivity(SplashActivity.class, AppScreens.nextScreen()).setup();
        AppScreens.idle(1000);
        // The splash can be started more than once; the loop below skips those repeats until the
        // login screen's intent.
        Intent next = AppScreens.nextScreen();
        while (next.getComponent().getClassName().equals(SplashActivity.class.getName())) next = AppScreens.nextScreen();
        LoginActivity login = AppScreens.start(LoginActivity.class, next);
        AppScreens.idle(500);
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("0500000001");
        touch(login, login.findViewById(R.id.btnNext));
        Intent otpIntent = AppScreens.nextScreen();
        OtpActivity otp = AppScreens.start(OtpActivity.class, otpIntent);
        AppScreens.idle(500);
        // The OTP screen is checked before the code is typed, while its input and buttons are
        // shown.
        controlsOnScreen(otp);
        AppScreens.enterOtp(login, otpIntent, otp, "500000001");
        Home home = AppScreens.start(Home.class, AppScreens.nextScreen());
        // Five seconds for Home's web calls to fill the page and its store list.
        AppScreens.idle(5000);
        controlsOnScreen(home);

        RecyclerView stores = home.findViewById(R.id.rvStores);
        View store = stores.getChildAt(0);
        while (!store.hasOnClickListeners()) store = ((ViewGroup) store).getChildAt(0);
        touch(home, store);
        AppScreens.idle(5000);
        controlsOnScreen(home);

        touch(home, home.findViewById(R.id.llProfile));
        AppScreens.idle(3000);
        // The profile tab is expected to replace the page in flDetail with ProfileFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flDetail) instanceof ProfileFragment);
        controlsOnScreen(home);
    }

    /** A real touch at the control's centre, through the window, that must reach the control. */
    private static void touch(Activity a, View control) throws Exception {
        assertNotNull(control);
        assertTrue(name(control) + " is not on the screen", onScreen(control));
        // An array, so the anonymous delegate can set a flag that this method reads afterwards.
        boolean[] clicked = {false};
        // Replaces any delegate the control had; sendAccessibilityEvent is called with
        // TYPE_VIEW_CLICKED when performClick runs.
        control.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked[0] = true;
            }
        });
        Rect r = new Rect();
        // The visible part in window coordinates, so the centre used below is a point the control
        // actually covers.
        control.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        // Down and up at one point 50 ms apart, well under the long-press timeout, make a tap.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        // View posts its click from ACTION_UP, so the looper must run before the flag can be set.
        AppScreens.idle(300);
        assertTrue("the touch on " + name(control) + " did not reach it", clicked[0]);
    }

    /** Every control shown that takes a touch has a size and lies on the screen, or in a list or scroll view. */
    private static void controlsOnScreen(Activity a) {
        StringBuilder faults = new StringBuilder();
        check(a.getWindow().getDecorView(), false, faults);
        // An empty string when nothing was reported; otherwise the message names the activity and
        // lists each fault.
        assertEquals(a.getClass().getSimpleName() + ":", "", faults.toString());
    }

    private static void check(View v, boolean scrolled, StringBuilder faults) {
        // A hidden view's children are not shown either, so the whole subtree is skipped.
        if (!v.isShown()) return;
        // Outside a scrolling container, a control needs a visible area on screen. Inside one, it
        // only needs a non-zero size, since scrolled-away rows lie off screen. A faulty button is
        // reported as "Button #btnNext 200x0".
        if (v.hasOnClickListeners() && (scrolled ? v.getWidth() == 0 || v.getHeight() == 0 : !onScreen(v))) {
            faults.append('\n').append(name(v)).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        }
        // Once a view is inside a scrolling container, every view below it counts as scrolled.
        boolean scrolls = scrolled || v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof HorizontalScrollView || v instanceof ViewPager;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), scrolls, faults);
    }

    private static boolean onScreen(View v) {
        Rect r = new Rect();
        // getGlobalVisibleRect returns false when the view is clipped entirely out of its window.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }

    private static String name(View v) {
        // Class name plus the id's resource entry name.
        return v.getClass().getSimpleName() + (v.getId() != View.NO_ID ? " #" + v.getResources().getResourceEntryName(v.getId()) : "");
    }
}
