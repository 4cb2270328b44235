package com.ixtatro.shoppercore.ui.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.ui.activity.ActPolicy;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.MainLauncherActivity;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** Job 18: the profile's privacy policy and terms rows open the web pages at the addresses the app builds. */
@RunWith(ShopperTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent next = ShopperTestRunner.nextStartedActivity();
        while (next != null && next.getComponent() == null) next = ShopperTestRunner.nextStartedActivity();
        return next;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launcher, splash, login with a number and the OTP the server sent: the Home the app opens after sign-in. */
    static Home signIn() throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (app.getNextStartedActivity() != null) { }
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etNumber)).setText("501234567");
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        LoginActivity login = start(LoginActivity.class, ShopperTestRunner.nextStartedActivity());
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("0501234567");
        login.findViewById(R.id.btnNext).performClick();
        Intent otpIntent = ShopperTestRunner.nextStartedActivity();
        OtpActivity otp = start(OtpActivity.class, otpIntent);
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp("+971501234567"));
        for (int wait = 0; wait < 100 && !otp.isFinishing(); wait++) idle(100);
        Shadows.shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, Shadows.shadowOf(otp).getResultIntent());
        return start(Home.class, nextScreen());
    }

    @Test
    public void profilePrivacyAndTermsOpenTheirWebPages() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn();
        home.findViewById(R.id.llProfile).performClick();
        idle(500);

        home.findViewById(R.id.llPrivacyPolicy).performClick();
        WebViewActivity privacy = start(WebViewActivity.class, nextScreen());
        assertEquals(privacy.getString(R.string.eg_privacy_policy), ((TextView) privacy.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals("https://store.example/privacypolicymob", Shadows.shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.findViewById(R.id.ivBack).performClick();

        home.findViewById(R.id.llTermConditions).performClick();
        ActPolicy terms = start(ActPolicy.class, nextScreen());
        assertEquals(terms.getString(R.string.eg_terms_conditions_capital), ((TextView) terms.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("https://store.example/termsconditionsmob", Shadows.shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
