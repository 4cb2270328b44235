package com.ixtatro.shoppercore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velrivik.shopper.AppScreens.click;
import static com.velrivik.shopper.AppScreens.idle;
import static com.velrivik.shopper.AppScreens.nextScreen;
import static com.velrivik.shopper.AppScreens.screen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.data.models.PromotionalCode;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.shipment.Shipments;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.promo_codes.PromoCode;
import com.ixtatro.shoppercore.ui.store.availableoffers.AvailableOfferAdapter;
import com.ixtatro.shoppercore.ui.fragment.CartOutOfStockFragment;
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealDetailSheet;
import com.ixtatro.shoppercore.ui.shipment.ShipmentFragment;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.ui.store.view.home.CategoriesBottomDialog;
import com.ixtatro.shoppercore.ui.store.viewmodel.StoreViewModel;
import com.ixtatro.shoppercore.ui.store.viewmodel.StoreViewModelKt;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.velrivik.shopper.AppScreens;
import com.velrivik.shopper.ShopperTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import shopstub.ShopServer;

/** A signed-in shopper's location, the stores delivering there with their stories, and a store's home filled with the server's data. */
@RunWith(ShopperTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    /** Each test starts as a fresh install and process: the app keeps its preferences (login, addresses) and its banner cache in statics that outlive Robolectric's per-test application. */
    @Before
    @After
    public void freshInstall() throws Exception {
        Field cached = AppPreferences.class.getDeclaredField("preferences");
        cached.setAccessible(true);
        cached.set(null, null);
        SessionManager.getInstance().getLocalBanners().clear();
    }

    /** Launcher, splash, login with the number and the OTP the server sent; returns the screen the app opens after sign-in. */
    private static Home signIn(String number) throws Exception {
        ShopperTestRunner.online();
        Home home = AppScreens.signIn(number);
        idle(2000);
        return home;
    }

    private static Activity start(Intent intent) throws Exception {
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(2000);
        return a;
    }

    /** The shown views of this id into out, an entry each. */
    private static void collect(View v, List<String> out, int viewId) {
        if (v.getId() == viewId && v.getVisibility() == View.VISIBLE) out.add("");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, viewId);
    }

    @Test
    public void newShopperDetectsLocationAndChoosesAStoreDeliveringThere() throws Exception {
        Activity home = signIn("501234567"); // a new shopper: no address yet, so Home opens location detection
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.1950);
        here.setLongitude(55.2720);
        Shadows.shadowOf(lm).simulateLocation(here);
        assertTrue(screen(home).contains("Detect current location"));
        home.findViewById(R.id.btnDetectLocation).performClick();

        Activity restarted = start(nextScreen());
        JsonObject saved = ShopServer.addressesOf("+971501234567").get(0);
        assertEquals(25.1950, saved.get("latitude").getAsDouble(), 1e-6);
        List<String> shown = screen(restarted);
        // Both supermarkets delivering to Downtown; the Marina one is out of range, the organic store is another store type.
        assertTrue(shown.toString(), shown.contains("Available stores: 2"));
        click(restarted, "Fresh Basket Downtown");
        idle(3000);
        assertTrue(screen(restarted).contains("Fruits & Vegetables"));
    }

    /** Location detection whose address the server never gets (no network): the shopper's stored addresses stay. */
    @Test
    public void detectedLocationNotSavedKeepsTheStoredAddresses() throws Exception {
        Activity home = signIn("501234569"); // a new shopper: Home opens location detection
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.1950);
        here.setLongitude(55.2720);
        Shadows.shadowOf(lm).simulateLocation(here);
        UserAddress stored = new UserAddress();
        stored.setId("7");
        DatabaseManager.saveUserAddress(stored);
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance()); // offline
        home.findViewById(R.id.btnDetectLocation).performClick();
        idle(2000);
        assertEquals(1, DatabaseManager.getAllLocations().size());
    }

    /** An offer row shown for a promo with a voucher image, then reused for one without, looks like a row made for it. */
    @Test
    public void offerRowReusedForAPromoWithoutImageLooksLikeANewRow() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<PromoCode> promos = Arrays.asList(promo("https://example.com/voucher.png"), promo(null));
        AvailableOfferAdapter adapter = new AvailableOfferAdapter(promos, new Retailer(), (position, item) -> { });
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        AvailableOfferAdapter.ExclusiveDealsViewHolder fresh = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(fresh, 1);
        AvailableOfferAdapter.ExclusiveDealsViewHolder reused = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(reused, 0);
        adapter.onBindViewHolder(reused, 1);
        assertEquals(fresh.getBinding().tvDetail.getBackground(), reused.getBinding().tvDetail.getBackground());
        assertEquals(fresh.getBinding().tvDetail.getCurrentTextColor(), reused.getBinding().tvDetail.getCurrentTextColor());
    }

    private static PromoCode promo(String voucherImage) {
        return new PromoCode(1, "Deal", "", "DEAL10", "", 10, 20.0, "10% off", "", voucherImage, true, 0.0, 0L, 0L, new ArrayList<>(), 0, 0, 0, false);
    }

    @Test
    public void storeHomeShowsTheServersCategoriesAndBanners() throws Exception {
        Activity home = signIn("500000001"); // the seeded shopper, with a Downtown address
        List<String> homePage = screen(home);
        assertTrue(homePage.contains("Home: Burj Khalifa Blvd, Downtown Dubai"));
        // The story bar: the server's groups labelled with a Downtown store's id; the Marina store's group is not among them.
        assertTrue(homePage.toString(), homePage.contains("Downtown picks") && !homePage.contains("Marina picks"));
        click(home, "Fresh Basket Downtown");
        idle(5000);
        List<String> shown = screen(home);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Fruits & Vegetables", "Dairy & Eggs", "Bakery", "Beverages", "Pantry")));
        List<String> banners = new ArrayList<>();
        collect(home.findViewById(R.id.flDetail), banners, R.id.ivBanner);
        assertEquals(2, banners.size()); // the store's campaigns for the store page's banner slot
        assertEquals(View.GONE, home.findViewById(R.id.flDetail).findViewById(R.id.errorLayout).getVisibility()); // its data loaded: no error block
        assertFalse(((Home) home).headerView.findViewById(R.id.tvUndoMessage).isShown()); // the undo bar shows only after a removal
        // The campaign rails show the store's products of the server's campaigns: best sellers (each campaign with its product count), quick picks and the store's campaign.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Best sellers", "Milk and eggs", "3 Products", "Juice corner", "Orange Juice", "Water essentials", "Still Water")));
    }

    /** A category's subcategories asked of the store page's model are the server's for that category, not the store's categories. */
    @Test
    public void storeSubcategoriesAreTheCategorysOwn() throws Exception {
        Activity home = signIn("500000001");
        click(home, "Fresh Basket Downtown");
        idle(5000);
        StoreViewModel store = StoreViewModelKt.provideStoreViewModelFactory(home).create(StoreViewModel.class);
        store.getStoreSubCategories(DatabaseManager.getSelectedRetailerId(), 2, 0L); // Dairy & Eggs
        idle(2000);
        List<String> names = new ArrayList<>();
        for (RetailerSubCategories category : store.getCategoriesLiveData().getValue()) names.add(category.getSubCategoryName());
        assertEquals(Arrays.asList("Milk", "Eggs", "Cheese"), names);
    }

    /** The store's categories sheet, open when the device turns, closes in the recreated screen. */
    @Test
    public void categoriesSheetOpenWhenTheScreenIsRecreatedCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new CategoriesBottomDialog(category -> Unit.INSTANCE).show(screen.get().getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** A deal's sheet, open when the device turns, shows the same code in the recreated screen. */
    @Test
    public void dealSheetOpenWhenTheScreenIsRecreatedShowsTheSameCode() {
        PromotionalCode code = new Gson().fromJson("{\"id\": 1, \"code\": \"SAVE10\", \"title\": \"10% off\", \"detail\": \"On the basket\","
                + " \"retailer_id\": 2, \"background_photo_url\": \"\", \"photoUrl\": \"\", \"retailerName\": \"Store\"}", PromotionalCode.class);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ExclusiveDealDetailSheet(code, "Store Screen", null).show(screen.get().getSupportFragmentManager(), "ExclusiveDealDetailSheet");
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        ExclusiveDealDetailSheet sheet = (ExclusiveDealDetailSheet) screen.get().getSupportFragmentManager().findFragmentByTag("ExclusiveDealDetailSheet");
        assertEquals("SAVE10", ((TextView) sheet.requireView().findViewById(R.id.tvVoucherCode)).getText().toString());
    }

    /** The shipments screen, back from the background a few times, opens the out-of-stock screen once for a product that went out of stock. */
    @Test
    public void shipmentsScreenResumedOpensTheOutOfStockScreenOnce() throws Exception {
        Home home = signIn("500000001");
        click(home, "Fresh Basket Downtown");
        idle(5000);
        Shipments second = new Shipments();
        SessionManager.getInstance().setShipmentList(new ArrayList<>(Arrays.asList(new Shipments(), second)));
        ShipmentFragment shipments = ShipmentFragment.getInstance();
        home.iReplaceFragment(shipments);
        idle(2000);
        FragmentManager fm = home.getSupportFragmentManager();
        int[] opened = {0};
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentAttached(FragmentManager m, Fragment f, Context c) { if (f instanceof CartOutOfStockFragment) opened[0]++; }
        }, false);
        ProductModel gone = new ProductModel();
        gone.setName("Bananas");
        gone.setAvailable(false); // out of stock
        for (int i = 0; i < 3; i++) { // paused and resumed; the last time a product has gone out of stock meanwhile
            fm.beginTransaction().setMaxLifecycle(shipments, Lifecycle.State.STARTED).commitNow();
            if (i == 2) second.getProductList().add(gone);
            fm.beginTransaction().setMaxLifecycle(shipments, Lifecycle.State.RESUMED).commitNow();
            idle(2000);
        }
        assertEquals(1, opened[0]);
    }
}
