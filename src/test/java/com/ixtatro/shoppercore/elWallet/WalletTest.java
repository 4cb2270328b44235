package com.ixtatro.shoppercore.elWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Job 14: the profile's elWallet shows the balance and the vouchers the server holds; redeeming one credits the wallet. */
@RunWith(ShopperTestRunner.class)
public class WalletTest {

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

    static java.util.List<String> texts(android.view.View v, java.util.List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static java.util.List<String> screen(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.view.ViewGroup detail = a.findViewById(R.id.flDetail);
        for (int i = 0; i < detail.getChildCount(); i++) {
            android.view.View page = detail.getChildAt(i);
            page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            page.layout(0, 0, 1080, page.getMeasuredHeight());
        }
        return texts(root, new java.util.ArrayList<>());
    }

    /** The view showing this text, laid out at full length. */
    static android.view.View find(Activity a, String text) {
        screen(a);
        return find(a.getWindow().getDecorView(), text);
    }

    static android.view.View find(android.view.View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void walletShowsTheServersVouchersAndARedeemedVoucherCreditsTheBalance() throws Exception {
        ShopperTestRunner.online();
        Home home = signIn();
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llElWallet).performClick();
        for (int wait = 0; wait < 100 && !screen(home).contains("WELCOME25"); wait++) idle(200);
        java.util.List<String> wallet = screen(home);
        assertTrue(wallet.toString(), wallet.contains(home.getString(R.string.eg_currency_aed_with_right_space) + "0"));
        assertTrue(wallet.toString(), wallet.contains("WELCOME25"));

        ((android.view.View) find(home, "WELCOME25").getParent()).findViewById(R.id.tvRedeem).performClick();
        idle(2000);
        assertTrue(screen(home).toString().contains("WELCOME25 25.00"));

        ((VoucherStatusFragment) home.getSupportFragmentManager().findFragmentById(R.id.flDetail)).binding.backToElWallet.performClick();
        idle(2000);
        wallet = screen(home);
        assertTrue(wallet.toString(), wallet.contains(home.getString(R.string.eg_currency_aed_with_right_space) + "25.00"));
        assertTrue(wallet.toString(), wallet.contains("Voucher: AED 25 wallet credit"));
        assertFalse(wallet.contains("WELCOME25"));
    }
}
