package com.velrivik.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.ixtatro.shoppercore.PreFetchRetailersData;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/**
 * From the launcher: "Launch Search" prefetches the signed-in shopper's stores for the launcher's number (the shop
 * server knows the bare number as the same shopper), lists those that sell the typed product (Algolia replacement) and opens one.
 */
@RunWith(ShopperTestRunner.class)
public class WrapperSearchActivityTest {

    @BeforeClass
    public static void startShopApi() {
        ShopServer.startForApp();
    }

    @After
    public void signOut() {
        AppUtils.clearDataAfterLogout();
    }

    @Test
    public void launchSearchListsTheStoresSellingTheTypedProductAndOpensOne() throws Exception {
        ShopperTestRunner.online();
        AppScreens.signIn("500000001");
        AppScreens.idle(2000);
        MainLauncherActivity launcher = MainLauncherActivityTest.launcher();
        ((EditText) launcher.findViewById(R.id.etNumber)).setText("500000001");
        launcher.findViewById(R.id.tvLaunchSearch).performClick();
        WrapperSearchActivity search = AppScreens.start(WrapperSearchActivity.class, AppScreens.nextScreen());
        AppScreens.idle(3000);
        ((EditText) search.findViewById(R.id.etSearchField)).setText("mango");
        AppScreens.idle(3000);
        View list = search.findViewById(R.id.rvRetailers);
        // Mango Juice is sold by stores 1 and 3 only; the third store near the address doesn't list.
        assertEquals(List.of("Fresh Basket Downtown", "Organic Corner Jumeirah"), AppScreens.texts(list, new ArrayList<>()));
        assertEquals("1", AppPreferences.getUserId()); // still the signed-in shopper, not one made for the bare number

        View row = AppScreens.find(list, "Organic Corner Jumeirah");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent store = AppScreens.nextScreen();
        assertEquals(Home.class.getName(), store.getComponent().getClassName());
        assertEquals(3, store.getIntExtra("retailerId", 0));
        assertEquals("mango", store.getStringExtra("searchQuery"));
        Home home = AppScreens.start(Home.class, store);
        AppScreens.idle(5000);
        AppScreens.screen(home);
        List<String> results = AppScreens.texts(home.getSupportFragmentManager().findFragmentByTag("SearchFragment").requireView(), new ArrayList<>());
        assertTrue(results.toString(), results.containsAll(List.of("mango", "Mango Juice"))); // that store's search results for the typed word
    }

    /** Results asked for before the shopper's data is fetched, when the login fetch fails (no network), are answered as failed. */
    @Test
    public void resultsAskedBeforeTheDataIsFetchedFailWhenTheLoginFetchFails() throws Exception {
        MainLauncherActivity launcher = MainLauncherActivityTest.launcher();
        ConnectivityManager network = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance()); // offline
        ShopperInitializer shopper = ShopperInitializer.Companion.initializeShopper(launcher).userNumber("500000002");
        shopper.preFetchRetailers(null); // the search screen's prefetch for this number: nothing fetched yet
        AppScreens.idle(2000);
        boolean[] failed = {false};
        shopper.getResults("mango", new PreFetchRetailersData() {
            @Override public void onSuccess(ArrayList<Retailer> retailers) { }
            @Override public void onFail() { failed[0] = true; }
        });
        AppScreens.idle(2000);
        assertTrue(failed[0]);
    }
}
