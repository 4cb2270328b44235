/*
 * Drives the shopper app's screens in Robolectric tests. signIn walks the launcher, splash, login
 * and OTP screens to Home, taking each screen from the intents the app starts and building it with
 * start, which first checks that the intent names the expected class. idle and nextScreen advance
 * the main looper in 100 ms steps with real sleeps, so web calls and timers can finish. screen
 * lays a window out at 1080 x 1920 pixels and collects its shown texts, and find and click locate
 * a view by its exact text on that laid-out window.
 */
package com.velrivik.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** The app's own screens for tests: sign-in from the launcher to Home, running the looper, and the texts shown. */
public final class AppScreens {

    /**
     * Each step runs 100 ms of looper time and then sleeps 100 ms of real time, so threads off the
     * looper keep pace with its clock. ms is rounded up to a multiple of 100: 250 gives three
     * steps, and 0 or less gives none.
     */
    public static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    public static Intent nextScreen() throws InterruptedException {
        // Intents with no component are skipped. The result is the first one that names a
        // component, or null once nextStartedActivity has waited its full time with nothing
        // started.
        Intent next = ShopperTestRunner.nextStartedActivity();
        while (next != null && next.getComponent() == null) next = ShopperTestRunner.nextStartedActivity();
        return next;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails the test if the app started a different screen than the caller expects. The intent
        // must be non-null and name a component.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup brings the activity through create, start and resume to visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launcher, splash, login with a UAE mobile number (9 digits, no 0) and the OTP the server sent: the Home the app opens after sign-in. */
    public static Home signIn(String number) throws Exception {
        // An empty deep link field.
        return signIn(number, "");
    }

    /** The same, with a deep link typed in the launcher's form. */
    public static Home signIn(String number, String deepLink) throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        // Runs what the launcher's onCreate posted, then drains every activity it started, so the
        // next intent read comes from the click.
        ShadowLooper.idleMainLooper();
        while (app.getNextStartedActivity() != null) { }
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etNumber)).setText(number);
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etDeepLink)).setText(deepLink);
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        // The splash is only built, not kept; nextStartedActivity then runs the looper for up to
        // 20 s until the login screen is started.
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        LoginActivity login = start(LoginActivity.class, ShopperTestRunner.nextStartedActivity());
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("0" + number);
        // The login field takes the number with a leading 0 (for example "0500000001"), while the
        // launcher and the OTP lookup use the 9 digits alone.
        login.findViewById(R.id.btnNext).performClick();
        // The OTP intent is kept because enterOtp hands the OTP screen's result back to login
        // against this same intent.
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        OtpActivity otp = start(OtpActivity.class, otpIntent);
        enterOtp(login, otpIntent, otp, number);
        return start(Home.class, nextScreen());
    }

    /** The OTP that the server sent to the number typed into the OTP screen, and the screen's result handed back to the login. */
    public static void enterOtp(Activity login, Intent otpIntent, Activity otp, String number) throws InterruptedException {
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp("+971" + number));
        // The OTP is looked up under the number with +971 in front. This waits up to 100 rounds of
        // 100 ms, about 10 s, for the OTP screen to finish on its own.
        for (int wait = 0; wait < 100 && !otp.isFinishing(); wait++) idle(100);
        // Sends RESULT_OK to login's onActivityResult whatever the OTP screen set, and does so
        // even if the wait above ran out.
        Shadows.shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, Shadows.shadowOf(otp).getResultIntent());
    }

    public static List<String> texts(android.view.View v, List<String> out) {
        // Buttons and edit fields count too, being TextView subclasses; a parent's text comes
        // before its children's.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * The decor view is measured exactly at 1080 x 1920 so that isShown and visibility hold as on
     * a laid-out screen.
     */
    public static List<String> screen(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.view.ViewGroup detail = a.findViewById(R.id.flDetail);
        // Each page in flDetail is measured with an unspecified height, so it takes its full
        // content height rather than being cut at 1920; if the activity has no flDetail, this loop
        // is skipped.
        for (int i = 0; detail != null && i < detail.getChildCount(); i++) {
            android.view.View page = detail.getChildAt(i);
            page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            page.layout(0, 0, 1080, page.getMeasuredHeight());
        }
        return texts(root, new java.util.ArrayList<>());
    }

    /** The view showing this text, laid out at full length. */
    public static android.view.View find(Activity a, String text) {
        screen(a);
        return find(a.getWindow().getDecorView(), text);
    }

    public static android.view.View find(android.view.View v, String text) {
        // Matches the whole text exactly and returns the first match in depth-first order, or null
        // if none.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static void click(Activity a, String text) {
        android.view.View v = find(a, text);
        // The text is often inside a clickable row, so the loop below climbs from it to the
        // nearest ancestor with a click listener. If there is none, it clicks the topmost view of
        // the window.
        assertTrue(text + " not on screen", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }
}
