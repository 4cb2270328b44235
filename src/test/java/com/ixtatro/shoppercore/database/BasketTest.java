/*
 * Robolectric tests of a signed-in shopper's basket, which compare what the app does with the
 * baskets ShopServer keeps for a phone number and store. They also provide the helpers
 * CheckoutTest builds on. signedInHome signs in, chooseStore and product find a store and a
 * product by name, idle advances the main looper while also letting real time pass, and screen
 * gathers the visible texts. ShopServer is started once for the class, and the app's data is
 * cleared after each test.
 */
package com.ixtatro.shoppercore.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** A signed-in shopper's basket at a store: products added, changed and removed reach the server; the cart shows it. */
@RunWith(ShopperTestRunner.class)
public class BasketTest {

    /**
     * The seeded shopper's number in the form the server keys baskets and orders by. signedInHome
     * signs in with the local part, 500000001.
     */
    public static final String PHONE = "+971500000001";

    @BeforeClass
    public static void startShopApi() {
        // This starts once for the class, so every test here shares one server.
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        // The stored sign-in is cleared after each test, so the next signedInHome starts from
        // login again.
        AppUtils.clearDataAfterLogout();
    }

    /** Launcher, splash, login with the seeded shopper's number and the OTP the server sent; returns the Home the app opens. */
    public static Home signedInHome() throws Exception {
        // The network must be on before sign-in, because the login waits on the server's OTP
        // reply.
        ShopperTestRunner.online();
        Home home = AppScreens.signIn("500000001");
        // Two seconds allows Home to load its home page before chooseStore looks for it.
        idle(2000);
        return home;
    }

    /** Taps a store on the home page (the store cell's own handler, as the list calls it). */
    public static void chooseStore(Home home, String name) throws Exception {
        HomePageFragment page = null;
        // If several HomePageFragments are attached, the last one in the manager's list is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) page = (HomePageFragment) f;
        assertNotNull("home page not shown", page);
        Retailer store = null;
        // The store list is polled up to 100 times with idle(100) between tries, which is about
        // ten seconds in all, until the named store is cached.
        for (int i = 0; i < 100 && store == null; i++) { // the app caches the stores the server sent on a worker thread
            // Stores are matched by their exact company name. If two stores share a name, the
            // later one wins.
            for (Retailer r : DatabaseManager.getAllRetailers()) if (name.equals(r.getCompanyName())) store = r;
            if (store == null) idle(100);
        }
        assertNotNull(name + " not listed", store);
        // This calls the page's click handler directly with the store object, without needing the
        // list row to be laid out.
        page.onItemClick(0, store);
        idle(2000);
    }

    /** The store's products, fetched with the call the product lists make. */
    public static ProductModel product(String name) throws Exception {
        List<ProductModel> found = new ArrayList<>();
        // The callback collects the products on success and only prints the error on failure. A
        // failure then ends in the assertion below, which reports zero products.
        RestClientManager.Companion.getInstance(null).getTopSelling(0, 0, new MyCallback<TopProductsResponse>() {
            @Override public void onSuccess(TopProductsResponse response) { found.addAll(response.getProductList()); }
            @Override public void onFail(ElErrorModel error) { System.out.println("PRODUCTS FAIL " + error.getFormattedErrorMsg()); }
        });
        // The loop waits up to 50 times 100 ms, about five seconds, and stops as soon as any
        // product has arrived.
        for (int i = 0; i < 50 && found.isEmpty(); i++) idle(100);
        // The first product with exactly this name is returned.
        for (ProductModel p : found) if (name.equals(p.getName())) return p;
        throw new AssertionError(name + " not in " + found.size() + " products");
    }

    public static void idle(int ms) throws InterruptedException {
        // Runs ceil(ms / 100) steps. For example, idle(250) makes three steps, covering 300 ms.
        // Each step advances the main looper's clock by 100 ms and also sleeps 100 ms of real
        // time, so work on other threads can progress.
        for (int t = 0; t < ms; t += 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); }
    }

    /**
     * A depth-first walk that adds the text of every shown TextView, buttons and edit fields
     * included. A view counts as shown only if it and all its ancestors are visible.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * The decor view is measured 20000 pixels tall so long lists lay out all their rows before the
     * texts are collected.
     */
    public static List<String> screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return texts(root, new ArrayList<>());
    }

    @Test
    public void addChangeRemoveReachTheServerAndTheCartShowsIt() throws Exception {
        Home home = signedInHome();
        chooseStore(home, "Fresh Basket Downtown");
        // The store id is read once the store is chosen, because the server's baskets are keyed by
        // phone number and store id.
        int store = DatabaseManager.getSelectedRetailerId();
        ProductModel rice = product("Basmati Rice");
        BasketManager.addItem(rice);
        idle(1000);
        // The first add puts the product on the server with a quantity of one.
        assertEquals(Map.of(rice.getId(), 1), ShopServer.basketOf(PHONE, store));

        home.goToCart(false);
        idle(2000);
        List<String> shown = screen(home);
        // The cart's rows exist only because screen(home) above laid out the window.
        RecyclerView rows = home.findViewById(R.id.rvProducts);
        assertTrue(shown.contains("Basmati Rice"));
        // Pressing the first row's add button raises the server's quantity from one to two.
        rows.getChildAt(0).findViewById(R.id.llAdd).performClick();
        idle(1000);
        assertEquals(Map.of(rice.getId(), 2), ShopServer.basketOf(PHONE, store));
        // The texts are not used here. The call lays the window out again so the first row is
        // rebound before its remove button is clicked.
        screen(home);
        // The remove button takes the product off, which leaves the server's basket at this store
        // empty.
        rows.getChildAt(0).findViewById(R.id.ivCross).performClick();
        idle(1000);
        assertEquals(Map.of(), ShopServer.basketOf(PHONE, store));
    }

    /** A product the store has run out of is refused by the server and taken back out of the app's basket. */
    @Test
    public void outOfStockProductIsRefusedAndRolledBack() throws Exception {
        Home home = signedInHome();
        chooseStore(home, "Corner Grocer Business Bay");
        int store = DatabaseManager.getSelectedRetailerId();
        List<OnCartUpdate> posted = new ArrayList<>();
        // This anonymous Otto subscriber records every OnCartUpdate posted while it is registered,
        // which is from just before the add until the idle after it.
        Object cart = new Object() {
            @Subscribe public void onCartUpdate(OnCartUpdate update) { posted.add(update); }
        };
        BusProvider.getInstance().getEventBus().register(cart);
        BasketManager.addItem(product("Red Apples"));
        idle(2000);
        BusProvider.getInstance().getEventBus().unregister(cart);
        assertEquals(Map.of(), ShopServer.basketOf(PHONE, store));
        assertTrue(BasketManager.getRetailerBasket().isEmpty());
        // If nothing was posted, posted.size() - 1 is -1, and the test fails with an index
        // exception.
        assertEquals(0, posted.get(posted.size() - 1).getCount()); // the cart's totals after the rollback
    }

    /** Baskets at two stores: the home page's cart opens the multi-cart sheet with a cart for each, from the baskets the server keeps. */
    @Test
    public void homeCartShowsTheBasketsAtTwoStores() throws Exception {
        Home home = signedInHome();
        chooseStore(home, "Fresh Basket Downtown");
        BasketManager.addItem(product("Basmati Rice"));
        idle(1000);
        // Going back returns to the home page, so the next chooseStore finds the HomePageFragment
        // again.
        home.onBackPressed();
        idle(1000);
        chooseStore(home, "Corner Grocer Business Bay");
        BasketManager.addItem(product("Still Water"));
        idle(1000);
        home.onBackPressed();
        idle(1000);

        HomePageFragment page = (HomePageFragment) home.findFragment("HomePageFragment");
        page.requireView().findViewById(R.id.ivCart).performClick();
        idle(2000);
        // The multi-cart sheet is found by its fragment tag, show.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("show");
        assertNotNull("multi-cart sheet not shown", sheet);
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.emptyBasket).getVisibility()); // baskets: no empty block
        View carts = sheet.requireView().findViewById(R.id.rvProductItems);
        // An AT_MOST height lets the list take only its content's height, and it is then laid out
        // at that measured height.
        carts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        carts.layout(0, 0, 1080, carts.getMeasuredHeight());
        List<String> shown = texts(carts, new ArrayList<>());
        // The collected texts are used as the failure message, so a missing store name shows what
        // was there instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("Fresh Basket Downtown", "Corner Grocer Business Bay")));
    }
}
