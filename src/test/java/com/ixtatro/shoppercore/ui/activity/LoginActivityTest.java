/*
 * Signs a shopper in through the real screens, against a stub server that records the OTP it sent:
 * the launcher, then the splash, the login and the OTP activity. loginScreen and otpScreen each
 * drive one step and assert the next intent before building that activity, so the tests chain them
 * and the OTP screen always comes from the login screen's Next. The tests then type either the
 * server's code or a different one, and poll the main looper until the screen reacts. They check
 * the result, the saved login, the error text or the field's background. The app's logout clean-up
 * runs after each test.
 */
package com.ixtatro.shoppercore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.shoppercore.OtpActivity;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.splash.SplashActivity;
import com.ixtatro.shoppercore.utils.AppPreferences;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import shopstub.ShopServer;

/** From the login the splash opens, a phone number and the OTP the server sent sign the shopper in; a wrong OTP is refused. */
@RunWith(ShopperTestRunner.class)
public class LoginActivityTest {

    /**
     * This is the number the login must pass to the OTP screen: +971 followed by the nine digits
     * typed, whether or not a leading zero was typed.
     */
    private static final String PHONE = "+971501234567";

    @BeforeClass
    public static void startShopApi() {
        // The stub API, which also keeps the OTPs it sends, starts once for the class.
        ShopServer.startForApp();
    }

    /** The app keeps its preferences in a static field that outlives Robolectric's per-test application: sign out with the app's own clean-up. */
    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    private static LoginActivity login() throws InterruptedException {
        // Most tests need only the activity. The controller comes from loginScreen for the test
        // that recreates the screen.
        return loginScreen().get();
    }

    /** Launcher, then the splash, then the login it opens. */
    private static ActivityController<LoginActivity> loginScreen() throws InterruptedException {
        ShopperTestRunner.online();
        MainLauncherActivity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes one queued intent per call, so this empty loop runs until
        // the queue is empty and the next intent read is the one the click starts.
        while (app.getNextStartedActivity() != null) { } // what onCreate's own routing started
        ((EditText) launcher.findViewById(com.velrivik.shopper.R.id.etNumber)).setText("501234567");
        // Tapping launch with a number typed starts the splash, whose intent is read below.
        launcher.findViewById(com.velrivik.shopper.R.id.tvLaunchShopper).performClick();
        ShadowLooper.idleMainLooper();
        // The splash then has to open the login screen, which the next assert checks.
        Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup();
        Intent next = ShopperTestRunner.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity, so a caller can recreate the screen.
        return Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    /** Types the number on the login screen and presses Next; returns the OTP screen it opens. */
    private static OtpActivity otpScreen(LoginActivity login, String typed) throws InterruptedException {
        // Lets the login screen finish its posted work before the number is typed.
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(typed);
        login.findViewById(R.id.btnNext).performClick();
        // Next must start OtpActivity, and its number extra must be PHONE however the number was
        // typed.
        Intent otp = ShopperTestRunner.nextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(PHONE, otp.getStringExtra("number"));
        return Robolectric.buildActivity(OtpActivity.class, otp).setup().get();
    }

    @Test
    public void phoneNumberAndSentOtpSignIn() throws Exception {
        LoginActivity login = login();
        OtpActivity otp = otpScreen(login, "0501234567");
        ((EditText) otp.findViewById(R.id.otpView)).setText(ShopServer.lastOtp(PHONE));
        // Polls up to 100 times at 100 ms, draining the main looper, until the OTP screen finishes
        // once the server accepts the code.
        for (int wait = 0; wait < 100 && !otp.isFinishing(); wait++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(otp).getResultCode());
        // Robolectric does not pass results between separately built activities on its own, so the
        // OTP screen's result is handed to the login screen here.
        Shadows.shadowOf(login).receiveResult(Shadows.shadowOf(login).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, Shadows.shadowOf(otp).getResultIntent());
        // Handling that result must save the login and the phone in preferences, and start Home.
        Intent home = ShopperTestRunner.nextStartedActivity();
        assertTrue(AppPreferences.isLogin());
        assertEquals(PHONE, AppPreferences.getPhone());
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        OtpActivity otp = otpScreen(login(), "0501234567");
        // The code typed is built to differ from the one sent: 2222 if 1111 was sent, otherwise
        // 1111.
        String sent = ShopServer.lastOtp(PHONE);
        TextView error = otp.findViewById(R.id.tvError);
        ((EditText) otp.findViewById(R.id.otpView)).setText(sent.equals("1111") ? "2222" : "1111");
        // Waits, polling as above, until the error view gets text.
        for (int wait = 0; wait < 100 && error.getText().length() == 0; wait++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid verification code", error.getText().toString());
        // A refused code leaves the OTP screen open and the shopper signed out.
        assertFalse(otp.isFinishing());
        assertFalse(AppPreferences.isLogin());
    }

    /** A number typed without its leading zero keeps all its digits. */
    @Test
    public void numberWithoutLeadingZeroKeepsItsDigits() throws Exception {
        // The check happens inside otpScreen, which asserts that the OTP intent's number is still
        // PHONE.
        otpScreen(login(), "501234567");
    }

    @Test
    public void secondWrongOtpKeepsTheErrorBoxes() throws Exception {
        OtpActivity otp = otpScreen(login(), "0501234567");
        String wrong = ShopServer.lastOtp(PHONE).equals("1111") ? "2222" : "1111";
        EditText code = otp.findViewById(R.id.otpView);
        // Two refusals in a row, each waiting until the field is cleared.
        for (int attempt = 0; attempt < 2; attempt++) {
            code.setText(wrong);
            for (int wait = 0; wait < 100 && code.getText().length() > 0; wait++) { // the refusal clears the field
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        // Comparing constant states checks that the field still uses the error background after
        // the second refusal, since getDrawable returns a new instance.
        assertEquals(otp.getDrawable(R.drawable.eg_otp_background_error).getConstantState(), code.getBackground().getConstantState());
    }

    /** The country list, open when the device turns, goes back to the number in the recreated login, whose country row opens it again. */
    @Test
    public void countryListOpenWhenTheScreenIsRecreatedGoesBackToTheNumber() throws Exception {
        ActivityController<LoginActivity> login = loginScreen();
        ShadowLooper.idleMainLooper();
        // Tapping the country row opens the country list view.
        login.get().findViewById(R.id.countrySelectLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(login.get().findViewById(R.id.countrySelectionView));
        // recreate() destroys and rebuilds the activity, as a configuration change such as turning
        // the device would.
        login.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(login.get().findViewById(R.id.countrySelectionView));
        // After the rebuild the list is gone, and the country row must still open it.
        login.get().findViewById(R.id.countrySelectLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(login.get().findViewById(R.id.countrySelectionView));
    }
}
