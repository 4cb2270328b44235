package com.ixtatro.shoppercore.checkout;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.adyen.checkout.card.CardView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.adyen.AddCardActivity;
import com.ixtatro.shoppercore.database.BasketTest;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import shopstub.ShopServer;

/** Checkout's payment picker with the shopper's saved card (Adyen, or EPG when the server's configuration turns it on); the card gateway's stand-in takes no payment. */
@RunWith(ShopperTestRunner.class)
public class CardPaymentTest {

    /** Fresh seed state for each test: one turns EPG on. */
    @Before
    public void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Taps a row of the payment picker that the checkout's payment view (Adyen's or EPG's) opens. */
    private static void pick(CheckoutFragment checkout, int paymentView, String row) throws InterruptedException {
        checkout.requireView().findViewById(paymentView).findViewById(R.id.layoutPaymentMethod).performClick();
        idle(500);
        View v = find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), row);
        assertNotNull(row + " not in the picker", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(1000);
    }

    /** The order with the saved card is refused unpaid and the app says so; the server holds no order and the basket stays. */
    private static void cardOrderEndsUnpaid(int paymentView) throws Exception {
        Home home = BasketTest.signedInHome();
        CheckoutFragment checkout = CheckoutTest.checkout(home);
        int store = DatabaseManager.getSelectedRetailerId();
        pick(checkout, paymentView, home.getString(R.string.eg_card_ending) + " xx-1111");
        CheckoutTest.placeOrder(home, checkout);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Payment not completed: the order is unpaid"));
        assertTrue(ShopServer.ordersOf(BasketTest.PHONE).isEmpty());
        assertEquals(1, ShopServer.basketOf(BasketTest.PHONE, store).size());
    }

    @Test
    public void adyenCardOrderEndsUnpaid() throws Exception {
        cardOrderEndsUnpaid(R.id.paymentMethod);
    }

    @Test
    public void epgCardOrderEndsUnpaid() throws Exception {
        ShopServer.setConfiguration("is_epg_enabled_for_sdk", true);
        cardOrderEndsUnpaid(R.id.epgPaymentMethod);
    }

    @Test
    public void addNewCardFromThePickerOpensTheCardForm() throws Exception {
        CheckoutFragment checkout = CheckoutTest.checkout(BasketTest.signedInHome());
        pick(checkout, R.id.paymentMethod, checkout.getString(R.string.eg_add_new_card));
        AddCardActivity add = start(AddCardActivity.class, nextScreen());
        for (int wait = 0; wait < 30 && ((CardView) add.findViewById(R.id.adyenCardView)).getChildCount() == 0; wait++) idle(100);
        assertTrue(((CardView) add.findViewById(R.id.adyenCardView)).getChildCount() > 0);
        assertFalse(add.isFinishing());
    }
}

