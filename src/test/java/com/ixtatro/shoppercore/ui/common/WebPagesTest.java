/*
 * Signs a shopper in, opens the Profile tab on Home and clicks the privacy policy row, then the
 * terms row. For each, it checks that the opened screen shows the expected header string and that
 * its WebView last loaded the expected address. The shop API is started once for the class, and
 * the stored session is cleared after each test.
 */
package com.ixtatro.shoppercore.ui.common;

import static com.velrivik.shopper.AppScreens.*;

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

/** The profile's privacy policy and terms rows open the web pages at the addresses the app builds. */
@RunWith(ShopperTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startShopApi() {
        // Started once before any test of the class, not before each test.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        // Clears what sign-in stored, so the next test begins signed out.
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void profilePrivacyAndTermsOpenTheirWebPages() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn("501234567");
        home.findViewById(R.id.llProfile).performClick();
        // Gives the profile screen time to show before its rows are looked up through home.
        idle(500);

        home.findViewById(R.id.llPrivacyPolicy).performClick();
        // The click only records a started intent, and start with nextScreen() builds the activity
        // from it so its views can be read.
        WebViewActivity privacy = start(WebViewActivity.class, nextScreen());
        assertEquals(privacy.getString(R.string.eg_privacy_policy), ((TextView) privacy.findViewById(R.id.tvHeader)).getText().toString());
        // Robolectric's WebView shadow records the last URL the view was asked to load, so the
        // address is checked without fetching a page.
        assertEquals("https://store.example/privacypolicymob", Shadows.shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.findViewById(R.id.ivBack).performClick();

        home.findViewById(R.id.llTermConditions).performClick();
        // Terms opens ActPolicy rather than WebViewActivity, so its header and web view use their
        // own ids, txtHeader and webview.
        ActPolicy terms = start(ActPolicy.class, nextScreen());
        assertEquals(terms.getString(R.string.eg_terms_conditions_capital), ((TextView) terms.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("https://store.example/termsconditionsmob", Shadows.shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
