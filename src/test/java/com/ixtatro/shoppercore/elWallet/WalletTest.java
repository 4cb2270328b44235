/*
 * A Robolectric test of the profile's elWallet. It signs in as its own shopper, waits for the
 * server's voucher to appear, and redeems it from its row. It then checks the status text, goes
 * back to the wallet, and checks that the balance, the credit line and the voucher list have
 * changed. ShopServer is started once for the class, and the app's data is cleared after each
 * test.
 */
package com.ixtatro.shoppercore.elWallet;

import static com.velrivik.shopper.AppScreens.*;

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

/** The profile's elWallet shows the balance and the vouchers the server holds; redeeming one credits the wallet. */
@RunWith(ShopperTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startShopApi() {
        // This starts once for the class. A redeemed voucher stays redeemed on the server for any
        // later test in the class.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void walletShowsTheServersVouchersAndARedeemedVoucherCreditsTheBalance() throws Exception {
        ShopperTestRunner.online();
        // A different number from BasketTest's seeded shopper, so this wallet starts at zero with
        // the voucher unused.
        Home home = signIn("501234567");
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llElWallet).performClick();
        // Polls up to 100 times with idle(200), about twenty seconds, until the voucher code is
        // among the shown texts.
        for (int wait = 0; wait < 100 && !screen(home).contains("WELCOME25"); wait++) idle(200);
        java.util.List<String> wallet = screen(home);
        // The balance is shown as the currency string followed directly by the amount, so a zero
        // balance reads as that prefix plus 0.
        assertTrue(wallet.toString(), wallet.contains(home.getString(R.string.eg_currency_aed_with_right_space) + "0"));
        assertTrue(wallet.toString(), wallet.contains("WELCOME25"));

        ((android.view.View) find(home, "WELCOME25").getParent()).findViewById(R.id.tvRedeem).performClick();
        idle(2000);
        // The status screen's full sentence holds both the code and the amount credited.
        assertTrue(screen(home).toString().contains("Voucher WELCOME25 redeemed: AED 25.00 added to your wallet"));

        ((VoucherStatusFragment) home.getSupportFragmentManager().findFragmentById(R.id.flDetail)).binding.backToElWallet.performClick();
        idle(2000);
        wallet = screen(home);
        // After going back, the balance shows 25.00, the voucher's credit.
        assertTrue(wallet.toString(), wallet.contains(home.getString(R.string.eg_currency_aed_with_right_space) + "25.00"));
        assertTrue(wallet.toString(), wallet.contains("Voucher: AED 25 wallet credit"));
        // Once redeemed, the voucher is no longer listed among the wallet's vouchers.
        assertFalse(wallet.contains("WELCOME25"));
    }
}
