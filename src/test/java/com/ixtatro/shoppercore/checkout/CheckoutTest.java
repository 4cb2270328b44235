package com.ixtatro.shoppercore.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.dialogs.OrderConfirmationBottomSheetDialog;
import com.ixtatro.shoppercore.database.BasketTest;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.fragment.CartFragment;
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import shopstub.ShopServer;

/** Job 11: from the cart, checkout with the store's slot, the shopper's address and cash on delivery places the order on the server. */
@RunWith(ShopperTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    /** Signed in at the store with the product in the basket; the cart's checkout button opens the checkout screen. */
    private static CheckoutFragment checkout(Home home) throws Exception {
        BasketTest.chooseStore(home, "Fresh Basket Downtown");
        ProductModel rice = BasketTest.product("Basmati Rice");
        BasketManager.addItem(rice);
        BasketTest.idle(1000);
        home.goToCart(false);
        BasketTest.idle(2000);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof CartFragment) f.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        BasketTest.idle(3000);
        CheckoutFragment checkout = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof CheckoutFragment) checkout = (CheckoutFragment) f;
        assertNotNull("checkout not opened", checkout);
        return checkout;
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderOnTheServer() throws Exception {
        Home home = BasketTest.signedInHome();
        CheckoutFragment checkout = checkout(home);
        int store = DatabaseManager.getSelectedRetailerId();
        checkout.requireView().findViewById(R.id.btnPlaceOrder).performClick();
        BasketTest.idle(500);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof OrderConfirmationBottomSheetDialog) f.requireView().findViewById(R.id.btnConfirm).performClick();
        BasketTest.idle(3000);
        List<JsonObject> orders = ShopServer.ordersOf(BasketTest.PHONE);
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).get("payment_type_id").getAsInt());
        assertEquals("Basmati Rice", orders.get(0).getAsJsonArray("order_positions").get(0).getAsJsonObject().get("product_name").getAsString());
        assertEquals(Map.of(), ShopServer.basketOf(BasketTest.PHONE, store));
    }

    /** A card (payment type 3) goes through the gateway stand-in, which answers unpaid: no order is held and the basket stays. */
    @Test
    public void cardPaymentThroughTheStandInIsNotPaid() throws Exception {
        Home home = BasketTest.signedInHome();
        BasketTest.chooseStore(home, "Fresh Basket Downtown");
        BasketManager.addItem(BasketTest.product("Basmati Rice"));
        BasketTest.idle(1000);
        int store = DatabaseManager.getSelectedRetailerId();
        ElErrorModel[] refused = new ElErrorModel[1];
        RestClientManager.Companion.getInstance(home).confirmOrder(0, 5, 0, 3, 0L, "", 0, false, 0, 0, 0, null, null,
                new MyCallback<OrderResponse>() {
                    @Override public void onSuccess(OrderResponse response) { }
                    @Override public void onFail(ElErrorModel error) { refused[0] = error; }
                });
        for (int i = 0; i < 50 && refused[0] == null; i++) BasketTest.idle(100);
        assertNotNull("card order not refused", refused[0]);
        assertEquals("Payment not completed: the order is unpaid", refused[0].getDescription());
        assertTrue(ShopServer.ordersOf(BasketTest.PHONE).isEmpty());
        assertEquals(1, ShopServer.basketOf(BasketTest.PHONE, store).size());
    }
}
