package com.ixtatro.shoppercore.ui.fragment;

import static com.velrivik.shopper.AppScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.adyen.checkout.card.CardView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.adyen.AddCardActivity;
import com.ixtatro.shoppercore.epg.EPGAddCardActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** The profile's payment methods list the cards the server holds for the shopper (or the empty state), delete one there, and Add new card opens the card form. */
@RunWith(ShopperTestRunner.class)
public class CreditCardsTest {

    static final String PHONE = "+971500000001";

    /** Fresh seed state for each test: one of them deletes the seeded card. */
    @Before
    public void startShopApi() {
        ShopServer.startForApp();
        ShopperTestRunner.online();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Profile -> Payment methods. */
    static void openCards(Home home) throws InterruptedException {
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llManageCards).performClick();
        idle(2000);
    }

    @Test
    public void savedCardIsListedAndDeletedOnTheServer() throws Exception {
        Home home = signIn("500000001");
        openCards(home);
        assertTrue(screen(home).toString(), screen(home).contains(home.getString(R.string.eg_card_ending_in) + "1111"));

        click(home, home.getString(R.string.eg_btn_delete));
        idle(200);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, home.getString(R.string.eg_btn_delete)).performClick();
        idle(1500);
        assertEquals(List.of(), ShopServer.cardsOf(PHONE));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutNoPaymentMethod).getVisibility());
    }

    @Test
    public void shopperWithoutCardsSeesTheEmptyState() throws Exception {
        Home home = signIn("501234568");
        openCards(home);
        assertTrue(screen(home).contains(home.getString(R.string.eg_no_payment_method)));
        assertEquals(View.GONE, home.findViewById(R.id.rvCreditCards).getVisibility());
    }

    /** The card form opens with the settings' client key; a typed card enables Add card, and the payment that verifies it is refused: no card added, the app says so. */
    @Test
    public void addNewCardIsRefused() throws Exception {
        Home home = signIn("500000001");
        List<String> cards = ShopServer.cardsOf(PHONE);
        openCards(home);
        click(home, home.getString(R.string.eg_add_new_card));
        AddCardActivity add = start(AddCardActivity.class, nextScreen());
        for (int wait = 0; wait < 30 && ((CardView) add.findViewById(R.id.adyenCardView)).getChildCount() == 0; wait++) idle(100);
        ((EditText) add.findViewById(com.adyen.checkout.card.R.id.editText_cardNumber)).setText("4111111111111111");
        ((EditText) add.findViewById(com.adyen.checkout.card.R.id.editText_expiryDate)).setText("03/30");
        ((EditText) add.findViewById(com.adyen.checkout.card.R.id.editText_securityCode)).setText("737");
        ((EditText) add.findViewById(com.adyen.checkout.card.R.id.editText_cardHolder)).setText("Test Shopper");
        View addCard = add.findViewById(R.id.btnAddCard);
        for (int wait = 0; wait < 30 && !addCard.isEnabled(); wait++) idle(100);
        assertTrue(addCard.isEnabled());
        addCard.performClick();
        idle(1500);
        assertTrue(add.isFinishing());
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
        assertEquals(cards, ShopServer.cardsOf(PHONE));
    }

    /** With EPG on (the server's configuration), the list is EPG's and Add new card opens its card page, which the gateway's stand-in refuses: the app shows its message and closes it. */
    @Test
    public void epgCardsListedAndAddNewCardRefused() throws Exception {
        ShopServer.setConfiguration("is_epg_enabled_for_sdk", true);
        Home home = signIn("500000001");
        openCards(home);
        assertTrue(screen(home).contains(home.getString(R.string.eg_card_ending_in) + "1111"));
        click(home, home.getString(R.string.eg_add_new_card));
        EPGAddCardActivity add = start(EPGAddCardActivity.class, nextScreen());
        idle(1500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog, new ArrayList<>()).contains("Payment not completed: no card was added"));
        find(dialog, home.getString(R.string.eg_btn_ok)).performClick();
        assertTrue(add.isFinishing());
    }
}
