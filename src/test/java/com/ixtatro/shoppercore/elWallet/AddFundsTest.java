package com.ixtatro.shoppercore.elWallet;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.adyen.AddCardActivity;
import com.ixtatro.shoppercore.epg.model.WalletAddFundsResponse;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import shopstub.ShopServer;

/** Wallet -> Add funds with the saved card (Adyen, or EPG when the server's configuration turns it on): the card gateway's stand-in takes no payment, the app shows the failure and the balance stays. */
@RunWith(ShopperTestRunner.class)
public class AddFundsTest {

    /** Fresh seed state for each test: one turns EPG on. */
    @Before
    public void startShopApi() {
        ShopServer.startForApp();
        ShopperTestRunner.online();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Profile -> elWallet -> Add funds, the saved card picked, then AED 50 asked for. */
    private static Home addFifty() throws Exception {
        return addFunds("50");
    }

    /** The same with the amount typed. */
    private static Home addFunds(String amount) throws Exception {
        Home home = signIn("500000001");
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llElWallet).performClick();
        idle(2000);
        ((WalletFragment) home.getSupportFragmentManager().findFragmentById(R.id.flDetail)).binding.tvAddFunds.performClick();
        idle(500);
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View card = find(picker, home.getString(R.string.eg_card_ending) + " xx-1111");
        assertNotNull("saved card not in the picker", card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        picker.findViewById(R.id.tvConfirm).performClick();
        idle(1000);
        ((EditText) home.findViewById(R.id.etFunds)).setText(amount);
        home.findViewById(R.id.btnAddFunds).performClick();
        return home;
    }

    private static void failureShown(Home home) throws InterruptedException {
        for (int wait = 0; wait < 30 && !(home.getSupportFragmentManager().findFragmentById(R.id.flDetail) instanceof AddFundsStatusFragment); wait++) idle(100);
        assertTrue(screen(home).toString(), screen(home).contains(home.getString(R.string.eg_add_funds_failure, "50.00")));
        ((AddFundsStatusFragment) home.getSupportFragmentManager().findFragmentById(R.id.flDetail)).binding.backToElWallet.performClick();
        idle(2000);
        assertTrue(screen(home).contains(home.getString(R.string.eg_currency_aed_with_right_space) + "0")); // the balance stays
    }

    @Test
    public void adyenAddFundsEndsUnpaid() throws Exception {
        Home home = addFifty();
        AddCardActivity pay = start(AddCardActivity.class, nextScreen());
        for (int wait = 0; wait < 30 && !pay.findViewById(R.id.btnAddCard).isEnabled(); wait++) idle(100);
        assertTrue(pay.findViewById(R.id.btnAddCard).isEnabled()); // the card form got the gateway's public key
        pay.findViewById(R.id.btnAddCard).performClick();
        for (int wait = 0; wait < 30 && !pay.isFinishing(); wait++) idle(100);
        failureShown(home);
    }

    /** The gateways take whole dirhams: half a dirham is refused on the form, not sent cut to 0. */
    @Test
    public void partOfADirhamRefused() throws Exception {
        Home home = addFunds("0.5");
        idle(500);
        assertNotNull(((TextInputLayout) home.findViewById(R.id.textInputEditTextLayout)).getError());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flDetail) instanceof AddFundsFragment);
    }

    @Test
    public void epgAddFundsEndsUnpaid() throws Exception {
        ShopServer.setConfiguration("is_epg_enabled_for_sdk", true);
        failureShown(addFifty());
    }

    /** The EPG gateway's answer to an add-funds request, holding its data, serializes as the class declares. */
    @Test
    public void addFundsAnswerWithDataSerializes() throws Exception {
        WalletAddFundsResponse answer = new Gson().fromJson("{\"status\": \"success\", \"data\": {\"TransactionID\": \"T1\"}}", WalletAddFundsResponse.class);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(answer);
    }
}
