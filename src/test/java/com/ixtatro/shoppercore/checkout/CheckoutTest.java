/*
 * Robolectric tests that take a signed-in shopper from the cart through checkout and then check
 * what the app sent by reading the orders and baskets that ShopServer holds. The two-argument and
 * three-argument checkout helpers choose a store, add rice, open the cart and fill in the address
 * form when it appears, then hand over to fromCart. fromCart opens the checkout screen. placeOrder
 * presses the place-order button and confirms the sheet. Each test must have a signed-in Home from
 * BasketTest or newShopperAt before it calls checkout, and must call checkout before placeOrder.
 * ShopServer is started again before every test, and the app's data is cleared after every test.
 */
package com.ixtatro.shoppercore.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.dialogs.OrderConfirmationBottomSheetDialog;
import com.ixtatro.shoppercore.database.BasketTest;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.custom.checkout.ElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.ui.fragment.CartFragment;
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment;
import com.ixtatro.shoppercore.ui.fragment.SetupDeliveryAddressFragment;
import com.ixtatro.shoppercore.ui.orderdetail.OrderStatusFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.RestService;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import shopstub.ShopServer;

/** From the cart, checkout with the store's slot, the shopper's address and cash on delivery places the order on the server. */
@RunWith(ShopperTestRunner.class)
public class CheckoutTest {

    @Before // fresh seed state for each test: the orders of one are not another's
    public void startShopApi() {
        // This runs before every test, unlike BasketTest, which starts the server only once for
        // its whole class.
        ShopServer.startForApp();
    }

    /**
     * JUnit runs this after every test, even a failed one, so one test's sign-in data does not
     * carry into the next.
     */
    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /**
     * Uses the default checkout: one bag at Fresh Basket Downtown. The cash-on-delivery, promo and
     * cash-back tests use it.
     */
    static CheckoutFragment checkout(Home home) throws Exception {
        return checkout(home, "Fresh Basket Downtown", 1);
    }

    /** Signed in at the store with the product in the basket; the cart's checkout button opens the checkout screen. */
    private static CheckoutFragment checkout(Home home, String store, int bags) throws Exception {
        // The Home must already show its home page, because chooseStore asserts that a
        // HomePageFragment is present.
        BasketTest.chooseStore(home, store);
        ProductModel rice = BasketTest.product("Basmati Rice");
        // The product is added once for each bag, with a one-second idle after each add so it is
        // processed before the next one.
        for (int i = 0; i < bags; i++) { BasketManager.addItem(rice); BasketTest.idle(1000); }
        home.goToCart(false);
        BasketTest.idle(2000);
        // The address form appears only for some shoppers, so the form is filled in only when it
        // is among the attached fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof SetupDeliveryAddressFragment) { // a new shopper's detected address first gets its details
                // The same text goes into all four fields. Afterwards fromCart still looks for the
                // cart's checkout button.
                for (int id : new int[]{R.id.etNickName, R.id.etName, R.id.etBuilding, R.id.etOfficeApartmentVillaNo}) ((EditText) f.requireView().findViewById(id)).setText("Villa 7");
                f.requireView().findViewById(R.id.btnProceedCheckout).performClick();
                BasketTest.idle(2000);
            }
        // All three paths end here, with or without the address step.
        return fromCart(home);
    }

    /** The shown cart's checkout button: the checkout screen it opens. */
    public static CheckoutFragment fromCart(Home home) throws Exception {
        // Every attached CartFragment gets its button clicked. If no cart is shown, nothing is
        // clicked and the assertion below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof CartFragment) f.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        // Three seconds allows the checkout screen and its network calls to settle before the
        // fragments are searched.
        BasketTest.idle(3000);
        CheckoutFragment checkout = null;
        // If several CheckoutFragments are attached, the last one in the manager's list is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof CheckoutFragment) checkout = (CheckoutFragment) f;
        assertNotNull("checkout not opened", checkout);
        return checkout;
    }

    /** The checkout's place-order button, then the confirmation sheet's confirm. */
    public static void placeOrder(Home home, CheckoutFragment checkout) throws Exception {
        // The place-order press opens the confirmation sheet. The half-second idle lets it attach
        // before the fragments are searched.
        checkout.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        BasketTest.idle(500);
        // The confirm button is clicked only if the sheet is attached. Otherwise no order is sent,
        // and the callers' server checks fail.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof OrderConfirmationBottomSheetDialog) f.requireView().findViewById(R.id.btnConfirm).performClick();
        // The final three-second idle gives the order request time to reach ShopServer before the
        // callers read its orders.
        BasketTest.idle(3000);
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderOnTheServer() throws Exception {
        // The seeded shopper's number matches BasketTest.PHONE, which is the key used to look up
        // the orders below.
        Home home = BasketTest.signedInHome();
        CheckoutFragment checkout = checkout(home);
        // The store id is read while the checkout still holds it, because the basket check after
        // the order needs it.
        int store = DatabaseManager.getSelectedRetailerId();
        placeOrder(home, checkout);
        // After one checkout the shopper should have exactly one order, and the asserts below read
        // its payment type and first position.
        List<JsonObject> orders = ShopServer.ordersOf(BasketTest.PHONE);
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).get("payment_type_id").getAsInt());
        assertEquals("Basmati Rice", orders.get(0).getAsJsonArray("order_positions").get(0).getAsJsonObject().get("product_name").getAsString());
        // Placing the order should leave the server's basket at that store empty.
        assertEquals(Map.of(), ShopServer.basketOf(BasketTest.PHONE, store));
        Fragment status = null; // the screen that the placed order opens: its status label
        // If no OrderStatusFragment is attached, status stays null and the next line fails with a
        // NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof OrderStatusFragment) status = f;
        assertEquals("Order placed", ((TextView) status.requireView().findViewById(R.id.tvOrderStatus)).getText().toString());
    }

    /** An order below the store's minimum is refused by the server: no order, and the checkout's place-order slider goes back to its start. */
    @Test
    public void refusedOrderResetsThePlaceOrderSlider() throws Exception {
        Home home = BasketTest.signedInHome();
        // Only this store is used, so the refusal depends on its minimum and not on the default
        // store.
        CheckoutFragment checkout = checkout(home, "Organic Corner Jumeirah", 1); // 46.00 of rice, the store's minimum is 50
        placeOrder(home, checkout);
        // No order is recorded, and the slider text goes back to the swipe prompt string.
        assertTrue(ShopServer.ordersOf(BasketTest.PHONE).isEmpty());
        assertEquals(home.getString(R.string.eg_swipe_to_place_order), ((TextView) checkout.requireView().findViewById(R.id.sliderText)).getText().toString());
    }

    /** At each seeded store a new shopper located there picks the next day's second slot in the slot picker: the server's order is in that slot. */
    @Test
    public void eachStoresOrderIsInTheSlotThePickerChose() throws Exception {
        // The two arrays run in parallel, so stores[i] is paired with the latitude and longitude
        // in at[i].
        String[] stores = {"Fresh Basket Downtown", "Corner Grocer Business Bay", "Organic Corner Jumeirah", "Harbour Market Marina"};
        double[][] at = {{25.1972, 55.2744}, {25.186, 55.265}, {25.218, 55.256}, {25.08, 55.14}};
        for (int i = 0; i < stores.length; i++) {
            // A new number for each store keeps each order separate. For example, i = 2 gives
            // 509000002, which the server stores as +971509000002.
            String number = "50900000" + i;
            Home home = newShopperAt(number, at[i][0], at[i][1]);
            // Each shopper takes two bags, so the basket is the same size at every store.
            CheckoutFragment checkout = checkout(home, stores[i], 2);
            checkout.requireView().findViewById(R.id.layoutDeliveryTime).performClick();
            // Measuring and laying out the popup makes the RecyclerView create its rows, without
            // which getChildAt would return null.
            View picker = laidOut(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            ((RecyclerView) picker.findViewById(R.id.rvDeliverySlots)).getChildAt(1).performClick(); // the next day
            BasketTest.idle(300);
            // Choosing a day changes the slot list, so the popup is laid out again before the
            // slots' rows are read.
            RecyclerView slots = laidOut(picker).findViewById(R.id.rvSlots);
            // The click goes to the title of the second slot row, not to the row itself.
            slots.getChildAt(1).findViewById(R.id.tvSlotTitle).performClick();
            BasketTest.idle(500);
            List<RetailerDeliverySlot> all = SessionManager.getInstance().getRetailerDeliverySlots();
            List<String> days = new ArrayList<>();
            List<RetailerDeliverySlot> nextDay = new ArrayList<>();
            // This collects the distinct picker dates in the order they first appear, so
            // days.get(1) is the second day shown.
            for (RetailerDeliverySlot slot : all) if (!days.contains(slot.getSlotPickerDate())) days.add(slot.getSlotPickerDate());
            // For example, slot dates A, A, B, B, B give days [A, B], and nextDay then holds the
            // three B slots.
            for (RetailerDeliverySlot slot : all) if (slot.getSlotPickerDate().equals(days.get(1))) nextDay.add(slot);
            placeOrder(home, checkout);
            List<JsonObject> orders = ShopServer.ordersOf("+971" + number);
            // The store name is used as the message, so a failure says which store it was.
            assertEquals(stores[i], 1, orders.size());
            // The slot clicked in the picker was the second row, so its expected usid is
            // nextDay.get(1). This relies on the picker listing the day's slots in session order.
            assertEquals(stores[i], nextDay.get(1).getSlotUSID(), orders.get(0).getAsJsonObject("delivery_slot").get("usid").getAsLong());
            // The @After method runs only once per test, so each shopper inside the loop is signed
            // out here by hand.
            AppUtils.clearDataAfterLogout();
            SessionManager.getInstance().setLocalSmilesAddress(null); // the next shopper's fresh install has no session address
        }
    }

    /** With 25.00 in the wallet (a redeemed voucher), the shopper applies WELCOME10 in the promo row and pays 10.00 with the wallet: the server's order keeps both. */
    @Test
    public void promoCodeAndPartOfTheWalletAreKeptOnTheOrder() throws Exception {
        Home home = BasketTest.signedInHome();
        RestService api = RestClientManager.getInstance(home).getRestService();
        // runBlocking calls the suspending voucherRedeem from Java, with c as its continuation.
        // isSuccessful checks for a 2xx status. This puts 25.00 in the wallet before checkout.
        assertTrue(((retrofit2.Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.voucherRedeem("WELCOME25", c))).isSuccessful());
        CheckoutFragment checkout = checkout(home);
        // The promo row has to be visible, or clicking its root would not open the code picker.
        assertTrue("promo row hidden", checkout.requireView().findViewById(R.id.promoCode).isShown());
        checkout.requireView().findViewById(R.id.promoRootView).performClick();
        BasketTest.idle(1000);
        // This is the latest popup, which is the promo code picker opened by the click above. The
        // same view is used for its code field and its apply button.
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("FRESH5", ((TextView) ((RecyclerView) laidOut(picker).findViewById(R.id.rvPromoCodes)).getChildAt(1).findViewById(R.id.tvVoucherCode)).getText().toString()); // the store's codes are listed
        ((EditText) picker.findViewById(R.id.etPromo)).setText("WELCOME10");
        picker.findViewById(R.id.btnApplyPromo).performClick();
        BasketTest.idle(2000);
        // The wallet row opens ElWalletBottomSheetDialog, which is then found among the attached
        // fragments.
        checkout.requireView().findViewById(R.id.layoutElWallet).performClick();
        BasketTest.idle(1000);
        ElWalletBottomSheetDialog wallet = null;
        // If several wallet sheets are attached, the last one in the manager's list is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ElWalletBottomSheetDialog) wallet = (ElWalletBottomSheetDialog) f;
        assertNotNull("wallet sheet not opened", wallet);
        ((EditText) wallet.requireView().findViewById(R.id.etRedeemFunds)).setText("10");
        // The ten dirhams typed in the sheet are confirmed as the wallet part of the payment.
        wallet.requireView().findViewById(R.id.tvConfirm).performClick();
        BasketTest.idle(2000);
        placeOrder(home, checkout);
        List<JsonObject> orders = ShopServer.ordersOf(BasketTest.PHONE);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        // The applied code sits two levels down in the order: in promotion_code_realization, then
        // in promotion_code.
        assertEquals("WELCOME10", order.getAsJsonObject("promotion_code_realization").getAsJsonObject("promotion_code").get("code").getAsString());
        assertEquals(4.2, order.get("total_discount").getAsDouble(), 1e-9); // 10% of 42.00
        // The wallet's share is expected as the second entry of order_payments.
        JsonObject walletPart = order.getAsJsonArray("order_payments").get(1).getAsJsonObject();
        assertEquals(5, walletPart.get("payment_type_id").getAsInt());
        // Only the 10.00 typed in the sheet is asked for, not the wallet's full 25.00.
        assertEquals(10.0, walletPart.get("amount").getAsDouble(), 1e-9);
    }

    /** A cash-back code applied: the promo row names its cash back. */
    @Test
    public void cashBackPromoRowShowsTheCashBack() throws Exception {
        CheckoutFragment checkout = checkout(BasketTest.signedInHome());
        // Gson builds the code data from a JSON literal, so no server call is needed to get a
        // cash-back code.
        PromoCodeData back = new Gson().fromJson("{\"code\":\"BACK5\",\"value\":5,\"promotion_type\":\"cash_back\"}", PromoCodeData.class);
        // The PromoCodeApplied action is set directly on the CheckoutViewModel obtained with the
        // fragment as owner, so nothing goes through the promo picker.
        new ViewModelProvider(checkout).get(CheckoutViewModel.class).getCheckoutActions().setValue(new CheckoutActions.PromoCodeApplied(back));
        // The row text combines the code with its value formatted as 5.0, the currency and the
        // word Cashback.
        assertEquals("BACK5 (5.0 AED Cashback)", ((TextView) checkout.requireView().findViewById(R.id.tvPromoCode)).getText().toString());
    }

    /**
     * Gives the view an exact 1080 by 1920 size and lays it out at the origin. It returns the same
     * view so that calls can be chained.
     */
    private static <T extends View> T laidOut(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** A new shopper signs in and lets Home detect their location: the Home the app restarts with, showing the stores delivering there. */
    private static Home newShopperAt(String number, double latitude, double longitude) throws Exception {
        // The network must be on before sign-in, because signIn waits on the server's login and
        // OTP replies.
        ShopperTestRunner.online();
        Home home = AppScreens.signIn(number);
        BasketTest.idle(2000);
        // The permission is granted before the detect button is pressed, so Home can read the
        // simulated GPS fix.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // Turning on the GPS provider and simulating a fix there gives the location manager the
        // shopper's coordinates.
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        Shadows.shadowOf(lm).simulateLocation(here);
        // This click may start new screens, and those are taken from the application's queue of
        // started activities below.
        home.findViewById(R.id.btnDetectLocation).performClick();
        // The first restart of Home comes from the next started screen.
        Home restarted = AppScreens.start(Home.class, AppScreens.nextScreen());
        BasketTest.idle(2000);
        // The loop empties the started-activity queue and skips any intent that does not target
        // Home. Each Home intent starts Home again, and the loop stops when the queue is empty.
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null || !next.getComponent().getClassName().equals(Home.class.getName())) continue;
            restarted = AppScreens.start(Home.class, next); // the location screen may restart Home once more, when the new address is kept
            BasketTest.idle(2000);
        }
        // The last Home started is returned, so the caller works on the screen that is actually
        // shown.
        return restarted;
    }
}
