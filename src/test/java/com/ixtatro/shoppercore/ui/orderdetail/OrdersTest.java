package com.ixtatro.shoppercore.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.CheckoutTest;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.BasketTest;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.EditOrderConfirmationBottomSheetDialog;
import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment;
import com.ixtatro.shoppercore.model.orders.tracking.OrderTracking;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlotsResponse;
import com.ixtatro.shoppercore.ui.activity.FeedbackActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.adapter.FeedbackPagerAdapter;
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragment;
import com.ixtatro.shoppercore.ui.fragment.CartFragment;
import com.ixtatro.shoppercore.ui.fragment.OrderDetailsFragment;
import com.ixtatro.shoppercore.ui.fragment.PaymentMethodValidityCallback;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.RestService;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import shopstub.ShopServer;

/** The seeded shopper's order placed on the server is listed in the order history the profile opens; cancelling it reaches the server. */
@RunWith(ShopperTestRunner.class)
public class OrdersTest {

    public static final String PHONE = "+971500000001";

    @Before // fresh seed state for each test: the orders of one are not another's
    public void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    public static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root, new ArrayList<>());
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Launcher, splash, login with the seeded shopper's number and the OTP the server sent: the Home the app opens. */
    public static Home signIn() throws Exception {
        ShopperTestRunner.online();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger, as on a device: clicked rows take no focus
        return AppScreens.signIn("500000001");
    }

    /** Places a cash order of six bananas at store 1 with the checkout's own API call (first slot, default address); returns its id. */
    static int placeOrder() throws Exception {
        RestService api = RestClientManager.getInstance(RuntimeEnvironment.getApplication()).getRestService();
        HashMap<String, String> q = new HashMap<>();
        q.put("retailer_id", "1");
        RetailerDeliverySlotsResponse slots = ((retrofit2.Response<RetailerDeliverySlotsResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.getRetailerDeliverySlots(q, c))).body();
        JsonObject order = new JsonObject();
        order.addProperty("retailer_id", 1);
        order.addProperty("payment_type_id", 1);
        order.addProperty("usid", slots.getData().getRetailerDeliverySlot().get(0).getSlotUSID());
        JsonArray products = new JsonArray();
        JsonObject bananas = new JsonObject();
        bananas.addProperty("product_id", 1001);
        bananas.addProperty("amount", 6);
        products.add(bananas);
        order.add("products", products);
        retrofit2.Response<com.ixtatro.shoppercore.model.ordersResponse.OrderResponse> placed = api.orderConfirm("0", order, true).execute();
        assertTrue(String.valueOf(placed.errorBody() == null ? "" : placed.errorBody().string()), placed.isSuccessful());
        return placed.body().getData().getOrderId();
    }

    /** The fragment of a type Home shows now, or null. */
    public static <T> T shown(Home home, Class<T> type) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    /** Clicks the visible view under root whose text is the given one. */
    static boolean click(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick() || ((View) v.getParent()).performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Profile, orders, the first order's row: the order details screen. */
    static void openDetails(Home home) throws Exception {
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llOrders).performClick();
        idle(1500);
        texts(home);
        ((RecyclerView) home.findViewById(R.id.rvOrders)).getChildAt(0).findViewById(R.id.layoutDetails).performClick();
        idle(1500);
        assertNotNull(shown(home, OrderDetailsFragment.class));
    }

    /** Edit from the order's details, Edit order on the confirm sheet: the cart holds the order's bananas; milk added there and placed from the checkout goes into that order on the server. */
    @Test
    public void editingAPlacedOrderAddsTheItemToThatOrderOnTheServer() throws Exception {
        Home home = signIn();
        int id = placeOrder();
        openDetails(home);
        home.findViewById(R.id.llEditOrder).performClick();
        idle(1500);
        EditOrderConfirmationBottomSheetDialog sheet = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof EditOrderConfirmationBottomSheetDialog) sheet = (EditOrderConfirmationBottomSheetDialog) f;
        assertNotNull("edit sheet not shown", sheet);
        assertTrue(click(sheet.requireView(), home.getString(R.string.eg_edit_order)));
        idle(3000);
        assertNotNull("cart not opened", shown(home, CartFragment.class));
        BasketManager.addItem(BasketTest.product("Full Cream Milk"));
        idle(1000);
        CheckoutTest.placeOrder(home, CheckoutTest.fromCart(home));
        List<JsonObject> orders = ShopServer.ordersOf(PHONE);
        assertEquals(1, orders.size());
        assertEquals(id, orders.get(0).get("id").getAsInt());
        JsonArray positions = orders.get(0).getAsJsonArray("order_positions");
        assertEquals(2, positions.size());
        assertEquals("Bananas", positions.get(0).getAsJsonObject().get("product_name").getAsString());
        assertEquals(6, positions.get(0).getAsJsonObject().get("amount").getAsInt());
        assertEquals("Full Cream Milk", positions.get(1).getAsJsonObject().get("product_name").getAsString());
    }

    /** The store delivered the order: opening the store, Home's pending-feedback check shows the rating sheet, whose emoji for the given stars is tapped. */
    private static OrderFeebackBottomSheetFragment rated(int stars) throws Exception {
        Home home = signIn();
        int id = placeOrder();
        ShopServer.setOrderStatus(id, "delivered");
        BasketTest.chooseStore(home, "Fresh Basket Downtown");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS); // the configuration's order_feedback_api_delay_in_sec
        OrderFeebackBottomSheetFragment sheet = null;
        for (int wait = 0; wait < 50 && sheet == null; wait++) {
            idle(100);
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof OrderFeebackBottomSheetFragment) sheet = (OrderFeebackBottomSheetFragment) f;
        }
        assertNotNull("rating sheet not shown", sheet);
        ((ViewGroup) sheet.requireView().findViewById(R.id.linearLayoutEmojis)).getChildAt(stars - 1).performClick();
        idle(500);
        return sheet;
    }

    /** The fifth emoji and submit keep 5 on the server. */
    @Test
    public void ratingADeliveredOrderIsKeptOnTheServer() throws Exception {
        rated(5).requireView().findViewById(R.id.submitButton).performClick();
        idle(2000);
        assertEquals(5, ShopServer.ordersOf(PHONE).get(0).getAsJsonObject("order_feedback").get("rating").getAsInt());
    }

    /** Two stars need a reason: the Prices chip tapped enables submit, and the server keeps the rating with that reason. */
    @Test
    public void lowRatingIsSentWithTheReasonPicked() throws Exception {
        View sheet = rated(2).requireView();
        ((RecyclerView) sheet.findViewById(R.id.chipsRecyclerView)).getChildAt(0).performClick();
        assertTrue("submit disabled", sheet.findViewById(R.id.submitButton).isEnabled());
        sheet.findViewById(R.id.submitButton).performClick();
        idle(2000);
        JsonObject feedback = ShopServer.ordersOf(PHONE).get(0).getAsJsonObject("order_feedback");
        assertEquals(2, feedback.get("rating").getAsInt());
        assertEquals("[\"Prices\"]", feedback.get("reasons").toString());
    }

    @Test
    public void historyListsTheServersOrderWhoseDetailsCancelItOnTheServer() throws Exception {
        Home home = signIn();
        int id = placeOrder();
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llOrders).performClick();
        idle(1500);
        String orderNo = home.getString(R.string.eg_order_no) + " " + id;
        List<String> shown = texts(home);
        assertTrue(shown.contains(orderNo));
        assertTrue(shown.contains("Fresh Basket Downtown"));

        RecyclerView rows = home.findViewById(R.id.rvOrders);
        rows.getChildAt(0).findViewById(R.id.layoutDetails).performClick();
        idle(1500);
        assertNotNull(shown(home, OrderDetailsFragment.class));
        shown = texts(home);
        assertTrue(shown.contains(String.valueOf(id)));
        assertTrue(shown.toString(), shown.contains("Order placed")); // its status label: the configuration's order_statuses entry for the order's status

        home.findViewById(R.id.tvCancelOrder).performClick();
        idle(200);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.eg_btn_cancel_order)));
        idle(1500);
        assertNotNull(shown(home, CancelOrderFragment.class));
        assertTrue(texts(home).contains("Ordered by mistake"));
        RecyclerView reasons = home.findViewById(R.id.rvReasons);
        reasons.getChildAt(0).performClick();
        home.findViewById(R.id.tvConfirmCancellation).performClick();
        idle(1500);
        JsonObject order = ShopServer.ordersOf(PHONE).get(0);
        assertEquals(4, order.get("status_id").getAsInt()); // canceled
        assertEquals(1, order.get("cancel_reason_id").getAsInt());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains(home.getString(R.string.eg_msg_order_cancelled)));
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.eg_btn_close)));
        idle(500);
        home.findViewById(R.id.llProfile).performClick();
        idle(500);
        home.findViewById(R.id.llOrders).performClick();
        idle(1500);
        shown = texts(home);
        assertTrue(shown.toString(), shown.contains("Cancelled")); // the history's label for status 4
    }

    /** A changed order's card whose token expired is looked up in the server's EPG cards; with none of its identifier there the check still completes. */
    @Test
    public void cardCheckCompletesWhenTheServerHoldsNoSuchCard() throws Exception {
        signIn();
        Ref.ObjectRef<EPGCreditCard> held = new Ref.ObjectRef<>();
        held.element = new EPGCreditCard();
        held.element.setCardIdentifier("a-card-deleted-since");
        boolean[] completed = {false};
        RestClientManager.getInstance(RuntimeEnvironment.getApplication()).getEPGPaymentMethods(new PaymentMethodValidityCallback(() -> completed[0] = true, held));
        for (int wait = 0; wait < 30 && !completed[0]; wait++) idle(100);
        assertTrue(completed[0]);
    }

    /** The feedback screen of a pick-up order, recreated when the device turns: its rating pages keep their titles, and the comment typed is the one leaving sends. */
    @Test
    public void feedbackRatingPagesKeepTheirTitlesWhenTheScreenIsRecreated() {
        SessionManager.getInstance().setPendingFeedbackOrder(new Gson().fromJson("{\"id\": 1, \"processed_at\": \"2026-12-15T10:00:00Z\","
                + " \"retailer_company_name\": \"Store\", \"photo_url\": \"\", \"retailer_service_id\": 2}", OrderTracking.class));
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        feedback.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(feedback.get()).contains(feedback.get().getString(R.string.eg_collection_spot)));
        ((TextView) feedback.get().findViewById(R.id.etFeedback)).setText("Late");
        assertEquals("Late", ((FeedbackPagerAdapter) ((ViewPager) feedback.get().findViewById(R.id.viewPager)).getAdapter()).getComments()); // what leaving sends
    }
}
